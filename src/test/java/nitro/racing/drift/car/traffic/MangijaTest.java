/*
 * Uses a Mangija at x 1, z 2 with the engine angle at 0. At angle 0 and distance 3 the point is
 * (1, -1), so ahead is toward -z. At angle pi/2 it is (4, 2), so that angle points toward +x.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MangijaTest {

	@Test
	public void pointAheadAtADistanceAndAngle() {
		Mangija mangija = new Mangija(1f, 0f, 2f);
		BHEngine.angle_rad = 0f;
		assertEquals(1f, mangija.get_PunktEes_X(3f, 0f), 0.0001f);
		assertEquals(-1f, mangija.get_PunktEes_Z(3f, 0f), 0.0001f);
		assertEquals(4f, mangija.get_PunktEes_X(3f, (float) (Math.PI / 2)), 0.0001f);
		assertEquals(2f, mangija.get_PunktEes_Z(3f, (float) (Math.PI / 2)), 0.0001f);
	}
}
