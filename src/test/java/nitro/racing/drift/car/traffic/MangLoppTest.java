/*
 * Crashes the player into an oncoming car and checks the game-over dialog, the saved money, high
 * score and score table, and the dialog's three buttons. kaivita sets the saved dollars to 1000
 * and HighScore to 0 so that the amounts after the race can be compared exactly.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shooter.predator.action.sniper.tablets.graphic.Settingud;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class MangLoppTest {

	private Voistlus v;

	@Before
	public void kaivita() {
		// A known starting balance lets the crash test expect 1000 plus what the race earned.
		Settingud.SetPrefInt("dollars", 1000, RuntimeEnvironment.getApplication());
		BHEngine.HighScore = 0;
		v = new Voistlus();
	}

	@After
	public void lopeta() {
		v.lopeta();
	}

	// sõidan vastassuunas vastutulijale otsa; tagastab mängu lõpu dialoogi
	private Dialog avarii() {
		v.stardiLoendus();
		BHEngine.autosidPraegu = 1;
		BHEngine.distanceNext = 100f;
		BHEngine.minuAuto.x = BHEngine.autodeX[2];
		v.puuduta(MotionEvent.ACTION_DOWN, Voistlus.GAAS_X, Voistlus.GAAS_Y);
		v.kaadrid(240);
		Auto vastutulija = BHEngine.autod[0];
		vastutulija.setSuund(2);
		vastutulija.restart(0f, 0.05f, 1, 0);	// 10..20 eespool
		for (int i = 0; i < 60 * 30 && !BHEngine.bDialogKaivitatud; i++) v.kaadrid(1);
		assertTrue(BHEngine.minuAuto.bCrashed);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static String tekst(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void crashEndsTheRaceWithTheGameOverDialogAndSavesIt() {
		Dialog d = avarii();
		int skoor = BHEngine.SCORE;
		assertTrue(skoor > 0);
		// The score line has the form "<score> pts.", and the distance is shown with two decimals.
		assertEquals(skoor + " pts.", tekst(d, R.id.dlg_Score));
		assertEquals(String.format("%.02f", BHEngine.Distance), tekst(d, R.id.totDistancenr));
		// The money for distance is Distance * 120, cut to an int. For example, 1.5 km gives 180.
		int rida1 = (int) (BHEngine.Distance * 120f);
		assertEquals(Integer.toString(rida1), tekst(d, R.id.toDollars));
		assertEquals(Integer.toString(BHEngine.iCloseUps * 10), tekst(d, R.id.r2toDollars));
		// The total is distance * 120 + close passes * 10 + fast distance * 120 + opposite
		// distance * 200, each cut to an int. For example, 2.0 km and 3 close passes with no fast
		// or opposite distance give 240 + 30 = 270.
		int kokku = rida1 + BHEngine.iCloseUps * 10 + (int) (BHEngine.DistanceSpeedy * 120f) + (int) (BHEngine.DistanceOpposite * 200f);
		assertTrue(kokku > 0);
		assertEquals(1000 + kokku, Settingud.GetPrefInt("dollars", v.activity));
		assertEquals(skoor, Settingud.GetPrefInt("highscore", v.activity));
		boolean edetabelis = false;
		// Table rows begin with "<name>-<score>-".
		for (String rida : new Edetabel(v.activity, "edetabel.txt").read) {
			edetabelis |= rida.startsWith(BHEngine.sYouserName + "-" + skoor + "-");
		}
		assertTrue(edetabelis);
	}

	@Test
	public void playAgainStartsANewRace() {
		Dialog d = avarii();
		// Play again must close the dialog, and within two frames the score, distance and crash
		// flag are reset and the countdown starts at "3".
		d.findViewById(R.id.dialogButtonPlayAgain).performClick();
		assertFalse(d.isShowing());
		v.kaadrid(2);
		assertEquals(0, BHEngine.SCORE);
		assertEquals(0f, BHEngine.Distance, 0f);
		assertFalse(BHEngine.minuAuto.bCrashed);
		assertEquals("3", v.stardiLoendus().get(0));
	}

	@Test
	public void menuAndGarageEndTheActivityShowingTheLoadedInterstitial() {
		Dialog d = avarii();
		// Menu shows the loaded interstitial once and finishes the activity. After a second race,
		// Garage sets bMineGaraazi and finishes, and the showings count reads 1 again.
		assertTrue(BHEngine.inter_crash.isLoaded());
		d.findViewById(R.id.dialogButtonMenu).performClick();
		assertEquals(1, BHEngine.inter_crash.showings);
		assertTrue(v.activity.isFinishing());

		v.lopeta();
		v = new Voistlus();
		d = avarii();
		d.findViewById(R.id.dialogButtonGarage).performClick();
		assertTrue(BHEngine.bMineGaraazi);
		assertEquals(1, BHEngine.inter_crash.showings);
		assertTrue(v.activity.isFinishing());
	}
}
