/*
 * Tests the activity under Robolectric; setup runs before each test, and pause, stop and destroy
 * run after it. The tests cover the start-up HUD, the back dialog, the turn-radius settings, help,
 * sounds and the tilt sensor across pause and resume, the mission dialog, tilt measuring and info
 * toasts. BHEngine flags raised here are handled later, so the tests poll every 100 ms, idling the
 * main looper, up to 30 times.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;

import shooter.predator.action.sniper.tablets.graphic.Heli;
import shooter.predator.action.sniper.tablets.graphic.Settingud;

@RunWith(RobolectricTestRunner.class)
public class TrafficRacer3DActivityTest {

	private ActivityController<TrafficRacer3DActivity> controller;
	private TrafficRacer3DActivity activity;

	@Before
	public void kaivita() {
		controller = Robolectric.buildActivity(TrafficRacer3DActivity.class).setup();
		activity = controller.get();
	}

	@After
	public void lopeta() {
		controller.pause().stop().destroy();
	}

	private String tekst(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startsWithTheHudInPlaceAndTheGameViewUnderIt() {
		// At start the HUD texts are empty, the game view is the first child of ll_gameview_siin,
		// and menujaoks is GONE.
		assertEquals("", tekst(R.id.textView1speed2));
		assertEquals("", tekst(R.id.textView1scorenr));
		assertEquals("", tekst(R.id.textView1speed4));
		LinearLayout siin = (LinearLayout) activity.findViewById(R.id.ll_gameview_siin);
		assertTrue(siin.getChildAt(0) instanceof BHGameView);
		assertEquals(View.GONE, activity.findViewById(R.id.menujaoks).getVisibility());
	}

	// mootor käib nagu pärast stardi loendust
	private int mootorKaib() {
		// Plays HELI_KOPTERMOOTOR_ID with loop -1 and volume 0.5 and stores the line in
		// AUTO_HELIRIDA. The tests then look this id up in PeatatudHelid.read.
		BHEngine.AUTO_HELIRIDA = Heli.playSound(activity, BHEngine.HELI_KOPTERMOOTOR_ID, -1, 0.5f);
		return BHEngine.AUTO_HELIRIDA;
	}

	@Test
	public void backAsksToStopNoKeepsPlayingYesStopsTheSoundsAndFinishes() {
		int mootor = mootorKaib();
		activity.onBackPressed();
		Dialog kusimus = ShadowDialog.getLatestDialog();
		assertTrue(kusimus.isShowing());
		// No closes the dialog, leaves the activity running and does not stop the engine sound.
		kusimus.findViewById(R.id.dialogNo).performClick();
		assertFalse(kusimus.isShowing());
		assertFalse(activity.isFinishing());
		assertFalse(PeatatudHelid.read.contains(mootor));

		activity.onBackPressed();
		kusimus = ShadowDialog.getLatestDialog();
		// Yes sets bMangLopetada, stops the engine line and finishes the activity.
		kusimus.findViewById(R.id.dialogYes).performClick();
		assertTrue(BHEngine.bMangLopetada);
		assertTrue(PeatatudHelid.read.contains(mootor));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void graphicSettingsSaveTheTurnRadiusAndCancelKeepsIt() {
		activity.findViewById(R.id.btnGrSettings).performClick();
		Dialog seaded = ShadowDialog.getLatestDialog();
		((SeekBar) seaded.findViewById(R.id.seekBar1)).setProgress(200);
		// The naidik text follows the seek bar's progress.
		assertEquals("200", ((TextView) seaded.findViewById(R.id.naidik)).getText().toString());
		// Save writes the progress to xTouch_Turn_Kiirus and to the turnRaadius setting.
		seaded.findViewById(R.id.btnsave).performClick();
		assertFalse(seaded.isShowing());
		assertEquals(200f, BHEngine.xTouch_Turn_Kiirus, 0f);
		assertEquals(200, Settingud.GetPrefInt("turnRaadius", activity));

		activity.findViewById(R.id.btnGrSettings).performClick();
		seaded = ShadowDialog.getLatestDialog();
		((SeekBar) seaded.findViewById(R.id.seekBar1)).setProgress(100);
		// Cancel after moving the bar to 100 keeps both the value and the setting at 200.
		seaded.findViewById(R.id.btncancel).performClick();
		assertEquals(200f, BHEngine.xTouch_Turn_Kiirus, 0f);
		assertEquals(200, Settingud.GetPrefInt("turnRaadius", activity));
	}

	@Test
	public void helpDialogOpensAndItsOkClosesIt() {
		activity.findViewById(R.id.btnHelp).performClick();
		Dialog abi = ShadowDialog.getLatestDialog();
		assertTrue(abi.isShowing());
		abi.findViewById(R.id.btnOk).performClick();
		assertFalse(abi.isShowing());
	}

	@Test
	public void pauseStopsTheSoundsAndTheTiltSensorResumeRegistersItAgain() throws InterruptedException {
		int mootor = mootorKaib();
		SensorManager sensorid = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		assertTrue(shadowOf(sensorid).hasListener(activity));
		// Pause stops the engine line and unregisters the activity's sensor listener, and resume
		// registers it again.
		controller.pause();
		assertTrue(PeatatudHelid.read.contains(mootor));
		assertFalse(shadowOf(sensorid).hasListener(activity));
		controller.resume();
		assertTrue(shadowOf(sensorid).hasListener(activity));

		// rakendusest välja ja tagasi: heli- ja CPU taimerid käivad jälle
		BHEngine.autosidPraegu = 0;
		// After a full leave-and-return cycle, iClock286 must advance by more than one in 500 ms,
		// and the raised bSetKetsiVilin flag must be consumed.
		controller.pause().stop().restart().start().resume();
		int kell = BHEngine.iClock286;
		BHEngine.bSetKetsiVilin = true;
		Thread.sleep(500);
		assertTrue(BHEngine.iClock286 > kell + 1);
		assertFalse(BHEngine.bSetKetsiVilin);
	}

	@Test
	public void aCompletedMissionShowsItsDialogWithTheScore() throws InterruptedException {
		// The flag is cleared once the dialog is raised, so the loop waits up to 3 s for that, and
		// the dialog must show the score 12.
		BHEngine.SCORE = 12;
		BHEngine.MissionCompleted = true;
		for (int i = 0; i < 30 && BHEngine.MissionCompleted; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		Dialog missioon = ShadowDialog.getLatestDialog();
		assertTrue(missioon.isShowing());
		assertEquals("12", ((TextView) missioon.findViewById(R.id.dlg_Score)).getText().toString());
	}

	@Test
	public void tiltIsMeasuredFromTheFirstReading() {
		// With SensorOrigin at 0, the first y reading (2) becomes the origin and gives tilt 0. The
		// tilt is origin minus y, so the next reading of 1.5 gives 0.5.
		BHEngine.SensorOrigin = 0f;
		Sensor kiirendusandur = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(kiirendusandur).setValues(new float[] {0f, 2f, 9f}).build());
		assertEquals(0f, BHEngine.SensorKalle, 0f);
		activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(kiirendusandur).setValues(new float[] {0f, 1.5f, 9f}).build());
		assertEquals(0.5f, BHEngine.SensorKalle, 0.0001f);
	}

	// ootab taimeri (500 ms) toodud toosti
	private Toast toost() throws InterruptedException {
		// Waits up to 3 s for a toast that is a different object from the latest one before the
		// call.
		Toast eelmine = ShadowToast.getLatestToast();
		for (int i = 0; i < 30 && ShadowToast.getLatestToast() == eelmine; i++) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		return ShadowToast.getLatestToast();
	}

	@Test
	public void infoToastsTheRendererAsksForShowTheirText() throws InterruptedException {
		// The mission toast shows its text in R.id.text and clears bMissionInformeeriToastiga.
		BHEngine.sMissionInformeeriTxt = "Mission unlocked";
		BHEngine.bMissionInformeeriToastiga = true;
		View vaade = toost().getView();
		assertEquals("Mission unlocked", ((TextView) vaade.findViewById(R.id.text)).getText().toString());
		assertFalse(BHEngine.bMissionInformeeriToastiga);

		BHEngine.sInfoToastTxt = "Tilt to steer";
		// Info toast type 2 shows the text in hint1TXT, hides hint1PILT and resets iInfoToast to
		// 0.
		BHEngine.iInfoToast = 2;
		vaade = toost().getView();
		assertEquals("Tilt to steer", ((TextView) vaade.findViewById(R.id.hint1TXT)).getText().toString());
		assertEquals(View.GONE, vaade.findViewById(R.id.hint1PILT).getVisibility());
		assertEquals(0, BHEngine.iInfoToast);
	}
}
