package nitro.racing.drift.car.traffic;

import chipset.myCar;

//liiklusauto: sõidab oma reas, vahetab ridu, pidurdab ja kiirendab; minu auto seisab z=AutoZOrigin juures ja
//liiklus liigub tema suhtes: z muutub kaadris (oma kiirus - minu kiirus) * fKiirusKoef
public class Auto extends myCar {

	private static final int LIHTSAID = 4; //tüübid 1..4, suuremad on moodsad
	private static final int MOODSAID_MAX = 4; //rohkem moodsaid korraga teel ei lasta
	private static final int POLITSEI_ID = 7;
	private static final float KIIRENDUS = 0.0005f; //kaadris
	private static final float PIDURDUS = 0.0005f;
	private static final float TUGEV_PIDURDUS = 0.0015f;
	private static final float KORRIGEERIMINE = 0.005f; //doKorrigeeriKiirust samm
	private static final float AVARII_SUMMUTUS = 0.95f; //avariis kiirus, külgsamm ja pöörlemine kahanevad
	private static final int AVARII_SAMME = 600; //avariis auto kaob nii mitme kaadri pärast
	private static final int PIDURDAJA_MAX = 60; //tugev pidurdus (kets) kestab kuni
	private static final int OTSE_SAMME = 60;
	private static final int POLITSEI_KIIRENDUS = 30;
	private static final int TAGASI_SAMME = 20; //katkenud reavahetuse järel rea keskele
	private static final float AUTODE_VAHE = 10f; //uus auto rea viimasest vähemalt nii kaugele
	private static final float AUTO_LAIUS = 0.3f; //pool laiusest
	private static final float TEEANDMISE_KAUGUS = 10f;

	public int ID = 0;
	public int HELI_RIDA = 0;
	public int KETSI_HELIRIDA = 0;
	public int iKetsHeliStatus = 0; //0 vaikus, 1 alusta, 2 kestab, 3 lõpeta (activity)
	public int iNurk = 0;
	public int iOtseSoita = 0;
	public boolean bAlarmSees = false;
	public boolean bEsituledSees = false;
	public boolean bTuledPolevad = false;
	public boolean bKiirendusSees = false;
	public boolean bKiirendab = false;
	public boolean bKiirendusLoppes = false;
	public boolean bPidurdab = false;
	public boolean bTugevPidurdus = false;
	public boolean bReaVahetusSees = false;
	public boolean bReaVahetusTehtud = false;
	public boolean bOtse = false;
	public boolean bOtseSoitLaksValja = false;
	public boolean bOhtlik = false;
	public boolean bTestAuto = false;

	private int iMaxAutoTyype = LIHTSAID + 1;
	private boolean bPolitseiKutsutud = false;
	private float fKiirusKoef = 1f;
	private float fJalitusMaxKiirusKoef = 1f;
	private float fSoiduKiirus = 0f;
	private int iSuund = 0;
	private int iSuundOrigin = 0;
	private int iTargetSuund = 0;
	private int iLahteRida = 0;
	private int iRidaArvatav = 0;
	private int iReavahetusSammeTeha = 0;
	private int iKiirendusSamme = 0;
	private int iPidurdusSamme = 0;
	private int iPidurdajaCount = 0;
	private int iCrashCounter = 0;
	private int iCrashiaID = -1;
	private boolean bKasLykkan = false;
	private boolean bCloseUp = false;
	private float fNurk = 0f;
	private float fNurkPoordeSamm = 0f;
	private float fXAarParem = -1.6f;
	private float fXAarVasak = 1.6f;
	private String sSelgitus = "";

	public Auto(float fNahtavusKaugus) {
		super(fNahtavusKaugus);
	}

	public void setMaxAutoTyype(int iTyype) { iMaxAutoTyype = iTyype; }

	//juhuslik tüüp, mitte politsei; kui moodsaid on juba palju, siis lihtsate seast
	public int getNewAutoID(int iMoodsaid) {
		int iTyype = iMoodsaid < MOODSAID_MAX ? iMaxAutoTyype : LIHTSAID + 1;
		int iUus;
		do {
			iUus = 1 + r.nextInt(iTyype - 1);
		} while (iUus == POLITSEI_ID);
		return iUus;
	}

	public void setAutoID(int iID) {
		initCarSettingsByID(iID, 0);
		setEsiZ(iID);
	}
	public int getAutoID() { return autoTyyp; }
	public boolean bIsPolitseiTyypiAuto() { return autoTyyp == POLITSEI_ID; }
	public boolean bIsPolice() { return bIsPolitseiTyypiAuto() && bAlarmSees; } //politsei tööl
	public void askPolice() { bPolitseiKutsutud = true; } //järgmine restart tuleb politseina
	public void dontCallPolice() { bPolitseiKutsutud = false; }
	public void setAlarmSees(boolean bSees) { bAlarmSees = bSees; }
	public void doSetJalitusMaxKiirusKoef(float fKoef) { fJalitusMaxKiirusKoef = fKoef; }
	public void setKiirusKoef(float fKoef) { fKiirusKoef = fKoef; }

	//tippkiirus, häirega politseil jälitamise kordajaga
	public float getMaxKiirus() {
		return bAlarmSees ? AutoKiirusPiiraja * fJalitusMaxKiirusKoef : AutoKiirusPiiraja;
	}

	//auto uuesti teele oma rea (setSuund/SetNewSuundRnd) algusesse, rea viimasest (fZ) eespool;
	//tüüp jääb, v.a politsei (ainult kutsutuna, minu suunas) ja moodne, kui moodsaid on juba liiga palju
	public void restart(float fZ, float fKiirus, int iTyyp, int iMoodsaid) {
		if (bPolitseiKutsutud) {
			iTyyp = POLITSEI_ID;
			iSuund = BHEngine.minuAuto.getRidaArvatavMinuRida() == 1 ? 0 : 1; //minu poole kõrvalreale, sealt keerab minu ette
		} else if (iTyyp == POLITSEI_ID || iTyyp > LIHTSAID && iMoodsaid >= MOODSAID_MAX) iTyyp = getNewAutoID(iMoodsaid);
		bPolitseiKutsutud = false;
		setAutoID(iTyyp);
		iSuundOrigin = iTargetSuund = iLahteRida = iSuund;
		x = BHEngine.autodeX[iSuund];
		z = Math.min(fZ, fNahtavusKaugus) + AUTODE_VAHE * (1f + r.nextFloat()); //rea lõppu, kuid mitte kaugemale kui just nähtavuse taha
		fSoiduKiirus = AutoKiirusPiiraja * (0.5f + 0.3f * r.nextFloat());
		fkiirus = Math.min(fKiirus, fSoiduKiirus);
		fXSamm = fNurkPoordeSamm = 0f;
		iOtseSoita = 0;
		iCrashiaID = -1;
		bCrashed = bAlarmSees = bKiirendusSees = bPidurdab = bTugevPidurdus = bReaVahetusSees = bOtse = bKasLykkan = bCloseUp = false;
		uusManoover();
		doAvariiNurgadReset();
		if (bIsPolitseiTyypiAuto()) setKiirendamine(POLITSEI_KIIRENDUS); //kiirenduse lõpus otsustab renderer, kuhu politsei sõidab
	}

	public void setSuund(int iRida) { iSuund = iRida; }
	public int getSuund() { return iSuund; }
	public int getTargetSuund() { return iTargetSuund; }
	public int getiSuundOrigin() { return iSuundOrigin; }

	//uue auto pool (0-1 minu suund, 2-3 vastassuund): pigem sinna, kus autosid vähem, võimendi lisab vastassuuna kasuks
	public void SetNewSuundRnd(int iVasak, int iParem, int iVoimendi) {
		boolean bVastu = r.nextInt(iVasak + iParem + 2) < iParem + 1 + iVoimendi;
		iSuund = (bVastu ? 2 : 0) + r.nextInt(2);
	}

	//üks kaader: kiirendus, pidurdus, reavahetus, otsesõit ja liikumine minu auto suhtes; false, kui auto läks mängust välja
	public boolean do_Soidab(float fMinuKiirus) {
		bKiirendab = false;
		if (bCrashed) {
			fkiirus *= AVARII_SUMMUTUS;
			fXSamm *= AVARII_SUMMUTUS;
			fNurk += fNurkPoordeSamm;
			fNurkPoordeSamm *= AVARII_SUMMUTUS;
			iCrashCounter--;
		} else {
			if (bKiirendusSees) {
				bKiirendab = fkiirus < getMaxKiirus();
				if (bKiirendab) fkiirus = Math.min(fkiirus + KIIRENDUS, getMaxKiirus());
				bKiirendusLoppes |= --iKiirendusSamme <= 0;
				bKiirendusSees = !bKiirendusLoppes;
			}
			if (bPidurdab) {
				fkiirus = Math.max(0f, fkiirus - (bTugevPidurdus ? TUGEV_PIDURDUS : PIDURDUS));
				if (--iPidurdusSamme <= 0) setPidurdamineValja();
			}
			if (bOtse && --iOtseSoita <= 0) {
				bOtse = false;
				bOtseSoitLaksValja = true;
			}
			fNurk = fXSamm * 300f; //reavahetusel pöörab veidi
		}
		x += fXSamm;
		if (bReaVahetusSees && --iReavahetusSammeTeha <= 0) {
			x = BHEngine.autodeX[iTargetSuund];
			iSuund = iTargetSuund;
			fXSamm = 0f;
			bReaVahetusSees = false;
			bReaVahetusTehtud = true;
		}
		iNurk = (int) fNurk;
		z += ((iSuundOrigin > 1 ? -fkiirus : fkiirus) - fMinuKiirus) * fKiirusKoef;
		bOhtlik = !bKasOmaReas();
		setVisibility(z > -fNahtavusKaugus / 2f && z < fNahtavusKaugus);
		return !(bCrashed && iCrashCounter < 0) && z > -fNahtavusKaugus / 2f && z < 2f * fNahtavusKaugus;
	}

	//kiirus läheneb sõidukiirusele; häirega politsei jälitab minust taga tippkiirusel (ees peatab mind renderer)
	public void doKorrigeeriKiirust(float fMinuKiirus) {
		if (bCrashed || bKiirendusSees || bPidurdab) return;
		float fSiht = bAlarmSees && z < BHEngine.AutoZ ? getMaxKiirus() : fSoiduKiirus;
		fkiirus += Math.max(-KORRIGEERIMINE, Math.min(KORRIGEERIMINE, fSiht - fkiirus));
	}

	//lõpetatud manöövri teade (bKiirendusLoppes, bReaVahetusTehtud, bOtseSoitLaksValja) kestab, kuni
	//renderer (iga kella sammu järel) annab autole uue käsu
	private void uusManoover() {
		bKiirendusLoppes = bReaVahetusTehtud = bOtseSoitLaksValja = false;
	}

	public void setKiirendamine(int iSamme) {
		uusManoover();
		bKiirendusSees = true;
		iKiirendusSamme = iSamme;
	}

	//pidurdamine iSamme kaadrit; käimasolevat pidurdust uus ei muuda
	public void setPidurdamine(int iSamme, boolean bTugev) {
		if (bPidurdab) return;
		uusManoover();
		bPidurdab = true;
		bTugevPidurdus = bTugev;
		iPidurdusSamme = iSamme;
	}

	public void setPidurdamineValja() {
		bPidurdab = bTugevPidurdus = false;
		iPidurdusSamme = 0;
	}

	//tugev pidurdus (rehvid vilistavad) kestab kuni PIDURDAJA_MAX korda, edasi pidurdab tavaliselt
	public void doCountPidurdaja() {
		iPidurdajaCount = bTugevPidurdus ? iPidurdajaCount + 1 : 0;
		if (iPidurdajaCount > PIDURDAJA_MAX) bTugevPidurdus = false;
	}

	//otsesõidu ajal ridu ei vahetata
	public void setSoidaOtse(int iSamme) {
		uusManoover();
		bOtse = true;
		iOtseSoita = iSamme;
	}

	public void setOTseSoitTyhistada() {
		bOtse = false;
		iOtseSoita = 0;
	}

	//jätab reavahetuse pooleli ja sõidab mõnda aega otse
	public void doOtseSoit() {
		setReavahetusValja();
		setSoidaOtse(OTSE_SAMME);
	}

	//reavahetus realt iRida reale iTarget iSamme kaadriga, pärast sõidab kiirusega fKiirus
	public void setReaVahetus(int iSamme, int iRida, int iTarget, float fKiirus) {
		if (bCrashed || bOtse) return;
		fSoiduKiirus = fKiirus;
		if (bReaVahetusSees && iTarget == iTargetSuund) return; //juba teel sinna
		iLahteRida = iRida;
		iTargetSuund = iTarget;
		alustaReaVahetus(iSamme);
	}

	//käimasolev reavahetus lõpeb iSamme kaadriga, reavahetuseta auto läheb oma suuna kõrvalreale
	public void setReaVahetus(int iSamme) {
		if (bCrashed || bOtse) return;
		if (!bReaVahetusSees) {
			iLahteRida = iSuund;
			iTargetSuund = iSuund ^ 1;
		}
		alustaReaVahetus(iSamme);
	}

	private void alustaReaVahetus(int iSamme) {
		uusManoover();
		iReavahetusSammeTeha = Math.max(1, iSamme);
		fXSamm = (BHEngine.autodeX[iTargetSuund] - x) / iReavahetusSammeTeha;
		bReaVahetusSees = true;
	}

	//reavahetus katki: tema rida on see, mille kohal ta on, ja ta läheb selle keskele tagasi
	public void setReavahetusValja() {
		iSuund = iTargetSuund = iLahteRida = getRidaArvatavMinuRida();
		if (bCrashed) {
			bReaVahetusSees = false;
			fXSamm = 0f;
		} else {
			alustaReaVahetus(TAGASI_SAMME);
		}
	}

	public boolean isReaVahetus() { return bReaVahetusSees && iTargetSuund != iSuund; }
	public int iGetReavahetusSammeTeha() { return iReavahetusSammeTeha; }

	//rida, mille auto hõivab: reavahetuses sihtrida
	public void doSetRidaArvatav() { iRidaArvatav = bReaVahetusSees ? iTargetSuund : getRidaArvatavMinuRida(); }
	public int getRidaArvatav() { return iRidaArvatav; }

	//kas auto on oma sõidusuuna pool teed
	public boolean bKasOmaReas() { return (getRidaArvatavMinuRida() > 1) == (iSuundOrigin > 1); }

	//suunatuli reavahetuse suunas (suurem rida on vasakul)
	public void doSuunakateLylitused() {
		setSuundVasak(bReaVahetusSees && iTargetSuund > iLahteRida);
		setSuundParem(bReaVahetusSees && iTargetSuund < iLahteRida);
	}

	public void setEsituledSisse(boolean bSees) { bTuledPolevad = bEsituledSees = bSees; }
	public void doVilgutaEsitulesid() { bEsituledSees = !bEsituledSees; }

	//annab politseile teed: kui politsei (fVahe minust) on lähedal, nihkub oma poole tee äärde, tunnelis seinast kaugemale
	public void votaTeeAarde(float fVahe, boolean bTunnel) {
		if (bReaVahetusSees || Math.abs(fVahe) > TEEANDMISE_KAUGUS) return;
		float fVaru = bTunnel ? 2f * AUTO_LAIUS : AUTO_LAIUS;
		float fAar = iSuundOrigin > 1 ? fXAarVasak - fVaru : fXAarParem + fVaru;
		x += (fAar - x) * 0.05f;
	}

	@Override
	public void setCrashed(boolean crashed) {
		if (crashed && !bCrashed) {
			iCrashCounter = AVARII_SAMME;
			bReaVahetusSees = false;
		}
		super.setCrashed(crashed);
	}

	public void setCrashCounter(int iSamme) { iCrashCounter = iSamme; }
	public int getiCrashCounter() { return iCrashCounter; }
	public void setiCrashiaID(int iID) { iCrashiaID = iID; }
	public int getiCrashiaID() { return iCrashiaID; }
	public void setKasLykkan(boolean bLykkan) { bKasLykkan = bLykkan; }
	public boolean getKasLykkanKedagi() { return bKasLykkan; }

	//1, kui tüübiga iTeiseTyyp auto kohas (fx, fz) puutub seda autot (fVaru võrra laiemalt)
	public int Collision(float fx, float fz, int iTeiseTyyp, float fVaru) {
		boolean bKoos = Math.abs(fx - x) < 2f * AUTO_LAIUS + fVaru && Math.abs(fz - z) < fEsiZ + fEsiZd[iTeiseTyyp] + fVaru;
		return bKoos ? 1 : 0;
	}

	//tagantotsasõit: lükkab kiiruste vahe võrra eessõitjast kõrvale
	public void doSetTagantOtsa(float fEesKiirus, float fEesX, float fEesMass) {
		doSetSammXLaubakal(Math.abs(fkiirus - fEesKiirus), fEesX, fEesMass);
	}

	//ette jäänud auto saab tagumise külgsammu vastupidi, masside suhtes
	public void doSetEtteJaandSammX(float fTagaXSamm, float fTagaMass) {
		fXSamm = -fTagaXSamm * fTagaMass / fMass;
	}

	public void setNurkPoordeSamm(float fSamm) { fNurkPoordeSamm = fSamm; }
	public int getNurkVert() { return (int) (fkiirus * fXSamm * 2000f); } //kere kalle külgsammul
	public void set_ReduceKiirusBy(float fKordaja) { fkiirus *= fKordaja; }

	public void setXAared(float fParem, float fVasak) {
		fXAarParem = fParem;
		fXAarVasak = fVasak;
	}

	public boolean bKasVastuAart() { return x < fXAarParem + AUTO_LAIUS || x > fXAarVasak - AUTO_LAIUS; }

	//põrkab tee äärest tagasi teele
	public void doKorrigeeriKylgPorge() {
		x = Math.max(fXAarParem + AUTO_LAIUS, Math.min(fXAarVasak - AUTO_LAIUS, x));
		fXSamm = -fXSamm / 2f;
	}

	public void setCloseUp(boolean bClose) { bCloseUp = bClose; }
	public boolean getCloseUp() { return bCloseUp; }
	public boolean getKasHeliSees() { return HELI_RIDA != 0; }
	public void setKETSI_HELIRIDA(int iRida) { KETSI_HELIRIDA = iRida; }
	public void setSelgitus(String s) { sSelgitus = s; }
	public String getsSelgitus() { return sSelgitus; }
	public void setTestAuto(boolean bTest) { bTestAuto = bTest; }
	public void setZ(float fz) { z = fz; }
	public boolean bVisible() { return bVisible; }
}
