/*
 * Drives a MinuAuto frame by frame without the renderer. kaader follows the renderer's order: gas
 * or coasting, then gear change, then speed from revs and gear, and finally the speed is copied to
 * BHEngine.AutoKiirus. The tests set the BHEngine pedal flags themselves because they are static
 * and shared with other tests.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shooter.predator.action.sniper.tablets.graphic.Settingud;

@RunWith(RobolectricTestRunner.class)
public class MinuAutoTest {

	// üks kaader nagu renderdajas: pedaalid, käiguvahetus, kiirus pööretest
	private static void kaader(MinuAuto auto) {
		if (BHEngine.nuppGaasAll) auto.doLisaGaasi();
		else auto.doHoogLangeb();
		auto.doKaiguVahetus();
		auto.doUpdateKiirusByPoordedJaKaik();
		BHEngine.AutoKiirus = auto.getKiirus();
	}

	@Test
	public void gasShiftsUpAndBrakingWithoutGasShiftsDown() {
		MinuAuto auto = new MinuAuto(100f);
		auto.initCarSettingsByID(7, 0);
		auto.setReset();
		BHEngine.AutoKiirus = 0f;
		BHEngine.nuppPidurAll = false;
		BHEngine.nuppGaasAll = true;
		for (int i = 0; i < 400; i++) kaader(auto);
		int kaik = auto.getMitmesKaik();
		assertTrue(kaik > 2);
		assertTrue(auto.getKiirus() > 0.1f);

		BHEngine.nuppGaasAll = false;
		BHEngine.nuppPidurAll = true;
		// 200 frames of braking with no gas must shift down below the gear that was reached.
		for (int i = 0; i < 200; i++) kaader(auto);
		BHEngine.nuppPidurAll = false;
		assertTrue(auto.getMitmesKaik() < kaik);

		// The speed is set directly and recomputed from revs and gear, and it must come back
		// unchanged, so the revs fit the current gear.
		auto.setKiirus(0.04f);
		auto.doUpdateKiirusByPoordedJaKaik();
		assertEquals("revs fit the gear", 0.04f, auto.getKiirus(), 1e-6f);
	}

	@Test
	public void takesTheSettingsOfACarByItsIdWithItsSavedUpgrade() {
		// Upgrade level 2 for car 8 is saved through BHEngine.context, which has to be set first.
		BHEngine.context = RuntimeEnvironment.getApplication();
		Settingud.SetPrefInt("upgrade8", 2, BHEngine.context);
		MinuAuto auto = new MinuAuto(100f);
		auto.initCarSettingsByID(8, auto.createUpgrade_sVaartusSettingutele(8));
		assertEquals("yaris", auto.getTyypnimi());
		// Upgrade 2 raises car 8's speed from 140 to 160. Car 3 gives 80 and a mass above 1.5.
		assertEquals(140 + 20, auto.iGetSpeed());
		auto.initCarSettingsByID(3, auto.createUpgrade_sVaartusSettingutele(3));
		assertEquals(80, auto.iGetSpeed());
		assertTrue(auto.getMass() > 1.5f);
	}
}
