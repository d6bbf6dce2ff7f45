/*
 * Holds the player's position, health, drunkenness level, owned weapons and remaining automatic
 * shots, plus the arm animation and a ring buffer of recent engine positions. Animations run in
 * fixed-length segments. setVahetaRelv or setLookTargetPos divides the gap between the current arm
 * angle and height and a target pose by iSammeTeha. doKaeLiikumine applies those increments once
 * per frame, and doSammud or doLoogiSammud count down iSammeTehtud and advance the weapon-change
 * or look status when it runs out. The geometry helpers read the engine's shared position and
 * heading from BHEngine static fields.
 */
package nitro.racing.drift.car.traffic;

import java.util.Random;

import shooter.predator.action.sniper.tablets.graphic.Vector3;

public class Mangija extends Olend { 

	private static Vector2 punkt2 = new Vector2(0f,00f); 
	
	public float  SammX; 	
	public float  SammZ; 	
	private boolean bElab = false; 	

	
	private     int iLastMajakasNexttoGo;
	private     int iLastMajakasNexttoOverwrite;
	public      boolean bKasiNahtav = false;
	private     boolean bKasKopterisSees = false; 	
	private     int Health = 0;	
	private     Random r = new Random();
	/**
	 * Drunkenness level: it rises without limit and falls no lower than 0. Above 0 counts as
	 * drunk, and above 2 as very drunk.
	 */
	private     int iSyydlusAste = 0; // 0 = ei ole syydinud,
	public      int AktiivneRelv = 0;
	private     int irelvadCount = 4;
	private     float fTulistamiselTagasilooginurk = 0f;
	private     int iRelvavahetuseStatus=0 ;
	
	private     int iRelvavahetusStatusMax =5;
	private     int iSammeTehtud = 0;
	private     int iSammeTeha = 18;
	
	private     float nurkKasiYNormal = -27f; // default
	private     float nurkKasiYRelvavahetus = 15f;
	private     float nurkKasiYLoogistAll = 15f;
	private     float nurkKasiYPraegu = -27f;
	private     float nurkKasiYNormalRelvaga = 0;
	private     float nurkKasiYLookEes = 70;
	private     float nurkKasiYlookEesNormal = 10;
	private     float nurkKasiYLookEesPraegu = 0;	
	private     float nurkKasiYLookEtteSamm= 0;
	private     float nurkKasiYLook = 40;

	private     float nurkKasiYleval = -40;
	private     float dY_Kasi_Normal = 0; 
	private     float dY_Kasi_Relvavahetus = -0.03f; 
	private     float dY_Kasi_LoogistAll = -0.04f;
	private     float dY_Kasi_Praegu = 0;  
	private     float dy_Kasi_Yleval = 0.01f;
	private     float dY_Kasi_Look = -0.02f;
	
	private     float dY_Kasi_Ette_Normal = 1000; 
	private     float dY_Kasi_Ette_Look = 2600; 
	
	private     int dy_Kasi_Ette_Praegu = 1000;
	
	private     float nurkKasiYSamm = 0 ;    // Käe nurga muutus ühe sammu kohta
	private     float dY_Kasi_Samm = 0;

	private     int iLoogiStatus=0;
	private     int iLoogiStatusMax =11;

	private     int automaat = 0;
	/**
	 * Owned weapons by index: only the first two are owned at start, and setRelvadOlemas changes
	 * them.
	 */
	private     boolean relvad[] =  {true,true,false,false};
	
	private     Vector3 vTuliRelvaAlgKoords = new Vector3(1f,2f,3f);
	private     Vector3 vTuliRelvaDeltaKoords = new Vector3(1f,2f,3f);
	
	private     int iLastMajakasMax = 30;
	public      boolean bMajakasRecording = false;
	/**
	 * Ring buffer of recorded engine positions: recordMajakas writes at
	 * iLastMajakasNexttoOverwrite, and readers keep their own index, which getUpdatedRecorderID
	 * advances.
	 */
	private     Vector3[] lastMajakad ;
	
	public float X,Y,Z;
	
	public Mangija(float x, float y, float z) { 
			Health=100;
			X = x;
			Y = y;
			Z = z; 
			// One slot more than the maximum, so indices 0 through 30 are valid; every slot is
			// filled with a zero vector, so a read before any recording returns the origin.
			lastMajakad = new Vector3[iLastMajakasMax+1];
			for (int i =0; i<= iLastMajakasMax;i++) {lastMajakad[i]=new Vector3(0f,0f,0f);}
	}
	
	public void updateTulistamiseTagasiLookNurk() {
			fTulistamiselTagasilooginurk = 0.0f;
	}
	
	public float getTulistamiseTagasiLookNurkD(){
		return 0;
	}
	
	public void setTulistamiseTagasiLookNurk() {
		fTulistamiselTagasilooginurk = 0.0f;
	}
	
	public boolean getKasVagaSyydi() {
		return iSyydlusAste>2;
	}
	public void ingreaseSyydlusAste( ){ iSyydlusAste++; }
	
	public void decreaseSyydlusAste() {
		iSyydlusAste --;
		if (iSyydlusAste<0) {iSyydlusAste=0;}
	}
	
	public void setResetSyydlysAste() { iSyydlusAste = 0; }
	public boolean getKasSyydi() {  return iSyydlusAste > 0; }
		
	public void setKopterisse(boolean bKasKopterisse) { bKasKopterisSees = bKasKopterisse; }
	public boolean getKasKopteris() {return bKasKopterisSees;	}

	public void setTuliRelvaDeltaX(float dx) {
		vTuliRelvaDeltaKoords.x =vTuliRelvaDeltaKoords.x+dx;
	}
	
	public void do_KuulAlgkoordsCalculeerimised(float x,float y,float z, float nurkPraegu) {
		// The angle argument is not used; only the position is stored, and
		// get_TULIRELVA_KuuliALGKoordinaat returns this same vector object each time.
		vTuliRelvaAlgKoords.x = x;
		vTuliRelvaAlgKoords.z = z;
		vTuliRelvaAlgKoords.y = y;
	 }
	
   public  Vector3 get_TULIRELVA_KuuliALGKoordinaat() {
	   return vTuliRelvaAlgKoords;
	} 
	
	public boolean get_KasVeelautomaat() {
		return automaat >0;
	}
	
	public void do_decrAutomaat(){
		this.automaat--;
		if (automaat<0) {automaat=0;}
	}
	
	public void set_Automaat(int at) {	automaat = at;	}
	public int get_Automaat() {	return automaat;	}
	
	public float get_KasiNurkLookEttePraegu() {
		return  nurkKasiYLookEesPraegu; 
	}
	
	public void setRelvavahetuseNurk(float nurk) {
		nurkKasiYRelvavahetus= nurk; 	
	}
	
	public boolean get_KasRelvOlemas(int iMillineRelv){
		boolean bRet;
		// Indices at or past the array length, such as 4, read as not owned instead of reaching
		// the array.
		if (iMillineRelv<relvad.length)  { bRet = relvad[iMillineRelv]; }
			else { bRet= false;}
		
		return bRet;
	}
	
	public void setRelvadOlemas(int misRelv,boolean b) {
		relvad[misRelv] =b;
	}
	
   public void set_nurk_YNormal(float nurk) {
		nurkKasiYNormal = nurk; 
	}
	
	public float getRaadius(float x1, float z1, float x2,float z2) {
		// Distance in the XZ plane; for example, from (0,0) to (3,4) it is 5.
		float r = (float) Math.abs( Math.sqrt( (x2-x1)*(x2-x1)  + (z2-z1)*(z2-z1)   )  ) ;
		return r;
	}
	
	public float getRaadiusFromMe( float x,float z) {
		float r = getRaadius(x,z,BHEngine.x,BHEngine.z);  
		return r;
	}
	
	  public int get_RelvavahetusStatus() {
		  return iRelvavahetuseStatus;
	  }
	  
	  public float get_NurkKasiYPraegu() {
		  return nurkKasiYPraegu;
	  }
	  
	  public float getTargetNurkSinna(float targetX,float targetZ, float myX,float myZ){
		  // The engine heading is converted from radians to degrees and passed along with the
		  // vector from my point to the target.
		  float nurk = BHEngine.getNurkVaataMind_degr( (float)Math.toDegrees(BHEngine.angle_rad) , targetX-myX,targetZ-myZ);  
		  return nurk; 
	 	}
	  
	  public float get_PunktEes_X(float r,float fNurkDelta) {
		  // Point r ahead of this player's X along the engine heading plus fNurkDelta. At heading
		  // 0 and r 2 it is X itself, and the Z variant gives Z minus 2, so forward is negative Z.
		  return X +  (float)Math.sin( ( BHEngine.angle_rad+ fNurkDelta)) * r ;
	  }

	  public float get_PunktEes_Z(float r,float fNurkDelta) {
		  return Z -  (float)Math.cos( ( BHEngine.angle_rad + fNurkDelta )) * r ;
	  }
	  
	  public float getPunktEes_X( ) {
		  // These use the engine position rather than X and Z, at a fixed distance of 1.
		  return BHEngine.x +  (float)Math.sin( BHEngine.angle_rad) ;
	  }

	  public float getPunktEes_Z( ) {
		  return BHEngine.z -  (float)Math.cos( BHEngine.angle_rad  ) ;
	  }
	  
		/**
		 * True only when the point lies within raadius of the engine position and the angle sum
		 * computed below is within deltanurk degrees either way.
		 */
		public boolean collisionWithXZ(float x, float z,float deltanurk,float raadius) {
			boolean bRet = false;
			float  r =  getRaadius(BHEngine.x,BHEngine.z,x,z);
				if ( Math.abs(r)>raadius )  {  } else {
			float dnurk =   (float)(  Math.toDegrees(BHEngine.angle_rad ) +  BHEngine.mangija.getTargetNurkSinna(BHEngine.x,BHEngine.z,x,z));
				if ( Math.abs(dnurk)>deltanurk ) {  }
			else {  bRet= true;  }	} 
			return bRet;
	    }
	
	public int get_kasi_ETTE_Praegu() {
		return dy_Kasi_Ette_Praegu;
	}
	
	public float get_kasi_dY_Praegu() {
		return dY_Kasi_Praegu;
	}
	
	public void set_kasi_ETTE_Praegu(float n) {
		// The cast truncates toward zero, so 2600.9 is stored as 2600.
		dy_Kasi_Ette_Praegu = (int) n;
	}
	
	  public int getRelvavahetuseStatus() {	  		return iRelvavahetuseStatus ;		  	}
	  public int getLoogiStatus() {	  		return iLoogiStatus;		  	}
	  
	  public float getPunktEes_X(float r,float fNurkDelta) {
		  return X +  (float)Math.sin( ( BHEngine.angle_rad+ fNurkDelta)) * r ;
	  }

	  public float getPunktEes_Z(float r,float fNurkDelta) {
		  return Z -  (float)Math.cos( ( BHEngine.angle_rad + fNurkDelta )) * r ;
	  }
	  
	  /**
	   * Adds the per-step increments set by setLookTargetPos or setVahetaRelv; applied iSammeTeha
	   * times, they bring the arm angle and height to the target pose.
	   */
	  public void doKaeLiikumine() {	  nurkKasiYPraegu += nurkKasiYSamm;	  dY_Kasi_Praegu += dY_Kasi_Samm;	}
	  public void doKangiLiikumineKaes() {	  nurkKasiYLookEesPraegu += nurkKasiYLookEtteSamm;	  }
	  
	  public void doSammud() {
		  // doSammud and doLoogiSammud count down the same iSammeTehtud, so calling both in one
		  // frame halves each segment.
		  iSammeTehtud --;
		  if (iSammeTehtud<1) {		  setNextStatusRelvavahetusel();		  }
	  }	
	  
	  public void setNextStatusRelvavahetusel() {
		  iSammeTehtud = iSammeTeha;
		  this.iRelvavahetuseStatus++;
		  // Weapon-change status cycles from 0 to 5, and each segment lasts iSammeTeha calls.
		  if (iRelvavahetuseStatus>iRelvavahetusStatusMax) {iRelvavahetuseStatus=0;}
	  }
	  
	  public void doLoogiSammud() {
		  iSammeTehtud --;
		  if (iSammeTehtud<1) {		  setNextStatusLoogil();		  }
	  }	
	  
	  public void setNextStatusLoogil() {
		  iSammeTehtud = iSammeTeha;
		  this.iLoogiStatus++;
		  // Look status cycles from 0 to 11, and setLookTargetPos reads it to pick the next target
		  // pose.
		  if (iLoogiStatus>iLoogiStatusMax) {iLoogiStatus=0;}
	  }
	  
	  public void setNextStatusLoogil(int iStatus) {
		  iLoogiStatus= iStatus;
		  iSammeTehtud = iSammeTeha;
	  }
	  
	  public void setLookTargetPos() {

		  // Only statuses 1, 3, 6, 7 and 9 set new increments; other statuses keep the previous
		  // ones, so doKaeLiikumine continues at the last rate.
		  switch (iLoogiStatus) {
			case  1:  // Käsi üles
				// Samm on et jaguneb ühtlaselt arvuks samme
				nurkKasiYSamm = ( nurkKasiYleval -nurkKasiYPraegu ) / iSammeTeha;
				dY_Kasi_Samm= (  dy_Kasi_Yleval - dY_Kasi_Praegu) / iSammeTeha;
				break;
				
			case  3:  // Vaatamise asend
				// Samm on et jaguneb ühtlaselt arvuks samme
				nurkKasiYSamm = ( nurkKasiYLook -nurkKasiYPraegu ) / iSammeTeha;
				dY_Kasi_Samm= (  dY_Kasi_Look - dY_Kasi_Praegu) / iSammeTeha;
				
				
				// Statuses 3, 6 and 9 also move the look-ahead angle, which doKangiLiikumineKaes
				// applies.
				nurkKasiYLookEtteSamm  = ( nurkKasiYLookEes - nurkKasiYLookEesPraegu)/iSammeTeha;
				break;
				
				case 6:// Tagasi tavaasendisse
					nurkKasiYSamm = ( nurkKasiYNormal -nurkKasiYPraegu ) / iSammeTeha;
					dY_Kasi_Samm= (  dY_Kasi_Normal - dY_Kasi_Praegu) / iSammeTeha ;
					
					nurkKasiYLookEtteSamm  = ( nurkKasiYlookEesNormal - nurkKasiYLookEesPraegu)/iSammeTeha;
					break;
				case 7:// Käsi alla
					nurkKasiYSamm = (  nurkKasiYLoogistAll - nurkKasiYPraegu ) / iSammeTeha;
					dY_Kasi_Samm= (  dY_Kasi_LoogistAll - dY_Kasi_Praegu) / iSammeTeha;
					break;
				case 9:// Tagasi tavaasendisse
					nurkKasiYSamm = ( nurkKasiYNormal -nurkKasiYPraegu ) / iSammeTeha;
					dY_Kasi_Samm= (  dY_Kasi_Normal - dY_Kasi_Praegu) / iSammeTeha;

					nurkKasiYLookEtteSamm  = ( nurkKasiYlookEesNormal - nurkKasiYLookEesPraegu)/iSammeTeha;
					break;
				default:
					break;
			  }
		  }
	  
	  public void setVahetaRelv(int suund) {
		  iSammeTehtud= iSammeTeha;
		  // A positive direction heads for the weapon-change pose, and anything else heads back to
		  // normal; from -27 to 15 over 18 steps is about 2.33 degrees per step.
		  if (suund>0) {
			  nurkKasiYSamm = ( nurkKasiYRelvavahetus - nurkKasiYPraegu ) / iSammeTeha;
			  dY_Kasi_Samm= (  dY_Kasi_Relvavahetus - dY_Kasi_Praegu) / iSammeTeha;
		  } else {
			  nurkKasiYSamm = ( nurkKasiYNormal -nurkKasiYPraegu ) / iSammeTeha;
			  dY_Kasi_Samm= (  dY_Kasi_Normal - dY_Kasi_Praegu) / iSammeTeha;
		  }
	  }

	  public void recordMajakas() {
		  // The index is advanced before writing, so the first record goes to slot 1, and slot 30
		  // is followed by slot 0, which overwrites the oldest entry.
		  iLastMajakasNexttoOverwrite++;		 if (iLastMajakasNexttoOverwrite>iLastMajakasMax)  { iLastMajakasNexttoOverwrite =0; }
		  lastMajakad[iLastMajakasNexttoOverwrite].x = BHEngine.x;
		  lastMajakad[iLastMajakasNexttoOverwrite].z = BHEngine.z;
		  lastMajakad[iLastMajakasNexttoOverwrite].y = BHEngine.y;
	  }
		  
	  public void setRecordedLastUsed() {
		  iLastMajakasNexttoGo++;		 if (iLastMajakasNexttoGo>iLastMajakasMax)  { iLastMajakasNexttoGo =0; }
  	  }
	  
	  public int getUpdatedRecorderID(int myRecorderID) {
		int iRet = myRecorderID;
	  	  
		  // Returns the next index with the same wrap; for example, 30 gives 0.
		  iRet++;		 if (iRet>iLastMajakasMax)  { iRet =0; }
		return iRet;
	}
	
	 public float getRecordedX(int  RecorderID) {
		 return lastMajakad[RecorderID].x;
	}
		  
	public float getRecordedZ(  int RecorderID) {
		float z = lastMajakad[RecorderID].z;
		return z;
		}

	public int getRelvadCount() { return irelvadCount;}	 	
	  
	  
}
