package nitro.racing.drift.car.traffic;

// nelinurk, mis katab ühe lahtri 4x4 kaadriga tekstuurist; kaadri valib tekstuurimaatriks
public class BHRuut4x4 extends BHRuut {

	public BHRuut4x4() {
		super(0.25f);
	}
}
