/*
 * Unit-tests a single traffic car with no Android runtime. Each test builds an Auto, places it
 * with restart and steps it with do_Soidab, then checks its lane, x, z, speed and crash flags.
 * autoReas fixes the car-type limit, the speed factor 1.8 and the lane before restart, and the
 * expected numbers below depend on those values.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AutoTest {

	/**
	 * Puts a car in lane iRida at z 20 with speed fKiirus and type 1. setSuund comes before
	 * restart because the first test expects restart to leave x on autodeX of that lane.
	 */
	private static Auto autoReas(int iRida, float fKiirus) {
		Auto auto = new Auto(100f);
		auto.setMaxAutoTyype(9);
		auto.setKiirusKoef(1.8f);
		auto.setSuund(iRida);
		auto.restart(20f, fKiirus, 1, 0);
		return auto;
	}

	@Test
	public void restartedCarDrivesForwardInItsLaneAtItsSpeed() {
		Auto auto = autoReas(0, 0.05f);
		assertEquals(BHEngine.autodeX[0], auto.get_X(), 0f);
		float z = auto.get_Z();
		float kiirus = auto.get_Kiirus();
		assertTrue(kiirus > 0f);
		assertTrue(auto.do_Soidab(0.01f));
		// The do_Soidab argument is taken off the car's own speed and the rest is scaled by the
		// factor 1.8. For example, a speed of 0.05 gives (0.05 - 0.01) * 1.8 = 0.072 of forward z
		// per step.
		assertEquals(z + (kiirus - 0.01f) * 1.8f, auto.get_Z(), 1e-5f);

		// A car in lane 2 moves to a smaller z even with argument 0, so lane 2 runs the opposite
		// way to lane 0.
		Auto vastutulija = autoReas(2, 0.05f);
		z = vastutulija.get_Z();
		vastutulija.do_Soidab(0f);
		assertTrue("the oncoming car comes towards me", vastutulija.get_Z() < z);
	}

	@Test
	public void laneChangeMovesAcrossInTheGivenStepsAndEndsInTheTargetLane() {
		Auto auto = autoReas(1, 0.05f);
		// Changes from lane 1 to lane 0 over 20 steps. The lane number stays 1 until the last
		// step.
		auto.setReaVahetus(20, 1, 0, 0.05f);
		for (int i = 1; i < 20; i++) {
			auto.do_Soidab(0.05f);
			assertTrue(auto.isReaVahetus());
		}
		assertEquals(1, auto.getSuund());
		// After 19 of the 20 steps x is 19/20 of the way from autodeX[1] to autodeX[0].
		assertEquals(BHEngine.autodeX[1] + (BHEngine.autodeX[0] - BHEngine.autodeX[1]) * 19 / 20, auto.get_X(), 1e-4f);
		// The 20th step ends the change: the done flag is set, the running flag is cleared, the
		// lane becomes 0 and x lands exactly on autodeX[0].
		auto.do_Soidab(0.05f);
		assertTrue(auto.bReaVahetusTehtud);
		assertFalse(auto.bReaVahetusSees);
		assertEquals(0, auto.getSuund());
		assertEquals(BHEngine.autodeX[0], auto.get_X(), 0f);
	}

	@Test
	public void brakingSlowsTheCarAndStrongBrakingSlowsItMore() {
		Auto auto = autoReas(0, 0.05f);
		float v0 = auto.get_Kiirus();
		// Ten steps of normal braking. The argument 0 keeps the driver's own speed term out, and
		// bPidurdab must be off again once the ten steps are used up.
		auto.setPidurdamine(10, false);
		assertFalse(auto.bTugevPidurdus);
		for (int i = 0; i < 10; i++) auto.do_Soidab(0f);
		float v1 = auto.get_Kiirus();
		assertTrue(v1 < v0);
		assertFalse(auto.bPidurdab);

		auto.setPidurdamine(10, true);
		assertTrue(auto.bTugevPidurdus);
		for (int i = 0; i < 10; i++) auto.do_Soidab(0f);
		// Strong braking over the same ten steps must lose more speed than normal braking did.
		assertTrue(v1 - auto.get_Kiirus() > v0 - v1);
	}

	@Test
	public void crashSetsTheCrashStateItsTiltRunsBackAndTheCarLeaves() {
		Auto auto = autoReas(0, 0.05f);
		auto.setCrashed(true);
		// A hit 0.3 to the positive x side of the car marks its left corner as broken and tilts it
		// forward.
		auto.setAvariiNurgad(auto.get_X() + 0.3f, 0.05f, 1f, 2);
		assertTrue(auto.bCrashed);
		assertTrue(auto.bAvariVasakNurkSodi);
		assertTrue(auto.fAvariiNurkKalleEtteTaha > 0f);
		int samme = 0;
		// The tilt runs back to 0 over more than one step.
		while (auto.bGetAvariiKaldeSammud()) {
			auto.doAvariiKaldeSammud();
			samme++;
		}
		assertTrue(samme > 1);
		assertEquals(0f, auto.fAvariiNurkKalleEtteTaha, 1e-5f);

		// With a crash counter of 1, do_Soidab reports the car as driving once more and then
		// reports it gone.
		auto.setCrashCounter(1);
		assertTrue(auto.do_Soidab(0f));
		assertFalse(auto.do_Soidab(0f));
	}

	@Test
	public void policeWithTheAlarmOnChasesUpToItsChaseFactor() {
		// A police car is chosen with askPolice before restart; setMaxAutoTyype is not called
		// here.
		Auto auto = new Auto(100f);
		auto.setKiirusKoef(1.8f);
		auto.askPolice();
		auto.restart(20f, 0.1f, 1, 0);
		assertTrue(auto.bIsPolitseiTyypiAuto());
		float tipp = auto.getMaxKiirus();
		// With the alarm on and a long acceleration, the speed settles at exactly 1.5 times
		// getMaxKiirus.
		auto.doSetJalitusMaxKiirusKoef(1.5f);
		auto.setAlarmSees(true);
		auto.setKiirendamine(1000);
		for (int i = 0; i < 1000; i++) auto.do_Soidab(0.3f);
		assertEquals(1.5f * tipp, auto.get_Kiirus(), 1e-5f);
	}
}
