package nitro.racing.drift.car.traffic;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

// ekraani 2D pilt (nupud, sihik, kirja tähed); kaader valib tekstuuri
public class BHScreen extends BHRuut {

	private int[] kaadrid = new int[3];

	public void loadTexture(GL10 gl, int drawableId, Context context, int kaader) {
		loadTexture(gl, drawableId, context);
		kaadrid[kaader] = getTexture();
	}

	public void draw(GL10 gl, int kaader) {
		setTexture(kaadrid[kaader]);
		draw(gl);
	}
}
