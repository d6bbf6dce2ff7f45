package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;

public class BHGameRenderer implements GLSurfaceView.Renderer
{
	private boolean bRida3Vaba	= false; // jooksvalt 3-ndas reas on vaba s6idurada..

	boolean bBadDriver			= false; 
	boolean bBadDriverTunnel	= false;
	boolean bKiirusYletamineKirja = false;		
	
	int iRidaBMW				= 0; // BMW rida
	int iRidaMina				= 0; // Minu rida
	
	float fVaheAutodel		= 0f;
	private boolean bKutsuPolitsei = false;
	private boolean bAlarmPeal	= false;
	private int iTagantOtsaCouter	= 0;

private void calculateCrashes(int i)
{
	float fKiirusteSumma = BHEngine.AutoKiirus - BHEngine.autod[i].get_Kiirus();
	if (fKiirusteSumma < BHEngine.AutoTagantOtsaCrashTalutav && BHEngine.autod[i].getSuund() < 2 || BHEngine.autod[i].getSuund() > 1 && BHEngine.AutoKiirus < 0.06f && BHEngine.autod[i].get_Kiirus() < 0.05f)
	{
		float ut = BHEngine.AutoKiirus;

		
// Tagant otsa crash
//========================
		if (BHEngine.AutoZ > BHEngine.autod[i].get_Z()) //kui mind sõidab tagant, on auto tagumine ots crashitus, aga mina saab kergelt ienda auto lisakuiirust kena
		{
			System.out.println("M85 minu autole tagant otsa kergelt, kiirus mul:"+BHEngine.AutoKiirus);

			if (BHEngine.AutoKiirus < BHEngine.autod[i].get_Kiirus()) // aga mind on kun kiirelt peale sõidetud, energia ei saa laiali hajuda, võrdlemisi
			{
				System.out.println("M85 minu autole sõideti tagant otsa, tema Z:"+BHEngine.autod[i].get_Z());
			    
			    float KyllPeaksKiirusEnne	= BHEngine.autod[i].get_Kiirus();
			    float KyllPeaksMyyri	= BHEngine.autod[i].getMass();
			    float MinuKiirusEnne		= BHEngine.AutoKiirus;
			    BHEngine.AutoKiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.AutoMass, KyllPeaksKiirusEnne, KyllPeaksMyyri);
			    BHEngine.autod[i].set_Kiirus(getCarSpeedAfterCollision(KyllPeaksKiirusEnne, KyllPeaksMyyri, MinuKiirusEnne, BHEngine.AutoMass));
			    
			    BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
			    
			    if (BHEngine.autod[i].bIsPolice())
    			{
    				System.out.println("M85 politsei sõitis mulle tagant ostsa:tema z"+BHEngine.autod[i].get_Z()+" x:"+BHEngine.autod[i].get_X()+" peame järsult pidurdama..p välja ja tugev peale");
				    //soitis mulle tagant otsa, mu kiirus peaks olema suurem, aga on vähäksem:
				    System.out.println("M85 soitis mulle tagant otsa, mu kiirus peaks olema suurem, aga on väiäksem:");
				    System.out.println("M85 Minu kiirus ENNE:"+MinuKiirusEnne+" pärast:"+BHEngine.AutoKiirus);
				    System.out.println("M85 bmw kiirus ENNE:"+KyllPeaksKiirusEnne+" ja pärast:"+BHEngine.autod[i].get_Kiirus());
    				BHEngine.autod[i].setPidurdamineValja();
			    BHEngine.autod[i].setPidurdamine(5, true);
			    	if (iRidaBMW == iRidaMina ) // paneme siis rea vahetama..kui eri suund, nt. 3 vs 4 rida siis ynna ära minema
				    {
				   		if (BHEngine.autod[i].Ytle(BHEngine.HELI_POLLERVIUVIU_ID, 7000) ) { BHEngine.autod[i].doHELI_Postponed(BHEngine.HELI_POLLERVIUVIU_ID, getVolumeMono(fVaheAutodel, 10.0f)); } 
				   		BHEngine.autod[i].setReaVahetus(60, iRidaBMW, getMoodaSoiduRida(), BHEngine.AutoKiirus);
				   		if (BHEngine.autod[i].getTargetSuund() == 3) { System.out.println("M85 POL läheb 3-ndnast reast mööda rida vaba:"+bRida3Vaba); }
				   		
				    }
			    }		
		    	
			} else if (BHEngine.AutoKiirus < BHEngine.autod[i].get_Kiirus()) { 
				System.out.println("M85 minu autole sõitis tagant otsa minu kiirusEnne oli tema omast suurem:"+BHEngine.AutoKiirus+" tema kiirus ENNE:"+BHEngine.autod[i].get_Kiirus());
			    
			    float KyllPeaksKiirusEnne	= BHEngine.autod[i].get_Kiirus();
			    float KyllPeaksMyyri	= BHEngine.autod[i].getMass();
			    float MinuKiirusEnne		= BHEngine.AutoKiirus;
			    BHEngine.AutoKiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.AutoMass, KyllPeaksKiirusEnne, KyllPeaksMyyri);
			    BHEngine.autod[i].set_Kiirus(getCarSpeedAfterCollision(KyllPeaksKiirusEnne, KyllPeaksMyyri, MinuKiirusEnne, BHEngine.AutoMass));
			    
			    BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
			    
			    System.out.println("M85  minu kiirusPärast:"+BHEngine.AutoKiirus);
			    
				if (BHEngine.autod[i].bIsPolitseiTyypiAuto() && BHEngine.autod[i].get_Z() > BHEngine.AutoZ) // tagantotsa politsei
				{ 
					iTagantOtsaCouter++;
					if (BHEngine.nuppGaasAll)
					{
						if (BHEngine.iTrahvStatus == 0) { bBadDriver = true; dosetTrahvAlgDistance();  BHEngine.minuAuto.setSaanTrahvi(true);  bAlarmPeal = true; }
					}
					if (bBadDriver)
					{
						BHEngine.autod[i].setPidurdamine(240, true);	
					}
			    	if (BHEngine.autod[i].Ytle(BHEngine.HELI_POLLERSTOP_ID, 10000)) 
			    	{ 
			    		BHEngine.autod[i].doHELI_Postponed(BHEngine.HELI_POLLERSTOP_ID, getVolumeMono(fVaheAutodel));
			    	}
			    	
					//kui auto ei ole veel alarmis, siis ringi ja alarm
					if (!BHEngine.autod[i].bAlarmSees)
					{
						for (int n = 0; n < BHEngine.autosidPraegu; n++) 
						{
							if (BHEngine.autod[n].bCrashed == false && BHEngine.autod[n].bIsPolitseiTyypiAuto()) 
							{
									BHEngine.autod[n].setAlarmSees(true); 
							}
						}
						bKutsuPolitsei = true;
					}
				}
				
			}
			
		} else {
// Otsa otsa crash
//========================
			if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) { iTagantOtsaCouter++; BHEngine.minuAuto.setSaanTrahvi(true); }
			if (BHEngine.nuppGaasAll && !bBadDriverTunnel && !bKiirusYletamineKirja)
			{
				if (BHEngine.iTrahvStatus == 0)  { bBadDriver = true; bKutsuPolitsei = true; bAlarmPeal = true; dosetTrahvAlgDistance(); }
			}
			if (BHEngine.autod[i].get_Z() < BHEngine.AutoZ && BHEngine.autod[i].bIsPolitseiTyypiAuto())
			{
			}
			
		    float KyllPeaksKiirusEnne	= BHEngine.autod[i].get_Kiirus();
		    float KyllPeaksMyyri	= BHEngine.autod[i].getMass();
		    float MinuKiirusEnne		= BHEngine.AutoKiirus;
		    
		    if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) { }
		    if (!(MinuKiirusEnne < KyllPeaksKiirusEnne))
		    {
			    BHEngine.AutoKiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.AutoMass, KyllPeaksKiirusEnne, KyllPeaksMyyri);
			    BHEngine.autod[i].set_Kiirus(getCarSpeedAfterCollision(KyllPeaksKiirusEnne, KyllPeaksMyyri, MinuKiirusEnne, BHEngine.AutoMass));
		    }
		    
		    BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
	
		}
		if (BHEngine.TEST != 995)
		{
		    if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 1000)  && BHEngine.bDialogKaivitatud == false)
		    {
		    	Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, 1f);
		    	BHEngine.minuAuto.setVibraOn();
			} 
			if (BHEngine.autod[i].bIsPolitseiTyypiAuto())
			{
			}
	    }
		
	} else {
		// nüüd hakkavad võimalikud Sumo ruhtud
		if (BHEngine.autod[i].getSuund() > 1 ) 
		{  
			Muusika.Stop(); 	
			Heli.Stop(BHEngine.AUTO_HELIRIDA); 
			BHEngine.stopHelid(); //laseb koik helid maha
			BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID, 0.4f);	
			BHEngine.autod[i].setKasLykkan(true); 
			BHEngine.autod[i].setCrashed(true);
		    float KyllPeaksKiirusEnne	= BHEngine.autod[i].get_Kiirus();
		    float KyllPeaksMyyri	= BHEngine.autod[i].getMass();

		    float xvahe				= Math.abs(BHEngine.autod[i].get_X() - BHEngine.AutoX);
		    
		    float MinuKiirusEnne	= BHEngine.AutoKiirus;
		    
			BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
			BHEngine.minuAuto.setCrashed();
			initVibra();
			
			Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, 0);
			BHEngine.minuAuto.setAvariiNurgad(BHEngine.autod[i].get_X(), KyllPeaksKiirusEnne, KyllPeaksMyyri, BHEngine.autod[i].getSuund());
			BHEngine.autod[i].setAvariiNurgad(BHEngine.minuAuto.get_X(), MinuKiirusEnne, BHEngine.minuAuto.getMass(), 1);
			
			if (!BHEngine.minuAuto.bAvariiParemNurkSodi)
			{
				if (BHEngine.minuAuto.bAvariiParemNurkSodi)
				{
				}
			}
			
			float ut = BHEngine.AutoKiirus;

		    //Velocity of object 1 after collision = (c.o.e.m2*(u2 – u1) + m1*v1 + m2*v2)/(m1 + m2). •Velocity of object 2 after collision = (c.o.e.m1*(u1 – u2) + m1*v1 + m2*v2)/(m1 + m2). •Where c.o.e is the coefficient of restitution. •Also, u1= velocity of first object/ball before collision; •u2 = velocity of second object/ball before collision; •v1= velocity of first object/ball after collision; •v2=velocity of second object/ball after collision; •m1=mass of first object/ball; •m2=mass of second object/ball 

			BHEngine.AutoKiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.minuAuto.getMass(), -KyllPeaksKiirusEnne, getTeiseAutoVirtualMass(KyllPeaksMyyri, xvahe));
			float juurde = xvahe / 0.9f * MinuKiirusEnne;
			BHEngine.AutoKiirus	+= juurde;
			
			BHEngine.autod[i].set_Kiirus(-1f * getCarTeiseSpeedAfterCollision(MinuKiirusEnne, getTeiseAutoVirtualMass(BHEngine.minuAuto.getMass(), xvahe), -KyllPeaksKiirusEnne, KyllPeaksMyyri));
			BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);

			BHEngine.minuAuto.doSetAvariiKalleEtteTaha();
			BHEngine.minuAuto.nurkPooreSamm		= (KyllPeaksMyyri  / BHEngine.minuAuto.getMass()) * (BHEngine.autod[i].get_X() - BHEngine.AutoX)   *  120f * (MinuKiirusEnne + KyllPeaksKiirusEnne); 
				BHEngine.minuAuto.doSetSammXLaubakal(KyllPeaksKiirusEnne, BHEngine.autod[i].get_X(), BHEngine.autod[i].getMass());
				BHEngine.autod[i].doSetSammXLaubakal(MinuKiirusEnne, BHEngine.minuAuto.get_X(), BHEngine.minuAuto.getMass());
				BHEngine.AutoXSamm = BHEngine.minuAuto.getXSamm();
				
				BHEngine.autod[i].setNurkPoordeSamm(  ((BHEngine.minuAuto.getMass()  / KyllPeaksMyyri) * (BHEngine.autod[i].get_X() - BHEngine.AutoX) *   90f * (MinuKiirusEnne + KyllPeaksKiirusEnne)) );
			
			Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
			Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);
		    
		} else {
			// samasuunaline auto, laupkokkupõrge
			infoAutol(i);
			Heli.Stop(BHEngine.AUTO_HELIRIDA);
			BHEngine.stopHelid();
			BHEngine.bKasViskaDialogEtte = true;
			Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
			Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);
			BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID, 0.4f);
		    float KyllPeaksKiirusEnne	= BHEngine.autod[i].get_Kiirus();
		    float KyllPeaksMyyri	= BHEngine.autod[i].getMass();
		    float MinuKiirusEnne	= BHEngine.AutoKiirus;
		    float xvahe				= Math.abs(Math.abs(BHEngine.autod[i].get_X()) - Math.abs(BHEngine.AutoX));
			BHEngine.AutoKiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.minuAuto.getMass(), KyllPeaksKiirusEnne, getTeiseAutoVirtualMass(KyllPeaksMyyri, xvahe));
			BHEngine.autod[i].set_Kiirus(getCarTeiseSpeedAfterCollision(MinuKiirusEnne, getTeiseAutoVirtualMass(BHEngine.minuAuto.getMass(), xvahe), KyllPeaksKiirusEnne, KyllPeaksMyyri));
			BHEngine.autod[i].setXSamm((BHEngine.minuAuto.getMass() / KyllPeaksMyyri) * (MinuKiirusEnne + KyllPeaksKiirusEnne) * (-BHEngine.AutoX + BHEngine.autod[i].get_X()));
			BHEngine.autod[i].setNurkPoordeSamm((BHEngine.minuAuto.getMass() / KyllPeaksMyyri) * (-BHEngine.autod[i].get_X() + BHEngine.AutoX) * 90f * (MinuKiirusEnne + KyllPeaksKiirusEnne));
			BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
			BHEngine.minuAuto.setCrashed(true);
			BHEngine.autod[i].setCrashed(true);
			initVibra();
			BHEngine.minuAuto.nurkPooreSamm	= (BHEngine.autod[i].get_X() - BHEngine.AutoX) * 30f;
			BHEngine.AutoXSamm = (MinuKiirusEnne + KyllPeaksKiirusEnne) * 2f * (BHEngine.AutoX - BHEngine.autod[i].get_X());
			BHEngine.minuAuto.setAvariiNurgad(BHEngine.autod[i].get_X(), KyllPeaksKiirusEnne, KyllPeaksMyyri, BHEngine.autod[i].getSuund());
		}
	}
}

// auto helitugevus kauguse järgi minu autost (ees jagaja 2, taga 3)
private float getAutodeVolume(float z, float x)
{
	float rj;
	if (z > BHEngine.AutoZ) { rj = 2f; } else { rj = 3f; }
	float r = Math.abs((z - BHEngine.AutoZ) / rj);
	if (r < 0f) { r = 0f; }
	if (r > 1f) { r = 1f; }
	r = 1f - r;
	float rx = 1f - Math.abs(x - BHEngine.AutoX) + 0.7f;
	if (rx > 1f) { rx = 1f; }
	if (rx < 0f) { rx = 0f; }
	return r * rx;
}

// sama, aga ees oleva auto jagaja antakse kaasa
private float getAutodeVolume(float x, float z, float rJagaja)
{
	float rj;
	if (z > BHEngine.AutoZ) { rj = rJagaja; } else { rj = 3f; }
	float r = Math.abs((z - BHEngine.AutoZ) / rj);
	if (r < 0f) { r = 0f; }
	if (r > 1f) { r = 1f; }
	r = 1f - r;
	float rx = 1f - Math.abs(x - BHEngine.AutoX) + 0.7f;
	if (rx > 1f) { rx = 1f; }
	if (rx < 0f) { rx = 0f; }
	return r * rx;
}

private float getCarSpeedAfterCollision(float SelleKiirus, float SelleMass, float TeiseKiirus, float TeiseMass)
{
	float fRet;
	
	float m1	= SelleMass;
	float m2	= TeiseMass;
	float u1	= SelleKiirus;
	float u2	= TeiseKiirus;
	float c		= 0.2f; //coefficient of elasticity of collision between masses (1 = perfect elasticity, 0 = no elasticity)

	float v1 = ((c)*(m2)*(u2 - u1) + m1*u1 + m2*u2)/(m1 + m2);
	
	fRet = v1;
	 
	return fRet;
}

private float getCarTeiseSpeedAfterCollision(float SelleKiirus, float SelleMass, float TeiseKiirus, float TeiseMass)
{
	float fRet;
	
	float m1	= SelleMass;
	float m2	= TeiseMass;
	float u1	= SelleKiirus;
	float u2	= TeiseKiirus;
	float c		= 0.2f; //coefficient of elasticity of collision between masses (1 = perfect elasticity, 0 = no elasticity)

	float v2 = ((c)*(m1)*(u1 - u2) + m1*u1 + m2*u2)/(m1 + m2);
	
	fRet = v2;
	 
	return fRet;
}

// +10 teade, tekstuuri nihe valitakse LED kaadri järgi
private void drawPluss10(GL10 gl, boolean bVasak)
{
	boolean bArvutv;
	int iLED;
	if (bVasak)
	{ bArvutv = BHEngine.glTeade.bArvuta; iLED = BHEngine.glTeade.igetLED(); } else { bArvutv = BHEngine.glTeadeR.bArvuta; iLED = BHEngine.glTeadeR.igetLED(); }
	
	if (bArvutv)
	{
		float xx, yy, zz;
		if (bVasak) { xx = BHEngine.glTeade.x; yy = BHEngine.glTeade.y; zz = BHEngine.glTeade.z; } else { xx = BHEngine.glTeadeR.x; yy = BHEngine.glTeadeR.y; zz = BHEngine.glTeadeR.z; }
		gl.glPushMatrix();

			gl.glTranslatef(xx, yy, zz);
			
		    gl.glRotatef(180f,	0.0f, 1.0f, 0.0f);
		    
		    gl.glScalef(0.35f, 0.35f, 1f);
		    gl.glTranslatef(0f, 2f, -1.2f);

		    gl.glMatrixMode(GL10.GL_TEXTURE);
		    gl.glPushMatrix();
		 
		    float fdx = 0;
		    float fdy = 0;
		    switch (iLED)
		    {
		        		case 0:
		        			fdx = 0;
		        			fdy = 0.750f;
		        		break;
		        		case 1:
		        			fdx = 0;
		        			fdy = 0.750f;
		        		break;
		        		case 2:
		        			fdx = 0.250f;
		        			fdy = 0.750f;
		        		break;
		        		case 3:
		        			fdx = 0.500f;
		        			fdy = 0.750f;
		        		break;
		        		case 4:
		        			fdx = 0.750f;
		        			fdy = 0.750f;
		        		break;
		        		case 5:
		        			fdx = 0.000f;
		        			fdy = 0.500f;
		        		break;
		        		case 6:
		        			fdx = 0.250f;
		        			fdy = 0.500f;
		        		break;
		        		case 7:
		        			fdx = 0.500f;
		        			fdy = 0.500f;
		        		break;
		        		case 8:
		        			fdx = 0.750f;
		        			fdy = 0.500f;
		        		break;
		        		case 9:
		        			fdx = 0.000f;
		        			fdy = 0.250f;
		        		break;
		        		case 10:
		        			fdx = 0.250f;
		        			fdy = 0.250f;
		        		break;
		        		case 11:
		        			fdx = 0.500f;
		        			fdy = 0.250f;
		        		break;
		        		case 12:
		        			fdx = 0.750f;
		        			fdy = 0.250f;
		        		break;
		        		case 13:
		        			fdx = 0.000f;
		        			fdy = 0.000f;
		        		break;
		        		case 14:
		        			fdx = 0.250f;
		        			fdy = 0.000f;
		        		break;
		        		case 15:
		        			fdx = 0.500f;
		        			fdy = 0.000f;
		        		break;
		        		case 16:
		        			fdx = 0.750f;
		        			fdy = 0.000f;
		        		break;
		        		
		    }
		    
		    gl.glTranslatef(fdx, fdy, 0f);
		    if (bVasak) { BHEngine.pluss10.draw(gl); } else { BHEngine.pluss10R.draw(gl); }
		    
		    gl.glPopMatrix();
		    gl.glMatrixMode(GL10.GL_MODELVIEW);

		gl.glPopMatrix();
	}
	
	
}

} // END OF CLASS
