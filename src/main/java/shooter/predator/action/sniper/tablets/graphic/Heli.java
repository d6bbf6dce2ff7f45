/*
 * Short sounds play through one shared SoundPool of at most 16 streams; each raw resource is
 * loaded once and its sound id is cached in laetud, and the stream id that playSound returns is
 * what Stop, setRate and setVolumeLive take.
 */
package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;

//lühikesed helid SoundPoolis; playSound annab tagasi helirea (stream id), millega saab heli peatada ja muuta
public class Heli {

	private static SoundPool soundPool = new SoundPool.Builder().setMaxStreams(16).build();
	private static HashMap<Integer, Integer> laetud = new HashMap<Integer, Integer>(); //ressursi id -> heli id

	public static int playSound(Context context, int iHeliID, float vol) {
		return playSound(context, iHeliID, 0, vol);
	}

	public static int playSound(Context context, int iHeliID, int loop, float vol) {
		Integer heli = laetud.get(iHeliID);
		if (heli == null) {
			heli = soundPool.load(context, iHeliID, 1);
			laetud.put(iHeliID, heli);
		}
		// loop 0 plays once and -1 repeats until stopped; the volume goes to both channels, and
		// rate 1f is normal speed.
		return soundPool.play(heli, vol, vol, 1, loop, 1f);
	}

	public static void Stop(int rida) {
		soundPool.stop(rida);
	}

	public static void setRate(int rida, float r) {
		soundPool.setRate(rida, r);
	}

	public static void setVolumeLive(int rida, float vol) {
		soundPool.setVolume(rida, vol, vol);
	}

	public static void Paus() {
		soundPool.autoPause();
	}
}
