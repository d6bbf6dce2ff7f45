/*
 * Runs a GLTeade sign from setInitNewTeade until bArvuta clears. On each doArvuta step y must rise
 * and igetLED must not fall, and the LED count must end at 16 with x and z unchanged.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GLTeadeTest {

	@Test
	public void thePlus10SignRisesThroughItsFramesAndEnds() {
		GLTeade teade = new GLTeade();
		teade.setInitNewTeade(1f, 0.5f, -3f);
		int samme = 0;
		int led = 0;
		float y = teade.y;
		while (teade.bArvuta) {
			// The 100-step bound stops the test if bArvuta never clears.
			assertTrue("ends", samme < 100);
			assertTrue(teade.igetLED() >= led);
			led = teade.igetLED();
			teade.doArvuta();
			samme++;
			assertTrue("rises", teade.y > y);
			y = teade.y;
		}
		assertEquals(16, led);
		assertEquals(1f, teade.x, 0f);
		assertEquals(-3f, teade.z, 0f);
	}
}
