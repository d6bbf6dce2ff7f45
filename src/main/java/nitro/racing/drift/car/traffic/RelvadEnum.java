/*
 * Lists the weapons; getValue returns each constant's declaration position, so Pyss is 0.
 */
package nitro.racing.drift.car.traffic;

// relv, Mangija.AktiivneRelv
public enum RelvadEnum {
	Pyss, Uzi;

	public int getValue() {
		return ordinal();
	}
}
