/*
 * Wraps the GL10 from StandInGL.uus() in a proxy that forwards every call and remembers the
 * texture id last passed to glBindTexture. Loading into slot bmwpol + 1 must bind the id at index
 * bmwpol, not the one at bmw's index, which checks that the 1-based slot maps to the 0-based
 * array.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import gpu.StandInGL;
import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SFTexturesTest {

	@Test
	public void aDrawableLoadsIntoTheIdOfItsSlot() {
		final GL10 standIn = StandInGL.uus();
		final int[] seotud = { 0 };
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, meetod, a) -> {
					// In glBindTexture(target, texture) the second argument is the texture id.
					if (meetod.getName().equals("glBindTexture"))
						seotud[0] = (Integer) a[1];
					return meetod.invoke(standIn, a);
				});
		// Twelve ids are generated, so bmwpol's slot is within range.
		SFTextures laadija = new SFTextures(gl, 12);
		int[] ids = laadija.loadTexture(gl, R.drawable.asfalt2, RuntimeEnvironment.getApplication(),
				tekstuurid.bmwpol.getValue() + 1);
		assertEquals(ids[tekstuurid.bmwpol.getValue()], seotud[0]);
		assertNotEquals(ids[tekstuurid.bmw.getValue()], seotud[0]);
	}
}
