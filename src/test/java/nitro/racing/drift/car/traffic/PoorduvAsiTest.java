/*
 * With 4 steps, initPooramine(20) turns to 20 in four Pooramine calls with the turn running on
 * each of them, and the fifth call ends it. initPooramine(-1) sets a target of -30, and Seisata
 * stops the turn and marks the object as standing.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PoorduvAsiTest {

	@Test
	public void turnsToTheTargetInItsStepsThenStops() {
		PoorduvAsi asi = new PoorduvAsi(0f, 0f, 0f);
		asi.setSammudeArv(4);
		asi.initPooramine(20f);
		for (int i = 0; i < 4; i++) {
			asi.Pooramine();
			assertTrue(asi.PooramineSees);
		}
		assertEquals(20f, asi.getNurkPraeg(), 0.001f);
		asi.Pooramine();
		assertFalse(asi.PooramineSees);

		asi.initPooramine(-1);
		assertEquals(-30f, asi.getNurkTarget(), 0f);
		asi.Seisata();
		assertTrue(asi.Seisab);
		assertFalse(asi.PooramineSees);
	}
}
