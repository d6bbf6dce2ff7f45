/*
 * After setSammeDefault(4), Liiguta to x 2, z -8 and angle 1 is reached in exactly four Liigutab
 * calls. Ten more calls leave the object in place and return status 0.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LiikuvAsiTest {

	@Test
	public void movesToItsTargetInItsStepsAndStops() {
		LiikuvAsi asi = new LiikuvAsi();
		asi.setSammeDefault(4);
		asi.Liiguta(2f, 0f, -8f, 1f, 0f, 0f, 0f, 0f);
		for (int i = 0; i < 4; i++) {
			asi.Liigutab();
		}
		assertEquals(2f, asi.coords.x, 1e-5f);
		assertEquals(-8f, asi.coords.z, 1e-5f);
		assertEquals(1f, asi.coords.angle_rad, 1e-5f);
		for (int i = 0; i < 10; i++) {
			asi.Liigutab();
		}
		assertEquals(0, asi.getLiikumiseStatus());
		assertEquals(2f, asi.coords.x, 1e-5f);
		assertEquals(-8f, asi.coords.z, 1e-5f);
	}
}
