/*
 * Background music runs through a single MediaPlayer; setMusicOptions must run before Play, and
 * each new track releases the previous player first.
 */
package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;
import android.media.MediaPlayer;

//taustamuusika MediaPlayeriga
public class Muusika {

	public static boolean isRunning = false;
	private static MediaPlayer mp;

	public static void setMusicOptions(Context context, boolean loop, float volLeft, float volRight, int iMuusikaID) {
		// Releasing the old player first keeps only one alive and resets isRunning.
		Stop();
		mp = MediaPlayer.create(context, iMuusikaID); //null, kui faili ei saa mängida
		if (mp != null) {
			mp.setLooping(loop);
			mp.setVolume(volLeft, volRight);
		}
	}

	public static void Play() {
		if (mp != null) {
			mp.start();
			isRunning = true;
		}
	}

	public static void Stop() {
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
		isRunning = false;
	}

	public static void setVolume(float vol) {
		if (mp != null) {
			mp.setVolume(vol, vol);
		}
	}
}
