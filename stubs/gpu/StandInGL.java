// Stand-in for the GPU: a javax.microedition.khronos.opengles.GL10 that draws nothing.
// No GPU runs here: Robolectric's GLSurfaceView never starts its GL thread and GL natives throw.
// glGenTextures hands out texture ids counting up from 1; every other call does nothing.
package gpu;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public class StandInGL {

	public static GL10 uus() {
		final int[] jargmine = { 1 };
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, meetod, a) -> {
					if (meetod.getName().equals("glGenTextures")) {
						for (int i = 0; i < (Integer) a[0]; i++)
							((int[]) a[1])[(Integer) a[2] + i] = jargmine[0]++;
					}
					return null;
				});
	}
}
