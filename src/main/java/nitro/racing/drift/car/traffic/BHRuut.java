package nitro.racing.drift.car.traffic;

import shooter.predator.action.sniper.tablets.graphic.BH3DObject;

// lame nelinurk kahest kolmnurgast, vaikimisi -1..1 x ja y suunas
public class BHRuut extends BH3DObject {

	private float osa; // kui suure osa tekstuurist nelinurk katab

	public BHRuut() {
		this(1f);
	}

	protected BHRuut(float osa) {
		this.osa = osa;
		setCoords(-1f, 1f, -1f, 1f, 0f, 0f);
	}

	// nurgad (x1,y1,z1) ja (x2,y2,z2)
	public void setCoords(float x1, float x2, float y1, float y2, float z1, float z2) {
		setTipud(new float[] { x1, y1, z1, x2, y1, z1, x2, y2, z2, x1, y1, z1, x2, y2, z2, x1, y2, z2 },
				new float[] { 0, osa, osa, osa, osa, 0, 0, osa, osa, 0, 0, 0 });
	}
}
