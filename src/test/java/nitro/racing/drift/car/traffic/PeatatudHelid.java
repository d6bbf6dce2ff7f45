/*
 * Replaces SoundPool in Robolectric: _play hands out stream ids 1, 2, 3 and so on, and stop
 * records each stopped id in the static list read. Neither the counter nor the list is reset, so
 * ids stay distinct across tests in one run, and tests check only that their own id is in read.
 */
package nitro.racing.drift.car.traffic;

import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

// SoundPool, mis annab igale mängimisele oma helirea ja jätab peatatud read meelde
@Implements(SoundPool.class)
public class PeatatudHelid extends ShadowSoundPool {

	public static final List<Integer> read = new ArrayList<Integer>();
	private static int jargmine = 1;

	@Override
	@Implementation
	protected int _play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		// The base shadow still handles the play; only the returned stream id is replaced.
		super._play(soundID, leftVolume, rightVolume, priority, loop, rate);
		return jargmine++;
	}

	@Implementation
	protected void stop(int streamID) {
		read.add(streamID);
	}
}
