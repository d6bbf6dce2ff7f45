package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;

public class BHGameRenderer implements GLSurfaceView.Renderer {
	
	private float   	yvibraSamm = 0f;
	private float 		yvibraMaxOrigin = BHEngine.kaamera_korgus * 0.01f;
	private float		yvibraMax = yvibraMaxOrigin;
	private float		yvibraMin = -yvibraMaxOrigin;
	private int 		yvibraSamme = 0;
	private int 		yvibraSammeMax = 60*4;
	private double fsinArg = 0;
	
	boolean bBadDriver = false;
	boolean bKiirusYletamineKirja = false;
	
	private boolean bKutsuPolitsei=false;
	private boolean bAlarmPeal=false;
	
	private int  	iPolitseiCount=0;
	
	long ParisAlgus,LatestTime;
	private int icpu = 0;
	private int igpu = 0;
	
	private void JoonistaAutod(GL10 gl) {
		if (BHEngine.iTrahvStatus==3) {	
			drawtrahv(gl,BHEngine.x+BHEngine.trahvCoordsEkr.x-BHEngine.kamera_normeerija, BHEngine.y+BHEngine.trahvCoordsEkr.y+BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto], BHEngine.z+BHEngine.trahvCoordsEkr.z);
			BHEngine.trahvCoords.x = BHEngine.x+BHEngine.trahvCoordsEkr.x-BHEngine.kamera_normeerija;
			BHEngine.trahvCoords.y = BHEngine.y+BHEngine.trahvCoordsEkr.y;
			BHEngine.trahvCoords.z = BHEngine.z+BHEngine.trahvCoordsEkr.z;			
		}
		else if (BHEngine.iTrahvStatus==4 || BHEngine.iTrahvStatus==2) {			
			drawtrahv(gl,BHEngine.trahvCoords.x+(float)Math.sin(fsinArg)*0.5f, BHEngine.AutoY+BHEngine.trahvCoordsMinu.y+BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto], BHEngine.trahvCoords.z);
		}
		else if (BHEngine.iTrahvStatus==5) {
			
			drawtrahv(gl,BHEngine.AutoX+BHEngine.trahvCoordsMinu.x, BHEngine.AutoY+BHEngine.trahvCoordsMinu.y+BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto], BHEngine.AutoZ+BHEngine.trahvCoordsMinu.z);
		}
		else if (BHEngine.TEST==BHEngine.TESTTRAHV) {
			drawtrahv(gl,BHEngine.AutoX+BHEngine.trahvCoordsMinu.x, BHEngine.AutoY+BHEngine.trahvCoordsMinu.y+BHEngine.trahvKorgusYDX[BHEngine.iGaraaziAuto], BHEngine.AutoZ+BHEngine.trahvCoordsMinu.z);
		}
				
		float	f=BHEngine.AutoXSamm*300f; 

	    if (!BHEngine.minuAuto.bCrashed)  BHEngine.minuAuto.nurkPoorde = f;
	    
	    BHEngine.AutoKaldeNurk = BHEngine.AutoKiirus * f * BHEngine.AutoKaldeConst;

	    if (BHEngine.TEST!=BHEngine.TESTNORMALTEST && BHEngine.TEST==BHEngine.TESTPEALTVAADE) {
	    }
	   
        if (BHEngine.minuAuto.bCrashed) {
	    	BHEngine.minuAuto.nurkPoorde=BHEngine.minuAuto.nurkPoorde+BHEngine.minuAuto.nurkPooreSamm;
	    	BHEngine.minuAuto.nurkPooreSamm=BHEngine.minuAuto.nurkPooreSamm*0.97f;
	    } 
	    
	    
	    if (BHEngine.minuAuto.getVisible() && BHEngine.TEST!=532) {
	    	drawAuto(gl,BHEngine.minuAuto.x, BHEngine.AutoY, BHEngine.minuAuto.z,BHEngine.minuAuto.nurkPoorde, -BHEngine.AutoNurkVert , BHEngine.minuAuto.bVasakVilgub(), BHEngine.minuAuto.bParemVilgub());	    	
	    }
	    BHEngine.AutoRattaNurk += (Math.abs(BHEngine.AutoKiirus) * BHEngine.rattaConstant);

		igpu = 0;
		for (int i=0;i<BHEngine.autosidPraegu;i++) {
			if (BHEngine.autod[i].bVisible()) {
				drawAutodMuud(gl, BHEngine.autod[i].get_X(), 0.1f ,BHEngine.autod[i].get_Z(), BHEngine.autod[i].iNurk, BHEngine.autod[i].getNurkVert(), BHEngine.autod[i].getSuund(), i);

			}
		}
    	
		igpu = 0;
		setTimeStop("muud autod oli",2);
	    
	}

        private void updateSpidokas() {
            BHEngine.sSpidonait = Integer.toString((int) (BHEngine.AutoKiirus*1000))+" km/h";
            
            BHEngine.sSpidoTahokas = Integer.toString((int) (10*BHEngine.minuAuto.fPoorded()));
            BHEngine.sSpidoKaik = Integer.toString(BHEngine.minuAuto.getMitmesKaik());
            BHEngine.Distance+= BHEngine.AutoKiirus/21.6f;
            
             if (BHEngine.AutoKiirus*1000>60) {
	         	if (BHEngine.bOppositeLine) {
	         		BHEngine.DistanceOpposite+=BHEngine.AutoKiirus/21.6f;
	         		BHEngine.OppositeSCORE+=0.334f;
	         		BHEngine.iOppositeBonus=(int)BHEngine.OppositeSCORE;
	         		
	         	}
	         	else if (BHEngine.iOppositeBonus>0) {
	         		
	         		BHEngine.FSCORE=BHEngine.FSCORE+BHEngine.OppositeSCORE;
        	        BHEngine.OppositeSCORE=0;
        	        BHEngine.iOppositeBonus=0;
	         	}
	         	BHEngine.FSCORE=BHEngine.FSCORE+0.167f;
        	    BHEngine.SCORE = (int)BHEngine.FSCORE;
             
             }    

             if (BHEngine.iKiirusPiirang>0) {
              
               if ((BHEngine.AutoKiirus*1000>BHEngine.iKiirusPiirang) && !bBadDriver ) {
            	   
            	   if (!bBadDriver)
            	   {
            		   if (!bKiirusYletamineKirja)
            		   {
      		        	dosetTrahvAlgDistance();
      		    	      bKiirusYletamineKirja = true;
            		   }
            		   else
            		   {
            			   if (!bAlarmPeal) {
            			   }
            		   }
              	}
            	   
            	   if (!bKutsuPolitsei && iPolitseiCount==0 && BHEngine.iKutsuPoller==0) bKutsuPolitsei = true;
            	   bAlarmPeal=true;
	               BHEngine.DistanceSpeedy=BHEngine.DistanceSpeedy+BHEngine.AutoKiirus/21.6f;
               }
               
             }
             updateleaderboardsRunning();
            
             BHEngine.bSpidokasUpdatetida = true;
        }

        private void updateleaderboardsRunning() {
        	
        	int i = 0;
            int spid;
        	for(i=0;i<5;i++)
            {
        		spid =  (int)(BHEngine.AutoKiirus*1000);
        		if (spid>BHEngine.lboardSpeeds[i])     {
        			
        			BHEngine.lboardDistances[i] = BHEngine.lboardDistances[i] + BHEngine.AutoKiirus/21.6f;
        			
        			if (!BHEngine.lboardAchievements[i] && BHEngine.lboardDistances[i] > 0.50f) {
        				BHEngine.lboardAchievements[i] = true;
        				BHEngine.bKasTehaUnlock = true;
        			}
                  
        		}
         		else {
         			    BHEngine.lboardDistances[i] = 0f;
        		}
            }  
        }
        

		private void doNupustik()
		{
			if(BHEngine.nuppGaasAll) {
				BHEngine.minuAuto.doLisaGaasi(); //TEEB MOOTORI KOKKUVÕTTED
			}
			
			if(BHEngine.nuppPidurAll ) {
				
				BHEngine.minuAuto.doHoogLangeb();
				
				BHEngine.minuAuto.doCountPidurdus();
				
				if (BHEngine.minuAuto.bPidurdabSuper)
				{	
					BHEngine.AutoXSamm+=BHEngine.minuAuto.getxRandSamm();
					BHEngine.minuAuto.setXSamm(BHEngine.AutoXSamm);

					}
				BHEngine.nuppPidurAllJustOli = true;
			}
			else {
				
				if (BHEngine.nuppPidurAllJustOli) {
					BHEngine.minuAuto.doCountPidurdusReset();
				}
				
			}
		
		}

		private void AutoVabaJooks() {
			
			if (!BHEngine.nuppGaasAll && !BHEngine.nuppPidurAll) {
				BHEngine.minuAuto.doHoogLangeb();
			}
		}

		
		private void setTimeParisAlgus() {
			
			ParisAlgus = System.currentTimeMillis();
			LatestTime = ParisAlgus;
			
			
		}
		
		private void muudaHeliVolumed() {
			float rkiirus = BHEngine.AutoKiirus*10*0.9f;
			
			rkiirus = rkiirus - 0.4f;
			
			//******************** RATTARATTA JA VEMBLI
	        if (rkiirus<0) rkiirus = BHEngine.Auto_Myra_MinVolume;
	        if (rkiirus>1) rkiirus = BHEngine.Auto_Myra_MaxVolume;
	        Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, rkiirus); 
	        
	        //MOOTORI MÄLGUSID
	        if (BHEngine.minuAuto.fPoordedLast<BHEngine.minuAuto.fPoorded()) {
	        	BHEngine.Volume_auto_MootoriMyra += BHEngine.Volume_Samm_Kovemaks;
	        }
	        else {
	        	BHEngine.Volume_auto_MootoriMyra -= BHEngine.Volume_Samm_Vaiksemaks;
	        }
	        
	        if (BHEngine.Volume_auto_MootoriMyra <BHEngine.Auto_MootoriMyra_VolMin) BHEngine.Volume_auto_MootoriMyra = BHEngine.Auto_MootoriMyra_VolMin;
	        if (BHEngine.Volume_auto_MootoriMyra>1) BHEngine.Volume_auto_MootoriMyra =1;
	        
	        BHEngine.minuAuto.fPoordedLast = BHEngine.minuAuto.fPoorded();
	        Heli.setVolumeLive(BHEngine.AUTO_HELIRIDA, BHEngine.Volume_auto_MootoriMyra);

	        //MUUD

	        Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, rkiirus); 
	        
	        
	        if (BHEngine.btunnelihaal) {
            	Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA, rkiirus);
            }
	        
		}

		private void setRestartKetsiHaaled() {
		      if (BHEngine.KETSI_HELIRIDA != 0) Heli.Stop(BHEngine.KETSI_HELIRIDA);
	          BHEngine.KETSI_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_KETS, -1, BHEngine.minuAuto.getfKetsiVolume());
		}
		private void setRestartKetsiHaaledHPU() {
			BHEngine.bRestartKetsiHaaled = true;
		}

		private void setRestartMootoriHaaled() {
		   try {
	          Heli.Stop(BHEngine.Auto_SOIDUMYRA_HELIRIDA);
	          Heli.Stop(BHEngine.AUTO_HELIRIDA);
	          if (BHEngine.TEST == 854) {
		          BHEngine.Auto_SOIDUMYRA_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_ID, -1, 0.5f);
                  BHEngine.AUTO_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_KETS, -1, 0.5f);
	          }
	          else {
                  BHEngine.Auto_SOIDUMYRA_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_ID, -1, 0.5f);
                  BHEngine.AUTO_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_KOPTERMOOTOR_ID, -1, 0.5f);
	          }
			} catch (Exception e) {
			}
		}
		
		
		private void dostartTunnelihaaled() {
	          BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA = Heli.playSound(BHEngine.context, BHEngine.HELI_SOIDUMYRA_KAJA_ID, -1, 1f);
	          BHEngine.btunnelihaal=true;
	         
		}
		
		
		
		private void setKetsiVilin(float kiirus) {
			
		    float r = (kiirus *10)+0.5f;
		    float rk = (kiirus *10)+0.5f;
		 
		    if (rk>2.0f) rk =2.0f;
		    if (r>2.0f) r =2.0f;

		    if (r<0.5f) r =0.5f;
              try {
                  Heli.setRate(BHEngine.KETSI_HELIRIDA, r);
              } catch (Exception e) {
			}
		}
		
		private void setMootoriHaalHPU() {
			BHEngine.bSetMootoriHaal = true;
		}
		
		private void setMootoriHaal(float poorded,float kiirus) {
			float r = poorded;
		    float rk = (kiirus *10)+0.5f;

		    if (rk>2.0f) rk =2.0f;
		    if (rk<0.5f) rk =0.5f;
		    if (r>2.0f) r =2.0f;
		    if (r<0.5f) r =0.5f;

           try {
	           Heli.setRate(BHEngine.AUTO_HELIRIDA, r);
	           Heli.setRate(BHEngine.Auto_SOIDUMYRA_HELIRIDA, rk);
	           if (BHEngine.btunnelihaal) {
	        	   Heli.setRate(BHEngine.AUTO_HELIRIDA_KAJA, rk);
	           }
    	   
           } catch (Exception e) {}
		}
		
	
	private void doGetTimeKokku() {
		
		long lp = System.currentTimeMillis()-ParisAlgus;
		if (lp>14) System.out.println("T111 Kokku:"+lp);		
	}

	private void setTimeStop(String s1,int ikood) {
		long st = System.currentTimeMillis();
		long ltime = st-LatestTime+0;
		long l =  st-ParisAlgus;
		LatestTime = st;
	    switch (ikood) {
	    case 1: icpu = (int) (icpu + (ltime)) ;break;
	    case 2: igpu = (int) (igpu + (ltime)) ;break;
	    case 3: BHEngine.iVKontroll = BHEngine.iVKontroll + (ltime) ;break;
	    case 4: BHEngine.ihpu = BHEngine.ihpu + (ltime) ;break;
	    }
		
	    	
	}

    private void initVibra()
    {
        yvibraSamme = yvibraSammeMax;
    	yvibraMax = yvibraMaxOrigin;
    	yvibraMin = -yvibraMaxOrigin;
    	yvibraSamm = yvibraMax/6f;
        doSetCrashed();
    }

	private void drawCameraCockpit(GL10 gl) {
		 float fy = -40f; 
		 float fx = 40f;
         BHEngine.Kaamera_KaldeZNurk = BHEngine.AutoKaldeNurk;

    	 gl.glLoadIdentity();
         
    	 gl.glRotatef(BHEngine.Kaamera_KaldeZNurk, 0.0f, 0.0f, 1f);

    	 gl.glRotatef(-BHEngine.Kaamera_NurkVert+13.6f+fy+fx-BHEngine.AutoNurkVert+BHEngine.KaameraYnurgad[BHEngine.iGaraaziAuto],1.0f, 0.0f, 0.0f);

        gl.glRotatef(0-BHEngine.minuAuto.nurkPoorde, 0.0f, 1f, 0.0f);
        gl.glTranslatef(0,0,0);

        BHEngine.CAM_LookatX_Running = 0f;
    	BHEngine.y = BHEngine.Kaamera_KORGUS_COCKP;
    	//**************** Cockpit Einegeering OM
    	// offset of the cockpit camera from the car, rotated by the car's heading
    	float deltaX = BHEngine.kaamera_Xnihe[BHEngine.iGaraaziAuto];
   	    float deltaZ = BHEngine.kaamera_Znihe[BHEngine.iGaraaziAuto];
   	    
   	    float uusDX3 = -deltaX * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
   	    float uusDZ3 = deltaX * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde));

	    uusDX3 = uusDX3 + deltaZ * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    uusDZ3 = uusDZ3 + deltaZ * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    
	    
   	    //*************************************** Y
	    float deltaY = BHEngine.kaamera_korgus_TRANSLATES + BHEngine.kaamera_Ynihe[BHEngine.iGaraaziAuto];
	    float uusDY3 = deltaY * (float)Math.cos(Math.toRadians(BHEngine.AutoKaldeNurk));
	    uusDY3 = uusDY3 - deltaX * (float)Math.sin(Math.toRadians(BHEngine.AutoKaldeNurk));

	    uusDX3 = uusDX3 * (float)Math.cos(Math.toRadians(BHEngine.AutoKaldeNurk));
	    float deltaYKomponent = deltaY * (float)Math.sin(Math.toRadians(BHEngine.AutoKaldeNurk));
	    uusDX3 = uusDX3 - deltaYKomponent * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    uusDZ3 = uusDZ3 * (float)Math.cos(Math.toRadians(BHEngine.AutoKaldeNurk));
	    uusDZ3 = uusDZ3 + deltaYKomponent * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    
	    //NUUP VERT NURGA
	    deltaZ = (float)Math.sin(Math.toRadians(BHEngine.AutoNurkVert));
	    //X
	    uusDX3 = uusDX3 + deltaZ * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    //Z
	    uusDZ3 = uusDZ3 + deltaZ * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    
	    //*******************NUP KALLERIKAVAS
	    deltaX = 0.2f*(float)Math.sin(Math.toRadians(BHEngine.AutoKaldeNurk));
	    uusDX3 = uusDX3 + deltaX * (float)Math.cos(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    //Z
	    uusDZ3 = uusDZ3 + deltaX * (float)Math.sin(Math.toRadians(BHEngine.minuAuto.nurkPoorde));
	    
	    GLU.gluLookAt(gl, BHEngine.x+BHEngine.lx, BHEngine.y, BHEngine.CameraKorgus + BHEngine.z+BHEngine.lz, BHEngine.x, BHEngine.y, BHEngine.z, BHEngine.CAM_LookatX_Running, 1, 0);

        gl.glTranslatef(-BHEngine.AutoX, uusDY3, -BHEngine.AutoZOrigin);
        gl.glTranslatef(uusDX3, 0, uusDZ3);
	       
	}
}
