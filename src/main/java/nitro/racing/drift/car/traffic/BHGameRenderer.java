package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;

import java.util.Random;
import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.BHRuutDynamic;
import shooter.predator.action.sniper.tablets.graphic.Settingud;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;
import shooter.predator.action.sniper.tablets.graphic.Vector4;
import shooter.predator.action.sniper.tablets.graphic.Vector7;

public class BHGameRenderer implements GLSurfaceView.Renderer {
    long AegAlgus;
    long AegLopp;
    long LatestTime;
    long ParisAlgus;
    private Vector7[] asjad;
    private float d500X;
    private float d500Z;
    float fSagedus;
    private int iParemCount;
    int iPuuduvadKaadrid;
    private int ivasakCount;
    private int kell;
    private TSAknad klaas;
    private BHRuutDynamic klaasZ;
    private Vector4[] majakad;
    private TSAknad onn;
    private TSAknad onn2;
    private TSAknad porand;
    private BHRuutDynamic taevas;
    private TSAknad tee;
    BH3DObject test;
    private SFTextures textureLoader;
    private float trahvAlgDistance;
    private float xRool;
    private float paatX = 0.0f;
    private boolean bTunnel = false;
    private float paatXSamm = 0.05f;
    private float paatXMax = 60.0f;
    private float kmz = 0.0f;
    float kmx = 2.0f;
    private int soidumusaClockMax = 400;
    private int soidumusaClock = 0;
    private int kellTest = 0;
    private int iMootoriHaalteTaastamineMax = 200;
    private int iMootoriHaaledSammeTeha = iMootoriHaalteTaastamineMax;
    private float yvibra = 0.0f;
    private float yvibraSamm = 0.0f;
    private float yvibraMaxOrigin = BHEngine.kaamera_korgus * 0.01f;
    private float yvibraMax = yvibraMaxOrigin;
    private float yvibraMin = -yvibraMaxOrigin;
    private int yvibraSamme = 0;
    private int yvibraSammeMax = 240;
    private boolean bOhukadPeale = false;
    private boolean bVilgub = false;
    private int iVilkurSamme = 0;
    private boolean bVilgubLED = false;
    private int iTrahviStatusSamme = 60;
    private double fsinArg = 0.0;
    private double fsinArgSamm = 0.0;
    private boolean bRida3Vaba = false;
    private boolean bRida3VabaLastResult = false;
    float fSumma = 0.0f;
    int iSagedusi = 0;
    int algusMusaKell = 0;
    int[] iOhtlikAuto = {-1, -1};
    int iMinuAutoID = 0;
    int iSundReaClockMax = 100;
    int iSundReaClock = 0;
    int iSundReaClockLeftOsuti = 0;
    int iSundReaClockRightOsuti = 0;
    int iSundReaStatus = 0;
    float[] mat_emission = {1.0f, 1.0f, 1.0f, 0.0f};
    float[] no_mat = {0.0f, 0.0f, 0.0f, 1.0f};
    boolean bklaas = false;
    private int[] trahvitekstuurid = new int[12];
    private boolean bKasNupustik = false;
    private boolean bAlgusMusa = false;
    float spotAngle = 60.0f;
    float runAlguscamdX = 0.0f;
    float[] spotDir = {0.0f, -0.5f, 0.0f};
    boolean bBadDriver = false;
    boolean bBadDriverTunnel = false;
    boolean bBadDriverDistance = false;
    int iKiiruseYletamine = 0;
    boolean bKiirusYletamineKirja = false;
    boolean bKiirusPiirang = true;
    int iRidaBMW = 0;
    int iRidaMina = 0;
    int iMoodaSRida = 0;
    float fVaheAutodel = 0.0f;
    int itekst = 1;
    private float[] greenEmissiveMaterial = {1.0f, 0.0f, 0.0f, 0.0f};
    private float playerpoorabdnurk = 0.01f;
    private float playerpoorabnurksamm = 0.0005f;
    private float[] aa = {-5.0f, 0.0f, -6.0f, 5.0f, 0.0f, -6.0f, 5.0f, 0.0f, 6.0f, -5.0f, 0.0f, 6.0f};
    private long loopStart = 0L;
    private long loopEnd = 0L;
    private long loopRunTime = 0L;
    private int iKaaderOK = 0;
    private int iKaadreid = 60;
    private int ikaadreidSumma = 0;
    private float fKeskmineFPS_Last = 0.0f;
    private float fKeskmineFPS = 0.0f;
    private long iSekundClock = 0L;
    private int iLoopCounter = 0;
    private long loopRunTimeSum = 0L;
    private int[] spriteSheets = new int[5];
    private Random r = new Random();
    private int kellMax = 10;
    private int iSekund = 60;
    private float pilvX = 0.01f;
    private float pilvXSamm = 0.001f;
    private int ClockOppisiteLineMax = 6;
    private int clockOppositeLine = 0;
    private boolean bOppositeNahtamatuksteha = false;
    private float d500Y = 0.0f;
    private float d500YSamm = 0.005f;
    private boolean d500 = false;
    private int iNextDollarCount = 0;
    private boolean bNextDollarCountLugeda = false;
    private float fNextDollarDistanc = 0.0f;
    private boolean bKutsuPolitsei = false;
    private boolean bAlarmPeal = false;
    private int iPolitseiCount = 0;
    private int iPolitseiTypes = 0;
    private int iPolitseiCountMin = 0;
    private int itrahvSammeTeha = 0;
    private boolean btrahvNahtav = false;
    private float fTagantOtsaRooliRikeKOEF = 0.1f;
    private int iTagantOtsaCouter = 0;
    private int iTagantOtsaLubatud = 4;
    private int iTagantOtsaCounterMax = 8;
    private float zMax = 0.0f;
    private int vVoimendi = 1;
    private int vVoimendiMax = 40;
    private int vVoimendiMin = -8;
    private float trahvDistanceStep = 1.0f;
    private int iLowPerfomance = 0;
    private int iGoodPerfomance = 0;
    private int icpu = 0;
    private int igpu = 0;
    private int ihgpu = 0;

    @Override
    public void onDrawFrame(GL10 gl) {
        loopStart = System.currentTimeMillis();
        // Keep each frame at least 16 ms long
        try {
            if (loopRunTime < 16L) {
                Thread.sleep(16L - loopRunTime);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        setTimeParisAlgus();
        if (!BHEngine.bDialogKaivitatud && !BHEngine.bMangLopetada) {
            doClock();
        }
        setTimeStop("doClock oli", 1);
        if (!BHEngine.bCockpit) {
            drawCamera(gl);
        } else {
            drawCameraCockpit(gl);
        }
        doFog(gl);
        JoonistaLiikuvKeskond(gl);
        JoonistaAutod(gl);
        JoonistaPuudLabipaistvad(gl);
        if (BHEngine.minuAuto.iAkenKatki > 0 || BHEngine.minuAuto.bCrashed) {
            JoonistaKlaas(gl);
        }
        if (BHEngine.glTeade.bArvuta) {
            drawPluss10(gl, true);
        }
        if (BHEngine.glTeadeR.bArvuta) {
            drawPluss10(gl, false);
        }
        doDisableFog(gl);
        icpu = 0;
        ArvutaAutoLiikumine();
        ArvutaAutod();
        AutoVabaJooks();
        ArvutaMaastikuScrollimine();
        doCalculateFog();
        if (!BHEngine.minuAuto.bCrashed && !BHEngine.bMangLopetada && !BHEngine.bDialogKaivitatud) {
            setMootoriHaal(BHEngine.minuAuto.fPoorded(), BHEngine.minuAuto.getKiirus());
            if (BHEngine.minuAuto.iBlokkHeliStatus == 2) {
                setKetsiVilinHPU(BHEngine.AutoKiirus);
            }
        }
        doNupustik();
        clock2();
        if (BHEngine.bUusMang) {
            if (!BHEngine.binter_EES) {
                UusMang();
            }
            System.out.println("UUS mang");
        }
        setTimeStop("arvutamised", 1);
        doGetTimeKokku();
        loopEnd = System.currentTimeMillis();
        loopRunTime = loopEnd - loopStart;
        iKaadreid++;
        if (loopRunTime < 16L) {
            BHEngine.icpuSleep += 16L - loopRunTime;
        } else {
            if (icpu > 16) {
                BHEngine.icpu += icpu;
                BHEngine.ihpu++;
            }
            if (igpu > 16) {
                BHEngine.iGPU += igpu;
                ihgpu++;
            }
        }
        // Once a second: store the frame rate and reset the counters
        if (loopEnd - iSekundClock > 1000L) {
            iSekundClock = loopEnd;
            BHEngine.iTegelikFPS = iKaadreid;
            if (iKaadreid < 20) {
                iLowPerfomance++;
            } else {
                iGoodPerfomance++;
            }
            iKaadreid = 0;
            BHEngine.icpu = 0L;
            BHEngine.ihpu = 0L;
            ihgpu = 0;
            BHEngine.iGPU = 0L;
            BHEngine.icpuSleep = 0L;
            BHEngine.iClock286 = 0;
            BHEngine.iVKontroll = 0L;
            BHEngine.icpu2 = 0L;
        }
        if (loopRunTime > 16L) {
            System.out.println("T11 looptime:" + loopRunTime);
        } else {
            iKaaderOK++;
        }
    }

    private void JoonistaKlaas(GL10 gl) {
        float deltaY = 0.02f;
        float deltaZ = 0.0f;
        float fNurk = (float) Math.toRadians(BHEngine.minuAuto.nurkPoorde);
        float fnurkVert = (float) Math.toRadians(BHEngine.AutoNurkVert);
        float klaasX = BHEngine.AutoX;
        float klaasZ = BHEngine.AutoZ + (float) Math.cos(fNurk) * deltaZ * (float) Math.cos(fnurkVert);
        float klaasY = BHEngine.AutoY + (float) Math.cos(fnurkVert) * deltaY + (float) Math.sin(fnurkVert) * deltaZ;
        drawKlaas(gl, BHEngine.iDefaultAuto, klaasX, klaasY, klaasZ, BHEngine.minuAuto.fKlaasiNurk);
    }

    private void setKetsiVilinHPU(float autoKiirus) {
        BHEngine.bSetKetsiVilin = true;
    }

    private void Joonistad500(GL10 gl) {
        if (d500) {
            drawDollari500(gl, -0.3f, d500Y, BHEngine.AutoZ + 1.0f);
            d500Y += d500YSamm;
            if (d500Y > 3.0f) {
                d500Y = 0.0f;
                d500 = false;
            }
        }
    }

    private String sRV(final boolean b) {
        return ((b) ? "1" : "0");
    }

    private void clock2() {
        if (BHEngine.iClock > 0) {
            BHEngine.iClock--;
        } else {
            BHEngine.iClock = 60 * 4;
        }

    }

    private void UusMang() {

        bklaas = !bklaas;
        this.bKiirusYletamineKirja = false;
        bKutsuPolitsei = false;
        bAlarmPeal = false;
        bBadDriver = false;
        iKiiruseYletamine = 0;
        itrahvSammeTeha = 0;
        iTagantOtsaCouter = 0;
        bBadDriverDistance = false;
        iParemCount = 0;
        ivasakCount = 0;
        BHEngine.bLowPerf = false;
        BHEngine.bYksMaha = false;
        BHEngine.iKutsuPoller = 0;
        bKutsuPolitsei = false;
        BHEngine.iTrahvStatus = 0;
        BHEngine.iTrahveKokkuKiirus = 0;
        BHEngine.iTrahveKokkuBadDriver = 0;
        BHEngine.iTrahveKokkuTunnel = 0;
        BHEngine.iTrahveKokkuDistance = 0;
        BHEngine.iTrahvKeribStatus = 0;
        BHEngine.binter_naidatud = false;
        BHEngine.iTaevasSky++;
        BHEngine.iTaevasSky = r.nextInt(7);

        if (BHEngine.iTaevasSky > BHEngine.iTaevasSkyMax) {
            BHEngine.iTaevasSky = 0;
        }

        if ((BHEngine.TEST == BHEngine.TESTPEALTVAADE) || (BHEngine.TEST == BHEngine.TESTPEALTVAADENORM)) {
            for (int i = 0; i < BHEngine.dzObjekt.length; i++) {
                if ((BHEngine.dzObjekt[i] == 3) || (BHEngine.dzObjekt[i] == 4)) BHEngine.dzObjekt[i] = 5;
            }
            for (int i = 0; i < BHEngine.iAarNext.length; i++) {
                if (BHEngine.iAarNext[i] < 10) BHEngine.iAarNext[i] += 10;
            }
        }

        for (int i = 0; i < BHEngine.MaedZ.length; i++) {
            BHEngine.MaedZ[i] = BHEngine.MaedZOrig[i];
        }
        for (int i = 0; i < BHEngine.autosid; i++) {
            BHEngine.autod[i].setZ(BHEngine.AutodeZMaximum);
        }

        iNextDollarCount = (int) (r.nextFloat() * 3);
        if (iNextDollarCount < 2) {
            System.out.println("L72 oli null, panime 1-ks");
            iNextDollarCount = 2;
        }

        BHEngine.idollarikotte = 0;
        System.out.println("L72 icount:" + iNextDollarCount);

        BHEngine.iDefaultAuto = BHEngine.iGaraaziAuto;
        BHEngine.minuAuto.initCarSettingsByID(BHEngine.iGaraaziAuto, BHEngine.minuAuto.createUpgrade_sVaartusSettingutele(BHEngine.iGaraaziAuto));
        BHEngine.minuAuto.setEsiZ(BHEngine.iGaraaziAuto);

        BHEngine.iObjektiOsuti = 0;
        BHEngine.iAarOsuti = 0;
        BHEngine.iOsutiLiitja = 0;

        BHEngine.dzPikkus = 40.0f;
        BHEngine.dz[0] = BHEngine.dzPikkus * 3.0f;
        BHEngine.dz[1] = BHEngine.dzPikkus * 2.0f;
        BHEngine.dz[2] = BHEngine.dzPikkus * 1.0f;
        BHEngine.dzMaxI = 0;

        BHEngine.iObjektiOsuti = 0;
        BHEngine.iOsutiLiitja = 0;

        BHEngine.Distance = 0.0f;
        BHEngine.iAarOsuti = 0;

        BHEngine.bKasViskaDialogEtte = false;

        BHEngine.bDialogKaivitatud = false;
        BHEngine.bMangLopetada = false;
        BHEngine.OppositeSCORE = 0.0f;
        BHEngine.SCORE = 0;
        BHEngine.FSCORE = 0.0f;
        BHEngine.dzViimaneElement = 0.0f;
        BHEngine.bcrashed = false;
        BHEngine.ClockStatusTagurpidi = BHEngine.ClockAlgusSekundidMax;

        BHEngine.minuAuto.setCrashed(false);
        BHEngine.minuAuto.setAkenKatki(0);
        BHEngine.minuAuto.doAvariiNurgadReset();

        BHEngine.AutoX = 0.0f;
        BHEngine.iCloseUps = 0;
        BHEngine.AutoKiirus = 0.0f;

        BHEngine.DistanceSpeedy = 0.0f;
        BHEngine.iDollarsEarned = Settingud.GetPrefInt("dollars", BHEngine.context);
        BHEngine.DistanceOpposite = 0.0f;
        BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
        BHEngine.lx = 0.0f;
        BHEngine.lz = -1.0f;


        BHEngine.lx = 0.0f;
        BHEngine.lz = -1.0f;
        BHEngine.dzMaxI = 0;

        BHEngine.dzMaxI = 0;
        BHEngine.dzDistance = BHEngine.dzPikkus * 3.0f;
        BHEngine.AutodXKylgSamm = 0.0f;
        BHEngine.AutoXSamm = 0.0f;
        BHEngine.ClockAlgus = 0;
        BHEngine.ClockAlgus = BHEngine.ClockAlgusMax;
        BHEngine.ClockAlgusSekundid = BHEngine.ClockAlgusSekundidMax;
        BHEngine.ClockAlgusDisplayStatus = 0;
        BHEngine.bAlgus = true;
        BHEngine.AutoX = 0.0f;
        BHEngine.iObjektiOsuti = 0;
        BHEngine.iOsutiLiitja = 0;
        BHEngine.iAarOsuti = 0;
        BHEngine.iOppositeBonus = 0;
        BHEngine.AutoZ = BHEngine.AutoZOrigin;
        BHEngine.bSpidokasUpdatetida = true;

        BHEngine.autosidPraegu = 6;
        setRestartMootoriHaaled();
        BHEngine.bUusMang = false;

        BHEngine.minuAuto.nurkPooreSamm = 0.0f;
        BHEngine.AutoXSamm = 0.0f;
        BHEngine.Distance = 0.0f;
        BHEngine.iAarOsuti = 0;
        BHEngine.distanceNext = BHEngine.iAlgDistanceautodeta;
        BHEngine.minuAuto.setReset();

        BHEngine.dzUdusus = BHEngine.dzUdususMin;
        BHEngine.iTimeForGameOver = BHEngine.iTimeForGameOverMax;
        if ((BHEngine.TEST == BHEngine.TESTPIDURAJAD) || (BHEngine.TEST == BHEngine.TESTPEALTVAADE)) {
            BHEngine.AutoX = BHEngine.AutoXTEST;
            BHEngine.minuAuto.setX(BHEngine.AutoX);
        }

        for (int i = 0; i < BHEngine.dzPuuID.length; i++) {
            BHEngine.dzPuuID[i] = 0;
        }

        for (int i = 0; i < BHEngine.autosidPraegu; i++) {
            BHEngine.autod[i].SetNewSuundRnd(2, 2, vVoimendi);
            BHEngine.autod[i].setEsituledSisse(false);
            BHEngine.autod[i].restart(getMaxZ(BHEngine.autod[i].getSuund()), BHEngine.minuAuto.get_Kiirus(), BHEngine.autod[i].getAutoID(), iGetMoodsaidAutosid());
            System.out.println("M94 uus auto tegelt siit alguses");

            if (BHEngine.autod[i].getSuund() == 2) {
                BHEngine.autod[i].setReaVahetus(90, 2, 3, 0.06f);
            }
            if (BHEngine.autod[i].getSuund() == 3) {
                BHEngine.autod[i].setPidurdamine(180, true);
            }

            if (BHEngine.autod[i].get_Z() < 50.0f) {
                BHEngine.autod[i].setZ(BHEngine.autod[i].get_Z() + 40.0f + r.nextInt(100));
            }
        }

        System.out.println("L69 kiiruspiiraja:" + BHEngine.minuAuto.iGetSpeed());
        BHEngine.bAlgus = true;
    }

    private void doCalculateFog() {

        boolean bU = BHEngine.dzUdu[BHEngine.iObjektiOsuti];
        if (bU && r.nextFloat() > 0.5f) {}

        // Fog state changed: spread the density change over several frames
        if ((BHEngine.bLastUdusus != bU)) {
            BHEngine.iSammeTehaUdusus = BHEngine.iSammeTehaUdususMax;
            if (bU) {
                BHEngine.fUdususSamm = BHEngine.dzUdusus / BHEngine.iSammeTehaUdusus;
                BHEngine.fUdususAjutine = 0.0f;

            } else {
                BHEngine.fUdususSamm = -BHEngine.fUdususAjutine / BHEngine.iSammeTehaUdusus;
            }
        }

        if (BHEngine.iSammeTehaUdusus > 0) {
            BHEngine.fUdususAjutine += BHEngine.fUdususSamm;
            BHEngine.iSammeTehaUdusus--;
        }
        BHEngine.bLastUdusus = bU;

    }

    private void doFog(GL10 gl, float fUdu) {
        if (BHEngine.dzUdu[BHEngine.iObjektiOsuti] || BHEngine.iSammeTehaUdusus > 0 || BHEngine.TEST == BHEngine.TESTFOG) {
            float[] fogColor = {0.9f, 0.9f, 0.9f, 1.0f};
            gl.glFogfv(GL10.GL_FOG_COLOR, fogColor, 0);
            gl.glFogf(GL10.GL_FOG_START, 5.0f);
            gl.glFogf(GL10.GL_FOG_END, 20.0f);
            gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP2);
            if (BHEngine.TEST == BHEngine.TESTFOG) {
                gl.glFogf(GL10.GL_FOG_DENSITY, BHEngine.dzUdususMax);
            } else {
                gl.glFogf(GL10.GL_FOG_DENSITY, fUdu);
            }
            gl.glEnable(GL10.GL_FOG);
        }
    }

    private boolean isFog() {
        boolean bRet = true;
        if (BHEngine.dzUdu[BHEngine.iObjektiOsuti]) {
            bRet = true;
        }
        return bRet;
    }
}
