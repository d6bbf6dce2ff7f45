package nitro.racing.drift.car.traffic;

public class Olend {
	private boolean bKellegiLahedal = false;
	private int iYTlemisiMax = 5;
	private long lHeliKestus = 2000;
	private long lHeliKestusDefault = 2000;
	private boolean bSilmadPolevadFlash = false;
	private boolean bSilmadPolevad = false;
	private int myID = 0;
	public float mangija_porkab_HNurk_d = 0f;
	private HeliBuffer[] ytlemised = new HeliBuffer[iYTlemisiMax];
	
	
	public Olend(){

		for (int i = 0 ; i < iYTlemisiMax; i++)
		{
			ytlemised[i] = new HeliBuffer();
		}
	
	}
	
	
	
	
	
	
	
	public int get_MyID()
	{
	    return myID;	
	}
	public void set_MyID(int myid)
	{
	   myID = myid;	
	}
	
	

	public void setKellegiLahedal(boolean kellegiLahedal)
	{
		bKellegiLahedal = kellegiLahedal;
	}
	public boolean getKasKellegiLahedal()
	{
		return bKellegiLahedal;
	}
	
	public boolean getSilmadPolevadFlash()
	{
		return bSilmadPolevadFlash;
	}
	public void doUpdateSilmadPolevadFlash()
	{
		bSilmadPolevadFlash = !bSilmadPolevadFlash;
	}
	
	
	public boolean getKasSilmadPolevad()
	{
		return bSilmadPolevad;
	}
	public void setSilmadPolevad(boolean silmadPolevad)
	{
		//teatud määral ka sisse ja välja väärtustame flashi
		bSilmadPolevad = silmadPolevad;
		// Turning the eyes on or off also sets the flash state to match.
		bSilmadPolevadFlash = silmadPolevad;
		
	}
	
	
	
	public boolean Ytle(int iHeliID, long lHeliPikkus)
	{
		// The given length applies to this one call only. Afterwards the duration goes back to the
		// default 2000 ms, not to the value it had before.
		lHeliKestus = lHeliPikkus;
		boolean bRet = Ytle(iHeliID);
		lHeliKestus = lHeliKestusDefault;
		return bRet;
		
	}
	
	/**
	 * Records the sound in a free slot and returns true. Returns false if the same ID is still
	 * within its duration or all five slots are busy.
	 */
	public boolean Ytle(int iHeliID)
	{
		boolean bRet = false;
		long aegPraegu = System.currentTimeMillis();
		if (isThisHeliRunning(iHeliID)){} //sel heliel juba on üks rida pooleli, ei luba sellel uuesti jamada
		else
		{
//			vanu, aegunud helisid välja, et teha ruumi uutele
			for (int i = 0 ; i < iYTlemisiMax; i++)
			{
		
			 // Expiry has to run before the free slot search, or slots of finished sounds stay
			 // taken. Math.abs also expires a slot whose start time lies in the future.
			 if (Math.abs(aegPraegu - ytlemised[i].TimeStarted) > lHeliKestus)
			 {//see rida juba aegunud
				ytlemised[i].HeliRidaID = 0;
				ytlemised[i].TimeStarted = 0;
			 }
			}
			//nyyd saan panna juba värskema rea
			int iVabaRida = getVabaHeliBuffer();
		
			if (iVabaRida != -1)
			{
				bRet = true;
				ytlemised[iVabaRida].HeliRidaID = iHeliID;
				ytlemised[iVabaRida].TimeStarted = aegPraegu;
			}
		}
		
		
		
		return bRet;
		
		
	
	
			
	}
		
	
	private boolean isThisHeliRunning(int iHeli)//kas on juba selle heliga rida või salvestatud kuskil pooleli
	{
		boolean bRet = false;
		long aegPraegu = System.currentTimeMillis();
		for (int i = 0 ; i < iYTlemisiMax; i++)
		{
			if (ytlemised[i].HeliRidaID == iHeli)
			{//see heliid läheb selles reas
				//aga kas läheb liiga pikalt aega võtab
				if (Math.abs(aegPraegu - ytlemised[i].TimeStarted) < lHeliKestus)
				{
					//ei läinud aega, nii et veel buffris 
					bRet = true;
				}
				
			}
			
		}
		
		return bRet;
	}
	
	private int getVabaHeliBuffer()
	{
		int iRet = -1; //-1 võimalus, et pole vaba buffrit.
		for (int i = 0 ; i < iYTlemisiMax; i++)
		{
		// An ID of 0 marks an empty slot, and the first empty one is taken.
		if (ytlemised[i].HeliRidaID == 0)
		{	
			//buffer vaba
			iRet = i;
			break; //et breakib ja ei loe rohkem
		}
	  	}
		
		return iRet;
	}
	
	
	
	

	private class HeliBuffer
	//sisaldab infot heli ID ja heli alustamise ajahetke kohta, kontrollimiseks kas heli juba lõppenud
	{
		public int HeliRidaID;
		public long TimeStarted;

		
	}


}
