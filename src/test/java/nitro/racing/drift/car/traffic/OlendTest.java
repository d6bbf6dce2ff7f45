/*
 * Ytle claims one of five sound lines for an id and refuses an id that is still playing. A line
 * claimed with 100 ms is free again after 150 ms, so both id 7 and the refused id 5 are accepted.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OlendTest {

	@Test
	public void soundLinesRefuseARunningIdAndFreeWhenTheirTimeIsOver() throws InterruptedException {
		Olend olend = new Olend();
		assertTrue(olend.Ytle(7, 100));
		assertFalse(olend.Ytle(7));
		for (int id = 1; id <= 4; id++) {
			assertTrue(olend.Ytle(id));
		}
		assertFalse("all five lines are taken", olend.Ytle(5));
		Thread.sleep(150);
		assertTrue(olend.Ytle(7, 100));
		assertTrue(olend.Ytle(5));
	}
}
