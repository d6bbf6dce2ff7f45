/*
 * Checks both loading paths of BH3DObject. The four-argument constructor parses Wavefront OBJ text
 * and leaves a packed file under filesDir/focus1 that the test reads back. The three-argument
 * constructor loads that packed form. failiga feeds each constructor bytes through
 * openRawResource, whatever id is asked for, so no real raw resources are needed. Empty input must
 * give zero vertices on both paths.
 */
package shooter.predator.action.sniper.tablets.graphic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BH3DObjectTest {

	// Context, mille iga raw fail on need baidid
	private static Context failiga(final byte[] sisu) {
		final Resources res = RuntimeEnvironment.getApplication().getResources();
		return new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public Resources getResources() {
				// Built from the application's own assets, metrics and configuration, so only
				// openRawResource behaves differently.
				return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
					@Override
					public InputStream openRawResource(int id) {
						// A new stream on each call, so every read starts at byte 0.
						return new ByteArrayInputStream(sisu);
					}
				};
			}
		};
	}

	@Test
	public void aTexturedTriangleLoadsAndItsPackedFormReadsBackTheSame() throws Exception {
		String obj = "# Blender\no Kolmnurk\nv 0 0 0\nv 1 0 0\nv 0 2 -1\nvt 0 0\nvt 1 0\nvt 0 0.75\nvn 0 0 1\ns off\n"
				+ "f 2/2/1 3/3/1 1/1/1\n";
		BH3DObject lahtine = new BH3DObject(failiga(obj.getBytes("UTF-8")), 1, "/focus1", "kolmnurk");
		// Face 2/2/1 3/3/1 1/1/1 picks the 1-based vertices 2, 3, 1, giving (1,0,0), (0,2,-1),
		// (0,0,0).
		assertArrayEquals(new float[] { 1, 0, 0, 0, 2, -1, 0, 0, 0 }, lahtine.tipud, 0f);
		// Texture v is flipped to 1 - v: vt 2 (1,0) becomes (1,1), vt 3 (0,0.75) becomes (0,0.25),
		// and vt 1 (0,0) becomes (0,1).
		assertArrayEquals(new float[] { 1, 1, 0, 0.25f, 0, 1 }, lahtine.tekst, 0f);

		File pakitud = new File(RuntimeEnvironment.getApplication().getFilesDir() + "/focus1", "kolmnurk");
		// The packed bytes go through the same failiga wrapper, so the round trip avoids the file
		// system.
		BH3DObject loetud = new BH3DObject(failiga(Files.readAllBytes(pakitud.toPath())), "foc.", 1);
		assertArrayEquals(lahtine.tipud, loetud.tipud, 0f);
		assertArrayEquals(lahtine.tekst, loetud.tekst, 0f);
	}

	@Test
	public void anEmptyFileLoadsAsNothingToDraw() {
		assertEquals(0, new BH3DObject(failiga(new byte[0]), 1).tipud.length);
		assertEquals(0, new BH3DObject(failiga(new byte[0]), "foc.", 1).tipud.length);
	}
}
