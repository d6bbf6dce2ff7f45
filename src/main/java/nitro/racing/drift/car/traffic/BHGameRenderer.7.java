package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;
import shooter.predator.action.sniper.tablets.graphic.Heli;

/*
 * This file shows one section of a larger class. The section holds helpers that print
 * diagnostic information about cars, handle collision outcomes between pairs of cars,
 * and stop the sounds. Members declared in other sections that this code uses:
 *
 *   private float getTeiseAutoVirtualMass(float fTeiseAutoMass, float fNihe)
 *   private float getAutodeVolume(float z, float x)
 *   private float getAutodeVolume(float x, float z, float rJagaja)
 *   private float getCarSpeedAfterCollision(float SelleKiirus, float SelleMass, float TeiseKiirus, float TeiseMass)
 *   private float getCarTeiseSpeedAfterCollision(float SelleKiirus, float SelleMass, float TeiseKiirus, float TeiseMass)
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {

    private void infoAutol(int i){

        System.out.println("N97 auto:" + BHEngine.autod[i].getTyypnimi() + " arvatav rida:" + BHEngine.autod[i].getRidaArvatavMinuRida());
        System.out.println("N97 kiirus:"  + BHEngine.autod[i].get_Kiirus() + " kiirendus:" + BHEngine.autod[i].bKiirendusSees
                + " kiirendab:" + BHEngine.autod[i].bKiirendab + " suund:" + BHEngine.autod[i].getSuund() + " arvatav rida:" + BHEngine.autod[i].getRidaArvatavMinuRida());
        System.out.println("N97 Z:"  + BHEngine.autod[i].get_Z() + " x:" + BHEngine.autod[i].get_X() + " xSamm:" + BHEngine.autod[i].getXSamm());
        System.out.println("N97 rv:" + BHEngine.autod[i].bReaVahetusSees + " targetSuund:" + BHEngine.autod[i].getTargetSuund()
                + " pidur:" + BHEngine.autod[i].bPidurdab + " crash:" + BHEngine.autod[i].bCrashed);
        System.out.println("N97 selgitus:"  + BHEngine.autod[i].getsSelgitus());



    }

    /**
     * pärast crashi infot vedada välja autode osas
     * @param iAuto1
     * @param iAuto2
     */
    private void infoAutod(int iAuto1, int iAuto2){
        System.out.println("M97 InfoAutodel ALGUS :----" + BHEngine.autod[iAuto1].getTyypnimi() + " ja " + BHEngine.autod[iAuto2].getTyypnimi() + "-----");
        infoAutol(iAuto1);
        infoAutol(iAuto2);
        System.out.println("M97 InfoAutodel LOPP -------------------------------");

    }



    /**
     * kahe auto omavahelise kokkupõrke arvutus: külgkokkupõrge,
     * tagantotsasõit või laupkokkupõrge
     *
     *
     * @param iAuto1
     *            esimese auto indeks
     * @param iAuto2
     *            teise auto indeks
     */
    private void calculateAutodeCrashid(int iAuto1, int iAuto2) {
        int iCollResult;
        float fNihe;
        // crashi arvutuse id ei tohi võrdneda, tekitab ringreaktsiooni
        if (BHEngine.autod[iAuto1].getiCrashiaID() != BHEngine.autod[iAuto2].getAutoID()) {
            iCollResult = BHEngine.autod[iAuto1].Collision(BHEngine.autod[iAuto2].get_X(), BHEngine.autod[iAuto2].get_Z(), BHEngine.autod[iAuto2].getAutoID(), 0);
            if (iCollResult > 0) {
                fNihe = (-BHEngine.autod[iAuto1].getXSamm() - BHEngine.autod[iAuto2].getXSamm());
                // kui külgsammude tagasipööramisel kokkupõrget enam ei ole, on tegu külgkokkupõrkega
                if (BHEngine.autod[iAuto1].Collision(BHEngine.autod[iAuto2].get_X() + fNihe, BHEngine.autod[iAuto2].get_Z(), BHEngine.autod[iAuto2].getAutoID(), 0) == 0) {
                    BHEngine.iCalculatesStatus = 0;
                    // külgsammud vastupidiseks
                    BHEngine.autod[iAuto1].setXSamm(-BHEngine.autod[iAuto1].getXSamm());
                    BHEngine.autod[iAuto2].setXSamm(-BHEngine.autod[iAuto2].getXSamm());
                    BHEngine.autod[iAuto2].setPidurdamine(30, true);
                    // et järgmisel raamil nende autode kokkupõrget uuesti ei arvutataks
                    BHEngine.autod[iAuto1].setiCrashiaID(BHEngine.autod[iAuto2].getAutoID());
                    BHEngine.autod[iAuto2].setiCrashiaID(BHEngine.autod[iAuto1].getAutoID());

                    if (BHEngine.autod[iAuto1].bIsPolitseiTyypiAuto()) {
                        System.out.println("M97 kylgkokkuporge Poitsei iAuto1");
                    } else if (BHEngine.autod[iAuto1].getiSuundOrigin() > 1) {
                        if (BHEngine.autod[iAuto1].get_Z() < 30) {
                            System.out.println("M97 kylgkokkuporge :" + BHEngine.autod[iAuto1].getTyypnimi());
                        }
                    }
                    if (BHEngine.autod[iAuto2].bIsPolitseiTyypiAuto()) {
                        System.out.println("M97 kylgkokkuporge Poitsei iAuto2");
                    } else if (BHEngine.autod[iAuto2].getiSuundOrigin() > 1) {
                        if (BHEngine.autod[iAuto2].get_Z() < 30) {
                            System.out.println("M97 kylgkokkuporge :" + BHEngine.autod[iAuto2].getTyypnimi());
                        }
                    }
                    // logi
                    if (BHEngine.autod[iAuto2].get_Z() < 30) {
                        System.out.println("M97 KÜLGKOKKUPÕRGE ");
                        infoAutod(iAuto1, iAuto2);
                    }
                } else {
                    // TAGANTOTSASÕIT või LAUP
                    boolean bVastasTagantOtsa = false;
                    int iSuundAuto1 = BHEngine.autod[iAuto1].getiSuundOrigin();
                    int iSuundAuto2 = BHEngine.autod[iAuto2].getiSuundOrigin();
                    if (iSuundAuto1 > 1 && iSuundAuto2 > 1 || iSuundAuto1 < 2 && iSuundAuto2 < 2) {
                        // mõlemad sõidavad sama suunaga: tagantotsasõit

                        if (BHEngine.autod[iAuto2].get_Z() < 30 && BHEngine.autod[iAuto2].get_Z() > 3f) {
                            System.out.println("M97 tagantotsa sõit iAuto1 " + BHEngine.autod[iAuto1].getTyypnimi() + " Z=" + BHEngine.autod[iAuto1].get_Z());
                        }

                        int iEtteJaandID;
                        int iTagantID;
                        float fkiirusE;
                        float fkiirusT;
                        float fkiirusTLaube;
                        if (iSuundAuto1 < 2 && iSuundAuto2 < 2) {
                            if (BHEngine.autod[iAuto1].get_Z() < 30) {
                                System.out.println("M97 // PAREM SUUND tagantotsa");
                                // logi
                                infoAutod(iAuto1, iAuto2);
                            }
                            // aeglasem on ette jäänud auto
                            if (BHEngine.autod[iAuto1].get_Kiirus() < BHEngine.autod[iAuto2].get_Kiirus()) {
                                iEtteJaandID = iAuto1;
                                iTagantID = iAuto2;
                            } else {
                                iEtteJaandID = iAuto2;
                                iTagantID = iAuto1;
                            }
                        } else {
                            if (BHEngine.autod[iAuto1].get_Z() < 30) {
                                System.out.println("M97 // vastassuundade tagantotsa");
                                // logi
                                infoAutod(iAuto1, iAuto2);
                            }

                            if (BHEngine.autod[iAuto1].getiSuundOrigin() > 1 && BHEngine.autod[iAuto2].getiSuundOrigin() > 1) {
                                bVastasTagantOtsa = true;
                            }

                            if (BHEngine.autod[iAuto1].get_Kiirus() < BHEngine.autod[iAuto2].get_Kiirus()) {
                                iEtteJaandID = iAuto1;
                                iTagantID = iAuto2;
                            } else {
                                iEtteJaandID = iAuto2;
                                iTagantID = iAuto1;
                            }
                        }

                        if (BHEngine.autod[iAuto2].get_Z() > 3f && BHEngine.autod[iAuto2].get_Z() < 60) {
                            // enne crashi
                            System.out.println("M97 TAGANT OTSA " + BHEngine.autod[iEtteJaandID].getTyypnimi() + "-le järelikult, sõitis" + BHEngine.autod[iTagantID].getTyypnimi()
                                    + " sest suunad on ju sama. ENNE avariid");
                            // logi
                            infoAutod(iEtteJaandID, iTagantID);

                        }

                        fkiirusE = BHEngine.autod[iEtteJaandID].get_Kiirus();
                        float vastuTulijaMass = BHEngine.autod[iEtteJaandID].getMass();
                        float MinuKiirusEnne = BHEngine.autod[iTagantID].get_Kiirus();
                        fkiirusT = fkiirusE;
                        fkiirusTLaube = fkiirusE;

                        // kiiruste vahetus kokkupõrkel
                        fNihe = Math.abs(BHEngine.autod[iEtteJaandID].get_X() - BHEngine.autod[iTagantID].get_X());
                        BHEngine.autod[iEtteJaandID].set_Kiirus(getCarSpeedAfterCollision(fkiirusE, vastuTulijaMass, MinuKiirusEnne, BHEngine.autod[iTagantID].getMass()));
                        BHEngine.autod[iTagantID].set_Kiirus(getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.autod[iTagantID].getMass(), fkiirusE, vastuTulijaMass));

                        BHEngine.autod[iTagantID].doSetTagantOtsa(fkiirusTLaube, BHEngine.autod[iEtteJaandID].get_X(), vastuTulijaMass);
                        BHEngine.autod[iEtteJaandID].doSetEtteJaandSammX(BHEngine.autod[iTagantID].getXSamm(), BHEngine.autod[iTagantID].getMass());

                        // ette jäänud auto pöördesamm
                        if (!bVastasTagantOtsa) {
                            BHEngine.autod[iEtteJaandID].setNurkPoordeSamm((BHEngine.minuAuto.getMass() / vastuTulijaMass) * ((-BHEngine.autod[iEtteJaandID].get_X() + BHEngine.AutoX)) * 120
                                    * (MinuKiirusEnne + fkiirusE));

                        }

                        if (Math.abs(fkiirusE - fkiirusT) * 1000 < 50) {
                            System.out.println("M97 kuna kiiruste vahe oli alla 50, siis tagantsõitja" + BHEngine.autod[iTagantID].getTyypnimi() + " ehk ei crashi..");

                            if (fNihe < 0.7f && Math.abs(BHEngine.autod[iEtteJaandID].get_Z() - BHEngine.autod[iTagantID].get_Z()) < 1.5f) {
                                System.out.println("M97 siiski Z-id on nii väiksed, et üks neist on teise sees, ja tagumine" + BHEngine.autod[iTagantID].getTyypnimi()
                                        + " peab crashima");

                                if (fNihe > 0.2f) {
                                    System.out.println("M97 kuid nihe on >0.2f, ei peaks ehk crashima..aga pidur peale ja fake rv");
                                    BHEngine.autod[iTagantID].setPidurdamine(60, true);
                                    BHEngine.autod[iTagantID].setReavahetusValja();
                                } else {
                                    System.out.println("M97 kuid nihe on < 0.2, crashime jah" + BHEngine.autod[iTagantID].getTyypnimi());
                                    BHEngine.autod[iTagantID].setCrashed(true);

                                    if (BHEngine.autod[iTagantID].get_Kiirus() > 0.7 * BHEngine.autod[iEtteJaandID].get_Kiirus()) {
                                        System.out.println("M97 crashinud auto kiirust vähendatakse 30 %");
                                        BHEngine.autod[iTagantID].set_ReduceKiirusBy(0.7f);
                                        BHEngine.autod[iTagantID].setPidurdamine(100, true);
                                    }
                                }
                            }
                            BHEngine.autod[iTagantID].setReavahetusValja();
                        } else {
                            System.out.println("M97 kuna kiiruste vahe oli üle 50, siis tagantsõitja crashi");
                            BHEngine.autod[iTagantID].setCrashed(true);
                            if (BHEngine.TEST != BHEngine.TESTNORMAL) {
                                BHEngine.autod[iTagantID].setSelgitus("kiiruste vahe oli üle 50, siis tagantsõitja crashi rida:" + BHEngine.autod[iTagantID].getRidaArvatavMinuRida()
                                        + " eesoitja:" + BHEngine.autod[iEtteJaandID].getTyypnimi());
                            }
                        }


                        if (!bVastasTagantOtsa) {
                            if (Math.abs(fkiirusE - fkiirusT) * 1000 < 60) {
                                System.out.println("M97 kuna kiiruste vahe oli alla 60, siis eessõitjat ei crashi");
                            } else {
                                System.out.println("M97 kuna kiiruste vahe oli > 60, siis eessõitja ka crashi");
                                BHEngine.autod[iEtteJaandID].setCrashed(true);
                                if (BHEngine.TEST != BHEngine.TESTNORMAL) {
                                    BHEngine.autod[iEtteJaandID].setSelgitus("> 60, siis eessõitja ka crashi rida:" + BHEngine.autod[iEtteJaandID].getRidaArvatavMinuRida() + " tagant:"
                                            + BHEngine.autod[iTagantID].getTyypnimi());
                                }
                            }
                        } else {
                            // vastassuunas tagantotsasõidul ette jäänud auto vahetab rida ja pidurdab
                            BHEngine.autod[iEtteJaandID].setReaVahetus(20);
                            BHEngine.autod[iEtteJaandID].setPidurdamine(40, true);
                        }

                        BHEngine.autod[iEtteJaandID].setiCrashiaID(BHEngine.autod[iTagantID].getAutoID());
                        BHEngine.autod[iTagantID].setiCrashiaID(BHEngine.autod[iEtteJaandID].getAutoID());

                        BHEngine.autod[iTagantID].setNurkPoordeSamm((BHEngine.autod[iEtteJaandID].get_X() - BHEngine.autod[iTagantID].get_X()) * 120 * (MinuKiirusEnne + fkiirusE));
                        // see on tagumine
                        BHEngine.autod[iTagantID].setAvariiNurgad(BHEngine.autod[iEtteJaandID].get_X(), fkiirusE, vastuTulijaMass, BHEngine.autod[iEtteJaandID].getSuund());

                        // eessõitja avariinurgad ainult siis, kui ei ole vastassuunas tagantotsasõit
                        if (!bVastasTagantOtsa) {
                            BHEngine.autod[iEtteJaandID].setAvariiNurgad(BHEngine.autod[iTagantID].get_X(), MinuKiirusEnne, BHEngine.autod[iTagantID].getMass(), 1);
                        }

                        // logi
                        if (BHEngine.autod[iAuto2].get_Z() > 3f && BHEngine.autod[iAuto2].get_Z() < 60) {
                            // peale crashi
                            System.out.println("M97 TAGANT OTSA ... PEALE avariid");
                            infoAutod(iEtteJaandID, iTagantID);
                        }
                        // crashi või metallikolksu heli
                        if ((BHEngine.autod[iEtteJaandID].get_Z() - BHEngine.AutoZ) < 20 && BHEngine.autod[iEtteJaandID].get_Z() > 0 && !BHEngine.bDialogKaivitatud) {

                            if (BHEngine.autod[iTagantID].bCrashed) {
                                if (BHEngine.autod[iEtteJaandID].Ytle(BHEngine.HELI_CRASH_ID, 500)) {
                                    Heli.playSound(BHEngine.context, BHEngine.HELI_CRASHSHORT_ID, getAutodeVolume(BHEngine.autod[iEtteJaandID].get_X(), BHEngine.autod[iEtteJaandID].get_Z(), 20));
                                }
                            } else {
                                if (BHEngine.autod[iEtteJaandID].Ytle(BHEngine.HELI_METALLIKOLKS_ID, 500)) {
                                    Heli.playSound(BHEngine.context, BHEngine.HELI_METALLIKOLKS_ID, getAutodeVolume(BHEngine.autod[iEtteJaandID].get_X(), BHEngine.autod[iEtteJaandID].get_Z(), 15.0f));
                                }
                            }
                            if (BHEngine.TEST == BHEngine.TESTPEALTVAADE && BHEngine.autod[iEtteJaandID].bIsPolitseiTyypiAuto()) {
                                // PEALTVAADE
                                System.out.println("M97 METALLKOLKS ETTEJAAND: POLZ=" + BHEngine.autod[iTagantID].get_Z() + " POLX:" + BHEngine.autod[iEtteJaandID].get_X());
                                System.out.println("M97 METALLKOLKS TAGUMINE: Z=" + BHEngine.autod[iTagantID].get_Z() + " X:" + BHEngine.autod[iTagantID].get_X() + " + tyyp:"
                                        + BHEngine.autod[iTagantID].getTyypnimi());

                            }

                        }
                    } else // vastassuunad: laupkokkupõrge
                    {
                        if (BHEngine.autod[iAuto1].get_Z() < 30 && BHEngine.autod[iAuto1].get_Z() > 2f) {
                            System.out.println("M97 LAUP KOKKUPÕRGE");
                            // logi
                            infoAutod(iAuto1, iAuto2);
                        }

                        BHEngine.iCalculatesStatus = 2;

                        float vastuTulijaKiirusEnne;
                        float vastuTulijaMass;
                        float MinuKiirusEnne;
                        int iEtteJaandID;
                        int iTagantID;

                        if (BHEngine.autod[iAuto1].getSuund() > 1) {
                            iEtteJaandID = iAuto1;
                            iTagantID = iAuto2;
                        } else {
                            iEtteJaandID = iAuto2;
                            iTagantID = iAuto1;
                            if (BHEngine.autod[iAuto1].get_Z() < 30 && BHEngine.autod[iAuto1].get_Z() > 3f) {
                                System.out.println("M97 vastassuundade tagant otsa autodel EttejaandID" + BHEngine.autod[iEtteJaandID].getTyypnimi() + " tagantID:"
                                        + BHEngine.autod[iTagantID].getTyypnimi());
                                // logi
                                infoAutod(iEtteJaandID, iTagantID);
                            }
                        }

                        vastuTulijaKiirusEnne = BHEngine.autod[iEtteJaandID].get_Kiirus();
                        vastuTulijaMass = BHEngine.autod[iEtteJaandID].getMass();

                        fNihe = Math.abs(BHEngine.autod[iEtteJaandID].get_X() - BHEngine.autod[iTagantID].get_X());

                        MinuKiirusEnne = BHEngine.autod[iTagantID].get_Kiirus();

                        // laubakal crashivad mõlemad
                        BHEngine.autod[iEtteJaandID].setCrashed(true);
                        BHEngine.autod[iTagantID].setCrashed(true);

                        BHEngine.autod[iEtteJaandID].setiCrashiaID(BHEngine.autod[iTagantID].getAutoID());
                        BHEngine.autod[iTagantID].setiCrashiaID(BHEngine.autod[iEtteJaandID].getAutoID());

                        BHEngine.autod[iTagantID].setAvariiNurgad(BHEngine.autod[iEtteJaandID].get_X(), vastuTulijaKiirusEnne, vastuTulijaMass, BHEngine.autod[iEtteJaandID].getSuund());
                        BHEngine.autod[iEtteJaandID].setAvariiNurgad(BHEngine.autod[iTagantID].get_X(), MinuKiirusEnne, BHEngine.autod[iTagantID].getMass(), 1);

                        // vastutulija kiirus on vastupidise märgiga, mass sõltub nihkest
                        BHEngine.autod[iTagantID].set_Kiirus(getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.autod[iTagantID].getMass(), -1 * vastuTulijaKiirusEnne,
                                getTeiseAutoVirtualMass(vastuTulijaMass, fNihe)));
                        BHEngine.autod[iTagantID].set_Kiirus(BHEngine.autod[iTagantID].get_Kiirus() * (fNihe / 0.9f));

                        BHEngine.autod[iEtteJaandID].set_Kiirus(
                                -1 * getCarTeiseSpeedAfterCollision(MinuKiirusEnne, getTeiseAutoVirtualMass(BHEngine.minuAuto.getMass(), fNihe), -1 * vastuTulijaKiirusEnne, vastuTulijaMass));

                        BHEngine.autod[iTagantID].setNurkPoordeSamm((BHEngine.autod[iEtteJaandID].get_X() - BHEngine.autod[iTagantID].get_X()) * 160 * (MinuKiirusEnne + vastuTulijaKiirusEnne));
                        BHEngine.autod[iEtteJaandID].setNurkPoordeSamm((BHEngine.autod[iEtteJaandID].get_X() - BHEngine.autod[iTagantID].get_X()) * 140 * (MinuKiirusEnne + vastuTulijaKiirusEnne));

                        BHEngine.autod[iTagantID].doSetSammXLaubakal(MinuKiirusEnne, BHEngine.autod[iEtteJaandID].get_X(), BHEngine.autod[iEtteJaandID].getMass());
                        BHEngine.autod[iEtteJaandID].doSetSammXLaubakal(vastuTulijaKiirusEnne, BHEngine.autod[iTagantID].get_X(), BHEngine.autod[iTagantID].getMass());

                        // laubaka heli
                        if (BHEngine.autod[iEtteJaandID].get_Z() < 30
                                && BHEngine.autod[iEtteJaandID].get_Z() > -5f
                                && BHEngine.autod[iEtteJaandID].Ytle(BHEngine.HELI_CRASHSHORT_ID, 500)) {
                            Heli.playSound(BHEngine.context, BHEngine.HELI_CRASHSHORT_ID, getAutodeVolume(BHEngine.autod[iEtteJaandID].get_X(),
                                    BHEngine.autod[iEtteJaandID].get_Z(), 35f));
                        }

                    }
                }
            }
        }
    }

    private void stopHelid() {
        Heli.Stop(BHEngine.AUTO_HELIRIDA);
        Heli.Stop(BHEngine.HELI_CRASH_ID);

        // kõigi autode helid
        for (int i=0;i<BHEngine.autod.length;i++){
            Heli.Stop(BHEngine.autod[i].HELI_RIDA);
        }



        Heli.Stop(BHEngine.HELI_VASTUTULEVAMYRA_ID);
        Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
        Heli.setVolumeLive(BHEngine.Auto_SOIDUMYRA_HELIRIDA, 0);

        Heli.Stop(BHEngine.HELI_SOIDUMYRA_ID);
        Heli.Stop(BHEngine.Auto_SOIDUMYRA_HELIRIDA);

    }





}
