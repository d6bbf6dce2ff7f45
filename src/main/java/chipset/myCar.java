package chipset;

import java.util.Random;

import nitro.racing.drift.car.traffic.BHEngine;
import nitro.racing.drift.car.traffic.Olend;
import shooter.predator.action.sniper.tablets.graphic.Settingud;

//minu auto ja liiklusautode ühine osa: asukoht, kiirus, tüübi seaded, suunatuled, avarii nurgad ja edasilükatud heli
public class myCar extends Olend {

	//tüübid 1..9: 1-4 lihtsad liiklusautod, 5-8 garaazi autod (5 elektriauto, 6 focus, 7 bmw ehk politsei, 8 yaris), 9 punane jeep
	private static final String[] sTyybid = {"", "punane", "punane flex", "sinine kaubik", "tnt veok", "elektriauto", "focus", "bmw", "yaris", "punane jeep"};
	private static final float[] fMassid = {1f, 1f, 1.3f, 1.6f, 2f, 1.2f, 1.1f, 1.4f, 0.9f, 1.5f};
	private static final float[] fTippKiirused = {0.1f, 0.09f, 0.1f, 0.08f, 0.07f, 0.15f, 0.17f, 0.19f, 0.14f, 0.11f}; //0.1 = 100 km/h
	protected static final float[] fEsiZd = {0.7f, 0.7f, 0.8f, 0.9f, 1f, 0.7f, 0.75f, 0.8f, 0.65f, 0.8f}; //auto keskelt esiotsani
	private static final float fUpgradeLisa = 0.01f; //iga upgrade'i aste tõstab piirajat 10 km/h
	private static final float fKereKalle = 150f; //kere kalle avariis kiiruse kohta
	private static final int iKaldeSammeMax = 30;

	public static float fSensorJagaja = 100f; //kalde rooli jagaja: mida suurem, seda rahulikum rool

	//käigud 1..6 (0 on neutraal): kiirus = pöörded * ülekanne, pöörded 0.5..2
	protected static final float[] fKaiguYlekanded = {0f, 0.025f, 0.045f, 0.065f, 0.085f, 0.105f, 0.13f};
	protected static final float[] fpoordeSammud = {0f, 0.02f, 0.015f, 0.01f, 0.007f, 0.005f, 0.004f};
	protected static final float[] fpoordeSammudKiirusSees = {0f, -0.005f, -0.004f, -0.003f, -0.002f, -0.0015f, -0.001f}; //piiraja peal pöörded langevad
	protected static final int iKaike = 6;
	protected static final float fpidurdusKoef = 0.985f;

	protected Random r = new Random();
	protected final float fNahtavusKaugus;
	public int autoTyyp = 0;
	protected float AutoKiirusPiiraja = 0f;
	protected float fMass = 1f;
	protected float fEsiZ = 0.7f;

	public float x = 0f;
	public float y = 0.1f; //auto kõrgus tee kohal
	public float z = 0f;
	protected float fXSamm = 0f;
	protected float fkiirus = 0f;
	public boolean bVisible = false;
	public boolean bCrashed = false;
	public boolean bCrashedBetooni = false;

	private boolean bSuundVasak = false;
	private boolean bSuundParem = false;
	private boolean bOhukad = false;
	private boolean bRelee = false;

	public boolean bAvariVasakNurkSodi = false;
	public boolean bAvariiParemNurkSodi = false;
	public float fAvariiNurkKalleEtteTaha = 0f;
	public float fAvariiNurkXkalleettetaha = 0f;
	public float fAvariiNurkYvasakuleparemale = 0f;
	public float fAvariiNurkZkallevasakparem = 0f;
	private int iAvariiKaldeSamme = 0;

	public boolean bHELI_POSTPONED = false;
	private int iPostHeliRida = 0;
	private float fPostPonedVol = 0f;

	public myCar(float fNahtavusKaugus) {
		this.fNahtavusKaugus = fNahtavusKaugus;
	}

	public void setVisibility(boolean visible) {
		bVisible = visible;
	}

	public float get_X() { return x; }
	public float get_Z() { return z; }
	public void setX(float fx) { x = fx; }
	public float getXSamm() { return fXSamm; }
	public void setXSamm(float fSamm) { fXSamm = fSamm; }
	public float get_Kiirus() { return fkiirus; }
	public void set_Kiirus(float fKiirus) { fkiirus = fKiirus; }
	public float getMass() { return fMass; }
	public String getTyypnimi() { return sTyybid[autoTyyp]; }
	public int iGetSpeed() { return (int) (AutoKiirusPiiraja * 1000f); } //piiraja km/h

	public void setCrashed(boolean crashed) {
		bCrashed = crashed;
	}

	//tüübi mass ja tippkiirus, garaazi upgrade'id tõstavad piirajat
	public void initCarSettingsByID(int iID, int iUpgrade) {
		autoTyyp = iID;
		fMass = fMassid[iID];
		AutoKiirusPiiraja = fTippKiirused[iID] + iUpgrade * fUpgradeLisa;
	}

	//selle auto upgrade'i aste, mille garaaz seadetesse salvestas
	public int createUpgrade_sVaartusSettingutele(int iID) {
		return Settingud.GetPrefInt("upgrade" + iID, BHEngine.context);
	}

	public void setEsiZ(int iID) {
		fEsiZ = fEsiZd[iID];
	}

	//rida 0..3, mille keskjoonele auto x kõige lähemal
	public int getRidaArvatavMinuRida() {
		int iRida = 0;
		for (int i = 1; i < BHEngine.autodeX.length; i++) {
			if (x > (BHEngine.autodeX[i - 1] + BHEngine.autodeX[i]) / 2f) iRida = i;
		}
		return iRida;
	}

	//suunatuled: relee lülitab tulesid vilkuma, ohutuled vilguvad mõlemalt poolt
	public void doSuunakaRelee() { bRelee = !bRelee; }
	public boolean bVasakVilgub() { return bRelee && (bSuundVasak || bOhukad); }
	public boolean bParemVilgub() { return bRelee && (bSuundParem || bOhukad); }
	public void setSuundVasak(boolean bSees) { bSuundVasak = bSees; }
	public void setSuundParem(boolean bSees) { bSuundParem = bSees; }
	public void setOhukadPeale(boolean bSees) { bOhukad = bSees; }

	//heli mängitakse hiljem (activity), siin ainult jäetakse meelde
	public void doHELI_Postponed(int iHeliID, float fVol) {
		iPostHeliRida = iHeliID;
		fPostPonedVol = fVol;
		bHELI_POSTPONED = true;
	}
	public void doPostPonedHeliDone() { bHELI_POSTPONED = false; }
	public int iGetPostHeliRida() { return iPostHeliRida; }
	public float fGetPostPonedVol() { return fPostPonedVol; }

	//kokkupõrke nurgad teise auto asukoha, kiiruse, massi ja suuna järgi (suund > 1 on vastutulija), löögipoolne esinurk on sodi
	public void setAvariiNurgad(float fTeiseX, float fTeiseKiirus, float fTeiseMass, int iTeiseSuund) {
		float fLook = (iTeiseSuund > 1 ? fkiirus + fTeiseKiirus : Math.abs(fkiirus - fTeiseKiirus)) * fTeiseMass / (fMass + fTeiseMass);
		float fPool = Math.signum(fTeiseX - x); //+1 löök vasakult (+x), -1 paremalt
		bAvariVasakNurkSodi = fPool >= 0f;
		bAvariiParemNurkSodi = fPool <= 0f;
		fAvariiNurkXkalleettetaha = fLook * 300f;
		fAvariiNurkYvasakuleparemale = -fPool * fLook * 400f;
		fAvariiNurkZkallevasakparem = fPool * fLook * 200f;
		doSetAvariiKalleEtteTaha();
	}

	//kere kaldub oma kiiruse võrra ette ja tuleb iKaldeSammeMax sammuga tagasi
	public void doSetAvariiKalleEtteTaha() {
		fAvariiNurkKalleEtteTaha = fkiirus * fKereKalle;
		iAvariiKaldeSamme = iKaldeSammeMax;
	}

	public boolean bGetAvariiKaldeSammud() { return iAvariiKaldeSamme > 0; }

	public void doAvariiKaldeSammud() {
		if (iAvariiKaldeSamme > 0) {
			fAvariiNurkKalleEtteTaha -= fAvariiNurkKalleEtteTaha / iAvariiKaldeSamme;
			iAvariiKaldeSamme--;
		}
	}

	public void doAvariiNurgadReset() {
		bAvariVasakNurkSodi = bAvariiParemNurkSodi = false;
		fAvariiNurkKalleEtteTaha = fAvariiNurkXkalleettetaha = fAvariiNurkYvasakuleparemale = fAvariiNurkZkallevasakparem = 0f;
		iAvariiKaldeSamme = 0;
	}

	//laupkokkupõrkel lükatakse auto teisest eemale: mida kiirem löök ja raskem teine, seda rohkem
	public void doSetSammXLaubakal(float fLoogiKiirus, float fTeiseX, float fTeiseMass) {
		fXSamm = (x - fTeiseX) * fLoogiKiirus * fTeiseMass / fMass;
	}
}
