package nitro.racing.drift.car.traffic;

// pleki olek, 0 = tühi kirje; 1, 2, 5, 6 lendavad või kasvavad
public enum Roheplekk_Status {
	LoikSeisev(3), SeisevRohelisedpritsmed(4), BloodPritsmedSeisev(7), BloodLoikSeisev(8);

	private final int value;

	Roheplekk_Status(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
