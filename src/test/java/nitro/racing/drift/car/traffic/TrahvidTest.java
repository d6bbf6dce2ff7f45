/*
 * Drives the real game frame by frame through Voistlus to check that traffic offences raise an
 * alarm, that a police car then stops the player, and that a fine comes off the saved dollars.
 * Each test runs an offence loop until BHEngine.iKutsuPoller turns nonzero, then calls
 * politseiPeatab to bring the police and collect the dollar readings. All game state sits in
 * static BHEngine fields, so kaivita sets them anew for every test.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shooter.predator.action.sniper.tablets.graphic.Settingud;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class TrahvidTest {

	private Voistlus v;

	@Before
	public void kaivita() {
		// The balance is written before the activity is built, so the fine assertions always
		// measure from 2000.
		Settingud.SetPrefInt("dollars", 2000, RuntimeEnvironment.getApplication());
		v = new Voistlus();
		// The engine fields below are overwritten only once the countdown has reached GO.
		v.stardiLoendus();
		BHEngine.autosidPraegu = 1;	// üks liiklusauto, rohkem juurde ei tule
		BHEngine.distanceNext = 100f;
		BHEngine.Distance = 0.45f;	// seisvaid autosid koristatakse ainult esimesel 0.4 km-l
		BHEngine.minuAuto.x = BHEngine.autodeX[1];
	}

	@After
	public void lopeta() {
		v.lopeta();
	}

	// häire on peal; politsei tuleb (kutsumise aeg on möödas, auto lahkub teelt), pöörab ette ja peatab mu; tagastab, mida dollarite näit kerides näitas
	private List<String> politseiPeatab() {
		BHEngine.iKutsuPoller = 100;
		// Traffic car 0 is moved to z -60, and the 15 frames that follow let it turn into the
		// police car that the asserts expect.
		BHEngine.autod[0].setZ(-60f);
		v.kaadrid(15);
		Auto politsei = BHEngine.autod[0];
		assertTrue(politsei.bIsPolitseiTyypiAuto());
		assertTrue(politsei.bAlarmSees);
		// Runs at most 1800 frames and stops once the police car is within 35 units ahead of AutoZ
		// and in the player's lane.
		for (int i = 0; i < 60 * 30 && (politsei.get_Z() > BHEngine.AutoZ + 35f || politsei.getSuund() != BHEngine.minuAuto.getRidaArvatavMinuRida()); i++) v.kaadrid(1);
		// Gas is released before the brake goes down, so the car slows instead of holding both.
		v.puuduta(MotionEvent.ACTION_UP, Voistlus.GAAS_X, Voistlus.GAAS_Y);
		v.puuduta(MotionEvent.ACTION_DOWN, Voistlus.PIDUR_X, Voistlus.PIDUR_Y);
		List<String> naidud = new ArrayList<String>();
		// At most 2400 frames; status 3 ends the fine's scroll.
		for (int i = 0; i < 60 * 40 && BHEngine.iTrahvKeribStatus < 3; i++) {
			v.kaadrid(1);
			if (BHEngine.nuppPidurAll && BHEngine.AutoKiirus < 0.03f) v.puuduta(MotionEvent.ACTION_UP, Voistlus.PIDUR_X, Voistlus.PIDUR_Y);	// aeglaselt politseini
			String s = v.tekst(R.id.txtDollarsKokku);
			// Only changes are kept while the panel is visible, so repeated frames of one value
			// count once.
			if (v.activity.findViewById(R.id.rl_dollarskokku).getVisibility() == View.VISIBLE && (naidud.isEmpty() || !naidud.get(naidud.size() - 1).equals(s))) naidud.add(s);
		}
		return naidud;
	}

	private boolean gaas = false;

	// üks kaader, gaas all siis, kui kiirus on alla antud kiiruse
	private void hoiaKiirust(float kiirus) {
		// This is on/off control: gas below the target speed, none at or above it. The gas field
		// remembers the last touch, so an event is sent only when the state flips.
		boolean vaja = BHEngine.AutoKiirus < kiirus;
		if (vaja != gaas) {
			v.puuduta(vaja ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, Voistlus.GAAS_X, Voistlus.GAAS_Y);
			gaas = vaja;
		}
		v.kaadrid(1);
	}

	@Test
	public void speedingCallsThePoliceAndTheFineScrollsTheDollarsDown() {
		v.puuduta(MotionEvent.ACTION_DOWN, Voistlus.GAAS_X, Voistlus.GAAS_Y);
		for (int i = 0; i < 60 * 20 && BHEngine.iKutsuPoller == 0; i++) v.kaadrid(1);	// üle 70 km/h märgi juures: häire
		List<String> naidud = politseiPeatab();
		// More than two distinct readings shows that the number scrolled rather than jumped.
		assertTrue(naidud.size() > 2);
		assertTrue(Integer.parseInt(naidud.get(0)) < 2000);
		assertTrue(Integer.parseInt(naidud.get(naidud.size() - 1)) < Integer.parseInt(naidud.get(0)));
		// 2000 minus a 500 speeding fine.
		assertEquals(1500, Settingud.GetPrefInt("dollars", v.activity));
		assertEquals(1, BHEngine.iTrahveKokkuKiirus);
	}

	@Test
	public void tailgatingAndTheTunnelsOppositeLaneBringTheirFines() {
		BHEngine.minuAuto.x = BHEngine.autodeX[0];
		Auto ees = BHEngine.autod[0];	// aeglane veok minu ees
		ees.setSuund(0);
		ees.restart(10f, 0.04f, 4, 0);
		// Aiming just 0.01 above the truck's speed makes the player close in slowly from behind.
		for (int i = 0; i < 60 * 40 && BHEngine.iKutsuPoller == 0; i++) hoiaKiirust(ees.get_Kiirus() + 0.01f);	// alla 70 km/h, tagant otsa
		BHEngine.minuAuto.x = BHEngine.autodeX[1];	// kõrvalreale, veok jääb maha
		politseiPeatab();
		// 2000 minus a 1000 fine leaves 1000.
		assertEquals(1000, Settingud.GetPrefInt("dollars", v.activity));
		assertEquals(1, BHEngine.iTrahveKokkuDistance);

		// politseiPeatab released the gas by touch, so gas must read false again or hoiaKiirust
		// would skip the next press.
		gaas = false;	// pidur jääb alla, kuni gaas
		// Cleared so that the loop below waits for a new alarm.
		BHEngine.iKutsuPoller = 0;
		BHEngine.Distance = 2.85f;	// tunneli ees
		BHEngine.minuAuto.x = BHEngine.autodeX[2];	// vastassuunas
		BHEngine.autod[0].setSuund(0);
		BHEngine.autod[0].restart(60f, 0.05f, 1, 0);
		for (int i = 0; i < 60 * 60 && BHEngine.iKutsuPoller == 0; i++) hoiaKiirust(0.06f);
		BHEngine.Distance = 4.05f;	// tunnelist läbi, oma poolele
		BHEngine.minuAuto.x = BHEngine.autodeX[1];
		gaas = false;
		// politseiPeatab sends a gas release first, so gas is pressed here directly.
		v.puuduta(MotionEvent.ACTION_DOWN, Voistlus.GAAS_X, Voistlus.GAAS_Y);
		politseiPeatab();
		// 1000 minus the 1000 tunnel fine leaves 0.
		assertEquals(0, Settingud.GetPrefInt("dollars", v.activity));
		assertEquals(1, BHEngine.iTrahveKokkuTunnel);
	}
}
