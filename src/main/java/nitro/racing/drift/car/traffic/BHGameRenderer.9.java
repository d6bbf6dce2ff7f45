package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Settingud;

public class BHGameRenderer implements GLSurfaceView.Renderer {
    private int ivasakCount;
    private int iParemCount;
    private float trahvAlgDistance;

    private int vVoimendi=1;

    private int vVoimendiMax=40;
    private int vVoimendiMin=-8;


    private int iVilkurSamme=0;

    private boolean bVilgubLED=false;


    private int iTrahviStatusSamme=60;

// sinuseks
    private double fsinArg=0;
    private double fsinArgSamm =0;

    private int[] trahvitekstuurid=new int[12];

    boolean bBadDriver=false;
    boolean bBadDriverTunnel=false;
    boolean bBadDriverDistance=false;
    int iKiiruseYletamine=0; //kas ületatavati in game startist ning distancest
    boolean bKiirusYletamineKirja=false;

    private boolean bKutsuPolitsei=false;
    private boolean bAlarmPeal=false;
    private int iPolitseiCount=0;
    private int iPolitseiCountMin=0;
    private int itrahvSammeTeha=0;

    private int iTagantOtsaCouter=0;

    private float zMax;


    // Deducts the fine from the earned dollars and starts the dollar scroll-down animation
    private void doTrahv(int itrahviSuurus) {
        if (BHEngine.iTrahvKeribStatus==0) {
            BHEngine.iDollarsAjutineNait=BHEngine.iDollarsEarned;
            BHEngine.iDollarsEarned-=itrahviSuurus;
            if (BHEngine.iDollarsEarned<0) BHEngine.iDollarsEarned=0;
            BHEngine.iDollarsMahakerida=BHEngine.iDollarsAjutineNait-BHEngine.iDollarsEarned;
            BHEngine.iDollarsKerimisSamm=-(int)(BHEngine.iDollarsMahakerida/15f);
            Settingud.SetPrefInt("dollars",BHEngine.iDollarsEarned,BHEngine.context);
            BHEngine.iTrahvKeribStatus=1;
            BHEngine.bDoTRahv=false;
            bBadDriverTunnel=false;
            bBadDriver=false;
            bKiirusYletamineKirja=false;
            bBadDriverDistance=false;
        }
    }

    private void ArvutaAutod() {
        iPolitseiCount=0;

        iVilkurSamme--;
        if(iVilkurSamme<0){
            iVilkurSamme=BHEngine.iVilkurSammeMax;
            bVilgubLED=!bVilgubLED;
        }

        if (itrahvSammeTeha>0) {
            itrahvSammeTeha--;
            if (itrahvSammeTeha==0) {
                BHEngine.iTrahvStatus++;
                switch (BHEngine.iTrahvStatus) {
                    case 1://kaamera tahapoole
                        itrahvSammeTeha=iTrahviStatusSamme;
                        break;
                    case 2://sammu itrahvSammeTeha=be , mis on defineeritud

                        BHEngine.trahvSamm.x =(BHEngine.x+BHEngine.trahvCoordsEkr.x -BHEngine.kamera_normeerija-BHEngine.trahvCoords.x)/iTrahviStatusSamme;
                        BHEngine.trahvSamm.y =(BHEngine.y+BHEngine.trahvCoordsEkr.y-BHEngine.trahvCoords.y)/iTrahviStatusSamme;
                        BHEngine.trahvSamm.z =(BHEngine.z+BHEngine.trahvCoordsEkr.z-BHEngine.trahvCoords.z)/iTrahviStatusSamme;


                        fsinArgSamm=Math.PI/iTrahviStatusSamme;
                        fsinArg=0;


                        itrahvSammeTeha=iTrahviStatusSamme;
                        break;
                    case 3:
                        itrahvSammeTeha=iTrahviStatusSamme;
                        if (bKiirusYletamineKirja){
                            if (BHEngine.iTrahveKokkuKiirus==0) {
                                doTrahv(500);
                                BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahv500.getValue()]);

                            }else {
                                doTrahv(1000);
                                BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahv1000.getValue()]);
                            }
                            BHEngine.iTrahveKokkuKiirus++;
                            break;
                        }

                        if (bBadDriver) {
                            if (bBadDriverTunnel) {
                                doTrahv(1500);
                                BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahvtunnel.getValue()]);
                                BHEngine.iTrahveKokkuTunnel++;



                            } else {
                                BHEngine.iTrahveKokkuDistance++;
                                doTrahv(1000);
                                BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahvdistance.getValue()]);
                            }

                        }
                        break;

                    case 4://sammu itrahvSammeTeha be , mis on defineeritud
                        BHEngine.trahvSamm.x=(BHEngine.AutoX+BHEngine.trahvCoordsMinu.x-(BHEngine.x+BHEngine.trahvCoordsEkr.x-BHEngine.kamera_normeerija))/iTrahviStatusSamme;
                        BHEngine.trahvSamm.y=(BHEngine.AutoY+BHEngine.trahvCoordsMinu.y-(BHEngine.y+BHEngine.trahvCoordsEkr.y))/iTrahviStatusSamme;
                        BHEngine.trahvSamm.z=(BHEngine.AutoZ+BHEngine.trahvCoordsMinu.z-(BHEngine.z+BHEngine.trahvCoordsEkr.z)) /iTrahviStatusSamme;


                        fsinArgSamm=Math.PI/iTrahviStatusSamme;
                        fsinArgSamm=0;
                        BHEngine.trahvSamm.y=0;
                        fsinArg=0;

                        itrahvSammeTeha=iTrahviStatusSamme;
                        break;
                    case 5:
                        itrahvSammeTeha=iTrahviStatusSamme;
                        bAlarmPeal=false;
                        for (int j=0;j<BHEngine.autosidPraegu;j++) {
                            if (BHEngine.autod[j].bAlarmSees) BHEngine.autod[j].setAlarmSees(false);
                        }
                        if (bKiirusYletamineKirja) iKiiruseYletamine++;
                        bKiirusYletamineKirja=false;
                        bBadDriver=false;
                        break;
                    default:
                        break;

                }
                if (BHEngine.iTrahvStatus>5) {
                    bBadDriver=false;
                    bKiirusYletamineKirja=false;
                    BHEngine.iTrahvStatus=0;
                    bAlarmPeal=false;
                    bKutsuPolitsei=false;
                    bBadDriver=false;
                    iKiiruseYletamine=0;
                    bKiirusYletamineKirja=false;
                    iTagantOtsaCouter=0;
                    itrahvSammeTeha=0;
                    bKutsuPolitsei=false;
                    dotyhistaTrahvid();
                    BHEngine.minuAuto.setSaanTrahvi(false);
                }
            }else
                if (BHEngine.iTrahvStatus==2 || BHEngine.iTrahvStatus==4) {
                    //kus BHEngine.iTrahvStatus 2 kameraGoing Tahavaatele

                    BHEngine.trahvCoords.x+=BHEngine.trahvSamm.x;
                    BHEngine.trahvCoords.y+=BHEngine.trahvSamm.y;
                    BHEngine.trahvCoords.z+=BHEngine.trahvSamm.z;
                    fsinArg+=fsinArgSamm;

                }

        }
        for(int i=0;i<BHEngine.autosidPraegu;i++) {  // loop autod

            if (!BHEngine.autod[i].do_Soidab(BHEngine.AutoKiirus)) {

                if(BHEngine.autod[i].getKasHeliSees()){
                    Heli.Stop(BHEngine.autod[i].HELI_RIDA);
                    BHEngine.autod[i].HELI_RIDA=0;
                }
                if (BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
                    if (bAlarmPeal && BHEngine.iKutsuPoller == 0) {
                        BHEngine.iKutsuPoller++;
                        bKutsuPolitsei = true;
                    }
                }

                if (bKutsuPolitsei && BHEngine.iKutsuPoller > BHEngine.iKutsuPollerMax) {
                        BHEngine.autod[i].askPolice();
                        BHEngine.iKutsuPoller = 0;
                        bKutsuPolitsei = false;
                    } else {
                        BHEngine.autod[i].dontCallPolice();
                }
                BHEngine.sdebug = "bkP"+Boolean.toString(bKutsuPolitsei)+" iKP" + Integer.toString(BHEngine.iKutsuPoller)+ " ikMax:" + Integer.toString(BHEngine.iKutsuPollerMax);
                vVoimendi++;
                if (vVoimendi>vVoimendiMax) vVoimendi=vVoimendiMin;

                BHEngine.autod[i].SetNewSuundRnd(ivasakCount,iParemCount,vVoimendi);
                if (BHEngine.TEST==BHEngine.TESTPEALTVAADENORM) BHEngine.autod[i].setSuund(2);
                BHEngine.autod[i].setEsituledSisse(false);
                zMax=getMaxZ(BHEngine.autod[i].getSuund());

                if ((BHEngine.autosidPraegu>BHEngine.autosidLowPerfMin) && BHEngine.bLowPerf && BHEngine.bYksMaha && !BHEngine.autod[i].bIsPolitseiTyypiAuto()) {
                    if (Math.abs(BHEngine.autod[BHEngine.autosidPraegu-1].get_Z())> 100f) {
                        BHEngine.autosidPraegu--;
                        BHEngine.autod[i].setCrashed(true);
                        BHEngine.autod[i].setCrashCounter(3);
                        BHEngine.autod[i].setZ(-200f);
                        BHEngine.bYksMaha=false;
                    }
                }else{

                    BHEngine.autod[i].restart(zMax,BHEngine.AutoKiirus,BHEngine.autod[i].getAutoID(),iGetMoodsaidAutosid());
                }
                if (BHEngine.autod[i].getAutoID()==7) {}
                if (BHEngine.autod[i].get_Z()>0f && BHEngine.autod[i].get_Z()<40f && BHEngine.autod[i].getSuund()<2) {
                    if ((BHEngine.autosidPraegu>4) && BHEngine.bLowPerf && (i==BHEngine.autosidPraegu-1)) {
                        if (BHEngine.autod[i].bCrashed) ;
                    }
                    else BHEngine.autod[i].restart(zMax + 40f, BHEngine.AutoKiirus, BHEngine.autod[i].getAutoID(), iGetMoodsaidAutosid());


                }if (BHEngine.autod[i].getiSuundOrigin()>1) {}
                if (BHEngine.autod[i].bIsPolice()) {}

            }else
            {

                if (BHEngine.autod[i].bAlarmSees) {
                    iPolitseiCount++;
                }
            if (BHEngine.TEST==BHEngine.TESTPEALTVAADE) {
                if (!BHEngine.autod[i].bIsPolice()) {
                    if  ( BHEngine.autod[i].get_X()<0) {
                        BHEngine.autod[i].setX(1.2f);
                        BHEngine.autod[i].setSuund(1);
                        BHEngine.autod[i].setReaVahetus(40,2,3,0.09f);
                        BHEngine.autod[i].setPidurdamine(10,false);
                    }
                    if (BHEngine.autod[i].getSuund()> 1  && BHEngine.autod[i].get_Z()<0){
                        if (bKutsuPolitsei)  BHEngine.autod[i].askPolice();
                        zMax=getMaxZ(BHEngine.autod[i].getSuund());
                        BHEngine.autod[i].restart(zMax,0.1f,1,5);
                        if (BHEngine.autod[i].getAutoID()==7) {}

                    }

                }
            }


                if ((BHEngine.autod[i].get_Z()<40) && (BHEngine.autod[i].get_Z()>3)) {

                    if (BHEngine.bTunnel) {
                        if (BHEngine.autod[i].get_X() < 0)
                            BHEngine.autod[i].setXAared(BHEngine.xAaredPSuund01[BHEngine.iAarOsuti],BHEngine.xAaredVSuund01[BHEngine.iAarOsuti]);
                         else
                            BHEngine.autod[i].setXAared(BHEngine.xAaredPSuund23[BHEngine.iAarOsuti],BHEngine.xAaredVSuund23[BHEngine.iAarOsuti]);
                    }else
                        BHEngine.autod[i].setXAared(-1.6f,1.6f);
                }

                if ((!BHEngine.autod[i].getKasHeliSees()) && (BHEngine.autod[i].get_Z() < 6.0f) && (BHEngine.autod[i].get_Z() > 4.0f) && (BHEngine.autod[i].getSuund()>1f))  {
                    BHEngine.autod[i].doHELI_Postponed(BHEngine.HELI_VASTUTULEVAMYRA_ID, getAutodeVolume(BHEngine.autod[i].get_Z(), 0.8f*BHEngine.autod[i].get_X()));
                }

                if (!BHEngine.autod[i].getCloseUp() && (BHEngine.autod[i].get_Z() < 6.0f) && (BHEngine.autod[i].get_Z() < BHEngine.AutoZ)  && (BHEngine.autod[i].get_Z() > (BHEngine.AutoZ - 0.3f)) && (BHEngine.autod[i].getSuund() > 1f) && (BHEngine.autod[i].get_X() > BHEngine.AutoX) && (BHEngine.AutoX > 0)) {
                    if (Math.abs(BHEngine.AutoX - BHEngine.autod[i].get_X()) < 1.2f) {
                        BHEngine.iPunktidLeftUpdateda = 1;
                        BHEngine.iPunkteVasakule = 10;
                        BHEngine.FSCORE = BHEngine.FSCORE + 10f;
                        BHEngine.iCloseUps++;
                        BHEngine.autod[i].setCloseUp(true);
                        BHEngine.glTeade.setInitNewTeade(BHEngine.minuAuto.x, BHEngine.minuAuto.y, BHEngine.minuAuto.z);
                    }
                }

                if (!BHEngine.autod[i].getCloseUp() && (BHEngine.autod[i].get_Z() < 6.0f) && (BHEngine.autod[i].get_Z() < BHEngine.AutoZ)  && (BHEngine.autod[i].get_Z() > (BHEngine.AutoZ - 0.3f)) && (BHEngine.autod[i].getSuund() == 1 )) {
                    if (Math.abs(BHEngine.AutoX-BHEngine.autod[i].get_X())<1.5f)
                    {
                        BHEngine.iPunkteRightUpdateda=1;
                        BHEngine.iPunkteParemale=10;
                        BHEngine.FSCORE=BHEngine.FSCORE+10f;
                        BHEngine.iCloseUps++;
                        BHEngine.autod[i].setCloseUp(true);
                        BHEngine.glTeadeR.setInitNewTeade(BHEngine.minuAuto.x,BHEngine.minuAuto.y,BHEngine.minuAuto.z);
                    }
                }
                if (BHEngine.autod[i].getKasHeliSees()) {
                    Heli.setVolumeLive(BHEngine.autod[i].HELI_RIDA, getAutodeVolume(BHEngine.autod[i].get_Z(), BHEngine.autod[i].get_X()));
                }


            }

            if (BHEngine.autod[i].bKasVastuAart()) {
                if (BHEngine.bTunnel && BHEngine.autod[i].get_Z()<30 && BHEngine.autod[i].get_X()>-0.2f) {
                // vahetab kiiresti autode rada l2bi tunneli
                    if (BHEngine.autod[i].bIsPolitseiTyypiAuto()){
                        if ((BHEngine.autod[i].get_X()>0) && (BHEngine.autod[i].get_X()<0.4f) && (BHEngine.autod[i].bKasVastuAart())) {
                            BHEngine.autod[i].setX(0.42f);
                            BHEngine.autod[i].setReavahetusValja();
                            BHEngine.autod[i].setReaVahetus(40, 2, 2, BHEngine.AutoKiirus);
                        }
                    }
                    if ((BHEngine.autod[i].get_X()>-0.1f ) && (BHEngine.autod[i].get_X()<0.1f))
                        if (!BHEngine.autod[i].bCrashed) {
                        BHEngine.autod[i].setCrashed(true);
                        BHEngine.autod[i].setCrashCounter(10);
                   } else
                            if (BHEngine.autod[i].getiCrashCounter()>500) BHEngine.autod[i].setCrashCounter(50);
                }
                BHEngine.autod[i].doKorrigeeriKylgPorge();
                if (BHEngine.autod[i].bCrashed ) BHEngine.autod[i].setSelgitus(" tunneli seina crash.X:"+ BHEngine.autod[i].get_X())  ;
                if (BHEngine.autod[i].Ytle(BHEngine.HELI_METALLIKOLKS_ID, 1000L)) Heli.playSound(BHEngine.context,BHEngine.HELI_METALLIKOLKS_ID,0.1f);

            }



            if (BHEngine.autod[i].Collision(BHEngine.AutoX,BHEngine.AutoZ,BHEngine.autod[i].getAutoID(),0)>0
                    && !BHEngine.autod[i].getKasLykkanKedagi())  {
                float nolldvAutod=BHEngine.AutoXSamm-BHEngine.autod[i].getXSamm();
                float xliikumine= nolldvAutod;
                if (BHEngine.autod[i].Collision(BHEngine.AutoX-xliikumine,BHEngine.AutoZ,BHEngine.autod[i].getAutoID(),0)!=0 || BHEngine.autod[i].getKasLykkanKedagi()) {
                    calculateCrashes(i);
                } else {
                    BHEngine.AutodXKylgSamm = BHEngine.AutodXKylgSamm-xliikumine; //moves if no crash
                    BHEngine.autod[i].setXSamm(xliikumine);
                    if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 1000L) && !BHEngine.bDialogKaivitatud) {
                        Heli.playSound(BHEngine.context,BHEngine.HELI_METALLIKOLKS_ID,0.2f);
                        BHEngine.minuAuto.setVibraOn();
                    }
                }
            }
            else if (BHEngine.autod[i].getKasLykkanKedagi()){
            }

        }


        if (iPolitseiCount>iPolitseiCountMin) bKutsuPolitsei=false;
        if (BHEngine.autosidPraegu<BHEngine.autosid && !BHEngine.bLowPerf && !BHEngine.bYksMaha && BHEngine.Distance>BHEngine.distanceNext) {
            BHEngine.distanceNext=BHEngine.distanceNext+BHEngine.DistanceSammAutosid;
            vVoimendi++;
            if (vVoimendi>vVoimendiMax) vVoimendi=vVoimendiMin;

            BHEngine.autosidPraegu++;
            if (BHEngine.autosidPraegu<BHEngine.autosid) {


                BHEngine.autod[BHEngine.autosidPraegu].SetNewSuundRnd(ivasakCount, iParemCount, vVoimendi);
                BHEngine.autod[BHEngine.autosidPraegu].setEsituledSisse(false);


                BHEngine.autod[BHEngine.autosidPraegu].restart(getMaxZ(BHEngine.autod[BHEngine.autosidPraegu].getSuund()),BHEngine.minuAuto.get_Kiirus(),1,iGetMoodsaidAutosid());
                if (BHEngine.autod[BHEngine.autosidPraegu].getAutoID()==7) {}

            }
        }
    }



    private void dosetTrahvAlgDistance(){
        if (!bAlarmPeal) trahvAlgDistance=BHEngine.Distance;
    }

    private void  dotyhistaTrahvid(){
        if (bAlarmPeal){
            bBadDriverDistance=false;
            bBadDriver=false;
            bKiirusYletamineKirja=false;
            bBadDriverTunnel=false;
            iKiiruseYletamine=0;
            bAlarmPeal=false;
            bKutsuPolitsei=false;
            trahvAlgDistance=0;
        }
    }




    private float getMaxZ(int iSuund){
        float iRet=BHEngine.AutodeZMiinimum;
        for (int i1=0;i1<BHEngine.autosidPraegu;i1++){
            if  (BHEngine.autod[i1].getSuund()== iSuund) {
                if (BHEngine.autod[i1].get_Z()>iRet) iRet=BHEngine.autod[i1].get_Z();
            }
        }
        return iRet;
    }

}
