/*
 * Extends GLSurfaceView and installs one BHGameRenderer, kept in a public field, as the renderer
 * that draws the view.
 */
package nitro.racing.drift.car.traffic;

import android.content.Context;
import android.opengl.GLSurfaceView;

//mängu OpenGL vaade, joonistab BHGameRenderer
public class BHGameView extends GLSurfaceView {

	public final BHGameRenderer renderer = new BHGameRenderer();

	public BHGameView(Context context) {
		super(context);
		setRenderer(renderer);
	}
}
