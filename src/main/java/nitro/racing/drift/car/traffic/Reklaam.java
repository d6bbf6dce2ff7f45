/*
 * Counts sessions since an interstitial ad was last shown and decides whether another may be
 * loaded, using the score in BHEngine. The session count and a click counter are stored in
 * preferences through Settingud with BHEngine.context. LoeSettingud loads them over the zero
 * defaults, SaveSettings writes the session count back, and InterClicked saves each click at once.
 */
package nitro.racing.drift.car.traffic;

import java.util.Calendar;

import shooter.predator.action.sniper.tablets.graphic.Settingud;

public class Reklaam {

	
	
	
private int exitInterShowCount = 0;
private int exitSessionCountFromLastShown = 0;

private final int exitInterShowPause=3;

private int exitInterClickDay = 0;

private final String ExitInterClickedDayVoti = "ExitInterClickedDayVoti";
private final String paevanumbervoti = "tanaVoti";

public String get_TanaVoti()
{ 
	return paevanumbervoti;
}

public int get_TanaInt()
{
	Calendar calendar = Calendar.getInstance();
	// Calendar numbers the week from Sunday as 1 to Saturday as 7.
	int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);//is 1-7
    return dayOfWeek;
}



private final String exitSessionCountvoti = "sessioncountvoti";




private int tanaInt = 0;




public void SessiounCountReset()
{
	exitSessionCountFromLastShown = 0;
}

public void addSessioncount()
{
exitSessionCountFromLastShown++;
 
}
public int get_SessionCountFromLast()
{
	return exitSessionCountFromLastShown;
}

public boolean get_KasTohibLaadidaInter()
{
//juba inter nähtud 3 korda, 4tendal lastis laadida
	boolean bRet = ((exitSessionCountFromLastShown == 0)&&(BHEngine.SCORE>6))||(exitSessionCountFromLastShown>exitInterShowPause);
	return bRet;
}


public void SaveSettings()
{
	Settingud.SetPrefInt(exitSessionCountvoti, exitSessionCountFromLastShown, BHEngine.context);
	
}

public  void LoeSettingud()
{
	int sessionCount = Settingud.GetPrefInt(exitSessionCountvoti, BHEngine.context);
	if (sessionCount != 0)
	{
		exitSessionCountFromLastShown = sessionCount; 
	} 
	else
	{
		exitSessionCountFromLastShown = 0;
	}
	exitInterClickDay = Settingud.GetPrefInt(ExitInterClickedDayVoti, BHEngine.context);
	
}





public int get_InterstitialShowedCount()
{
	return exitInterShowCount;
}

public void exitInterShowed()
{
	exitInterShowCount++;
}

public void InterClicked()
{
	// The counter is saved right away, unlike the session count, which waits for SaveSettings.
	exitInterClickDay++;
	Settingud.SetPrefInt(ExitInterClickedDayVoti, exitInterClickDay, BHEngine.context);
}
}
