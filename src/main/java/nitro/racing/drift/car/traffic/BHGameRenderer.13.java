package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class BHGameRenderer implements GLSurfaceView.Renderer
{
	private boolean bTunnel = false;
	private boolean bVilgub = false;
	private boolean bVilgubLED = false;
	private int iSekund = 60;

	private void drawAuto(GL10 gl, float xx, float yy, float zz, float fpoordenurk_crad, float vNurkVert_crad,
			boolean bLSuund, boolean bPSuund)
	{
		int iGaraaz = BHEngine.iDefaultAuto;
		int iRatas = iGaraaz - 5;

		float xx00=0;
		if (BHEngine.bTunnel) xx00 = BHEngine.AutoX + BHEngine.kamera_normeerija;
		else
		{
			xx00 = BHEngine.AutoX + BHEngine.kamera_normeerija;
		}
		float fk = 0.04f;
		if (BHEngine.bAlgus || (!BHEngine.bTunnel && bTunnel)) fk = 0.01f;

		if (!bTunnel)
		{
			BHEngine.kamera_norm_dx = ((BHEngine.kaamera_dx_EItunnel[iGaraaz] - BHEngine.kamera_normeerija - BHEngine.AutoX) * fk);
			BHEngine.kamera_normeerija += BHEngine.kamera_norm_dx;
		}
		else //tunnel
		{
			if (BHEngine.AutoX > 0.2f)//tunneli vasak serv
			{
				BHEngine.kamera_norm_dx = ((BHEngine.kaamera_dx_tunnel_vasak - BHEngine.kamera_normeerija - BHEngine.AutoX) * fk);
				BHEngine.kamera_normeerija += BHEngine.kamera_norm_dx;

				System.out.println("M01 kamera VT:" + xx00 + " normeerija:" + BHEngine.kamera_normeerija + " autox:" + BHEngine.AutoX);
			}
			else //tunneli parem serv
			{
				BHEngine.kamera_norm_dx = ((BHEngine.kaamera_dx_tunnel - BHEngine.kamera_normeerija - BHEngine.AutoX) * fk);
				BHEngine.kamera_normeerija += BHEngine.kamera_norm_dx;
			}
		}

		float vx = 1.3199999f; // vari laius koef.

		doFog(gl);
		float suurendi = BHEngine.autodeSuurendi;
		gl.glPushMatrix();

		gl.glTranslatef(0.04f + xx, 0.02f, zz);

		gl.glPushMatrix();

		gl.glRotatef(fpoordenurk_crad, 0.0f, 1.0f, 0.0f);

		gl.glScalef(BHEngine.variScaleX[BHEngine.iGaraaziAuto] * vx, 1, BHEngine.variScaleZ[BHEngine.iGaraaziAuto] * vx);
		BHEngine.autoVari[0].draw(gl);
		gl.glPopMatrix();

		gl.glTranslatef(-0.04f, yy - 0.02f, 0);
		gl.glScalef(suurendi, suurendi, suurendi);

		gl.glRotatef(fpoordenurk_crad, 0.0f, 1.0f, 0.0f);
		gl.glRotatef(vNurkVert_crad, 1.0f, 0.0f, 0.0f);
		gl.glRotatef(BHEngine.AutoKaldeNurk, 0.0f, 0.0f, 1.0f);

		if (BHEngine.minuAuto.bCrashed || BHEngine.TEST == BHEngine.TESTNORMALTEST)
		{
			if (BHEngine.minuAuto.bGetAvariiKaldeSammud() && !BHEngine.bCockpit)
			{
				BHEngine.minuAuto.doAvariiKaldeSammud();
				gl.glRotatef(BHEngine.minuAuto.fAvariiNurkKalleEtteTaha, 1.0f, 0.0f, 0.0f);
			}

			if (!BHEngine.bCockpit)
			{
				{
					if (BHEngine.autotagaosa[iGaraaz] != null) BHEngine.autotagaosa[iGaraaz].draw(gl);
				}
			}
			else
			{
				BHEngine.autoseest[iGaraaz].draw(gl);
			}

			gl.glPushMatrix();

			// kapott
			if (BHEngine.autoeeseraldib[iGaraaz])
			{
				if (BHEngine.minuAuto.bAvariVasakNurkSodi)
				{
					gl.glPushMatrix();
					gl.glTranslatef(0, BHEngine.kapottniheY[BHEngine.iGaraaziAuto], BHEngine.kapottniheZ[BHEngine.iGaraaziAuto]);

					gl.glRotatef(BHEngine.minuAuto.fAvariiNurkXkalleettetaha * 0.3f, 1.0f, 0.0f, 0.0f);

					BHEngine.autoesiosavsodi[BHEngine.iDefaultAuto].draw(gl);
					gl.glPopMatrix();
				}
				else
				{
					BHEngine.autoesiosav[BHEngine.iDefaultAuto].draw(gl);
				}
				if (BHEngine.minuAuto.bAvariiParemNurkSodi)
				{
					gl.glPushMatrix();
					gl.glTranslatef(0, BHEngine.kapottniheY[BHEngine.iGaraaziAuto], BHEngine.kapottniheZ[BHEngine.iGaraaziAuto]);

					gl.glRotatef(BHEngine.minuAuto.fAvariiNurkXkalleettetaha * 0.3f, 1.0f, 0.0f, 0.0f);

					BHEngine.autoesiosapsodi[BHEngine.iDefaultAuto].draw(gl);
					gl.glPopMatrix();
				}
				else
				{
					BHEngine.autoesiosap[BHEngine.iDefaultAuto].draw(gl);
				}
			}
			else //tavaline reidi kaldega
			{
				gl.glRotatef(BHEngine.minuAuto.fAvariiNurkZkallevasakparem, 0.0f, 0.0f, 1.0f);
				gl.glRotatef(BHEngine.minuAuto.fAvariiNurkYvasakuleparemale, 0.0f, 1.0f, 0.0f);
				gl.glRotatef(BHEngine.minuAuto.fAvariiNurkXkalleettetaha, 1.0f, 0.0f, 0.0f);
				BHEngine.autoesiosa[iGaraaz].draw(gl);
			}

			gl.glPopMatrix();
		}
		else // not crashed
		{
			if (!BHEngine.bCockpit)
			{
				BHEngine.autogr[BHEngine.iDefaultAuto].draw(gl);

				if (BHEngine.nuppPidurAll) try
				{
					doDisableFog(gl);
					BHEngine.pidurituled[BHEngine.iDefaultAuto - 1].draw(gl);
					doFog(gl);
				}
				catch (Exception e)
				{
					System.out.println("F21 Err pidurituledega:" + e.getLocalizedMessage());
				}
			}
		}

		if (BHEngine.bCockpit)
		{
			BHEngine.autoseest[BHEngine.iDefaultAuto].draw(gl);

			if (BHEngine.ClockStatusTagurpidi <= 3 && !BHEngine.minuAuto.bCrashed)// ei tohi vilkuda kui on tagurdad
			{
				gl.glPushMatrix();
				gl.glTranslatef(BHEngine.spidoXSpeed[BHEngine.iGaraaziAuto] + 0.079f, 0.0f, 0.0f);
				gl.glTranslatef(0.0f, 0.0f, BHEngine.spidoZ[BHEngine.iGaraaziAuto] + 0.22f);
				gl.glTranslatef(0.0f, BHEngine.spidoYSpeed[BHEngine.iGaraaziAuto] + 0.167f, 0.0f);
				gl.glScalef(BHEngine.fspidoVahendi[BHEngine.iGaraaziAuto], BHEngine.fspidoVahendi[BHEngine.iGaraaziAuto], 1.0f);
				gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
				gl.glRotatef((60.0f + BHEngine.AutoKiirus * 1000.0f * 1.091f), 0.0f, 0.0f, 1.0f);
				BHEngine.spidoosuti[BHEngine.iGaraaziAuto].draw(gl);
				gl.glPopMatrix();

				gl.glPushMatrix();
				gl.glTranslatef(BHEngine.spidoXtaho[BHEngine.iGaraaziAuto] + 0.072f, 0.0f, 0.0f);
				gl.glTranslatef(0.0f, 0.0f, BHEngine.spidoZ[BHEngine.iGaraaziAuto] + 0.221f);
				gl.glTranslatef(0.0f, BHEngine.spidoYtaho[BHEngine.iGaraaziAuto] + 0.167f, 0.0f);
				gl.glScalef(BHEngine.ftahoVahendi[BHEngine.iGaraaziAuto], BHEngine.ftahoVahendi[BHEngine.iGaraaziAuto], 1.0f);
				gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);
				gl.glRotatef((60.0f + BHEngine.minuAuto.ftahokas()), 0.0f, 0.0f, 1.0f);
				BHEngine.spidoosuti[BHEngine.iGaraaziAuto].draw(gl);
				gl.glPopMatrix();
			}
			else
			{
				gl.glPushMatrix();

				gl.glTranslatef(0.081f, 0.0f, 0.0f);
				gl.glTranslatef(0.0f, 0.0f, 0.18f);
				gl.glTranslatef(0.0f, 0.19f, 0.0f);

				gl.glRotatef(42.0f, 1.0f, 0.0f, 0.0f);

				gl.glPopMatrix();
			}

			gl.glTranslatef(BHEngine.delta_RoolX[iGaraaz] + 0.073f, 0.0f, 0.0f);
			gl.glTranslatef(0.0f, 0.0f, BHEngine.delta_RoolZ[iGaraaz] + 0.24f);
			gl.glTranslatef(0.0f, BHEngine.delta_RoolY[iGaraaz] + 0.22f, 0.0f);

			gl.glRotatef(-1800.0f * BHEngine.AutoXSamm, 0.0f, 0.0f, 1.0f);

			BHEngine.rool[iGaraaz].draw(gl);
			BHEngine.skood = Float.toString(BHEngine.proovy);
		}

		if (iGaraaz > 4 && bLSuund) try
		{
			doDisableFog(gl);
			BHEngine.suundVasak[BHEngine.iDefaultAuto].draw(gl);
			doFog(gl);
			System.out.println("F21 suunatuled iDefaultAuto=" + BHEngine.iDefaultAuto);
		}
		catch (Exception e)
		{
			System.out.println("F21 Err vasaksuunaga: auto:" + BHEngine.iDefaultAuto + " "
					+ e.getLocalizedMessage());
		}

		if (iGaraaz > 4 && bPSuund) try
		{
			doDisableFog(gl);
			BHEngine.suundParem[BHEngine.iDefaultAuto].draw(gl);
			doFog(gl);
		}
		catch (Exception e)
		{
			System.out.println("F21 Err paremsuunaga: auto:" + BHEngine.iDefaultAuto + " " + e.getLocalizedMessage());
		}

		// ratas

		if (xx00 < 0.0f) gl.glTranslatef(0.179f, 0.06f, 0.0f);
		else
			gl.glTranslatef(-0.192f, 0.06f, 0.0f);

		if (!BHEngine.bCockpit)
		{
			if (!BHEngine.minuAuto.bCrashed)
			{
				gl.glPushMatrix();
				if (xx00 < 0.0f)
				{
					iSekund--;
					gl.glTranslatef(BHEngine.AutoRattaNiheVEX[iGaraaz], BHEngine.AutoRattaNihePEYE[iGaraaz],
							BHEngine.AutoRattaNihePEZ[iGaraaz]);
				}
				else
					gl.glTranslatef(BHEngine.AutoRattaNihePEX[iGaraaz], BHEngine.AutoRattaNiheVEY, BHEngine.AutoRattaNihePEZ[iGaraaz]);

				gl.glScalef(1.0f, BHEngine.AutoRattaZoomEsi[iGaraaz], BHEngine.AutoRattaZoomEsi[iGaraaz]);
				gl.glRotatef(BHEngine.AutoRattaNurk, 1, 0, 0);

				BHEngine.autoratas[iRatas].draw(gl);
				gl.glPopMatrix();
			}

			gl.glPushMatrix(); // taga
			if (xx00 < 0.0f)
			{
				gl.glTranslatef(BHEngine.AutoRattaNiheVPX[iGaraaz], BHEngine.AutoRattaNihePPY[iGaraaz], BHEngine.AutoRattaNihePPZ[iGaraaz]);

				gl.glRotatef(BHEngine.AutoRattaNurktagaVasakZ[iGaraaz], 0.0f, 0.0f, 1.0f);
				gl.glRotatef(BHEngine.AutoRattaNurktagaVasakY[iGaraaz], 0.0f, 1.0f, 0.0f);
			}
			else
				gl.glTranslatef(BHEngine.AutoRattaNihePPX[iGaraaz], BHEngine.AutoRattaNiheVPY[iGaraaz], BHEngine.AutoRattaNiheVPZ[iGaraaz]);

			iSekund--;
			if (iSekund < 1) iSekund = 120;

			gl.glScalef(1.0f, BHEngine.AutoRattaZoomY[iGaraaz], BHEngine.AutoRattaZoomZ[iGaraaz]);
			gl.glRotatef(BHEngine.AutoRattaNurk, 1, 0, 0);
			BHEngine.autoratas[iRatas].draw(gl);
			gl.glPopMatrix();
		}

		gl.glPopMatrix();
	}

	private void drawAutodMuud(GL10 gl, float xx, float yy, float zz, int inurk_crad, int iVertNurk, int suund, int iAuto)
	{
		int iRatas = 0;
		float xx00 = BHEngine.kamera_normeerija + xx;//autodel
		float fSuundSamm = 0;
		if (suund < 2) fSuundSamm = -0.1f;
		else
			fSuundSamm = 0.1f;

		int iAutoID = BHEngine.autod[iAuto].getAutoID();
		int iGaraaz = iAutoID;

		if (iGaraaz == 8) iRatas = 1;

		float suurendi = BHEngine.autodeSuurendi;
		gl.glPushMatrix();

		gl.glTranslatef(0.08f + xx, 0.02f, zz + fSuundSamm);

		gl.glPushMatrix();

		gl.glRotatef(inurk_crad / 2.0f, 0.0f, 1.0f, 0.0f);

		BHEngine.autoVari[0].draw(gl);
		gl.glPopMatrix();

		gl.glTranslatef(-0.08f, yy - 0.02f, 0 - fSuundSamm);
		gl.glScalef(suurendi, suurendi, suurendi);

		if (suund > 1)//tagurpidi auto
		{
			gl.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
			gl.glRotatef(-inurk_crad, 0.0f, 1.0f, 0); // tagurpidi
		}
		else
		{
			gl.glRotatef(inurk_crad, 0.0f, 1.0f, 0);
		}

		if (iVertNurk != 0) gl.glRotatef(iVertNurk, 0.0f, 0.0f, 1.0f);

		if (BHEngine.autod[iAuto].bCrashed)
		{
			BHEngine.autotagaosa[iGaraaz].draw(gl);

			gl.glPushMatrix();

			if (BHEngine.autod[iAuto].bGetAvariiKaldeSammud())
			{
				BHEngine.autod[iAuto].doAvariiKaldeSammud();
				gl.glRotatef(BHEngine.autod[iAuto].fAvariiNurkKalleEtteTaha, 1.0f, 0.0f, 0.0f);
			}

			// kapott
			if (BHEngine.autoeeseraldib[iGaraaz])
			{

				if (BHEngine.autod[iAuto].bAvariVasakNurkSodi)
				{
					BHEngine.autoesiosavsodi[iGaraaz].draw(gl);
				}
				else
				{
					BHEngine.autoesiosav[iGaraaz].draw(gl);
				}
				if (BHEngine.autod[iAuto].bAvariiParemNurkSodi)
				{
					BHEngine.autoesiosapsodi[iGaraaz].draw(gl);
				}
				else
				{
					BHEngine.autoesiosap[iGaraaz].draw(gl);
				}
			}
			else //tavaline reidi kaldega
			{
				gl.glRotatef(-BHEngine.autod[iAuto].fAvariiNurkZkallevasakparem, 0.0f, 0.0f, 1.0f);
				gl.glRotatef(BHEngine.autod[iAuto].fAvariiNurkYvasakuleparemale, 0.0f, 1.0f, 0.0f);
				gl.glRotatef(BHEngine.autod[iAuto].fAvariiNurkXkalleettetaha, 1.0f, 0.0f, 0.0f);

				BHEngine.autoesiosa[iGaraaz].draw(gl);
			}
			gl.glPopMatrix();
		}
		else
		{
			BHEngine.autogr[BHEngine.autod[iAuto].getAutoID()].draw(gl);

		}

		if (BHEngine.autod[iAuto].bIsPolitseiTyypiAuto())
		{
			BHEngine.vilkurid.draw(gl);

			if (bVilgubLED && BHEngine.autod[iAuto].bAlarmSees)
			{
				if (bVilgub)
				{
					BHEngine.vilkuridparem.draw(gl);
				}
				else
					BHEngine.vilkuridvasak.draw(gl);
			}
		}

		if (BHEngine.autod[iAuto].bEsituledSees && BHEngine.autod[iAuto].getSuund() > 1)
		{
			doDisableFog(gl);
			int idEsituled = BHEngine.autod[iAuto].getAutoID() - 1;

			if (idEsituled < 5) try
			{
				if (BHEngine.esituled[idEsituled] != null) BHEngine.esituled[idEsituled].draw(gl);
			}
			catch (Exception e)
			{
				System.out.println("ERROR esituledega " + e.getLocalizedMessage());
				e.printStackTrace();
			}
			doFog(gl);
		}

		if (BHEngine.autod[iAuto].bPidurdab && BHEngine.autod[iAuto].getSuund() < 2)
		{
			try
			{
				doDisableFog(gl);
				BHEngine.pidurituled[BHEngine.autod[iAuto].getAutoID() - 1].draw(gl);
				doFog(gl);
			}
			catch (Exception e)
			{
				System.out.println("Err pidurituledega:" + e.getLocalizedMessage());
			}
		}

		if (iGaraaz > 4 && suund < 2 && BHEngine.autod[iAuto].bVasakVilgub()) try
		{
			doDisableFog(gl);
			BHEngine.suundVasak[iAutoID].draw(gl);
			doFog(gl);
		}
		catch (Exception e)
		{
			System.out.println("G53 Err pidurituledega:" + BHEngine.iDefaultAuto + " " + e.getLocalizedMessage());
		}

		if (iGaraaz > 4 && suund < 2 && BHEngine.autod[iAuto].bParemVilgub()) try
		{
			doDisableFog(gl);
			BHEngine.suundParem[iAutoID].draw(gl);
			doFog(gl);
		}
		catch (Exception e)
		{
			System.out.println("G53 Err pidurituledega:" + BHEngine.iDefaultAuto + " " + e.getLocalizedMessage());
		}

		if (iAutoID > 4 && zz > 0.0f && zz < 8.0f && !BHEngine.autod[iAuto].bCrashed)
		{
			if (xx00 < 0.0f) gl.glTranslatef(0.179f, 0.06f, 0.0f);
			else
				gl.glTranslatef(-0.192f, 0.06f, 0.0f);

			gl.glPushMatrix();
			if (xx00 < 0.0f)
			{
				iSekund--;
				gl.glTranslatef(BHEngine.AutoRattaNiheVEX[iGaraaz], BHEngine.AutoRattaNihePEYE[iGaraaz], BHEngine.AutoRattaNihePEZ[iGaraaz]);
			}
			else
				gl.glTranslatef(BHEngine.AutoRattaNihePEX[iGaraaz], BHEngine.AutoRattaNiheVEY, BHEngine.AutoRattaNihePEZ[iGaraaz]);

			gl.glScalef(1.0f, BHEngine.AutoRattaZoomY[iGaraaz], BHEngine.AutoRattaZoomZ[iGaraaz]);
			gl.glRotatef(BHEngine.AutoRattaNurk, 1, 0, 0);

			BHEngine.autoratas[iRatas].draw(gl);
			gl.glPopMatrix();

			gl.glPushMatrix(); // taga
			if (xx00 < 0.0f)
			{

				gl.glTranslatef(BHEngine.AutoRattaNiheVPX[iGaraaz], BHEngine.AutoRattaNihePPY[iGaraaz], BHEngine.AutoRattaNihePPZ[iGaraaz]);
			}
			else
				gl.glTranslatef(BHEngine.AutoRattaNihePPX[iGaraaz], BHEngine.AutoRattaNiheVPY[iGaraaz], BHEngine.AutoRattaNiheVPZ[iGaraaz]);

			iSekund--;
			if (iSekund < 1) iSekund = 120;
			gl.glScalef(1.0f, BHEngine.AutoRattaZoomY[iGaraaz], BHEngine.AutoRattaZoomZ[iGaraaz]);
			gl.glRotatef(BHEngine.AutoRattaNurk, 1, 0, 0);
			BHEngine.autoratas[iRatas].draw(gl);
			gl.glPopMatrix();

			if (BHEngine.iTrahvStatus == 1 && iAutoID == 7)
			{
				BHEngine.trahvCoords.x = BHEngine.autod[iAuto].get_X();
				BHEngine.trahvCoords.y = BHEngine.AutoY + 0.5f;
				BHEngine.trahvCoords.z = BHEngine.autod[iAuto].get_Z();
			}
		}

		gl.glPopMatrix();
	}

}
