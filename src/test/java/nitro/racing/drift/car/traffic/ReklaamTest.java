/*
 * Checks when an interstitial may load. With no sessions counted, a SCORE of 6 does not allow it
 * and 7 does. After one to three sessions it is not allowed, and on the fourth it is. The session
 * count is saved with SaveSettings and read back by a new Reklaam with LoeSettingud.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReklaamTest {

	@Test
	public void interstitialLoadsOnAGoodFirstSessionOrAfterThreeSessions() {
		Reklaam reklaam = new Reklaam();
		// The score limit lies between 6 and 7.
		BHEngine.SCORE = 6;
		assertFalse(reklaam.get_KasTohibLaadidaInter());
		BHEngine.SCORE = 7;
		assertTrue(reklaam.get_KasTohibLaadidaInter());
		for (int i = 1; i <= 3; i++) {
			reklaam.addSessioncount();
			assertFalse(reklaam.get_KasTohibLaadidaInter());
		}
		reklaam.addSessioncount();
		assertTrue(reklaam.get_KasTohibLaadidaInter());
	}

	@Test
	public void sessionCountIsKeptInTheSettings() {
		// The settings are saved through BHEngine.context, so it is set before saving.
		BHEngine.context = RuntimeEnvironment.getApplication();
		Reklaam reklaam = new Reklaam();
		reklaam.addSessioncount();
		reklaam.addSessioncount();
		reklaam.SaveSettings();

		Reklaam jargmine = new Reklaam();
		jargmine.LoeSettingud();
		assertEquals(2, jargmine.get_SessionCountFromLast());
	}
}
