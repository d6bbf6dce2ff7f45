/*
 * Steps a Liikumine through missionCounterPlusPlus. After setHairePikkus(2) and aktivateHaire, the
 * alarm is running for two steps, then roars on the third while still active, and ends on the
 * fourth. The spot check is due from the second step after construction until setKohtKontrollitud,
 * and the next step does not bring it back.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LiikumineTest {

	@Test
	public void alarmRunsItsStepsRoarsThenEnds() {
		Liikumine liikumine = new Liikumine();
		liikumine.setHairePikkus(2);
		liikumine.aktivateHaire();
		for (int i = 0; i < 2; i++) {
			assertTrue(liikumine.getKasJooksmine());
			liikumine.missionCounterPlusPlus();
		}
		assertFalse(liikumine.getKasJooksmine());
		assertTrue(liikumine.getKasHaire());
		liikumine.missionCounterPlusPlus();
		assertTrue(liikumine.getKasMoirata());
		assertTrue(liikumine.getKasHaire());
		liikumine.missionCounterPlusPlus();
		assertFalse(liikumine.getKasHaire());
	}

	@Test
	public void spotCheckComesAfterTheActivatorStepsUntilThePlaceIsChecked() {
		Liikumine liikumine = new Liikumine();
		liikumine.missionCounterPlusPlus();
		assertFalse(liikumine.getKasKontrollida());
		liikumine.missionCounterPlusPlus();
		assertTrue(liikumine.getKasKontrollida());
		// Marking the place as checked clears the due check right away.
		liikumine.setKohtKontrollitud();
		assertFalse(liikumine.getKasKontrollida());
		liikumine.missionCounterPlusPlus();
		assertFalse(liikumine.getKasKontrollida());
	}
}
