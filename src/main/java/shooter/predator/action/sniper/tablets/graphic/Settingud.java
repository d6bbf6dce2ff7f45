/*
 * Game settings are read and written through the app's default SharedPreferences; a missing key
 * gives 0 or false, and a missing float gives the passed default.
 */
package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

//mängu seaded, hoitakse SharedPreferences'is
public class Settingud {

	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * A key stored under a different type makes the getter throw ClassCastException.
	 */
	public static int GetPrefInt(String voti, Context context) {
		return prefs(context).getInt(voti, 0);
	}

	public static float GetPrefFloat(String voti, Context context, float vaikimisi) {
		return prefs(context).getFloat(voti, vaikimisi);
	}

	public static boolean GetPrefBoolean(String voti, Context context) {
		return prefs(context).getBoolean(voti, false);
	}

	public static void SetPrefInt(String voti, int vaartus, Context context) {
		// commit blocks until the value is written and returns whether it succeeded.
		prefs(context).edit().putInt(voti, vaartus).commit();
	}

	public static void SetPrefBoolean(String voti, boolean vaartus, Context context) {
		prefs(context).edit().putBoolean(voti, vaartus).commit();
	}

	public static void SetPrefString(String voti, String vaartus, Context context) {
		prefs(context).edit().putString(voti, vaartus).commit();
	}
}
