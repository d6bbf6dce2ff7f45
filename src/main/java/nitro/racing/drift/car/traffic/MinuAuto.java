/*
 * Models the player's car: a revs value (fPoorded) rises with throttle and decays when coasting or
 * braking, speed is revs times the current gear's ratio, and gear changes run as a state machine
 * spread over many calls. doLisaGaasi and doHoogLangeb only request a shift by setting
 * iStatusKaiguVahetus to 1, and doKaiguVahetus must then be called each frame to count it down,
 * change iKaik and match revs to the held speed. Braking, sliding and brake-lock sound are
 * counters advanced once per call, and input is read from static fields in BHEngine.
 */
package nitro.racing.drift.car.traffic;

import chipset.myCar;

public class MinuAuto extends myCar {

/**
 * Revs removed per coasting call, indexed by gear; gear 1's value is also used for every call made
 * during a shift.
 */
private static float[] fKaiguVahenemisKordajad = {0f, 0.0025f, 0.002f, 0.0015f, 0.0012f, 0.0010f, 0.0010f};
/**
 * Per-gear vertical tilt limit and step, returned by getVertMax and getVertSamm; both shrink as
 * the gear rises, e.g. gear 1 gives 2.0 and 0.15.
 */
private static float[] fVertMaxbyKaik = 	{2.5f, 2.0f, 1.5f, 1.0f, 0.5f, 0.25f, 0.0f};
private static float[] fVertSammbyKaik = 	{0.15f, 0.15f, 0.1f, 0.05f, 0.025f, 0.01f, 0.005f};
private static float fVertSammPidur= 0.20f;
private int iKaiguSuund;
public float nurkPoorde;
/**
 * Shift phase: 0 none, 1 requested, 2 counting down, 3 changing gear, 4 finishing; throttle and
 * speed updates are skipped while it is non-zero.
 */
private int iStatusKaiguVahetus = 0;
private int iSammeTeha = 0;
private int iKaik = 1;
private float fKiirus = 0f;
private float fPoorded =0f;
private int iPidurdusCount = 0;
private int iPidurdusCountMax = 10;
public boolean bLibisemine = false;
public boolean bSaanTrahvi = false;
public boolean bPidurdabSuper = false;
private int iPidurdusSuperCounter = 0;
private int iPidurdusSuperCounterMax = 5;
public short iLibisebCount = 0;
private short iLibisebCountMax = 10;
public float fLibisemiseSammX = 0f;
private float xRandSamm = 0f; //kogus mida erakordse libisemise juures x suunas vaja läheb.

public boolean bPidurdusBlokib = false;
public short iBlokkHeliStatus = 0; //0=heli seis ei tee midagi, 1 = mäng tahab aktiveerida heli , 2 = mäng juba segab, kui blokeerumine jätkub, ärge kattuvaid helisid tehke
public int iBlokkHeliRida = 0;
private float fKetsiVolume = 0f;

private boolean bHoogLangema = false;
public float fKiirusLast = 0f;



private float ftahonurk = 0f;
private float ftahoKordaja = 1.05f;

private boolean bVibra = false;//Teatud mootoriheli enne peatumist, võiks vibra öelda.
public float fVibra = 0f;//Teatud mootoriheli enne peatumist, võiks vibra öelda. 0-1


public float fPoordedLast = 0f;
private float minPoorded = .5f;
private float MaxPoorded = 2f;


public  int iAkenKatki = 0; //tarvis autoskoori korral, ütleb kumbb katki läks: 0,1,2 1=esimene , 2 = teine
/**
 * Upshift threshold is 0.85 × 2 = 1.7, and the downshift threshold below is 0.4 × 2 = 0.8.
 */
private float PoordedKaikJargmiseks = .85f*MaxPoorded;
private float allaVahetusPoorded = .4f*MaxPoorded;


public float fKlaasiNurk = 0f; //klaasi nurk kuskohale on löönud

public float nurkPooreSamm = 0f;

//VERT NURK
public float nurkVert = 0f;
public float nurkVertdelta = 0.15f;
public float nurkVertMax = 3f;
public float nurkVertMin = -2f;
private int iHeliRida = 0;

	
	
	
	public MinuAuto(float VisibilityKaugus) {
		super(VisibilityKaugus);
		
		
		
		
		
	}
	
	
	
	/**
	 * A pending shift is not cleared here; setKaikAlgAsend does that.
	 */
	public void setReset()
	{
		   
			iKaik = 1;
			fKiirus=0f;
			fPoorded=0f;
			bVibra = false;
			fVibra = 0f;
			 z = BHEngine.AutoZOrigin;
			    x = BHEngine.AutoX;
   		        bVisible = true;   
   		        bCrashed = false;
   		        	bAvariVasakNurkSodi=false;
   		        	bAvariiParemNurkSodi=false;

		    
		    
	}
	

public boolean getVisible()
{
	return bVisible;
}


public float getVertMax()
{
	return fVertMaxbyKaik[iKaik];
}

public float getVertSamm()
{
	return fVertSammbyKaik[iKaik];
}

public float getVertSammPidur()
{
	return fVertSammPidur;
}

public void setCrashed()
{
	bCrashed = true;
	doKlaasiNurk();
	
	
}


public boolean isVibra()
{
	return bVibra;
}

public void setVibraOn()//Kui auto hakkab vibreerima .. v.a peatumous
{
	bVibra = true;
	
	fVibra += 0.1f;	
	if(fVibra > 0.5f)
	{
		fVibra = 0.5f;
	}
}

public void setSaanTrahvi(boolean saanTrahvi)
{
	bSaanTrahvi = saanTrahvi;
}

public void setAkenKatki(int iAken)
{
	iAkenKatki = iAken;
	
}

@Override
public void setVisibility(boolean visible) {
	bVisible = visible;
	
}



public void doUpdateKiirusByPoordedJaKaik()
{
	// Speed is held during a shift, so revs falling in phase 2 do not slow the car.
	if (iStatusKaiguVahetus ==  0)
	{
	fKiirus  = fPoorded * fKaiguYlekanded[iKaik];	
	}
	
}


public float getKiirus()
{
	return fKiirus;
}

public float fPoorded()
{
	return fPoorded;
}
public void doKlaasiNurk()
{
	
	fKlaasiNurk =  (float)(r.nextInt(10)*10);
	
	
}

public float ftahokas()
{
	// Needle target is (revs − 0.5) scaled by 80 or 160, e.g. revs 1.5 gives 160 in the second
	// case; the needle jumps up to a higher target at once but falls only 1 per call.
	float fRet = fPoorded() - 0.5f;
	if (fRet < 0f)
	{
		fRet = 0f;
	}
	if (autoTyyp == 8)
	{
	fRet = fRet*80f;
	}
	else
	{
		fRet = fRet*160f;
	}
	
	if (ftahonurk < fRet)
	{
				ftahonurk = fRet;
	}
	else 
	{
		if (ftahonurk >0f)
		{
			ftahonurk = ftahonurk - 1f;
		}
	}
	
	return ftahonurk;
}

 public int getMitmesKaik()
 {
	return iKaik;
	 
 }
	
public void doLisaGaasi() {

		if (((iStatusKaiguVahetus == 0) && (!bSaanTrahvi)))
		{
			// Increment per gear comes from one of two tables, the second used once
			// BHEngine.AutoKiirus reaches AutoKiirusPiiraja.
			if (BHEngine.AutoKiirus < AutoKiirusPiiraja)
			{
		    fPoorded += fpoordeSammud[iKaik];
			}
			else
			{
			System.out.println("L69 kiirus sees:"+BHEngine.AutoKiirus+		" kaik "+iKaik+" s:"+fpoordeSammudKiirusSees[iKaik]);
		    fPoorded += fpoordeSammudKiirusSees[iKaik];
			}
		    
		    //NÜÜD KONTROLLID
		    if(fPoorded > PoordedKaikJargmiseks)
		    {
		    	System.out.println("L94p\ufffd\ufffdrded liiga k\ufffdrged:"+fPoorded);
		    	// Revs above 1.7 are capped at 2; below gear iKaike an upshift is requested, and
		    	// fKiirus is fixed from the old ratio so the shift keeps the current speed.
		    	if (fPoorded > MaxPoorded)
		    		
		    	{
		    		fPoorded = MaxPoorded;
		    		
		    	}
		    	if (iKaik < iKaike)
		    	{
		    	iKaiguSuund = 1;
		    fKiirus = fKaiguYlekanded[iKaik] * fPoorded;
		    iStatusKaiguVahetus = 1;
		    	}
		    	
		    }
		    
		  
		    // Below 0.8 revs a downshift is requested, but never from gear 1.
		    if (fPoorded < allaVahetusPoorded)

		    {
		    	System.out.println("L94 p\ufffd\ufffdrded liiga madalad:"+fPoorded);
		    	if ((iStatusKaiguVahetus==0)&&(iKaik > 1))
		    	{
		    		iKaiguSuund = -1;
		    		iStatusKaiguVahetus =	1;
		    	}
		    }
		}

}

public void doLibiseb()
{
	if (iLibisebCount <iLibisebCountMax)
	{
		iLibisebCount ++;
		fLibisemiseSammX = r.nextFloat()*0.01f;
		System.out.println("L93 dolibiseb sammx="+getXSamm());
	
	}
}

public void doJarellibisemine()
{
	// Each call picks a new random step and scales it by 0.9; once the count is 0 the next call
	// zeroes the step and clears bLibisemine.
	if (iLibisebCount != 0){
		iLibisebCount--;
		bLibisemine = true;
		fLibisemiseSammX = r.nextFloat()*0.01f;

		if (iLibisebCount<0)
		{
			iLibisebCount = 0;
			fLibisemiseSammX = 0f;
		}
		System.out.println("L93 jarellibisemine Sammx="+getXSamm()+ "lisasamm "+fLibisemiseSammX);
		fLibisemiseSammX = fLibisemiseSammX*0.9f;
			
	}
	else
	{
		fLibisemiseSammX = 0f;
		bLibisemine = false;
		
		  
	}

	
}

public void setLimisemineValja()
{
	
		iLibisebCount = 0;
		fLibisemiseSammX = 0f;
		bLibisemine = false;
	
	
}

public void setLibisemineSisse(float xSamm)
{
	fLibisemiseSammX = xSamm;
	// A full count means doJarellibisemine gives ten calls of sliding before it stops.
	iLibisebCount = iLibisebCountMax;
	bLibisemine = false;
	System.out.println("L93 libisemine sisse samm="+getXSamm());
	
	
}



/**
 * The flag forces the brake multiplier in doHoogLangeb for this one call without the brake button,
 * then is cleared.
 */
public void doHoogLangeb(boolean hoogLang)
{
	bHoogLangema = hoogLang;
	doHoogLangeb();
	bHoogLangema = false;
	
}


public void doCountPidurdusReset()
{
	iPidurdusCount = 0; bPidurdabSuper = false;
	iPidurdusSuperCounter = 0;
}
public void doCountPidurdus()
{
iPidurdusCount=iPidurdusCount + 1;
// More than 10 consecutive counted calls start the brake-lock sound, only from sound state 0 and
// above speed 0.05.
if (iPidurdusCount > iPidurdusCountMax)
		{//nyyd käivitan suisthelicounterit kui pole veel käivitatud
	if ((iBlokkHeliStatus == 0)&&(getKiirus()>0.05f))
	{
		iBlokkHeliStatus = 1;
		
	}
}
}

public float getfKetsiVolume()
{
	return fKetsiVolume;
}

public float getxRandSamm()
{
	return xRandSamm;
}

public void doCountKetsiVoluum()
{

	// Volume rises 0.1 per call with no cap while the engine's car is in sound state 2, and is
	// zero otherwise or after a crash.
	if (BHEngine.minuAuto.iBlokkHeliStatus == 2)
	{
		fKetsiVolume+=0.1f;
		
	}
	else
	{
		fKetsiVolume = 0f;
	}
	if (bCrashed) {fKetsiVolume = 0f;}
}
public void doVahetaKaikAlla()
{
	if ((iStatusKaiguVahetus==0)&&(iKaik>1))
	{
		iKaiguSuund = -1;
		iStatusKaiguVahetus = 1;
		fPoorded = getPoordedByKiirus();
		System.out.println("M94 ehk vahetab käiku allapoole, et kiiruse tõstmist vältida kiirus:"+fkiirus);
	}
}






public void doHoogLangeb()
{
if (iStatusKaiguVahetus == 0)
{
fPoorded = fPoorded - fKaiguVahenemisKordajad[iKaik];
// Vertical tilt falls 4 × 0.15 = 0.6 per call; a negative tilt is kept only while the brake is
// held.
if (nurkVert > 0f) {
	nurkVert=nurkVert-nurkVertdelta*4f;
}
if (nurkVert<0f)
{
	if (BHEngine.nuppPidurAll){}
	else
	{
		nurkVert = 0f; //kui pidurit ei vajuta
	}
}

if ((BHEngine.nuppPidurAll)||(bHoogLangema))
{
	
	fPoorded = fPoorded*fpidurdusKoef;
	
	
}
// Releasing the brake restarts the brake counters, so the stronger braking needs a fresh stretch
// of braking.
if (!(BHEngine.nuppPidurAll))
{
	iPidurdusSuperCounter = 0; iPidurdusCount = 0; xRandSamm = 0f;
}
if ((BHEngine.nuppPidurAll)&&(!(BHEngine.nuppGaasAll))&&(iStatusKaiguVahetus==0)&&(iKaik>2))
{
	doVahetaKaikAlla();
}

// After more than 10 counted brake calls the multiplier applies twice per call, and every sixth
// such call sets a random sideways step scaled by 0.05 × speed.
if ((BHEngine.nuppPidurAll)&&(iPidurdusCount > iPidurdusCountMax))
{
	fPoorded = fPoorded*fpidurdusKoef;
	bPidurdabSuper = true;
	iPidurdusSuperCounter=iPidurdusSuperCounter+1;
	if (iPidurdusSuperCounter > iPidurdusSuperCounterMax)
	{
		iPidurdusSuperCounter = 0; // reset
		
		xRandSamm = r.nextFloat()*0.05f*getKiirus();
		System.out.println("L95 super pidurduscount="+iPidurdusCount+" super:"+iPidurdusSuperCounter);
		
	}
	
}
else
{
	xRandSamm = 0f;
}

if ((fPoorded < minPoorded)&&(!(BHEngine.nuppPidurAll)))
{
	if (iKaik == 1)
	{
		fPoorded = minPoorded;
	}
	
}


if ((fPoorded < allaVahetusPoorded)&&(!(BHEngine.nuppPidurAll))&&(iKaik > 1)&&(iStatusKaiguVahetus==0)&&(iKaik>1))
{
	iKaiguSuund = -1;
	iStatusKaiguVahetus=1;
	System.out.println("L97 on alla vaja vahetada");
}

// Under the brake, revs below 0.5 trigger a downshift if one is possible, otherwise they are
// clamped to 0.5.
if ((fPoorded < minPoorded)&&(BHEngine.nuppPidurAll))
{
	if ((iStatusKaiguVahetus==0)&&(iKaik>1))
	{
		iKaiguSuund = -1;
		iStatusKaiguVahetus=1;
		System.out.println("L97 käik on alla vaja vahetada miinimumist allpool pidur all");
	}
	else
		if (iKaik>0)
	fPoorded = minPoorded;
	
}


}
else
{
	// During a shift revs decay by gear 1's factor whatever the gear, and tilt returns toward
	// zero.
	fPoorded = fPoorded - fKaiguVahenemisKordajad[1];
	
	if (nurkVert > 0f)
	{
		nurkVert=nurkVert-nurkVertdelta*4f;
	}
	if (nurkVert<0f)
	{
	 nurkVert = 0f;
	}
	
	
}
}


public int getiPidurdusSuperCounter()
{
	return iPidurdusSuperCounter;
}

private float getPoordedByKiirus()
{
	float fRet = fKiirus/fKaiguYlekanded[iKaik];
	
	return fRet;
}
public void setKiirus(float f)
{
	fKiirus = f;
	fPoorded = getPoordedByKiirus();
		
}
public void setKaikAlgAsend()

{
	iKaik=1;
	iStatusKaiguVahetus = 0;	
}

public void doKaiguVahetus()
{
	if (iStatusKaiguVahetus != 0)
		
	{
			
		switch (iStatusKaiguVahetus)
		{
		case 1:
			
			// Phase 2 runs for 29 calls, the count going from 28 down to -1, so a whole shift
			// takes 32 calls.
			iSammeTeha = 28;
			iStatusKaiguVahetus++;
			break;
		case 2:
			iSammeTeha--;
			doHoogLangeb();
			if (iSammeTeha < 0)
			{
				iSammeTeha = 0;
				iStatusKaiguVahetus++;
			}	
			
			break;
		case 3:
			// Gear changes by +1 or -1 from iKaiguSuund; speed is unchanged, so phase 4 recomputes
			// revs from it in the new gear.
			iKaik = iKaik + iKaiguSuund;
			iStatusKaiguVahetus++;
			break;
		case 4:
			iStatusKaiguVahetus = 0;
			iKaiguSuund = 0;
			
			fPoorded = getPoordedByKiirus();
			break;
		}
		
		
	}
	
	
	
	}	
}
