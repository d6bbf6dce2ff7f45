/*
 * Loads a map with 10 '=' signs (4 + 2 + 4 across its three rows) and makes the vertex data from
 * vertices_Cursor 0. Each sign adds one triangle of 3 vertices with 3 floats each, so the cursor
 * ends at 10 * 9 = 90.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

	@Test
	public void eachWallSignMakesOneTriangleAtItsPlace() {
		Map map = new Map();
		map.LoadMapFile(RuntimeEnvironment.getApplication(), R.raw.map); // "====", "=  =", "===="
		BHEngine.vertices_Cursor = 0;
		map.MakeVertices();

		assertEquals(10 * 9, BHEngine.vertices_Cursor);
		float[] v = BHEngine.vertices;
		// Float 0 is the first sign's x, and float 9 (the second sign's first x) is one map_dX
		// further along.
		assertEquals(BHEngine.map_parem_esinurk_X, v[0], 0.0001f);
		assertEquals(BHEngine.map_parem_esinurk_X + BHEngine.map_dX, v[9], 0.0001f);
		// Float 4 * 9 + 2 is the z of the fifth sign, the first sign of the second row, which is
		// one map_dZ further on.
		assertEquals(BHEngine.map_parem_esinurk_Z + BHEngine.map_dZ, v[4 * 9 + 2], 0.0001f);
		// Float 7 is the y of the third vertex, which lies at the top of the wall.
		assertEquals(BHEngine.map_sein_Y_max, v[7], 0.0001f);
	}
}
