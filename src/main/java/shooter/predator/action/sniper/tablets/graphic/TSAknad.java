/*
 * A 3D object with several textures: each loadTexture call appends whatever getTexture returns
 * after the load, and setMitmesTex picks one by its zero-based load order.
 */
package shooter.predator.action.sniper.tablets.graphic;

import android.content.Context;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

// 3D objekt mitme tekstuuriga: setMitmesTex valib, mitmes laetud tekstuur joonistub
public class TSAknad extends BH3DObject {

	private ArrayList<Integer> tekstuurid = new ArrayList<Integer>();

	public TSAknad(Context context, int rawId) {
		super(context, rawId);
	}

	@Override
	public void loadTexture(GL10 gl, int drawableId, Context context, boolean bKordus) {
		super.loadTexture(gl, drawableId, context, bKordus);
		tekstuurid.add(getTexture());
	}

	public void setMitmesTex(int mitmes) {
		// An index past the loaded count throws IndexOutOfBoundsException.
		setTexture(tekstuurid.get(mitmes));
	}
}
