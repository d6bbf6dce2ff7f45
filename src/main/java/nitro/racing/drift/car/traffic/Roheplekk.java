package nitro.racing.drift.car.traffic;

// ühe pleki kirje väljad massiivis BHEngine.roheplekid (kirje pikkus roheplekid_Rec_Len)
public enum Roheplekk {
	Status, x, y, z, SammX, SammY, SammZ, zoom, HNurk, VNurk;

	public int getValue() {
		return ordinal();
	}
}
