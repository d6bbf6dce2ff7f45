package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;

import java.util.Random;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;

public class BHGameRenderer implements GLSurfaceView.Renderer
{
    private Random r = new Random();

    private int kell;
    private int soidumusaClockMax = 400;
    private int soidumusaClock = 0;
    private int kellTest = 0;
    private int iMootoriHaalteTaastamineMax = 200;
    private int iMootoriHaaledSammeTeha = iMootoriHaalteTaastamineMax;
    private boolean bOhukadPeale = false;
    private int iTrahviStatusSamme = 60;
    private boolean bRida3Vaba = false;
    private int[] trahvitekstuurid = new int[12];
    private boolean bKutsuPolitsei = false;
    private boolean bAlarmPeal = false;
    private int iPolitseiCount = 0;
    private int iTagantOtsaCouter = 0;
    private int iTagantOtsaCounterMax = 8;
    private int vVoimendiMax = 40;
    private int vVoimendiMin = -8;
    private int iLowPerfomance = 0;
    private int iGoodPerfomance = 0;

    int iSundReaClockMax = 100;
    int iSundReaClock = 0;
    int iSundReaClockLeftOsuti = 0;
    int iSundReaClockRightOsuti = 0;
    int iSundReaStatus = 0;

    private void doFog(GL10 gl)
    {
        if ((BHEngine.dzUdu[BHEngine.iObjektiOsuti] || (BHEngine.iSammeTehaUdusus > 0) || BHEngine.TEST == BHEngine.TESTFOG) && BHEngine.TEST != BHEngine.TESTPIDURAJAD)
        {
            float[] fogColor =
    	    {
    		0.5f, 0.5f, 0.5f, 1.0f
    	    };                	    // grey fog color
            gl.glFogfv(GL10.GL_FOG_COLOR, fogColor, 0);	    // set the fog color

            gl.glFogf(GL10.GL_FOG_START, 5.0f);
            gl.glFogf(GL10.GL_FOG_END, 20.0f);
            gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP2);    	                // set GL_LINEAR, GL_EXP, or GL_EXP2
            if (BHEngine.TEST == BHEngine.TESTFOG)
            {
                gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.dzUdususMax);
            }
            else
            {
                gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.fUdususAjutine);
            }
            gl.glEnable(GL10.GL_FOG);
        }
    }

    private void doFogDynamic(GL10 gl, float fUdu)
    {
        float[] fogColor =
	{
	    0.5f, 0.5f, 0.5f, 1.0f
	};                	    // grey fog color
        gl.glFogfv(GL10.GL_FOG_COLOR, fogColor, 0);	    // set the fog color

        gl.glFogf(GL10.GL_FOG_START, 500.0f);
        gl.glFogf(GL10.GL_FOG_END, 600.0f);
        gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP2);    	                // set GL_LINEAR, GL_EXP, or GL_EXP2
        gl.glFogf(GL10.GL_FOG_DENSITY, fUdu);
        gl.glEnable(GL10.GL_FOG);
    }

    private void doDisableFog(GL10 gl)
    {
        gl.glDisable(GL10.GL_FOG);
    }

    private int kellMax = 10;
    private void doClock()
    {
        kell--;
        if (kell < 0)
        {
    	    kell = kellMax;

    	    soidumusaClock--;

    	    kellTest--;

    	    if ((BHEngine.TEST == BHEngine.TESTPEALTVAADENORM) && (kellTest < 0))
    	    {
    		infoKoiAutod();
    		kellTest = 10;
    	    }

	    // cycle the forced-lane clock and derive its status from the two markers
            if (iSundReaClock > 0)
	    {
		iSundReaClock--;
	    }
	    else
	    {
		iSundReaClock = iSundReaClockMax;
		iSundReaClockLeftOsuti = (int)(iSundReaClockMax*0.60f);
		iSundReaClockRightOsuti = (int)(iSundReaClockMax*0.80f);
	    }

            iSundReaStatus = 0;

            if (iSundReaClock > iSundReaClockRightOsuti && iSundReaClock > iSundReaClockLeftOsuti)
	    {
		iSundReaStatus = 2;
	    }
            if (iSundReaClock < iSundReaClockRightOsuti && iSundReaClock > iSundReaClockLeftOsuti)
	    {
		iSundReaStatus = 1;
	    }


    	    if (BHEngine.TEST == BHEngine.TESTNORMALTEST && BHEngine.iTrahvStatus == 0 && iTrahviStatusSamme < 1)
    	    {
    		iTrahviStatusSamme++;
            	bBadDriver = true;
        	bBadDriverTunnel = true;
        	bKutsuPolitsei = true;
        	bAlarmPeal = true;
    	    }

    	    iMootoriHaaledSammeTeha--;

    	    if (iMootoriHaaledSammeTeha < 0)
    	    {
    		iMootoriHaaledSammeTeha = iMootoriHaalteTaastamineMax;
    		setRestartMootoriHaaled();		// tee soiduhaalte taastamine
    	    }

    	    if (!BHEngine.minuAuto.bCrashed)
    	    {
    		muudaHeliVolumed();
    	    }

    	    else  // crashed: count down to game over, then stop the music
    	    {
    		BHEngine.iTimeForGameOver--;
    		if (BHEngine.iTimeForGameOver < 0)
    		{
    		    BHEngine.bKasViskaDialogEtte = true;
    		    Muusika.Stop();
    		}
    	    }

    	    if (BHEngine.ClockAlgusSekundid > -1 && BHEngine.bAlgus)
    	    {
    		BHEngine.ClockAlgus--;

    		if (BHEngine.ClockAlgus < 0)
    		{
    		    if (BHEngine.ClockStatusTagurpidi > 4)
    		    {
    			BHEngine.ClockAlgus = 0;
    		    }
    		    else
    		    {
    			BHEngine.ClockAlgus = BHEngine.ClockAlgusSekundidMax;
    		    }

    		    if (BHEngine.ClockStatusTagurpidi > -1)
    		    {
    			BHEngine.ClockStatusTagurpidi--;
    		    }
    		}
    	    }

    	    if (soidumusaClock < 0)
    	    {
    		soidumusaClock = soidumusaClockMax;

    		if (BHEngine.AutoX > 0.0f && BHEngine.Distance > 3.0f)
    		{
                    BHEngine.vol = 0.9f;
    		    Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.beibi);
    		    if (!BHEngine.bNoMusic)
    		    {
    			Muusika.Play();
    		    }
    		}
    		else
    		{
                    BHEngine.vol = 0.1f;
    		    if (r.nextFloat() > 0.5f)
    		    {
    			Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.soiduajal);
    			if (!BHEngine.bNoMusic)
    			{
    			    Muusika.Play();
    			}
    		    }
    		    else
    		    {
    			Muusika.setMusicOptions(BHEngine.context, false, BHEngine.vol, BHEngine.vol, R.raw.intromuusika);
    			if (!BHEngine.bNoMusic)
    			{
    			    Muusika.Play();
    			}
    		    }
    		}
    	    }

    	    if (iTagantOtsaCouter > 0)
	    {
		iTagantOtsaCouter--;
		System.out.println("M94 tagant otsa counter -- :"+iTagantOtsaCouter);
	    }

            if (iTagantOtsaCouter > iTagantOtsaCounterMax)
	    {
		iTagantOtsaCouter = iTagantOtsaCounterMax;
	    }


    	    if (bAlarmPeal && iPolitseiCount == 0 && BHEngine.iKutsuPoller == 0)            //kutsub ainult 1 Polit ikoguse jooksul
    	    {
    		bKutsuPolitsei = true;

    		BHEngine.iKutsuPoller++;
    	    }

    	    if ((iGoodPerfomance + iLowPerfomance) > 10)
    	    {
    		if (iLowPerfomance > iGoodPerfomance)
    		{
            	    BHEngine.bLowPerf = true;
            	    BHEngine.bYksMaha = true;

            	    iGoodPerfomance = 0;
            	    iLowPerfomance = 0;
    		}
    		else
    		{
            	    BHEngine.bLowPerf = false;

            	    iGoodPerfomance = 0;
            	    iLowPerfomance = 0;
    		}

    		vVoimendiMax = BHEngine.autosidPraegu * (int)BHEngine.iVoimendiMax;
    		vVoimendiMin = (int)(BHEngine.autosidPraegu * BHEngine.iVoimendiMin);
    	    }

    	    doAutoVahedeKontroll();
    	    setTimeStop("Vahede kontr", 3);

    	    BHEngine.minuAuto.doSuunakaRelee();
    	    doMinuSuunakaLylitused();
    	    doUpdateMuusikaVol();
    	    updateSpidokas();
    	    doUpdateKylglibisemine();
    	    doDollariKottArvutus();

    	    if (BHEngine.bTunnel && !BHEngine.btunnelihaal)
    	    {
		dostartTunnelihaaledHPU();// start tunnel haaled
    	    }
    	    else if (!BHEngine.bTunnel && BHEngine.btunnelihaal)
    	    {
        	Heli.Stop(BHEngine.Auto_SOIDUMYRA_KAJA_HELIRIDA);
        	BHEngine.btunnelihaal = false;
        	System.out.println("L94 tunneliheli stoppi");
    	    }
    	}
    }

    private void dostartTunnelihaaledHPU()
    {
	BHEngine.bstartTunneliHaaled = true;
    }

    private void muudaHeliVolumedHPU()
    {
	BHEngine.bMuudaHeliVolumed = true;
    }

    private void setRestartMootoriHaaledHPU()
    {
	BHEngine.bRestartMootoriHaaled = true;
    }

    private boolean bNextDollarCountLugeda = false;
    private float fNextDollarDistanc = 0.0f;
    private void doDollariKottArvutus()
    {
	if (BHEngine.Distance > fNextDollarDistanc && !bNextDollarCountLugeda)
	{
	    bNextDollarCountLugeda = true;
	}
    }

    private void doUpdateKylglibisemine()
    {
        float fKylgKiirus = Math.abs(BHEngine.AutoXSamm) * BHEngine.AutoKiirus * 10.0f;
        float fLimit = 0.020f;
        if (fKylgKiirus > fLimit && BHEngine.AutoKiirus > 0.06)
        {
    	    System.out.println("L95 speed enne "+BHEngine.AutoKiirus);
            BHEngine.minuAuto.doHoogLangeb(true);
            System.out.println("L97 speed reduced:"+fKylgKiirus+" kiirus:"+BHEngine.AutoKiirus);

            if (BHEngine.TEST == 753 && BHEngine.minuAuto.iLibisebCount == 0)
            {
		BHEngine.minuAuto.setLibisemineSisse(BHEngine.AutoXSamm);
            }
            if (BHEngine.minuAuto.iBlokkHeliStatus == 0)
            {
		BHEngine.minuAuto.iBlokkHeliStatus = 1;
		System.out.println("L95 piduri status 1-k");
            }
        }
        else
        {
    	    if (BHEngine.minuAuto.iBlokkHeliStatus == 2)
    	    {
        	if (fKylgKiirus < fLimit && !BHEngine.nuppPidurAll) // ma ei panetud praegu pidurit
        	{
            	    BHEngine.minuAuto.iBlokkHeliStatus = 3;
        	}
		else if (BHEngine.AutoKiirus < 0.030f)
        	{
            	    BHEngine.minuAuto.iBlokkHeliStatus = 3;
            	    if (BHEngine.TEST == 753)
                    {
                	BHEngine.minuAuto.doJarellibisemine();
                	System.out.println("L93 libisemine maha sest maha sest alla 30-ne");
                    }
        	}
    	    }

        }

        if (BHEngine.minuAuto.iBlokkHeliStatus == 1)
        {
    	    setRestartKetsiHaaledHPU();
    	    BHEngine.minuAuto.iBlokkHeliStatus = 2;
    	    System.out.println("L95 piduriheli peale");
        }

        if (BHEngine.minuAuto.iBlokkHeliStatus == 3)
        {
    	    try
    	    {
    		Heli.setVolumeLive(BHEngine.KETSI_HELIRIDA, 0.0f);
    	    }
    	    catch (Exception x)
    	    {
    		System.out.println("L95 ERROR ");
    	    }
            Heli.Stop(BHEngine.KETSI_HELIRIDA);
            BHEngine.minuAuto.iBlokkHeliStatus = 0;
            System.out.println("L95 piduriheli maha");
        }
    }

    int itekst = 1;

    private boolean bVilgub = false;

    private void doMinuSuunakaLylitused()
    {
	bVilgub = !bVilgub;

	if (bVilgub)
	{
            BHEngine.vilkurhalo.setTexture(trahvitekstuurid[tekstuurid.haloRED.getValue()]);
            itekst++;
            if (itekst > 11)
            {
      	        itekst = 1;
            }
	}
	else
	{
    	  	BHEngine.vilkurhalo.setTexture(trahvitekstuurid[tekstuurid.haloBLUE.getValue()]);
	}

        if (BHEngine.AutoX > 0.3f || BHEngine.minuAuto.bCrashed)
        {
            BHEngine.minuAuto.setOhukadPeale(true);
        }
        else
        {
            if (!bOhukadPeale)
            {
                BHEngine.minuAuto.setOhukadPeale(false);
            }

            if (BHEngine.AutoXSamm > 0.002f)
            {
                BHEngine.minuAuto.setSuundVasak(true);
            }
            if (BHEngine.AutoXSamm < -0.002f && BHEngine.AutoX < -0.6f)
            {
                BHEngine.minuAuto.setSuundParem(true);
            }

            if (BHEngine.AutoXSamm > 0.001f)
            {
                BHEngine.minuAuto.setSuundParem(false);
            }
            if (BHEngine.AutoXSamm < -0.001f)
            {
                BHEngine.minuAuto.setSuundVasak(false);
            }
        }
    }

    private void doUpdateMuusikaVol()
    {
        if (BHEngine.AutoKiirus > 0.09f)
        {
            if (BHEngine.vol < 1.0f)
            {
                BHEngine.vol = BHEngine.vol+0.01f;
                Muusika.setVolume(BHEngine.vol);
            }
        }
        else
        {
            if (BHEngine.vol > 0.10f)
            {
                BHEngine.vol = BHEngine.vol-0.005f;
                Muusika.setVolume(BHEngine.vol);
            }
        }

        if (BHEngine.minuAuto.iBlokkHeliStatus == 2)
        {
	    if (!BHEngine.minuAuto.bCrashed)
	    {
		Heli.setVolumeLive(BHEngine.KETSI_HELIRIDA, BHEngine.minuAuto.getfKetsiVolume());
	    }
        }

        BHEngine.minuAuto.doCountKetsiVoluum();
    }

    boolean bBadDriver = false;
    boolean bBadDriverTunnel = false;
    int iRidaBMW = 0;
    int iRidaMina = 0;

    private int iMinuAutoRida()
    {
	int iRida = 0;

	float fx = (BHEngine.autodeX[1]-BHEngine.autodeX[0])/2.0f;

	if (BHEngine.AutoX < fx)
	{
	    iRida = 0;
	}
	if (BHEngine.AutoX > fx && BHEngine.AutoX < 0.0f)
	{
	    iRida = 1;
	}
	if (BHEngine.AutoX > 0.0f)
	{
	    iRida = 2;
	}

	return iRida;
    }


    private void setTsyklid()
    {

    }

    private void infoAuto(int i)
    {
	if (BHEngine.autod[i].x < -0.85f && BHEngine.autod[i].z < 25.0f)
	{
	    if (BHEngine.autod[i].autoTyyp == 4)
	    {
	    }
	}
    }

    private void infoVahe(int i, float PolZ, float minuZ)
    {
	if (minuZ > PolZ)
	{
	    System.out.print("M94 Infovahe() Politsei minust taga:"+(minuZ-PolZ));
	}
	else
	{
	    System.out.print("M94 Infovahe() Politsei minust eespool:"+(PolZ-minuZ));
	}
	System.out.println(" POL kiirendus:"+BHEngine.autod[i].bKiirendusSees+" pidur:"+BHEngine.autod[i].bPidurdab+" rv:"+BHEngine.autod[i].isReaVahetus()+" bOtse:"+BHEngine.autod[i].bOtse+" iRidaMina:"+iRidaMina+" iRidaBMW:"+iRidaBMW+" minuX:"+BHEngine.AutoX+" POL X:"+BHEngine.autod[i].get_X());
    }
    private int getMoodaSoiduRida()
    {
	int iRet = 0;

	int iArvatavRida = BHEngine.minuAuto.getRidaArvatavMinuRida();

        switch (iArvatavRida)
        {
            case 0: //reaalselt vasakul

        	iRet = 1;
        	break;
            case 1:
        	iRet = 2;
        	break;

            case 2:
        	if (BHEngine.bRidaKinni[3])
        	{
        	    iRet = 3;
        	    break;
        	}
        	if (BHEngine.bRidaKinni[1])
        	{
        	    iRet = 1;
        	    break;
        	}
        	else
        	{
        	    iRet = 0;
        	}
		break;

            case 3: //reaalselt paremal
        	if (BHEngine.bRidaKinni[2])
        	{
        	    iRet = 1;
        	    break;
        	}
        	if (BHEngine.bRidaKinni[1])
        	{
        	    iRet = 1;
        	    break;
        	}
        	else
        	{
        	    iRet = 0;
        	}
        	break;
        }

	System.out.println("M94 M\u00f6\u00f6das\u00f5iduks realt: "+iArvatavRida+" anti rida :"+iRet+" 3-ridaVaba:"+bRida3Vaba+" minuXSamm"+BHEngine.minuAuto.getXSamm());

        return iRet;
    }

    private float getVahePolitseiMinuAuto(float PolZ, float minuZ)
    {
	return PolZ - minuZ;
    }
}
