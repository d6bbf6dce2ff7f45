package nitro.racing.drift.car.traffic;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;

// n tekstuuri korraga; pesad 1..n, pesa nr tekstuuri id on massiivis kohal nr-1
public class SFTextures {

	private int[] textures;

	public SFTextures(GL10 gl, int n) {
		textures = new int[n];
		gl.glGenTextures(n, textures, 0);
	}

	public int[] loadTexture(GL10 gl, int drawableId, Context context, int pesa) {
		BH3DObject.laeTekstuur(gl, textures[pesa - 1], drawableId, context, false);
		return textures;
	}
}
