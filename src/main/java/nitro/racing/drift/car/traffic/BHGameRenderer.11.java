package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import javax.microedition.khronos.opengles.GL10;

public class BHGameRenderer implements GLSurfaceView.Renderer {
	private boolean bTunnel = false;

	// camera yaw offset of the current car
	float kmx = 2.0f;

	// vertical camera shake
	private float yvibra = 0.0f;
	private float yvibraSamm = 0.0f;
	private float yvibraMax = yvibraMaxOrigin;
	private float yvibraMin = -yvibraMaxOrigin;
	private int yvibraSamme = 0;

	private void drawCamera(GL10 gl) {
		float yNurk = -60;
		gl.glLoadIdentity(); // reset the matrix to its default state
		BHEngine.CAM_LookatX_Running = 0.0f;

		if (yvibraSamme > 0) {
			// bounce between the limits, damping the opposite one each time
			yvibra += yvibraSamm;
			if (yvibra > yvibraMax) {
				yvibraSamm *= -1.0f;
				yvibraMin *= 0.8f;
				yvibra += yvibraSamm;
			}
			if (yvibra < yvibraMin) {
				yvibraSamm *= -1.0f;
				yvibraMax *= 0.8f;
				yvibra += yvibraSamm;
			}
			yvibraSamme--;

			BHEngine.y = BHEngine.kaamera_korgus + yvibra;
		} else {
			BHEngine.y = BHEngine.kaamera_korgus;
		}

		if (BHEngine.TEST == BHEngine.TESTPEALTVAADE
				|| BHEngine.TEST == BHEngine.TESTPEALTVAADENORM) {
			BHEngine.y = 0.3f;
			BHEngine.z = -4.9f;

			BHEngine.kamera_normeerija = -1.5f;

			yNurk = 150.0f;
		}

		if (BHEngine.TEST == BHEngine.TESTPROOVX) {
			BHEngine.y = 29 + BHEngine.proovy;
			BHEngine.z = 31 + BHEngine.proovx;
		}

		if (BHEngine.TEST != BHEngine.TESTPROOVX)
			GLU.gluLookAt(gl, BHEngine.x + BHEngine.lx, BHEngine.y,
					BHEngine.z + BHEngine.lz, BHEngine.x, BHEngine.y,
					BHEngine.z, BHEngine.CAM_LookatX_Running, 1.0f, 0.0f);
		else
			GLU.gluLookAt(gl, BHEngine.x + BHEngine.lx, BHEngine.y,
					BHEngine.z + BHEngine.lz, BHEngine.x, BHEngine.y,
					BHEngine.z, BHEngine.CAM_LookatX_Running, 1.0f, 0.0f);

		// autokaamerad
		if (BHEngine.AutoX > 0)
			if (!BHEngine.bVasakKaamera) {
				BHEngine.bVasakKaamera = true;
				BHEngine.fVasakuKaameraDX = BHEngine.fVasakKaameraOrig
						- BHEngine.fVasakuKaameraDX;
			}
		if (BHEngine.AutoX < 0)
			if (BHEngine.bVasakKaamera) {
				BHEngine.bVasakKaamera = false;
				BHEngine.fVasakuKaameraDX = BHEngine.fVasakKaameraOrig
						- BHEngine.fVasakuKaameraDX;
			}

		if (BHEngine.bTunnel && BHEngine.AutoX < 0) {
			BHEngine.fVasakuKaameraDX *= 0.95f;
		} else {
			BHEngine.fVasakuKaameraDX *= 0.997f;
		}

		if (BHEngine.minuAuto.bCrashed == false) {
			gl.glTranslatef(BHEngine.kamera_normeerija,
					BHEngine.kaamera_dy_tunnel + 0.42f,
					BHEngine.kaamera_dz_tunnel - 0.3f);
			kmx = BHEngine.KaameraNurk[BHEngine.iDefaultAuto];
			if (BHEngine.TEST == BHEngine.TESTNORMAL
					|| BHEngine.TEST == BHEngine.TESTNORMALTEST
					|| BHEngine.TEST == BHEngine.TESTPIDURAJAD
					|| BHEngine.TEST == BHEngine.TESTEKRAAN) {
				yNurk = 0.0f;
			}
			gl.glRotatef(BHEngine.kaamera_nurk_tunnel, 1.0f, 0.0f, 0.0f);
			gl.glRotatef(BHEngine.kaamera_nurk_tunnelY - kmx + yNurk, 0.0f,
					1.0f, 0.0f);
		} else {
			if (bTunnel && BHEngine.AutoX > 0) {
				gl.glTranslatef(-BHEngine.kaamera_dx_tunnel
						+ (BHEngine.fVasakKaameraOrig - BHEngine.fVasakuKaameraDX),
						BHEngine.kaamera_dy_avarii
								+ BHEngine.kaamera_dy_delta,
						BHEngine.kaamera_dz_avarii
								+ BHEngine.kaamera_dz_delta);
			} else {
				gl.glTranslatef(-BHEngine.kaamera_dx_avarii
						+ BHEngine.kaamera_dx_delta,
						BHEngine.kaamera_dy_avarii
								+ BHEngine.kaamera_dy_delta,
						BHEngine.kaamera_dz_avarii
								+ BHEngine.kaamera_dz_delta);
			}
			gl.glRotatef(BHEngine.kaamera_nurk_avarii
					+ BHEngine.kaamera_nurk_delta - kmx, 1.0f, 0.0f, 0.0f);

			BHEngine.kaamera_dx_delta = BHEngine.kaamera_dx_delta * 0.99f;
			BHEngine.kaamera_dy_delta = BHEngine.kaamera_dy_delta * 0.99f;
			BHEngine.kaamera_dz_delta = BHEngine.kaamera_dz_delta * 0.99f;
			BHEngine.kaamera_nurk_delta = BHEngine.kaamera_nurk_delta * 0.99f;
		}
	}

	// Shows an info text unless another one is still being shown
	private void infoHint(String sInfo, int iHintKood, int ietteInfoSec) {
		if (BHEngine.iInfoHoivatudSekonds < 1) {
			BHEngine.iInfoHoivatudSekonds = ietteInfoSec;
			BHEngine.sInfoToastTxt = sInfo;
			BHEngine.iInfoToast = iHintKood;
		}
	}

	private float getRadianTaandatud(float fRad) {
		// -6.2833185 kuni 6.2833185
		if (fRad > 6.2833185f) {
			fRad -= 6.2833185f;
		}
		if (fRad < -6.2833185f) {
			fRad += 6.2833185f;
		}
		return fRad;
	}

	private String textNumber(int nrKui2) {
		String sNumber;
		if (nrKui2 < 10)
			sNumber = "0" + Integer.toString(nrKui2);
		else
			sNumber = Integer.toString(nrKui2);
		return sNumber;
	}

	private void drawWrite(GL10 gl, float x, float y, String symbol) {
		float suurus = 0.04f;
		float S = 1.0f / 6.0f; // glyph cell size in a 6x6 texture atlas
		float writeX = x, tX, tY;

		gl.glPushMatrix();

		for (int i = 0; i < symbol.length(); ++i) {
			char parsitav = symbol.charAt(i);
			tX = 0;
			tY = 0;

			switch (parsitav) {
			case '%':
				tX = S * 5;
				tY = S * 0;
				break;
			case '0':
				tX = S * 0;
				tY = S * 5;
				suurus = 0.03f;
				break;
			case '1':
				tX = S * 1;
				tY = S * 5;
				suurus = 0.03f;
				break;
			case '2':
				tX = S * 2;
				tY = S * 5;
				suurus = 0.03f;
				break;
			case '3':
				tX = S * 3;
				tY = S * 5;
				suurus = 0.03f;
				break;
			case '4':
				tX = S * 4;
				tY = S * 5;
				suurus = 0.03f;
				break;
			case '5':
				tX = S * 5;
				tY = S * 5;
				suurus = 0.03f;
				break;
			case '6':
				tX = S * 0;
				tY = S * 4;
				suurus = 0.03f;
				break;
			case '7':
				tX = S * 1;
				tY = S * 4;
				suurus = 0.03f;
				break;
			case '8':
				tX = S * 2;
				tY = S * 4;
				suurus = 0.03f;
				break;
			case '9':
				tX = S * 3;
				tY = S * 4;
				suurus = 0.03f;
				break;
			case ':':
				tX = S * 4;
				tY = S * 0;
				suurus = 0.04f;
				break;
			case 'A':
				tX = S * 4;
				tY = S * 4;
				suurus = 0.03f;
				break;
			case 'B':
				tX = S * 5;
				tY = S * 4;
				suurus = 0.03f;
				break;
			case 'C':
				tX = S * 0;
				tY = S * 3;
				suurus = 0.03f;
				break;
			case 'D':
				tX = S * 1;
				tY = S * 3;
				suurus = 0.03f;
				break;
			case 'E':
				tX = S * 2;
				tY = S * 3;
				suurus = 0.03f;
				break;
			case 'F':
				tX = S * 3;
				tY = S * 3;
				suurus = 0.03f;
				break;
			case 'G':
				tX = S * 4;
				tY = S * 3;
				suurus = 0.03f;
				break;
			case 'H':
				tX = S * 5;
				tY = S * 3;
				suurus = 0.03f;
				break;
			case 'I':
				tX = S * 0;
				tY = S * 2;
				suurus = 0.035f;
				break;
			case 'J':
				tX = S * 1;
				tY = S * 2;
				suurus = 0.035f;
				break;
			case 'K':
				tX = S * 2;
				tY = S * 2;
				suurus = 0.035f;
				break;
			case 'L':
				tX = S * 3;
				tY = S * 2;
				suurus = 0.035f;
				break;
			case 'M':
				tX = S * 4;
				tY = S * 2;
				suurus = 0.035f;
				break;
			case 'N':
				tX = S * 5;
				tY = S * 2;
				suurus = 0.035f;
				break;
			case 'O':
				tX = S * 0;
				tY = S * 1;
				suurus = 0.035f;
				break;
			case 'P':
				tX = S * 1;
				tY = S * 1;
				suurus = 0.035f;
				break;
			case 'Q':
				tX = S * 2;
				tY = S * 1;
				suurus = 0.035f;
				break;
			case 'R':
				tX = S * 3;
				tY = S * 1;
				suurus = 0.035f;
				break;
			case 'S':
				tX = S * 4;
				tY = S * 1;
				suurus = 0.035f;
				break;
			case 'T':
				tX = S * 5;
				tY = S * 1;
				suurus = 0.035f;
				break;
			case 'U':
				tX = S * 0;
				tY = S * 0;
				suurus = 0.04f;
				break;
			case 'V':
				tX = S * 1;
				tY = S * 0;
				suurus = 0.04f;
				break;
			case 'X':
				tX = S * 2;
				tY = S * 0;
				suurus = 0.04f;
				break;
			case 'Y':
				tX = S * 3;
				tY = S * 0;
				suurus = 0.04f;
				break;
			}

			if (parsitav != ' ') // Tühikud jätame vahele
			{
				gl.glLoadIdentity();

				gl.glTranslatef(writeX, y, 0.0f);
				gl.glScalef(BHEngine.WRITE_SCALER, BHEngine.WRITE_SCALER, 1.0f);

				// select the glyph's cell through the texture matrix
				gl.glMatrixMode(GL10.GL_TEXTURE);
				gl.glPushMatrix();
				gl.glLoadIdentity();

				gl.glTranslatef(tX, tY + suurus, 0);
				gl.glScalef(0.155f, 0.1f, 1.0f);

				BHEngine.write.draw(gl, 0);

				gl.glPopMatrix();
				gl.glMatrixMode(GL10.GL_MODELVIEW);
			}
			writeX += BHEngine.WRITE_SCALER * 2.0f;
		}
		gl.glPopMatrix();
	}

	private void initHaavaMangijat(float x, float z) {
		BHEngine.mangija_porkab_dX = x;
		BHEngine.mangija_porkab_dZ = z;
		BHEngine.mangija_haavatud = true;
		BHEngine.mangija_haavatud_sammeTehtud = 0;
	}

	// Volume 0..1 falling with the distance, distance capped at 7
	private float getVolumeMono(float rX) {
		if (rX < 0)
			rX = Math.abs(rX);
		if (rX > 7)
			rX = 7;
		float RaadiusJaotaja = Math.abs(rX / 8.0f);
		float volume = 1.0f - RaadiusJaotaja;

		if (volume > 1.0f) {
			volume = 1.0f;
		}
		return volume;
	}

	private float getVolumeMono(float rX, float MaxRaadius) {
		if (rX < 0)
			rX = Math.abs(rX);
		if (rX > MaxRaadius)
			rX = MaxRaadius;
		float RaadiusJaotaja = Math.abs(rX / MaxRaadius);
		float volume = 1.0f - RaadiusJaotaja;

		if (volume > 1.0f) {
			volume = 1.0f;
		}
		return volume;
	}

	// Volume 0..100 falling with the distance
	private float getVolume100(float rX, float MaxRaadius) {

		if (rX < 0)
			rX = Math.abs(rX);
		if (rX > MaxRaadius)
			rX = MaxRaadius;
		try {
			float RaadiusJaotaja = Math.abs(rX / MaxRaadius);
			float volume = 1.0f - RaadiusJaotaja;
			if (volume > 1.0f) {
				volume = 1.0f;
			}
			volume = volume * 100.0f;
			if (volume > 100.0f) {
				volume = 100.0f;
			}
			return volume;

		} catch (Exception e) {
			System.err.println(e.getLocalizedMessage());
		}

		return 0;

	}

	private void updateRaketid(int i) {
		BHEngine.PR_raketid[i - 8] = BHEngine.Predator_Lask_X;
		BHEngine.PR_raketid[i - 7] = BHEngine.Predator_Lask_Y;
		BHEngine.PR_raketid[i - 6] = BHEngine.Predator_Lask_Z;
		BHEngine.PR_raketid[i - 5] = BHEngine.Predator_Lask_SammX;
		// the Y step slot is left unchanged
		BHEngine.PR_raketid[i - 3] = BHEngine.Predator_Lask_SammZ;
		BHEngine.PR_raketid[i - 2] = BHEngine.Predator_Kahur_Nurk;
		BHEngine.PR_raketid[i] = BHEngine.Predator_Lask_Status;
	}

	private void updatePRRaketidMassiivi(int i) {
		BHEngine.PR_raketid[i] = BHEngine.Predator_Lask_X;
		BHEngine.PR_raketid[i + 1] = BHEngine.Predator_Lask_Y;
		BHEngine.PR_raketid[i + 2] = BHEngine.Predator_Lask_Z;
		BHEngine.PR_raketid[i + 3] = BHEngine.Predator_Lask_SammX;
		// the Y step slot is left unchanged
		BHEngine.PR_raketid[i + 5] = BHEngine.Predator_Lask_SammZ;
		BHEngine.PR_raketid[i + 6] = BHEngine.Predator_Lask_Nurk;
		BHEngine.PR_raketid[i + 8] = BHEngine.Predator_Lask_Status;
	}

	// debug output is switched off
	private void logi(String s) {
	}

}
