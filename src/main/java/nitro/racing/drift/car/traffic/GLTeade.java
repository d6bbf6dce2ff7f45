/*
 * Moves a rising marker: setInitNewTeade places and activates it, and each doArvuta call lifts y
 * by ySamm.
 */
package nitro.racing.drift.car.traffic;

// "+10" märk: tõuseb auto kohalt üles, LED kaadrid 0..16, siis kaob
public class GLTeade {

	public boolean bArvuta = false;
	public float x, y, z;
	private int iSamm = 0;
	private int iSammeKaadris = 4;
	private int iKaadreid = 17;
	private float ySamm = 0.02f;

	public void setInitNewTeade(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		iSamm = 0;
		bArvuta = true;
	}

	public void doArvuta() {
		y += ySamm;
		iSamm++;
		// Stops after 68 steps, when step / 4 reaches 17.
		if (igetLED() >= iKaadreid)
			bArvuta = false;
	}

	public int igetLED() {
		return iSamm / iSammeKaadris;
	}
}
