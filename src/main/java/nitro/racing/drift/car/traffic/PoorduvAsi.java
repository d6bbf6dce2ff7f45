/*
 * Tracks a point and an angle that turns toward a target in equal steps over SammeTeha calls. An
 * initPooramine overload sets the target and initPoore computes the per-call increment, after
 * which Pooramine must be called each frame until its countdown ends and PooramineSees clears.
 * Liigu, Seisatab and Pooramine all count down the same SammeTehtud field.
 */
package nitro.racing.drift.car.traffic;

public class PoorduvAsi {
private int iMajakasPraegu = 0;	
private int iMajakasJargmine = 0;
public boolean PooramineSees = false;
public boolean Seisab = false;

public boolean Liigub = false;

private int NurkStatusPraegu;
private int NurkStatusTarget;
private float NurkPraegu_crad = 0f;
private float NurkTarget_crad = 0f;
private float NurkSamm_crad = 0f;
private int SammeTehtud = 0;
private int SammeTeha = 100;
private float NurkNormal = 0f;
private float NurkMin = -30f;
private float NurkMax = 30f;

private float x,z,y;
private float targetX,targetZ;



public PoorduvAsi(float fx, float fy, float fz)
{
	x = fx;
	z = fz;
	y = fy;
}


public void Pooramine()
{
	if (SammeTehtud>0)
	{
		SammeTehtud--;
		NurkPraegu_crad = NurkPraegu_crad + NurkSamm_crad;
	}
	else
	{ PooramineSees = false;//keerab lõpetab end
	}
}

public void initPooramine(float targetNurk) //pöörab sellele asjale uue nurga
{
	NurkTarget_crad = targetNurk;
	// This overload starts from NurkNormal, while the status overload turns from the current
	// angle.
	NurkPraegu_crad = NurkNormal;//alustab normaalnurgast
	initPoore();
	
}
public void initPooramine(int targetStatus) //pöörab nagu masinal 0, -1, 1 
{
	switch (targetStatus)
	{
	case -1 : NurkTarget_crad = NurkMin; break;
	case 0 : NurkTarget_crad = 0f; break;
	case 1 : NurkTarget_crad = NurkMax; break;
	// Any status other than -1, 0 or 1 aims at 0 and resets NurkStatusPraegu.
	default : NurkTarget_crad = 0f; NurkStatusPraegu = 0; break;
	}
	initPoore();
}
private void initPoore()
{
	PooramineSees = true;
	Seisab = false;
	Liigub = false;
	// An angle past ±270 is shifted by 360 first, e.g. 300 becomes -60, so a turn toward a target
	// near 0 is short.
	if (NurkPraegu_crad < -270f){NurkPraegu_crad = NurkPraegu_crad + 360f;}
	if (NurkPraegu_crad >  270f){NurkPraegu_crad = NurkPraegu_crad - 360f;}	
	// Example: turning from 0 to 30 over 100 steps adds 0.3 per call.
	NurkSamm_crad = (NurkTarget_crad - NurkPraegu_crad)/SammeTeha;
	SammeTehtud = SammeTeha;
	
}

public void Liigu()
{
	if (SammeTehtud>0)
	{ 
		
		SammeTehtud--;
	}
	else
	{ 
		
		Liigub = false;
	}
	
}

public void Seisatab()
{
	if (SammeTehtud>0)
	{
		SammeTehtud--;
	}
	else
	{ Seisab = false;
	}
}

public void Seisata()
{ 
	Seisab = true;
	SammeTehtud = SammeTeha; 
	Liigub = false;
	PooramineSees = false;
}

public void setTargetNurk(float targetNurk_crad)
{
	NurkTarget_crad = targetNurk_crad;
}

public void setCoords(float fx, float fy, float fz)
{
	x = fx; z=fz; y =fy;
	
	
	
}
public void setTargetCoords(float fx, float fz)
{
	targetX = fx; targetZ = fz;
	
}

/**
 * Takes effect only at the next initPooramine or Seisata.
 */
public void setSammudeArv(int samme)
{
	SammeTeha = samme;
}

public float getX()
{
	return x;
}
public float getZ()
{
	return z;
}
public float getY()
{
	return y;
}
public float getTargetX()
{
	return targetX;
}
public float getTargetZ()
{
	return targetZ;
}
public float getNurkPraeg()
{
	return NurkPraegu_crad;
}
public float getNurkTarget()
{
	return NurkTarget_crad;
}



}
