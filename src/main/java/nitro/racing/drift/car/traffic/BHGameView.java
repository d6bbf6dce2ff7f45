package nitro.racing.drift.car.traffic;

import android.content.Context;
import android.opengl.GLSurfaceView;

//mängu OpenGL vaade
public class BHGameView extends GLSurfaceView {

	public BHGameView(Context context) {
		super(context);
	}
}
