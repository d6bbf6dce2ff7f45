package nitro.racing.drift.car.traffic;

// SFTextures'i tekstuurid, laetakse pessa getValue()+1
public enum tekstuurid {
	trahv500, trahv1000, trahvtunnel, trahvdistance, haloBLUE, haloRED, bmw, bmwpol;

	public int getValue() {
		return ordinal();
	}
}
