package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;

import java.util.Random;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Muusika;

public class BHGameRenderer implements GLSurfaceView.Renderer {

    private float xRool;
    private float kmz = 0.0f; // Dive effect when braking
    private float playerpoorabdnurk = 0.01f;

    private Random r = new Random();


    private float fTagantOtsaRooliRikeKOEF = 0.1f; // rooli tundlikkuse kordaja rikke korral
    private int iTagantOtsaCouter = 0;
    private int iTagantOtsaLubatud = 4; // loenduri piir, mille ületamisel rool rikneb

    private void ArvutaAutoLiikumine() {
        if (BHEngine.glTeade.bArvuta) {
            BHEngine.glTeade.doArvuta();
        }
        if (BHEngine.glTeadeR.bArvuta) {
            BHEngine.glTeadeR.doArvuta();
        }
        if (BHEngine.AutoRattaNurk > 720.0f) {
            BHEngine.AutoRattaNurk -= 360.0f;
        }
        BHEngine.AutoX = BHEngine.minuAuto.x;
        if (BHEngine.nuppGaasAll == false && BHEngine.nuppPidurAll == false) {
            if (BHEngine.AutoNurkVert != 0) {
                BHEngine.AutoNurkVert *= 0.98f;
            }
        }
        BHEngine.AutoZ = BHEngine.minuAuto.z;
        float f1 = BHEngine.AutoKiirus, f2;
        if (!BHEngine.minuAuto.bCrashed) {
            // arvuta kiirus poordedest ja kaigust
            BHEngine.minuAuto.doUpdateKiirusByPoordedJaKaik();
            BHEngine.AutoKiirus = BHEngine.minuAuto.getKiirus();
        } else {
            // avarii, kiirus kahaneb tasapisi
            BHEngine.AutoKiirus = BHEngine.AutoKiirus * 0.98f;
            BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);
        }
        f2 = BHEngine.AutoKiirus;
        if (f2 > f1) // kiirus suureneb
        {
            System.out.println("L91 Kiirus suurenes :" + f1 + " f2=" + f2);
            if (BHEngine.AutoNurkVert < BHEngine.AutonurkVertMax && BHEngine.minuAuto.getMitmesKaik() > 0) {
                float fAutoNurkVertVAHE = (6 - BHEngine.minuAuto.getMitmesKaik()) * 0.025f;
                // käigu järgi, madalamal käigul suurem
                BHEngine.AutoNurkVert += fAutoNurkVertVAHE;
                if (BHEngine.minuAuto.fPoorded() > 1.1f && BHEngine.AutoKiirus > 0.13f) {
                    BHEngine.AutoNurkVert -= r.nextFloat() * (0.2f * (BHEngine.minuAuto.fPoorded() - 1.4f));
                    System.out.println("T59 c2 "+BHEngine.minuAuto.fPoorded()  );
                }

            }
        }
        else {
            if (BHEngine.AutoNurkVert > 0.01f) {
                BHEngine.AutoNurkVert -= BHEngine.AutoNurkVertStabilSamm;
            }

        }

        if (BHEngine.nuppPidurAll) {
            if (f2 < f1) // kiirus väheneb
            {
                if(kmz>-0.5f && BHEngine.minuAuto.bPidurdabSuper) { // This is how much the car dives when braking
                    kmz -= 0.025f; // Adjust the speed of the dive effect
                }
                System.out.println("L71 dist:"+BHEngine.Distance);
                if (BHEngine.AutoNurkVert > BHEngine.minuAuto.nurkVertMin)
                {
                    BHEngine.AutoNurkVert -= BHEngine.minuAuto.getVertSammPidur();
                }
            } else // autoNurkVert läheneb tasapisi nullile
            {
                if (BHEngine.AutoNurkVert < -0.01f) {
                    BHEngine.AutoNurkVert += BHEngine.AutoNurkVertStabilSamm;
                }
            }
        }

        else //nuppPidurLopp
        {
            kmz *= 0.95f; // Smoothly return the car to its normal position

            if (BHEngine.AutoNurkVert < -0.01f) {
                BHEngine.AutoNurkVert += BHEngine.AutoNurkVertStabilSamm;
            }

        }
        // auto ratta nurga normaliseerimine
        if (BHEngine.AutoRattaNurk > 720.0f) {
            BHEngine.AutoRattaNurk -= 360.0f;
        }

        BHEngine.XSammInerts = 1.0f - (BHEngine.AutoKiirus * 1.5f);

        if (BHEngine.AutoX < -1.9f || BHEngine.AutoX > 1.9f) {
            BHEngine.AutoX = -0.4f; // pane maanteele
            BHEngine.minuAuto.setX(BHEngine.AutoX);
        }

        BHEngine.AutoXSamm *= BHEngine.XSammInerts; // auto rulli intertseeruvamiseks
        BHEngine.AutoXSamm += r.nextFloat() * 0.002f * BHEngine.AutoKiirus; // vaikne värin
        BHEngine.AutoXSamm -= r.nextFloat() * 0.002f * BHEngine.AutoKiirus; // vaikne värin

        if(iTagantOtsaCouter>iTagantOtsaLubatud) {
            BHEngine.SensorKalle*=fTagantOtsaRooliRikeKOEF;
            System.out.println("M94 TagantOtsa Rooli rikke counter:"+iTagantOtsaCouter);
        }
        if(BHEngine.iTrahvStatus!=0) {
            BHEngine.SensorKalle*=fTagantOtsaRooliRikeKOEF;
            System.out.println("M94 TagantOtsa Rooli rike trahvstatus:"+BHEngine.iTrahvStatus);
        }

        if (!BHEngine.minuAuto.bCrashed && BHEngine.iTrahvStatus==0 && !BHEngine.bRool) // kui auto ei ole avariis, siis kuula rooli
            BHEngine.AutoXSamm += (BHEngine.AutoKiirus * BHEngine.SensorKalle * BHEngine.SensorConst) / MinuAuto.fSensorJagaja + BHEngine.AutodXKylgSamm;
        else if (!BHEngine.minuAuto.bCrashed && BHEngine.iTrahvStatus==0 && BHEngine.bRool)
        { // ei ole avariis, aga treib rooli all
            if(BHEngine.playerMovementAction1 != 8  && BHEngine.playerMovementAction2 != 8 && !isXPinu() && !isYPinu() ) {
                BHEngine.PLAYER_POORA_DELTAX = getXFromPinu();
                BHEngine.PLAYER_POORA_DELTAY = getYFromPinu();
                xRool *= 0.93f;
            }
            else {
                BHEngine.PLAYER_POORA_DELTAX = getXFromPinu();
                BHEngine.PLAYER_POORA_DELTAY = getYFromPinu();
            }
            playerpoorabdnurk = (float)Math.toRadians(BHEngine.PLAYER_POORA_DELTAX) * BHEngine.PLAYER_POORA_DELTAX_KORDAJA;
            playerpoorabdnurk = (float)Math.toRadians(BHEngine.PLAYER_POORA_DELTAY) * BHEngine.PLAYER_POORA_DELTAY_KORDAJA;

            xRool += -BHEngine.PLAYER_POORA_DELTAX*BHEngine.PLAYER_POORA_DELTAX_KORDAJA;
            xRool += -BHEngine.PLAYER_POORA_DELTAY*BHEngine.PLAYER_POORA_DELTAY_KORDAJA;

            BHEngine.AutoXSamm += (xRool*0.0001f);
        }

        BHEngine.AutodXKylgSamm *= 0.7f; // libisemissammx summutamine

        if (!BHEngine.minuAuto.bCrashed) { //väldi järsku tagasipööret
            if (BHEngine.AutoXSamm > BHEngine.AutoMaxKaldeSamm) {
                BHEngine.AutoXSamm = BHEngine.AutoMaxKaldeSamm;
            }

            if (BHEngine.AutoXSamm < -BHEngine.AutoMaxKaldeSamm) {
                BHEngine.AutoXSamm = -BHEngine.AutoMaxKaldeSamm;
            }
        }
        float fAarParem, fAarVasak;
        if (BHEngine.AutoX < 0) {
            fAarParem = BHEngine.xAaredPSuund01[BHEngine.iAarOsuti];
            fAarVasak = BHEngine.xAaredVSuund01[BHEngine.iAarOsuti];
        }
        else {
            fAarParem = BHEngine.xAaredPSuund23[BHEngine.iAarOsuti];
            fAarVasak = BHEngine.xAaredVSuund23[BHEngine.iAarOsuti];
        }
        if ((BHEngine.AutoX < 0 && fAarVasak < 1.5f) || (BHEngine.AutoX > 0 && fAarParem > -1.5f)) {
            BHEngine.bTunnel = true;
        }
        else {
            BHEngine.bTunnel = false;
        }
        // kui kokkupõrke algus
        if ( ((BHEngine.AutoX > 0.2f + fAarVasak) && BHEngine.AutoX < 0) || ((BHEngine.AutoX < fAarParem - 0.2f) && BHEngine.AutoX > 0)) {
            if(!BHEngine.minuAuto.bCrashedBetooni) {
                System.out.println("Y16 x=" + BHEngine.AutoX + "vasak:" + fAarVasak + " parem:" + fAarParem);

                // mootori heli pane kinni
                Heli.Stop(BHEngine.AUTO_HELIRIDA);
                BHEngine.stopHelid();
                Muusika.Stop();

                BHEngine.minuAuto.bCrashedBetooni = true;

                BHEngine.minuAuto.doHELI_Postponed(BHEngine.HELI_CRASH_ID, 0.2f);

                float SelleKiirus = BHEngine.AutoKiirus;

                float nihe  =Math.abs(Math.abs(0) - Math.abs(BHEngine.AutoX)); // mida lähemal väiksem

                float MinuKiirusEnne = BHEngine.AutoKiirus;

                float vastuTulijaMass = 1.5f;

                BHEngine.minuAuto.set_Kiirus(BHEngine.AutoKiirus);

                BHEngine.minuAuto.setCrashed();
                initVibra();

                BHEngine.minuAuto.setAvariiNurgad(0.0f, 0.0f, vastuTulijaMass, 2);
                float vastuTulijaKiirusEnne = 0f;
                BHEngine.AutoKiirus = getCarSpeedAfterCollision(MinuKiirusEnne, BHEngine.minuAuto.getMass(), -vastuTulijaKiirusEnne, getTeiseAutoVirtualMass(vastuTulijaMass, nihe));
                if(nihe<0.2f) BHEngine.AutoKiirus=-MinuKiirusEnne*0.75f;

                BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);
                BHEngine.minuAuto.nurkPooreSamm = (0.0f - BHEngine.AutoX) * 160f * (MinuKiirusEnne + vastuTulijaKiirusEnne);
                BHEngine.AutoXSamm = (MinuKiirusEnne + vastuTulijaKiirusEnne) * 2.0f * (BHEngine.AutoX - 0.0f);


                BHEngine.minuAuto.setKiirus(BHEngine.AutoKiirus);

                System.out.println("N97 setSammX");
                BHEngine.AutoX += BHEngine.AutoXSamm;

                Heli.Stop(BHEngine.HELI_MOOTOR_KAIB);
                Heli.Stop(BHEngine.HELI_KOPTERMOOTOR_ID);
                updateSpidokas();

                if (BHEngine.AutoX < 0) {
                    fAarParem = BHEngine.xAaredPSuund01[BHEngine.iAarOsuti];
                    fAarVasak = BHEngine.xAaredVSuund01[BHEngine.iAarOsuti];
                } else {
                    fAarParem = BHEngine.xAaredPSuund23[BHEngine.iAarOsuti];
                    fAarVasak = BHEngine.xAaredVSuund23[BHEngine.iAarOsuti];
                }
            }
        }
        if ((!BHEngine.bAlgus && (BHEngine.AutoX -BHEngine.AutoXSamm > fAarParem) && (BHEngine.AutoX + BHEngine.AutoXSamm < fAarVasak))) {

            if (BHEngine.minuAuto.bLibisemine && BHEngine.TEST == 753) {
                BHEngine.minuAuto.setXSamm(BHEngine.AutoXSamm);
                if (BHEngine.TEST == 753) {
                    BHEngine.AutoX += BHEngine.AutoXSamm + BHEngine.minuAuto.fLibisemiseSammX;
                    System.out.println("L93 kiirus=" + BHEngine.AutoKiirus + " sammX=" + BHEngine.AutoXSamm
                            + " lisandus sammX" + BHEngine.minuAuto.fLibisemiseSammX + "libisemisecount=" + (int) BHEngine.minuAuto.iLibisebCount);
                }
                else BHEngine.AutoX += BHEngine.AutoXSamm;
            }
            else
            {
                BHEngine.AutoX += BHEngine.AutoXSamm;
            }

            if (BHEngine.minuAuto.bCrashed) BHEngine.AutoXSamm *= 0.93f; // aga kukkumise ajal kao aeglast

        }
        else if (!BHEngine.bAlgus)
        {
            System.out.println("Y16 siin va ? vasak:" + fAarVasak + " parem:" + fAarParem + " x=" + BHEngine.AutoX +" xSamm=" + BHEngine.AutoXSamm);

            BHEngine.AutodXKylgSamm = -BHEngine.AutoXSamm * (BHEngine.AutoKiirus * 5);

            if (BHEngine.AutoX + BHEngine.AutoXSamm < fAarParem) {
                System.out.println("Y16 +0.1f");
                BHEngine.AutoX += 0.1f; // lase veidi servast lahti
                BHEngine.AutoXSamm = 0;
                BHEngine.minuAuto.setLimisemineValja();
                BHEngine.minuAuto.doHoogLangeb(true);
                System.out.println("Y16 Autox nüüd"+BHEngine.AutoX);
            }
            if (BHEngine.AutoX + BHEngine.AutoXSamm > fAarVasak) {
                System.out.println("Y16 -0.1f");
                BHEngine.AutoX += -0.1;
                BHEngine.AutoXSamm = 0;
                BHEngine.minuAuto.setLimisemineValja();
                BHEngine.minuAuto.doHoogLangeb(true);
                System.out.println("Y16 Autox nüüd"+BHEngine.AutoX);
            }
            if (Math.abs(BHEngine.AutoKiirus) > 0.01f && !BHEngine.bDialogKaivitatud) {
                if (BHEngine.minuAuto.Ytle(BHEngine.HELI_METALLIKOLKS_ID, 200L)) {
                    BHEngine.minuAuto.setVibraOn();
                    Heli.playSound(BHEngine.context,  BHEngine.HELI_METALLIKOLKS_ID, 0.1f);
                }
                BHEngine.minuAuto.doHoogLangeb(true);
            }
        }

        if (BHEngine.AutoX > 0.05f) {
            BHEngine.bOppositeLine = true;
        } else {
            BHEngine.bOppositeLine = false;
        }

        BHEngine.minuAuto.x = BHEngine.AutoX;
        BHEngine.minuAuto.doKaiguVahetus();

        // Auto seiskub
        if (BHEngine.AutoKiirus < 0.005f) {
            if (!BHEngine.minuAuto.bCrashed) {
                BHEngine.minuAuto.setKaikAlgAsend();
                BHEngine.minuAuto.doLisaGaasi();// auto seisma ei jäänd
                BHEngine.bNaidikudNaha = true;
            }
        }


    }

    public void doKaugUdu(final GL10 gl) {
        if(!isFog()) {
            doFog(gl, 0.02f);
            System.out.println("L81 doudu");
        }
    }


    public void doKaududuLopp(final GL10 gl) {
        if(!isFog())
        {
            doDisableFog(gl);
        }
    }

}
