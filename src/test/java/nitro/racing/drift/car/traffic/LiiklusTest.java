/*
 * Checks how traffic cars handle each other and the close-pass scoring. kaivita runs one frame and
 * sets distanceNext to 100; per the inline comment, no more cars arrive after that. teele reuses a
 * slot of BHEngine.autod, and each test sets autosidPraegu to the number of slots it has filled.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class LiiklusTest {

	private Voistlus v;

	@Before
	public void kaivita() {
		v = new Voistlus();
		v.kaadrid(1);
		BHEngine.distanceNext = 100f;	// autosid juurde ei tule
	}

	@After
	public void lopeta() {
		v.lopeta();
	}

	/**
	 * Sets the lane before restart and starts the car at the given z with speed 0 and the given
	 * type.
	 */
	private static Auto teele(int i, int rida, float z, int tyyp) {
		Auto auto = BHEngine.autod[i];
		auto.setSuund(rida);
		auto.restart(z, 0f, tyyp, 0);
		return auto;
	}

	// kiire auto jõuab veokile järele, kumbki avariita; tagastab, kas kiire pidurdas
	private boolean jarele(Auto kiire, Auto veok) {
		boolean pidurdas = false;
		// Runs 900 single frames. The braking flag is OR-ed on each frame because it may be set
		// only for part of the run.
		for (int i = 0; i < 60 * 15; i++) {
			v.kaadrid(1);
			pidurdas |= kiire.bPidurdab;
		}
		assertFalse(kiire.bCrashed || veok.bCrashed);
		return pidurdas;
	}

	@Test
	public void carsKeepTheirLanesAndChangeLanesOrBrakeBehindSlowerOnes() {
		BHEngine.autosidPraegu = 2;
		Auto veok = teele(0, 0, 55f, 4);
		Auto kiire = teele(1, 0, 40f, 6);
		boolean pidurdas = jarele(kiire, veok);
		// Passes if the fast car left lane 0, or if it braked and is still behind the truck.
		assertTrue("went round the truck or braked behind it", kiire.getSuund() != 0 || pidurdas && kiire.get_Z() < veok.get_Z());
		assertEquals(0, veok.getSuund());

		BHEngine.autosidPraegu = 3;
		veok = teele(0, 0, 55f, 4);
		// A second truck level with the first one in lane 1 blocks the lane change, so the fast
		// car has to brake.
		teele(2, 1, 55f, 4).setZ(veok.get_Z());	// teine veok kõrvalreas kõrvuti
		kiire = teele(1, 0, 40f, 6);
		assertTrue("with the next lane taken it braked behind the truck", jarele(kiire, veok));
	}

	@Test
	public void closePassAndTheOppositeLanesScore() {
		BHEngine.autosidPraegu = 1;
		v.stardiLoendus();
		// Moves the player onto the x of lane 2, the lane that runs against lane 0.
		BHEngine.minuAuto.x = BHEngine.autodeX[2];	// vastassuunas
		v.puuduta(MotionEvent.ACTION_DOWN, Voistlus.GAAS_X, Voistlus.GAAS_Y);
		for (int i = 0; i < 60 * 30 && BHEngine.iCloseUps == 0; i++) {
			// Car 0 is put back into lane 3 at z 60 on the first frame and whenever it has passed
			// behind z -5. This repeats until one close pass is counted or 1800 frames have run.
			if (BHEngine.autod[0].get_Z() < -5f || i == 0) teele(0, 3, 60f, 1);	// vastutulija kõrvalreas
			v.kaadrid(1);
		}
		assertEquals(1, BHEngine.iCloseUps);
		// A single close pass is worth at least 10 points.
		assertTrue(BHEngine.FSCORE >= 10f);

		// After 120 more frames the opposite-lane bonus must be visible, above zero, and shown
		// with a leading "+ ".
		v.kaadrid(120);
		View boonus = v.activity.findViewById(R.id.txtscorebonusnr);
		assertEquals(View.VISIBLE, boonus.getVisibility());
		assertTrue(BHEngine.iOppositeBonus > 0);
		assertTrue(v.tekst(R.id.txtscorebonusnr).startsWith("+ "));
	}
}
