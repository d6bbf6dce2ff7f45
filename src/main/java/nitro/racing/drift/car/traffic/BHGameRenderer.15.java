package nitro.racing.drift.car.traffic;

import android.opengl.GLSurfaceView;

import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;
import shooter.predator.action.sniper.tablets.graphic.BHRuutDynamic;
import shooter.predator.action.sniper.tablets.graphic.Settingud;
import shooter.predator.action.sniper.tablets.graphic.TSAknad;

/*
 * Renderer of the game scene: sets up the OpenGL state and loads the
 * textures and 3D objects used by the game.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {
	private BHRuutDynamic klaasZ;
	private TSAknad tee;
	private SFTextures textureLoader;

	private int soidumusaClockMax = 400;
	private int soidumusaClock = 0;

	int iMinuAutoID = 0;

	private int[] trahvitekstuurid = new int[12];
	private Random r = new Random();
	private float zMax = 0.0f;
	private int vVoimendi = 1;
	private int vVoimendiMax = 40;
	private int vVoimendiMin = -8;

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);

		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		gl.glClearColor(0f, 0f, 0f, 1f);

		gl.glEnable(3155);

		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_CULL_FACE);

		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearStencil(0);
		gl.glDisable(GL10.GL_DITHER);

		System.out.println("T59 GameRenderer onSurf created");

		setTimeParisAlgus();

		tee = new TSAknad(BHEngine.context, BHEngine.TEE_FILE_ID[0]);
		tee.loadTexture(gl, BHEngine.ASFALTpicID[0], BHEngine.context, false);
		tee.setMitmesTex(0);
		tee.setBlend(false);

		iMinuAutoID = BHEngine.iGaraaziAuto;

		// HUD
		BHEngine.iObjektiOsuti = 0;
		BHEngine.iOsutiLiitja = 0;
		BHEngine.Distance = 0;
		BHEngine.iAarOsuti = 0;
		BHEngine.pluss10 = new BHRuut4x4();
		BHEngine.pluss10.loadTexture(gl, BHEngine.puss10textuur, BHEngine.context);
		BHEngine.pluss10.setLightBlend(false);
		BHEngine.pluss10.setBlend(true);
		BHEngine.pluss10R = new BHRuut4x4();
		BHEngine.pluss10R.loadTexture(gl, BHEngine.puss10textuurR, BHEngine.context);
		BHEngine.pluss10R.setLightBlend(false);
		BHEngine.pluss10R.setBlend(true);

		BHEngine.minuAuto.setCrashed(false);
		BHEngine.iAutosidMax = Settingud.GetPrefInt("autosid", BHEngine.context);
		if (BHEngine.iAutosidMax < 4)
			BHEngine.iAutosidMax = 24;
		BHEngine.iVoimendiMax = Settingud.GetPrefFloat("voimendimax", BHEngine.context, 4f);
		if (BHEngine.iVoimendiMax < 1)
			BHEngine.iVoimendiMax = 4f;
		BHEngine.iVoimendiMin = Settingud.GetPrefFloat("voimendimin", BHEngine.context, -1f);
		if (BHEngine.iVoimendiMin == 0)
			BHEngine.iVoimendiMin = -1f;
		BHEngine.autosidLowPerfMin = Settingud.GetPrefInt("lowperfmin", BHEngine.context);
		if (BHEngine.autosidLowPerfMin == 0)
			BHEngine.autosidLowPerfMin = 6;
		vVoimendiMax = 1;
		vVoimendiMin = 1;
		BHEngine.minuAuto.initCarSettingsByID(BHEngine.iGaraaziAuto,
				BHEngine.minuAuto.createUpgrade_sVaartusSettingutele(BHEngine.iGaraaziAuto));

		BHEngine.fUpgrader = BHEngine.fUpgrader + BHEngine.fUpgraderSamm;

		if (BHEngine.autoVari == null) {
			BHEngine.autoVari = new BHRuutDynamic[1];
			BHEngine.autoVari[0] = new BHRuutDynamic(BHEngine.context, BHEngine.autoVariCol[0]);
		}
		BHEngine.autoVari[0].loadTexture(gl, BHEngine.autoVariPIC[0], BHEngine.context, false);
		BHEngine.autoVari[0].setBlend(true);
		BHEngine.autoVari[0].setLightBlend(false);

		if (klaasZ == null) {
			klaasZ = new BHRuutDynamic(BHEngine.context, BHEngine.klaasZOBJ);
		}
		klaasZ.loadTexture(gl, BHEngine.klaasZPIC, BHEngine.context, false);
		klaasZ.setBlend(true);

		soidumusaClock = soidumusaClockMax / 3;
		// reset
		BHEngine.FSCORE = 0;

		BHEngine.muru = new TSAknad[11];
		for (int i = 0; i < BHEngine.muru.length; i++) {
			BHEngine.muru[i] = new TSAknad(BHEngine.context, BHEngine.MURU_FILE_ID[i]);
			BHEngine.muru[i].loadTexture(gl, BHEngine.MURUpicID[i], BHEngine.context);
			BHEngine.muru[i].setBlend(false);
		}

		if (BHEngine.autogr == null) {
			BHEngine.autogr = new BH3DObject[BHEngine.iAutoTyype + 1];
			System.out.println("T11 mang uus autogr" + BHEngine.iAutoTyype + "1");
		} else {
			System.out.println("T11 mang jaab senine autogr");
		}
		for (int i = 0; i < BHEngine.autogr.length; i++) {
			if (BHEngine.autogr[i] == null) {
				BHEngine.autogr[i] = new BH3DObject(BHEngine.context, "foc.", BHEngine.focusVert[i]);
			}
			BHEngine.autogr[i].loadTexture(gl, BHEngine.autokerePIC[i], BHEngine.context, true);
		}

		// /// autotagaosa
		if (BHEngine.autotagaosa == null) {
			BHEngine.autotagaosa = new BH3DObject[BHEngine.autogr.length];
		}
		for (int i = 1; i < BHEngine.autogr.length; i++)// algab 1
		{
			if (BHEngine.autotagaosa[i] == null) {
				if (BHEngine.TEST == 765) {
					System.out.println("L11 tagaosa write :" + BHEngine.autonimi[i] + "tagaosapk");
					BHEngine.autotagaosa[i] = new BH3DObject(BHEngine.context, BHEngine.autotagaosaID[i], "/focus1",
							BHEngine.autonimi[i] + "tagaosapk");

				}

				else if (i != 9) {
					System.out.println("L11 tagaosa pakitult lugemine :"
							+ BHEngine.context.getResources().getResourceName(BHEngine.autotagapk[i]));

					BHEngine.autotagaosa[i] = new BH3DObject(BHEngine.context, "foc.", BHEngine.autotagapk[i]);
				} else

				{
					BHEngine.autotagaosa[i] = new BH3DObject(BHEngine.context, BHEngine.autotagaosaID[i]);
				}
			}
			BHEngine.autotagaosa[i].setTexture(BHEngine.autogr[i].getTexture());
		}

		// /// autoesiosa
		if (BHEngine.autoesiosa == null) {
			BHEngine.autoesiosa = new BH3DObject[BHEngine.autogr.length];
		}
		if (BHEngine.autoseest == null) {
			BHEngine.autoseest = new BH3DObject[BHEngine.autogr.length];
		}

		// k6igi autode jaoks - sees ja esi
		for (int i = 1; i < BHEngine.autogr.length; i++)// algab 1
		{
			// seest
			if (BHEngine.autoseest[i] == null) {
				BHEngine.autoseest[i] = new BH3DObject(BHEngine.context, BHEngine.autoseestOBJ[i]);
			}
			BHEngine.autoseest[i].loadTexture(gl, BHEngine.autoseestPIC[i], BHEngine.context, false);

			// esi
			if (BHEngine.autoesiosa[i] == null) {

				if (BHEngine.TEST == 765) {
					System.out.println("L11 loeb kirjutab pakitult esiosa " + BHEngine.autonimi[i] + " file:"
							+ BHEngine.context.getResources().getResourceEntryName(BHEngine.autoesiosaID[i]));

					BHEngine.autoesiosa[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosaID[i], "/focus1",
							BHEngine.autonimi[i] + "esiosa");
				} else if (i != 9) {
					System.out.println("L11 loeb pakitult esiosa " + BHEngine.autonimi[i]);

					BHEngine.autoesiosa[i] = new BH3DObject(BHEngine.context, "foc.", BHEngine.autoeespk[i]);
				} else {
					System.out.println("L11 loeb lahtiselt esiosa " + BHEngine.autonimi[i]);
					BHEngine.autoesiosa[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosaID[i]);
				}
			}
			BHEngine.autoesiosa[i].setTexture(BHEngine.autogr[i].getTexture());
		}

		// ESI SODI
		if (BHEngine.autoesiosav == null) {
			System.out.println("L98 esiosade m\u00e4lueraldus");

			BHEngine.autoesiosav = new BH3DObject[BHEngine.autoesiosavID.length];
			BHEngine.autoesiosap = new BH3DObject[BHEngine.autoesiosavID.length];
			BHEngine.autoesiosavsodi = new BH3DObject[BHEngine.autoesiosavID.length];
			BHEngine.autoesiosapsodi = new BH3DObject[BHEngine.autoesiosavID.length];
		}

		System.out.println("L11 esiosade lugemine");

		for (int i = 0; i < BHEngine.autoeeseraldib.length; i++) {
			if (BHEngine.autoeeseraldib[i]) {
				if (BHEngine.TEST == 765) {

					System.out.println("L11 write esiosa:i=" + i);
					BHEngine.autoesiosav[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosavID[i], "/focus1",
							BHEngine.autonimi[i] + "esiv");
					BHEngine.autoesiosap[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosapID[i], "/focus1",
							BHEngine.autonimi[i] + "esip");

					BHEngine.autoesiosavsodi[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosavsodiID[i],
							"/focus1", BHEngine.autonimi[i] + "evsodi");
					BHEngine.autoesiosapsodi[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosapsodiID[i],
							"/focus1", BHEngine.autonimi[i] + "epsodi");
				} else if (BHEngine.TEST != 764) {

					System.out.println("L11 loeb pakkitult esiosa:i=" + i);
					BHEngine.autoesiosav[i] = new BH3DObject(BHEngine.context, "foc.", BHEngine.autoeesvasakpk[i]);
					BHEngine.autoesiosap[i] = new BH3DObject(BHEngine.context, "foc.", BHEngine.autoeesparempk[i]);
					BHEngine.autoesiosavsodi[i] = new BH3DObject(BHEngine.context, "foc.",
							BHEngine.autoeesvasaksodipk[i]);
					BHEngine.autoesiosapsodi[i] = new BH3DObject(BHEngine.context, "foc.",
							BHEngine.autoeesparemsodipk[i]);

				} else {
					System.out.println("L11 loeb tavaliselt esiosa:i=" + i);

					BHEngine.autoesiosav[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosavID[i]);
					BHEngine.autoesiosap[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosapID[i]);
					BHEngine.autoesiosavsodi[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosavsodiID[i]);
					BHEngine.autoesiosapsodi[i] = new BH3DObject(BHEngine.context, BHEngine.autoesiosapsodiID[i]);
				}
				System.out.println("L11 loeti:" + i + " esiosad");

				// TEXTUUR
				BHEngine.autoesiosav[i].setTexture(BHEngine.autogr[i].getTexture());
				BHEngine.autoesiosap[i].setTexture(BHEngine.autogr[i].getTexture());
				BHEngine.autoesiosavsodi[i].setTexture(BHEngine.autogr[i].getTexture());
				BHEngine.autoesiosapsodi[i].setTexture(BHEngine.autogr[i].getTexture());
			}
		}

		// PIDURITULED
		if (BHEngine.pidurituled == null) {
			BHEngine.pidurituled = new BH3DObject[8];
		}
		for (int i = 0; i < BHEngine.pidurituled.length; i++) {
			if (BHEngine.pidurituled[i] == null) {
				BHEngine.pidurituled[i] = new BH3DObject(BHEngine.context, BHEngine.autopidurituledOBJ[i]);
				System.out.println("F21 pidurituli loetud:" + i);
			}
			if (i == 0 || i == 7) {
				BHEngine.pidurituled[i].loadTexture(gl, BHEngine.autopidurituledPIC[i], BHEngine.context, false);
			} else
				BHEngine.pidurituled[i].setTexture(BHEngine.pidurituled[0].getTexture());

			BHEngine.pidurituled[i].setBlend(true);
			BHEngine.pidurituled[i].setLightBlend(true);
		}

		// VASAK
		if (BHEngine.suundVasak == null) {
			BHEngine.suundVasak = new BH3DObject[9];
		}
		for (int i = 0; i < BHEngine.suundVasak.length; i++) {
			if (i > 4) {
				if (BHEngine.suundVasak[i] == null) {
					BHEngine.suundVasak[i] = new BH3DObject(BHEngine.context, BHEngine.autosuunakasLeft[i]);
				}
				if (i == 5) {
					BHEngine.suundVasak[i].loadTexture(gl, BHEngine.suunakasPIC[0], BHEngine.context, false);
				} else if (i != 8) {
					BHEngine.suundVasak[i].setTexture(BHEngine.suundVasak[5].getTexture());
				} else {
					BHEngine.suundVasak[i].loadTexture(gl, BHEngine.suunakasPIC[1], BHEngine.context, false);
					System.out.println("F21 loeti suunakas:" + i);
				}

				BHEngine.suundVasak[i].setBlend(true);
				BHEngine.suundVasak[i].setLightBlend(true);
			}
		}

		// PAREM
		if (BHEngine.suundParem == null) {
			BHEngine.suundParem = new BH3DObject[9];
		}
		for (int i = 0; i < BHEngine.suundParem.length; i++) {
			if (i > 4) {
				if (BHEngine.suundParem[i] == null) {
					BHEngine.suundParem[i] = new BH3DObject(BHEngine.context, BHEngine.autosuunakasParem[i]);
				}
				if (i == 5) {
					BHEngine.suundParem[i].setTexture(BHEngine.suundVasak[5].getTexture());
				} else if (i != 8) {
					BHEngine.suundParem[i].setTexture(BHEngine.suundVasak[5].getTexture());
				} else {
					BHEngine.suundParem[i].setTexture(BHEngine.suundVasak[i].getTexture());
				}
				BHEngine.suundParem[i].setBlend(true);
				BHEngine.suundParem[i].setLightBlend(true);
			}
		}

		// EESLATERNAR
		if (BHEngine.esituled == null) {
			BHEngine.esituled = new BH3DObject[5];
		}
		for (int i = 0; i < BHEngine.esituled.length; i++) {
			if (BHEngine.esituled[i] == null) {
				BHEngine.esituled[i] = new BH3DObject(BHEngine.context, BHEngine.autoESITULEDID[i]);
			}
			if (i == 0)
				BHEngine.esituled[i].loadTexture(gl, BHEngine.autodESITULEDPIC, BHEngine.context, false);
			else
				BHEngine.esituled[i].setTexture(BHEngine.esituled[0].getTexture());

			BHEngine.esituled[i].setBlend(true);
			BHEngine.esituled[i].setLightBlend(true);
		}

		if (BHEngine.TEST == BHEngine.TESTPEALTVAADENORM) {
			BHEngine.DistanceSammAutosid = 0.01f;
		} else {
			BHEngine.DistanceSammAutosid = Settingud.GetPrefFloat("autosidsamm", BHEngine.context, 0.2f);
		}

		BHEngine.DistanceSammAutosid = 0.05f;

		BHEngine.dz[0] = 120f;
		BHEngine.dz[1] = 80f;
		BHEngine.dz[2] = 40f;

		BHEngine.dzPikkus = 40f;
		BHEngine.dzMaxI = 0;
		BHEngine.bUusMang = true;
		BHEngine.fUdususAjutine = 0;
		BHEngine.minuAuto.bCrashedBetooni = false;

		BHEngine.fVasakuKaameraDX = 0f;
		BHEngine.bVasakKaamera = false;

		BHEngine.kaamera_dz_tunnel = -1.9f;
		BHEngine.kaamera_dy_tunnel = 0.0f;
		BHEngine.kaamera_korgus_tunnel = 1.5f;
		BHEngine.kaamera_korgus = BHEngine.kaamera_korgus_tunnel;

		BHEngine.dzDistance = 90.00f;
		BHEngine.AutodXKylgSamm = 0f;

		BHEngine.dzKirjeid = BHEngine.dz.length;

		BHEngine.autoratas = new BH3DObject[4];
		for (int i = 0; i < 4; i++) {
			BHEngine.autoratas[i] = new BH3DObject(BHEngine.context, BHEngine.autoratasOBJ[i]);
		}
		for (int i = 0; i < 4; i++) {
			BHEngine.autoratas[i].loadTexture(gl, BHEngine.autoratasPIC[i], BHEngine.context, false);
		}

		if (BHEngine.autod == null) {

			if (BHEngine.TEST == BHEngine.TESTPEALTVAADENORM) {
				BHEngine.autod = new Auto[80];
			}

			else {
				BHEngine.autod = new Auto[BHEngine.iAutosidMax];
			}
		} // esimene kord
		BHEngine.autosid = BHEngine.autod.length;
		BHEngine.autosidPraegu = 4;

		BHEngine.distanceNext = BHEngine.iAlgDistanceautodeta;
		BHEngine.dzUdusus = BHEngine.dzUdususMin;

		BHEngine.autosid = BHEngine.autod.length;

		if (BHEngine.TEST == BHEngine.TESTPEALTVAADENORM) {
			BHEngine.AutodeVisibilityKaugus = 200f;
			vVoimendi = vVoimendiMax;
		}

		for (int i = 0; i < BHEngine.autosid; i++)
		{
			if (BHEngine.autod[i] == null)
			{
				BHEngine.autod[i] = new Auto(BHEngine.AutodeVisibilityKaugus);
				BHEngine.autod[i].doSetJalitusMaxKiirusKoef(BHEngine.fMaxJalitusKiiruskoef);
			}

			BHEngine.autod[i].ID = i;
			BHEngine.autod[i].setMaxAutoTyype(BHEngine.iAutoTyype + 1);
			BHEngine.autod[i].setAutoID(BHEngine.autod[i].getNewAutoID(0));
			BHEngine.autod[i].setKiirusKoef(1.8f);
			BHEngine.autod[i].setCrashed(true);
		}

		// autole reset
		BHEngine.Distance = 0;
		BHEngine.AutoKiirus = 0;
		BHEngine.AutoY = 0.1f;

		for (int i = 0; i < BHEngine.autosidPraegu; i++)
		{

			BHEngine.autod[i].setSuund(0);
			BHEngine.autod[i].setEsituledSisse(false);

			if (BHEngine.TEST == 954) {
				BHEngine.autod[i].setTestAuto(true);
			}

			zMax = getMaxZ(BHEngine.autod[i].getSuund());
			BHEngine.autod[i].restart(zMax,BHEngine.minuAuto.get_Kiirus(),BHEngine.autod[i].getAutoID(),iGetMoodsaidAutosid());
			System.out.println("M94 uus auto hoopis siit auto "+i+" suund"+BHEngine.autod[i].getSuund()+" z="+BHEngine.autod[i].get_Z());
		}

		BHEngine.DistanceMaastikNext = BHEngine.Distance + BHEngine.DistanceMaastikNextSamm;

		BHEngine.iPuud = 0;

		BHEngine.minuAuto.setReset();
		for (int i = 0; i < BHEngine.dzPuuID.length; i++) {
			BHEngine.dzPuuID[i] = 0;
		}

		// PUUD
		if (BHEngine.puulehed == null) {
			BHEngine.puulehed = new BH3DObject[19];
		}
		for (int i = 0; i < BHEngine.PUU_LEHED_FILE_ID.length; i++) {
			if (BHEngine.puulehed[i] == null) {
				BHEngine.puulehed[i] = new BH3DObject(BHEngine.context, BHEngine.PUU_LEHED_FILE_ID[i]);
			}
			BHEngine.puulehed[i].loadTexture(gl, BHEngine.PUULEHEDpicID[i], BHEngine.context, false);
			if (i != 4) {
				BHEngine.puulehed[i].setBlend(true);
			} else
				BHEngine.puulehed[i].setBlend(false);
			BHEngine.puulehed[i].setLightBlend(false);
		}

		// / MAED OBJ
		BHEngine.maed = new BH3DObject[10];
		for (int i = 0; i < BHEngine.maed.length; i++) {
			BHEngine.maed[i] = new BH3DObject(BHEngine.context, BHEngine.MAED_OBJ[i]);
			BHEngine.maed[i].loadTexture(gl, BHEngine.MAED_PIC[i], BHEngine.context, true);
			BHEngine.maed[i].setBlend(true);
			BHEngine.maed[i].setLightBlend(false);
		}

		// PILV
		BHEngine.pilv = new BH3DObject(BHEngine.context, BHEngine.PILV_OBJ);
		BHEngine.pilv.loadTexture(gl, BHEngine.PILV_PIC, BHEngine.context, false);
		BHEngine.pilv.setBlend(true);
		BHEngine.pilv.setLightBlend(false);

		if (BHEngine.crashtaevas == null) {
			BHEngine.crashtaevas = new BH3DObject(BHEngine.context, BHEngine.crashTaevasObj);
		}
		BHEngine.crashtaevas.loadTexture(gl, BHEngine.taevasPIC[BHEngine.iTaevasSky], BHEngine.context,false);
		BHEngine.crashtaevas.setBlend(false);
		BHEngine.crashtaevas.setLightBlend(false);

		if (BHEngine.teepiire == null) {
			BHEngine.teepiire = new BH3DObject(BHEngine.context, BHEngine.teepiire_OBJ);
		}
		BHEngine.teepiire.loadTexture(gl, BHEngine.teepiire_PICID, BHEngine.context, true);

		// POSTIKAS
		if (BHEngine.postikad == null) {
			BHEngine.postikad = new BH3DObject(BHEngine.context, BHEngine.postikas_OBJ);
		}
		BHEngine.postikad.loadTexture(gl, BHEngine.postikas_PICID, BHEngine.context, true);
		BHEngine.postikad.setBlend(true);
		BHEngine.postikad.setLightBlend(false);

		// postilanterna
		if (BHEngine.liiklusraam == null) {
			BHEngine.liiklusraam = new BH3DObject(BHEngine.context, BHEngine.liikluspost_OBJ);
		}
		BHEngine.liiklusraam.loadTexture(gl, BHEngine.liikluspost_PICID, BHEngine.context, true);
		BHEngine.liiklusraam.setBlend(true);
		BHEngine.liiklusraam.setLightBlend(false);

		// kiiruspiirangusilt
		if (BHEngine.kiiruspiirang == null) {
			BHEngine.kiiruspiirang = new BH3DObject[4];
		}
		for (int i = 0; i < BHEngine.kiiruspiirang.length; i++) {
			if (BHEngine.kiiruspiirang[i] == null) {
				BHEngine.kiiruspiirang[i] = new BH3DObject(BHEngine.context, BHEngine.kiiruspiirang_OBJ);
			}
			BHEngine.kiiruspiirang[i].loadTexture(gl, BHEngine.kiiruspiirang_PICID[i], BHEngine.context, true);
			BHEngine.kiiruspiirang[i].setLightBlend(false);
			BHEngine.kiiruspiirang[i].setBlend(true);
		}

		// trahvid
		if (textureLoader == null) {
			textureLoader = new SFTextures(gl, 12);
		}
		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.trahv500SPEEDPIC, BHEngine.context,
				tekstuurid.trahv500.getValue() + 1);
		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.trahv1000SPEEDPIC, BHEngine.context,
				tekstuurid.trahv1000.getValue() + 1);

		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.trahv1000TUNNELPIC, BHEngine.context,
				tekstuurid.trahvtunnel.getValue() + 1);

		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.trahv1000DISTANCEPIC, BHEngine.context,
				tekstuurid.trahvdistance.getValue() + 1);

		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.vilkurhaloPICBLUE, BHEngine.context,
				tekstuurid.haloBLUE.getValue() + 1);
		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.vilkurhaloPICRED, BHEngine.context,
				tekstuurid.haloRED.getValue() + 1);

		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.BMW, BHEngine.context,
				tekstuurid.bmw.getValue() + 1);
		trahvitekstuurid = textureLoader.loadTexture(gl, BHEngine.BMWPOL, BHEngine.context,
				tekstuurid.bmwpol.getValue() + 1);

		// ROOL
		if (BHEngine.rool == null) {
			BHEngine.rool = new BHRuutDynamic[10];
		}
		for (int i = 0; i < BHEngine.rool.length; i++) {
			if (BHEngine.rool[i] == null) {
				BHEngine.rool[i] = new BHRuutDynamic(BHEngine.context, BHEngine.autoRool[i]);
			}
			BHEngine.rool[i].loadTexture(gl, BHEngine.autoRoolPIC[i], BHEngine.context, false);
			BHEngine.rool[i].setBlend(true);
			BHEngine.rool[i].setLightBlend(false);
		}
		// spidoKATE
		BHEngine.spidokate.loadTexture(gl, BHEngine.spidoKatePIC, BHEngine.context, false);
		BHEngine.spidokate.setBlend(true);
		BHEngine.spidokate.setLightBlend(false);

		if (BHEngine.spidoosuti == null) {
			BHEngine.spidoosuti = new BHRuutDynamic[10];
		}
		for (int i = 5; i < BHEngine.spidoosuti.length; i++)
		{
			if (BHEngine.spidoosuti[i] == null) {
				BHEngine.spidoosuti[i] = new BHRuutDynamic(BHEngine.context, BHEngine.spidoOsuti);
			}
			if (i == 6 || i == 7) {

				BHEngine.spidoosuti[i].loadTexture(gl, BHEngine.spidoOsutiPIC[1], BHEngine.context, false);
			} else
			{
				BHEngine.spidoosuti[i].loadTexture(gl, BHEngine.spidoOsutiPIC[0], BHEngine.context, false);
			}
			BHEngine.spidoosuti[i].setBlend(true);
			BHEngine.spidoosuti[i].setLightBlend(true);
		}

		// $kott
		if (BHEngine.dollarikott == null) {
			BHEngine.dollarikott = new BH3DObject(BHEngine.context, BHEngine.dollarikott_OBJ);
		}
		BHEngine.dollarikott.loadTexture(gl, BHEngine.dollarikott_PICID, BHEngine.context, true);
		BHEngine.dollarikott.setBlend(true);
		BHEngine.dollarikott.setLightBlend(false);

		// $ring
		if (BHEngine.dollariring == null) {
			BHEngine.dollariring = new BH3DObject(BHEngine.context, BHEngine.dollarikott_OBJ);
		}
		BHEngine.dollariring.loadTexture(gl, BHEngine.dollariring_PICID, BHEngine.context, true);
		BHEngine.dollariring.setBlend(true);
		BHEngine.dollariring.setLightBlend(true);

		if (BHEngine.d500 == null) {
			BHEngine.d500 = new BH3DObject(BHEngine.context, BHEngine.dollarikott_OBJ);
		}
		BHEngine.d500.loadTexture(gl, BHEngine.dollar500_PIC, BHEngine.context, false);
		BHEngine.d500.setBlend(true);
		BHEngine.d500.setLightBlend(false);

		// 500
		if (BHEngine.trahv500 == null) {
			BHEngine.trahv500 = new BH3DObject(BHEngine.context, BHEngine.trahv500_OBJ);
		}
		BHEngine.trahv500.setTexture(trahvitekstuurid[tekstuurid.trahv500.getValue()]);
		BHEngine.trahv500.setBlend(false);
		BHEngine.trahv500.setLightBlend(false); // ei kiirgu

		// VILKURID
		if (BHEngine.vilkurid == null) {
			BHEngine.vilkurid = new BH3DObject(BHEngine.context, BHEngine.vilkurid_OBJ);
		}
		BHEngine.vilkurid.loadTexture(gl, BHEngine.vilkuridPIC, BHEngine.context, false);
		BHEngine.vilkurid.setBlend(false);
		BHEngine.vilkurid.setLightBlend(false);

		if (BHEngine.vilkuridparem == null) {
			BHEngine.vilkuridparem = new BH3DObject(BHEngine.context, BHEngine.vilkuridparem_OBJ);
		}
		BHEngine.vilkuridparem.loadTexture(gl, BHEngine.vilkuridparemPIC, BHEngine.context, false);

		BHEngine.vilkuridparem.setBlend(true);
		BHEngine.vilkuridparem.setLightBlend(true);

		if (BHEngine.vilkuridvasak == null) {
			BHEngine.vilkuridvasak = new BH3DObject(BHEngine.context, BHEngine.vilkuridvasak_OBJ);
		}
		BHEngine.vilkuridvasak.loadTexture(gl, BHEngine.vilkuridvasakPIC, BHEngine.context, false);
		BHEngine.vilkuridvasak.setBlend(true);
		BHEngine.vilkuridvasak.setLightBlend(true);

		// VILKURHALO1
		if (BHEngine.vilkurhalo == null) {
			BHEngine.vilkurhalo = new BH3DObject(BHEngine.context, BHEngine.vilkurhalo_OBJ);
		}
		BHEngine.vilkurhalo.setTexture(trahvitekstuurid[tekstuurid.haloBLUE.getValue()]);
		BHEngine.vilkurhalo.setBlend(true);
		BHEngine.vilkurhalo.setLightBlend(true);

		if (BHEngine.write == null) {
			BHEngine.write = new BHScreen();
		}

		if (BHEngine.maastik == null) {
			BHEngine.maastik = new BHRuut();
		}
		BHEngine.maastik.loadTexture(gl, BHEngine.MAASTIK_TEXTUUR_ID, BHEngine.context, false);
		BHEngine.maastik.setCoords(-4f, 4f, 0f, 0f, -4f, 4f);

		BHEngine.maastik.setBlend(false);

		// klaasid
		if (BHEngine.klaas == null) {
			BHEngine.klaas = new BH3DObject[9];
		}
		for (int i = 5; i < BHEngine.klaas.length; i++) {
			if (BHEngine.klaas[i] == null) {
				BHEngine.klaas[i] = new BH3DObject(BHEngine.context, BHEngine.klaas_OBJ[i]);
			}
			BHEngine.klaas[i].loadTexture(gl, BHEngine.klaas_PIC[0], BHEngine.context, true);
			BHEngine.klaas[i].setBlend(true);
			BHEngine.klaas[i].setLightBlend(false);
		}

		BHEngine.iTaevasSkyMax = BHEngine.taevasPIC.length - 1;

		if (BHEngine.taevas == null)
			BHEngine.taevas = new BHRuutDynamic[BHEngine.iTaevasSkyMax + 1];

		for (int i = 0; i < BHEngine.taevas.length; i++) {
			if (BHEngine.taevas[i] == null)
				BHEngine.taevas[i] = new BHRuutDynamic(BHEngine.context, BHEngine.taevascol);
			BHEngine.taevas[i].loadTexture(gl, BHEngine.taevasPIC[i], BHEngine.context, false);
			BHEngine.taevas[i].setBlend(false);
		}

		// uus taust
		if (BHEngine.iTaevasSky > BHEngine.iTaevasSkyMax)
			BHEngine.iTaevasSky = 0;
		BHEngine.iTaevasSky++;

		BHEngine.iTaevasSky = r.nextInt(7);

		if (BHEngine.iGaraaziAuto == 7) {
			BHEngine.autogr[BHEngine.iGaraaziAuto].setTexture(trahvitekstuurid[tekstuurid.bmwpol.getValue()]);
		} else {
			BHEngine.autogr[7].setTexture(trahvitekstuurid[tekstuurid.bmwpol.getValue()]);
		}
		for (int i = 1; i < trahvitekstuurid.length; i++) {
			System.out.println("M72 tekstuur " + i + ". =" + trahvitekstuurid[i]);
		}

		BHEngine.lx = 0;
		BHEngine.lz = -1;

		if (BHEngine.TEST == 754) {
			BHEngine.dzUdususMax = 0;
		}

		BHEngine.ClockAlgus = 0;
		BHEngine.ClockAlgus = BHEngine.ClockAlgusMax;
		BHEngine.ClockAlgusSekundid = BHEngine.ClockAlgusSekundidMax;
		BHEngine.ClockAlgusDisplayStatus = 0;
		BHEngine.bAlgus = true;
		BHEngine.bGaraazJookseb = false;

		BHEngine.ClockStatusTagurpidi = BHEngine.ClockAlgusSekundidMax;

		if (BHEngine.iGaraaziAuto == 0) {
			BHEngine.iGaraaziAuto = 5;
		}
		System.out.println("L98 GriAuto enne h\u00e4\u00e4lt=" + BHEngine.iGaraaziAuto);

		if (BHEngine.iGaraaziAuto == 7) {
			BHEngine.HELI_KOPTERMOOTOR_ID = BHEngine.HELI_MOOTOR_BMW_ID;
		}
		if (BHEngine.iGaraaziAuto == 6) {
			BHEngine.HELI_KOPTERMOOTOR_ID = BHEngine.HELI_MOOTOR_FOCUS_ID;
		}
		if (BHEngine.iGaraaziAuto == 5) {
			BHEngine.HELI_KOPTERMOOTOR_ID = BHEngine.HELI_MOOTOR_ELEKTRO_ID;
		}
		if (BHEngine.iGaraaziAuto == 8) {
			BHEngine.HELI_KOPTERMOOTOR_ID = BHEngine.HELI_MOOTOR_YARIS_ID;
		}
		BHEngine.iDefaultAuto = BHEngine.iGaraaziAuto;

		BHEngine.minuAuto.setEsiZ(BHEngine.iGaraaziAuto);

	}
}
