/*
 * Moves an object in a straight line from a start pose to a target pose over a fixed number of
 * frames, and keeps its health and drawing flag. Liiguta with coordinates sets the start pose and
 * an equal per-frame step, then moves the status from 0 to 1. Liigutab, called once per frame,
 * adds the step while steps remain. It then passes through statuses 2 and 3 for one frame each
 * before returning to 0.
 */
package nitro.racing.drift.car.traffic;

import shooter.predator.action.sniper.tablets.graphic.Vector4;

public class LiikuvAsi {
	
	
	public boolean bOlemas;
	
	private float fAlgNurk;
	private float fLoppNurk;
	public float olekMax;
	public float olekPraegu;
	private float olekSamm;
	
	private int iNurkStatus=0; // 0 = ei pöördu
	private int iLiikumiseStatus=0 ;                   		// 0 = seisab
	private int iLiikumiseStatusMax = 3;
	
	private int iLiikumineSammeTeha=0; 

	public int iLiikumineSammeTehaDefault = 60; 
		
	public int HELIRIDA=0; 
	private int Status=0;
	private int Health= 60;
	private boolean bJoonistada = true;
	
	public Vector4 coords = new Vector4(0f,0f,0f,0f);
	public Vector4 sammCoords = new Vector4(0f,0f,0f,0f);
	
		
	public boolean getKasJoonistada() {
		return bJoonistada;
	}
	public void setKasJoonistada(boolean b) {
		bJoonistada =b;
	}
	
	
	public float get_AlgNurk() {
		return fAlgNurk;
	}
	public float get_LoppNurk() {
		return fLoppNurk;
	}
	public int get_PooramiseStatus() {
		return iNurkStatus;
	}
	public boolean bKasPoordubPraegu() {
		return iNurkStatus != 0;
		
	}
	public int getLiikumisStatus() {
		return iLiikumiseStatus;
	}
	public void setNurgadAlgvaartustamine(float falg,float flopp) {
		fAlgNurk=  falg;
		fLoppNurk=  flopp;
		
	}
	
	
	public void StopIT() {
		iLiikumiseStatus=0;
	}
	
	public int getiLiikumineSammeTeha() {
		return iLiikumineSammeTeha;		
	}
	
	public void Liiguta(float xt,float yt,float zt,float nt,float xn,float yn,float zn,float nn) {

			// Example: from x 0 to x 30 with the default 60 steps gives 0.5 per frame, so after 60
			// frames x reaches 30.
			sammCoords.x=(xt-xn)/iLiikumineSammeTehaDefault;
			sammCoords.y=(yt-yn)/iLiikumineSammeTehaDefault;
			sammCoords.z=(zt-zn)/iLiikumineSammeTehaDefault;
			sammCoords.angle_rad=(nt-nn)/iLiikumineSammeTehaDefault;

			coords.x=xn;
			coords.y=yn;
			coords.z=zn;
			coords.angle_rad=nn;
			
			iLiikumineSammeTeha=iLiikumineSammeTehaDefault;
			// The status is incremented, not set, so stepping starts only when this is called from
			// status 0.
			doNextLiikumiseStatus();		
	}

	
	public void setSammeDefault(int sd) { 	iLiikumineSammeTehaDefault= sd; }

	
	public void Liiguta() {
		iLiikumineSammeTeha=iLiikumineSammeTehaDefault;
		doNextLiikumiseStatus();
	}
	
	
	public void Liigutab() {
		if (iLiikumiseStatus!=0) {
		  switch (iLiikumiseStatus) {
		  	case 1:
		  		if (!doLiikumisSammud() )  { doNextLiikumiseStatus(); }
		  		break;	
		  	case 2:
		  		doNextLiikumiseStatus();
		  		break;
		  	case 3:
		  		doNextLiikumiseStatus();
		  		break;
			default:
				break;
		  }
		}
	}
	
	private void doNextLiikumiseStatus() {
		iLiikumiseStatus++;
		// Going above 3 wraps to 0, the standing state that Liigutab ignores.
		if (iLiikumiseStatus>iLiikumiseStatusMax) {
			iLiikumiseStatus=0;
		}
	}
	
	public void destroyit(int kuipalju) {
		Health-=kuipalju;
		// Health starts at 60, so damage totalling 60 or more clears bOlemas, and this method
		// never sets it back to true.
		if (Health<1) { this.bOlemas=false;}
	}
		
	public void setHealth(int h) {
		Health=h;
	}
	
	private boolean doLiikumisSammud() {
		boolean bRet = false;
		// The step count is decremented before the move is applied, so exactly iLiikumineSammeTeha
		// moves happen before this returns false.
		if (iLiikumineSammeTeha>0) {bRet=true; iLiikumineSammeTeha--;

			coords.x+=sammCoords.x;
			coords.y+=sammCoords.y;
			coords.z+=sammCoords.z;
			coords.angle_rad+=sammCoords.angle_rad;
		}
		
		return bRet;

	}
	
	public int getLiikumiseStatus() {
		return iLiikumiseStatus;
	}
	
}
