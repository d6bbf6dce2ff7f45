package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;
import shooter.predator.action.sniper.tablets.graphic.Settingud;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;

public class BHGameRenderer implements GLSurfaceView.Renderer {

    private TSAknad tee;
    private boolean bVilgub = false;

    private void drawBloodsRohelised(GL10 gl) {
        // splatters fly, land on the ground and stay there as puddles

        for (int i = 0; i < (BHEngine.roheplekke_Max * BHEngine.roheplekid_Rec_Len)
                ; i += BHEngine.roheplekid_Rec_Len) {

            if (BHEngine.roheplekid[Roheplekk.Status.getValue() + i] > 0) {   //0==VOID
                switch ((int) BHEngine.roheplekid[Roheplekk.Status.getValue() + i]) {

                    case 1:
                        // green splatters in flight
                        BHEngine.roheplekid[Roheplekk.x.getValue() + i] += BHEngine.roheplekid[
                                Roheplekk.SammX.getValue() + i];
                        BHEngine.roheplekid[Roheplekk.y.getValue() + i] += BHEngine.roheplekid[
                                Roheplekk.SammY.getValue() + i];
                        BHEngine.roheplekid[Roheplekk.z.getValue() + i] += BHEngine.roheplekid[
                                Roheplekk.SammZ.getValue() + i];
                        BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] *= BHEngine.rohepritsmed_Size_dZoom;
                        if (BHEngine.roheplekid[Roheplekk.y.getValue() + i] < 0.1f) {
                            BHEngine.roheplekid[Roheplekk.y.getValue() + i] = 0.1f;
                            BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i] = BHEngine.roheplekk_Nurk_Vert_Lopp;
                            BHEngine.roheplekid[Roheplekk.Status.getValue() + i] =
                                    Roheplekk_Status.SeisevRohelisedpritsmed.getValue();
                        }
                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i],
                                1.0f, 0.0f, 0.0f);
                        BHEngine.roheline_pritsmed.draw(gl);
                        gl.glPopMatrix();
                        break;


                    case 2:
                        //LOIK TEKKINUD SEISEV FRAME
                        BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] += 0.002;

                        if (BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]
                                > BHEngine.roheplekk_Size_Max) {
                            BHEngine.roheplekid[Roheplekk.Status.getValue() + i] =
                                    Roheplekk_Status.LoikSeisev.getValue();
                        }

                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);

                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1, BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i], 1.0f, 0.0f, 0.0f);

                        BHEngine.roheline_dead.draw(gl);
                        if (BHEngine.TEST == 346) {
                        }
                        gl.glPopMatrix();


                        break;


                    case 3:
                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);

                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1, BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(90, 1f, 0.0f, 0.0f);

                        BHEngine.roheline_dead.draw(gl);
                        gl.glPopMatrix();
                        break;


                    case 4:
                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);

                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1,
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(90, 1f, 0.0f, 0.0f);

                        BHEngine.roheline_pritsmed.draw(gl);
                        gl.glPopMatrix();
                        break;


                    case 5:
                        //BLOOD_PRITSMED_FLY
                        BHEngine.roheplekid[Roheplekk.x.getValue() + i] += BHEngine.roheplekid[
                                Roheplekk.SammX.getValue() + i];
                        BHEngine.roheplekid[Roheplekk.y.getValue() + i] += BHEngine.roheplekid[
                                Roheplekk.SammY.getValue() + i];
                        BHEngine.roheplekid[Roheplekk.z.getValue() + i] += BHEngine.roheplekid[
                                Roheplekk.SammZ.getValue() + i];
                        BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] *= BHEngine.bloodpritsmed_Size_dZoom;

                        BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i] =
                                getRistNurk_degr(BHEngine.x, BHEngine.z);

                        if (BHEngine.roheplekid[Roheplekk.y.getValue() + i] < 0.1f) {
                            BHEngine.roheplekid[Roheplekk.y.getValue() + i] = 0.04f;
                            BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i] = BHEngine.roheplekk_Nurk_Vert_Lopp;
                            BHEngine.roheplekid[Roheplekk.Status.getValue() + i] =
                                    Roheplekk_Status.BloodPritsmedSeisev.getValue();
                        }

                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);
                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i],
                                0.0f, 1.0f, 0.0f);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i],
                                1.0f, 0.0f, 0.0f);
                        BHEngine.bloodpritsmed.draw(gl);
                        gl.glPopMatrix();
                        break;

                    case 6: // blood puddle growing
                        //LOIK TEKKINUD SEISEV FRAME
                        BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] += 0.002;

                        if (BHEngine.roheplekid[Roheplekk.zoom.getValue() + i] > BHEngine.roheplekk_Size_Max) {
                            BHEngine.roheplekid[Roheplekk.Status.getValue() + i] =
                                    Roheplekk_Status.BloodLoikSeisev.getValue();
                        }

                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);

                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1,
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.HNurk.getValue() + i], 0.0f, 1.0f, 0.0f);
                        gl.glRotatef(BHEngine.roheplekid[Roheplekk.VNurk.getValue() + i], 1.0f, 0.0f, 0.0f);

                        BHEngine.bloodloik.draw(gl);
                        if (BHEngine.TEST == 346) {
                        }
                        gl.glPopMatrix();
                        break;

                    case 7: // blood splatters lying still
                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);

                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1,
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(90, 1f, 0.0f, 0.0f);

                        BHEngine.bloodpritsmed.draw(gl);
                        gl.glPopMatrix();


                        break;


                    case 8: // blood puddle lying still
                        gl.glPushMatrix();
                        gl.glTranslatef(BHEngine.roheplekid[Roheplekk.x.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.y.getValue() + i],
                                BHEngine.roheplekid[Roheplekk.z.getValue() + i]);

                        gl.glScalef(BHEngine.roheplekid[Roheplekk.zoom.getValue() + i], 1,
                                BHEngine.roheplekid[Roheplekk.zoom.getValue() + i]);
                        gl.glRotatef(90, 1f, 0.0f, 0.0f);

                        BHEngine.bloodloik.draw(gl);
                        gl.glPopMatrix();


                        break;


                }//switch(Status)
            }//roheplekid[Roheplekk.Status.getValue()] >0
        }

        gl.glPopMatrix();
    }

    private void draw2Dobjektid(GL10 gl, float xx, float yy, float zz, int iMuru) {

        int iM = BHEngine.dzMuruTolge[iMuru];

        gl.glPushMatrix();
        gl.glTranslatef(xx, yy, zz);

        //iga objekti draw
        BHEngine.muru[iM].draw(gl);            // DRAW WHITE ROAD OBJEKT, PIIRJOONED JMT

        tee.draw(gl);
        gl.glPopMatrix();
    }

    private void draw2DobjektidStaatikloppu(GL10 gl, float xx, float yy, float zz, int iMuru) {

        int iM = BHEngine.dzMuruTolge[iMuru];

        gl.glPushMatrix();
        gl.glTranslatef(xx, yy, zz);

        //iga objekti draw
        BHEngine.muru[iM].draw(gl);            // DRAW WHITE ROAD OBJEKT, PIIRJOONED JMT

        gl.glPopMatrix();
    }

    private void corridorInitVarin() {
        BHEngine.CORRIDOR_VARIN_SammeTehtud = 0;
        BHEngine.CORRIDOR_VARIN_deltaYPluss = BHEngine.CORRIDOR_VARIN_MaxYdelta;
        BHEngine.CORRIDOR_VARIN_deltaYMiinus = BHEngine.CORRIDOR_VARIN_MaxYdelta;
        BHEngine.CORRIDOR_VARIN_dYSammudeArv = 80;
        BHEngine.CORRIDOR_VARIN_dYSamm = 0.01f;
        if (!BHEngine.CORRIDOR_VARIN_BOOLEAN) {
            BHEngine.CORRIDOR_VARIN_yENNE = BHEngine.y;
        }
        BHEngine.CORRIDOR_VARIN_BOOLEAN = true;
        BHEngine.UFO_STATUS = 0;
    }

    private void corridorVarin() {


        if (BHEngine.CORRIDOR_VARIN_BOOLEAN) {

            // the vertical step shrinks towards the end of the shake
            if (BHEngine.CORRIDOR_VARIN_SammeTehtud > 74) {
                BHEngine.CORRIDOR_VARIN_dYSamm = 0.01f * BHEngine.CORRIDOR_VARIN_MARK;
            } else {
                if (BHEngine.CORRIDOR_VARIN_SammeTehtud > 60 && BHEngine.CORRIDOR_VARIN_SammeTehtud < 74) {
                    BHEngine.CORRIDOR_VARIN_dYSamm = 0.02f * BHEngine.CORRIDOR_VARIN_MARK;
                } else {
                    BHEngine.CORRIDOR_VARIN_dYSamm = 0.03f * BHEngine.CORRIDOR_VARIN_MARK;
                }
            }

            BHEngine.y += (BHEngine.CORRIDOR_VARIN_dYSamm);

            if (BHEngine.y < (BHEngine.CORRIDOR_VARIN_yENNE - BHEngine.CORRIDOR_VARIN_deltaYMiinus)) {
                BHEngine.CORRIDOR_VARIN_MARK = 1;
                BHEngine.CORRIDOR_VARIN_deltaYPluss = BHEngine.CORRIDOR_VARIN_deltaYPluss * 0.8f;
            }
            if (BHEngine.y > (BHEngine.CORRIDOR_VARIN_yENNE + BHEngine.CORRIDOR_VARIN_deltaYPluss)) {
                BHEngine.CORRIDOR_VARIN_MARK = -1;
                BHEngine.CORRIDOR_VARIN_deltaYMiinus = BHEngine.CORRIDOR_VARIN_deltaYMiinus * 0.8f;
            }

            BHEngine.CORRIDOR_VARIN_SammeTehtud++;
            if (BHEngine.CORRIDOR_VARIN_SammeTehtud > BHEngine.CORRIDOR_VARIN_dYSammudeArv) {
                BHEngine.CORRIDOR_VARIN_BOOLEAN = false;
                BHEngine.y = BHEngine.CORRIDOR_VARIN_yENNE;
            }

        }

    }

    private void drawUFOLaevuke(GL10 gl) {

        if (BHEngine.UFO_VISIBLE) {
            if (BHEngine.UFO_LIVES > 0) {
                gl.glPushMatrix();
                gl.glTranslatef(BHEngine.UFO_X, BHEngine.UFO_Y, BHEngine.UFO_Z);
                gl.glRotatef(BHEngine.RISTNURK_degr, 0.0f, 1.0f, 0.0f);
                BHEngine.ufolaevuke.draw(gl);
                gl.glPopMatrix();
            }
        }
    }

    private void drawTaevas2(GL10 gl) {

        gl.glPushMatrix();
        gl.glNormal3f(0, BHEngine.TAEVAS_NORMAL, 0);

        gl.glTranslatef(-1, BHEngine.TAEVAS2_KORGUS, -20.0f);

        gl.glScalef(110.0f, 1, 110.0f);//lai silinder
        gl.glRotatef(-90f, 1.0f, 0.0f, 0.0f);

        gl.glMatrixMode(GL10.GL_TEXTURE);

        gl.glPushMatrix();

        // scroll the sky texture
        gl.glTranslatef(BHEngine.TAEVAS2_SCROLL_SEIS, 0, 0);
        BHEngine.TAEVAS2_SCROLL_SEIS += BHEngine.TAEVAS2_SCROLL_SAMM;
        BHEngine.taevas2.draw(gl);
        gl.glPopMatrix();

        gl.glMatrixMode(GL10.GL_MODELVIEW);

        gl.glPopMatrix();

    }

    private void drawTeePiire(GL10 gl, float x, float y, float z) {

        gl.glPushMatrix();


        gl.glTranslatef(x, y, z);
        BHEngine.teepiire.draw(gl);
        gl.glPopMatrix();
    }

    private void drawPostikad(GL10 gl, float x, float y, float z) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.postikad.draw(gl);
        gl.glPopMatrix();
    }

    private void drawLiiklusmark(GL10 gl, float x, float y, float z, int iMark) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.liiklusraam.draw(gl);
        BHEngine.kiiruspiirang[iMark].draw(gl);
        gl.glPopMatrix();
    }

    private void drawDollariKott(GL10 gl, float x, float y, float z) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.dollarikott.draw(gl);
        BHEngine.dollariring.draw(gl);
        gl.glPopMatrix();
    }

    private void drawDollari500(GL10 gl, float x, float y, float z) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.d500.draw(gl);
        gl.glPopMatrix();
    }

    private void drawKlaas(GL10 gl, int i, float x, float y, float z, float klaasinurk) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        gl.glScalef(BHEngine.autodeSuurendi, BHEngine.autodeSuurendi, BHEngine.autodeSuurendi);
        gl.glRotatef(BHEngine.minuAuto.nurkPoorde, 0.0f, 1.0f, 0.0f); //poorde
        gl.glRotatef(-BHEngine.AutoNurkVert, 1.0f, 0.0f, 0.0f);
        // rotate the glass texture, not the model
        gl.glMatrixMode(GL10.GL_TEXTURE);
        gl.glPushMatrix();
        gl.glRotatef(klaasinurk, 0.0f, 0.0f, 1.0f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        BHEngine.klaas[i].draw(gl);
        gl.glMatrixMode(GL10.GL_TEXTURE);
        gl.glPopMatrix();
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glPopMatrix();
    }

    private void drawtrahv(GL10 gl, float x, float y, float z) {

        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        gl.glScalef(0.1f, 0.075f, 0.1f);
        BHEngine.trahv500.draw(gl);
        gl.glPopMatrix();
    }

    private void drawPalmistik(GL10 gl, float x, float y, float z) {

        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.palmistik.draw(gl);
        gl.glPopMatrix();
    }

    private void drawPuuLehed3D(GL10 gl, float x, float y, float z, int iPuud) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.puulehed[iPuud].draw(gl);
        gl.glPopMatrix();
    }

    private void drawvilkurhalo(GL10 gl, float x, float y, float z) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        if (bVilgub) {
            gl.glTranslatef(BHEngine.vilkurDXRED, 0.0f, 0.0f);
        } else {
            gl.glTranslatef(BHEngine.vilkurDXBLUE, 0.0f, 0.0f);
        }
        gl.glScalef(0.5f, 0.5f, .2f);

        BHEngine.vilkurhalo.draw(gl);

        gl.glPopMatrix();
    }

    private void drawTunnel(GL10 gl, float x, float y, float z, int iPuud) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.puulehed[iPuud].draw(gl);
        BHEngine.puulehed[iPuud + 1].draw(gl);
        gl.glPopMatrix();
    }

    private void drawMaed(GL10 gl, int iMagi) {
        gl.glPushMatrix();
        gl.glTranslatef(0, BHEngine.MaedY[iMagi], BHEngine.MaedZ[iMagi]);
        BHEngine.maed[iMagi].draw(gl);

        if (BHEngine.PILVB[iMagi]) {
            gl.glPushMatrix();
            gl.glTranslatef(BHEngine.PILVX[iMagi], 0, -2.0f);
            BHEngine.pilv.draw(gl);
            gl.glPopMatrix();
        }

        gl.glPopMatrix();
    }

    private void drawPuud3D(GL10 gl, float x, float y, float z) {
        gl.glPushMatrix();
        gl.glTranslatef(x, y, z);
        BHEngine.puud3d.draw(gl);
        gl.glPopMatrix();
    }

    private void saveMissionLocked(String missionVoti) {
        try {
            Settingud.SetPrefBoolean(missionVoti,
                    true,  BHEngine.context);
        } catch (Exception e) {
            System.out.println("ERR v\ufffdtme Salvestamisel. Level: ERR=" + e.getMessage());
        }
    }

    private void informeeriToastiga(String s) {
        BHEngine.bMissionInformeeriToastiga = true;
        BHEngine.sMissionInformeeriTxt = s;
    }
}
