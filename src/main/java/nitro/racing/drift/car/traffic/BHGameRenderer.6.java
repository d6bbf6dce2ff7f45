package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class BHGameRenderer implements GLSurfaceView.Renderer {

	private float paatX = 0f; 
	private boolean bTunnel = false; 
	private float paatXSamm = 0.05f;  
	private float paatXMax  = 60f; 
	
	private boolean bVilgubLED = false;
	
	boolean bBadDriver = false;
	boolean bBadDriverTunnel = false;
	boolean bKiirusYletamineKirja = false;
	int iRidaBMW = 0;

	// tunneli dollarikott on juba makstud
	private boolean d500 = false;
	private int iNextDollarCount = 0;
	private boolean bNextDollarCountLugeda = false;
	private float fNextDollarDistanc = 0f;
	private boolean bKutsuPolitsei = false;

	private boolean bAlarmPeal = false; 
	
	private void JoonistaLiikuvKeskond(GL10 gl){
		
		if (BHEngine.minuAuto.bCrashed) {
			
			// crash: taevas peegeldatud suuremana
			BHEngine.crashtaevas.setTexture(BHEngine.taevas[BHEngine.iTaevasSky].getTexture());
			
			gl.glPushMatrix();
			gl.glScalef(100f, 50f, 100f);
			BHEngine.crashtaevas.draw(gl);
			gl.glPopMatrix(); 
			
		} else {
		
			BHEngine.taevas[BHEngine.iTaevasSky].draw(gl);
			
		}

		BHEngine.taevas[BHEngine.iTaevasSky].draw(gl);
		
		for (int i = 0; i < BHEngine.dz.length; i++) {

			int iObj = BHEngine.dzPuuID[i];

			if (i == 0) {
				draw2DobjektidStaatikloppu(gl, 0f, 0.15f, BHEngine.dzViimaneElement, BHEngine.dzPuuID[i]); 
			} 
			
			draw2Dobjektid(gl,0f,0.1f,BHEngine.dz[i],BHEngine.dzPuuID[i]);
			
			// tunnelitel ja postidel teepiiret pole
			if (iObj != 4 && iObj != 3 && iObj != 10
					&& iObj != 15 && iObj != 7) {
				drawTeePiire(gl, 0, 0, BHEngine.dz[i] - BHEngine.dzPikkus);

			}

		}

		
		for (int i = 0; i < BHEngine.maed.length; i++) {
			
			// draw only if close enough 
		if (BHEngine.MaedZ[i] < 700 && BHEngine.MaedZ[i] > -1 ) drawMaed(gl, i);		
		}
		
	}

	private void JoonistaPuudLabipaistvad(GL10 gl) {

		bTunnel = false;
		BHEngine.iKiirusPiirang = 0;
		BHEngine.sGraafikaInfo = "";

		for (int i = 0; i < BHEngine.dzLen; i++) {

			int iObj = BHEngine.dzPuuID[i];

			switch (iObj) {

			case 0:
				
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

				paatX = -paatXMax/2;
				
				             if  (BHEngine.TEST==BHEngine.TESTNORMAL ) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "l";}
				
				drawLiiklusmark(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 0);
				BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 70);

				break;

			case 1:

				if (BHEngine.TEST==BHEngine.TESTNORMAL ) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "l";}
				
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				drawLiiklusmark(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 3);
				BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 120);
							
				break;

			case 2:

				if (BHEngine.TEST==BHEngine.TESTNORMAL ) {BHEngine.sGraafikaInfo += Integer.toString(iObj);}
				
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				break;

				
			case 3:
			
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj);}
				bTunnel = true;
				
				if (bNextDollarCountLugeda) {
					bNextDollarCountLugeda = false; 
					iNextDollarCount --;
					fNextDollarDistanc = BHEngine.Distance + 1 ;
					System.out.println("L72 icount:" + iNextDollarCount);
				}
				bNextDollarCountLugeda = false; 
				
				doKaugUdu(gl);
				drawTunnel(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				doKaududuLopp(gl);
				
				
				float dollariZ = BHEngine.dz[i] - BHEngine.dzPikkus;

				// tunneli trahv
				if(  dollariZ < 3.5f && dollariZ > 3.0f && 
					 BHEngine.AutoX   >0f && BHEngine.AutoX < 1.4f && !bKiirusYletamineKirja  
					 && !bBadDriver	&&	BHEngine.iTrahvStatus == 0 ) 					  
				{
				  
				   	bBadDriver		= true;
				   	bBadDriverTunnel 	= true;
					
					bKutsuPolitsei  = true; 
					bAlarmPeal		= true;
					
					dosetTrahvAlgDistance();
					System.out.println("M86 tunneli trahv peaks ju tulema");
				}
				
				
				if (iNextDollarCount  <  1 ) {
					
					if (  dollariZ < 3.5f
							&& dollariZ > 3.0f && BHEngine.AutoX > 0f && BHEngine.AutoX < 1.4f && !d500)
					{
					
						d500 = true;	BHEngine.iDollarsEarned += 500;
						BHEngine.idollarikotte++;	System.out.println("L72 dollareid:" + BHEngine.iDollarsEarned);
						
					// 	money noise		
						BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_RAHA_ID, 0.5f);
				
						
						iNextDollarCount = 1 ;
						
						if (iNextDollarCount == 0)  iNextDollarCount = 1;					
						System.out.println("L72 icount:" + iNextDollarCount);
						
					}  
					
					doDisableFog(gl); 
					drawDollariKott(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus); 					
					doFog(gl); 		

				}
				break;

			case 4: 

				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj);}
				
				bTunnel = true;
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

				break;
			case 5:

				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "dd";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

				break;

				
			case 6:
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj);}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				break;

			case 7:

				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "dd";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				drawPostikad(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus);

				break;
			case 8:
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "dd";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

				if (!BHEngine.bLowPerf) {
					drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 0);
				}

				drawLiiklusmark(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 1);
				BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 90);

				break;
			case 9:
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "dd";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				break;
				
			case 10:
				
					 if  (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "p";}
					
					if (!BHEngine.bLowPerf) {
					drawPuuLehed3D(gl, paatX, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
					}
					drawPostikad(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus);
					 
					// liiguta paati ja alusta otsast, kui max on ületatud
					paatX += paatXSamm;
					
					if (paatX > paatXMax) {
						paatX = -paatXMax;
					}

				break;
				
			case 11:
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "l";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				drawLiiklusmark(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 2);
				BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 110);

				break;

			case 12:
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "l";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				drawLiiklusmark(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, 0);
				BHEngine.iKiirusPiirang = getKiirusPiirang(BHEngine.dz[i] - BHEngine.dzPikkus, 70);

				break;

			case 13:

				if  (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj) + "p";}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				// falls through to case 14
			
			case 14:

					if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj);}
				
					drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);

				break;
				
				
			case 15: 
				if (BHEngine.TEST==BHEngine.TESTNORMAL) {BHEngine.sGraafikaInfo += Integer.toString(iObj);}
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				
				break;

			default:
				drawPuuLehed3D(gl, 0f, 0f, BHEngine.dz[i] - BHEngine.dzPikkus, BHEngine.dzPuuID[i]);
				break;

			}

		}
		
		//vilkurhalo
	 doDisableFog(gl);
	
	 for (int i = 0; i < 	BHEngine.autosidPraegu; i++){
			
			if (BHEngine.autod[i].bVisible() && BHEngine.autod[i].bAlarmSees ) {
				
				if ( bVilgubLED)	drawvilkurhalo(gl, BHEngine.autod[i].get_X() - BHEngine.vilkurcoords.x ,
						BHEngine.vilkurcoords.y, 
						BHEngine.autod[i].get_Z() + BHEngine.vilkurcoords.z);
		
			}
		} 
	 
		doFog(gl);
		 
		if (BHEngine.TEST == BHEngine.TESTPIDURAJAD && bVilgubLED)		
		drawvilkurhalo(gl, BHEngine.AutoX - BHEngine.vilkurcoords.x ,BHEngine.vilkurcoords.y, BHEngine.AutoZ + BHEngine.vilkurcoords.z);

	}

	// kiiruspiirang kehtib ainult märgi lähedal
	private int getKiirusPiirang(float dz, int ikiiruspiirang) {

		int iRet;

		if (dz < 3) {
			iRet = ikiiruspiirang;
		} else {
			iRet = 0;
		}

		return iRet;
	}
	
	
	// vali esimene vaba rida ja alusta reavahetust
	private void doGotoVabaRida(int iRidaPraegu, int iAuto){
		
		int iRet;
		
		switch (iRidaPraegu) {
		case 0:
			if (!BHEngine.bRidaKinni[1]) {
				iRet = 1;
			} else if (!BHEngine.bRidaKinni[2]) {
				iRet = 2;
			} else {
				iRet = 3;
			}
			BHEngine.autod[iAuto].setReaVahetus(iRet * 70, iRidaPraegu, iRet, BHEngine.autod[iAuto].get_Kiirus());
			break;
		case 1:
			if (!BHEngine.bRidaKinni[0]) {
				iRet = 0;
			} else if (!BHEngine.bRidaKinni[2]) {
				iRet = 2;
			} else {
				iRet = 3;
			}
			BHEngine.autod[iAuto].setReaVahetus(iRet * 30 + 45, iRidaPraegu, iRet, BHEngine.autod[iAuto].get_Kiirus());
			break;
		case 2:
			if (!BHEngine.bRidaKinni[1]) {
				iRet = 1;
			} else if (!BHEngine.bRidaKinni[3]) {
				iRet = 3;
			} else {
				iRet = 0;
			}
			BHEngine.autod[iAuto].setReaVahetus(iRet * 30 + 45, iRidaPraegu, iRet, BHEngine.autod[iAuto].get_Kiirus());
			break;
		case 3:
			if (!BHEngine.bRidaKinni[2]) {
				iRet = 2;
			} else if (!BHEngine.bRidaKinni[1]) {
				iRet = 1;
			} else {
				iRet = 0;
			}
			BHEngine.autod[iAuto].setReaVahetus(iRet * 30 + 45, iRidaPraegu, iRet, BHEngine.autod[iAuto].get_Kiirus());
			break;
		default:
			break;
		}
		
	}
	private void doAutoStopSystem(int iAuto, float fVaheAutodel){
		
		int iSammVeidi = 6;
		int iSammeTsipa   = 3; 
		int iSammRohkem  = 10;
		int iSammeEritiPAlju = 20;
		int iSammeKAugelEesPidurit = 60;
		
		 
		float fKiirusBMW =  BHEngine.autod[iAuto].get_Kiirus();
		
		float fKiirusteVahe = BHEngine.AutoKiirus * 1000f - fKiirusBMW * 1000f;
		
		System.out.println("M94 doAutoStopSystem, POL kiirus:" + fKiirusBMW + " minu kiirus:" + BHEngine.AutoKiirus );
		 
		
		// rida on alarmis: vaheta vabale reale
		if( BHEngine.bRidaAlarm[iRidaBMW]) {
			doGotoVabaRida(iRidaBMW, iAuto);
		}
		else {
		
			if (fVaheAutodel > 15 ) {
				
				BHEngine.autod[iAuto].setPidurdamine(iSammeKAugelEesPidurit, true);				
				System.out.println("M94 doAutoStopSystem// // \u00fcli pikk vahe juba, \u00fcle 15, pidur 60 tuleb");
				
			}
			else  if ( fVaheAutodel > 8f && fVaheAutodel < 15f) { 
								
				System.out.println("M94 doAutoStopSystem// v\u00e4ga kaugel ees, pidurda tugevalt pikalt");
				BHEngine.autod[iAuto].setPidurdamine(iSammeEritiPAlju, true);
				
			} else if ( fVaheAutodel > 5f && fVaheAutodel < 8f) {
				
				System.out.println("M94 doAutoStopSystem// normaalsel kaugusel ees, pidurda tugevalt l\u00fchidalt");
				BHEngine.autod[iAuto].setPidurdamine(iSammRohkem,  true);
				
			}
			else  {
				
				System.out.println("M94 doAutoStopSystem// alusta kiiruse korrigeerimist");
				
				if (fKiirusteVahe > 70) {
					
					System.out.println("M94 doAutoStopSystem// tuleb kiirendada k\u00f5vasti, muidu tagant otsas\u00f5it");
					BHEngine.autod[iAuto].setKiirendamine(iSammVeidi);
					
				} else if (fKiirusteVahe >50 && fKiirusteVahe < 70){
					System.out.println("M94 doAutoStopSystem// tuleb kiirendada parajalt");
					
					BHEngine.autod[iAuto].setKiirendamine(iSammeTsipa);
									
				} else if (fKiirusteVahe >30 && fKiirusteVahe < 50){
					System.out.println("M94 doAutoStopSystem// SOBIV kiirustevahe,");
					
					BHEngine.autod[iAuto].setPidurdamine(iSammRohkem, true);
					
				} else if (fKiirusteVahe > 0 && fKiirusteVahe < 25){
					
					if (fVaheAutodel < 3) {
						System.out.println("M94 doAutoStopSystem// vahe < 3, pidurda TUGEVALT SEISU");
						BHEngine.autod[iAuto].setPidurdamine(iSammeEritiPAlju, true);
					
					BHEngine.autod[iAuto].setReaVahetus(iSammeEritiPAlju);
					
					}
					else if (fVaheAutodel > 3 && fVaheAutodel < 4) {
						System.out.println("M94 doAutoStopSystem// pidurdada kergelt");
						BHEngine.autod[iAuto].setPidurdamine(iSammRohkem, true);
						
					}
				 	else {
						System.out.println("M94 doAutoStopSystem// pidurdada kergelt");
						BHEngine.autod[iAuto].setPidurdamine(iSammRohkem, false);
				 	}
					
				} else if (fKiirusteVahe < 0 && fKiirusteVahe > -25){
					
					if (BHEngine.iTrahvStatus  !=  0)  {
						System.out.println("M94 doAutoStopSystem/ kiirustevahe kuni -25,trahv ka, tugevalt");
						BHEngine.autod[iAuto].setPidurdamine(iSammeEritiPAlju, true);
					} else {
						System.out.println("M94 doAutoStopSystem/ kiirustevahe kuni -25,trahvi pole, kergelt");
						BHEngine.autod[iAuto].setPidurdamine(iSammeEritiPAlju, true);
					}
					
				} else if (fKiirusteVahe < -25){
					System.out.println("M94 doAutoStopSystem// kiirustevahe \u00fcle -25 pidurdada pikemalt tugevalt, sest kaugeneme..");
					BHEngine.autod[iAuto].setPidurdamine(iSammRohkem, true);
				} 
				
			}
			
		}
				
	} // endof AutoStopSystem 
	
}
