/*
 * Drives the whole game screen under Robolectric in an 800x480 landscape configuration. Each test
 * makes a Voistlus in kaivita and closes it in lopeta. Tests press the gas and brake areas with
 * touches or send accelerometer events, advance frames with kaadrid, and read BHEngine statics and
 * HUD text views. BHEngine fields are static, so a test sets the ones it depends on after the
 * first frame rather than trusting earlier tests.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;
import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class BHGameRendererTest {

	private Voistlus v;

	@Before
	public void kaivita() {
		v = new Voistlus();
	}

	@After
	public void lopeta() {
		v.lopeta();
	}

	// tühi tee: liiklus maha, et sõit ei lõpeks avariiga
	private void tyhiTee() {
		// One frame runs first because the traffic test shows cars already on the road after it.
		// Zeroing autosidPraegu afterwards leaves the road empty.
		v.kaadrid(1);
		BHEngine.autosidPraegu = 0;
	}

	private int kiirus() {
		// Parses the part of the speed text before the first space as an int, so that text must
		// begin with a whole number.
		return Integer.parseInt(v.tekst(R.id.textView1speed2).split(" ")[0]);
	}

	@Test
	public void countdownRunsThreeTwoOneGoAndTheEngineStarts() {
		v.kaadrid(1);
		// The engine sound line before the countdown must be stopped (it appears in
		// PeatatudHelid.read) and replaced by a new line that is still playing.
		int ootel = BHEngine.AUTO_HELIRIDA;
		assertEquals(Arrays.asList("3", "2", "1", "GO"), v.stardiLoendus());
		assertNotEquals(ootel, BHEngine.AUTO_HELIRIDA);
		assertTrue(PeatatudHelid.read.contains(ootel));
		assertFalse(PeatatudHelid.read.contains(BHEngine.AUTO_HELIRIDA));
	}

	@Test
	public void holdingGasSpeedsUpThroughTheGearsAndTheHudGrows() {
		tyhiTee();
		v.stardiLoendus();
		// ACTION_DOWN without a matching ACTION_UP keeps the gas held for every frame that
		// follows.
		v.puuduta(MotionEvent.ACTION_DOWN, Voistlus.GAAS_X, Voistlus.GAAS_Y);
		v.kaadrid(200);
		// Gear, HUD speed and HUD distance are sampled after 200 frames and must all have grown
		// after 200 more. The score must also be above zero.
		int kaik = BHEngine.minuAuto.getMitmesKaik();
		int kiirus = kiirus();
		float km = Float.parseFloat(v.tekst(R.id.textView1speed4).split(" ")[0]);
		v.kaadrid(200);
		assertTrue(BHEngine.minuAuto.getMitmesKaik() > kaik);
		assertTrue(kiirus() > kiirus);
		assertTrue(Float.parseFloat(v.tekst(R.id.textView1speed4).split(" ")[0]) > km);
		assertTrue(Integer.parseInt(v.tekst(R.id.textView1scorenr)) > 0);
	}

	@Test
	public void brakingSlowsTheCar() {
		tyhiTee();
		v.stardiLoendus();
		v.puuduta(MotionEvent.ACTION_DOWN, Voistlus.GAAS_X, Voistlus.GAAS_Y);
		v.kaadrid(300);
		// The gas is released before braking, so only the brake acts on the speed sampled here.
		v.puuduta(MotionEvent.ACTION_UP, Voistlus.GAAS_X, Voistlus.GAAS_Y);
		float kiirus = BHEngine.AutoKiirus;
		v.puuduta(MotionEvent.ACTION_DOWN, Voistlus.PIDUR_X, Voistlus.PIDUR_Y);
		assertTrue(BHEngine.nuppPidurAll);
		v.kaadrid(180);
		// 180 frames of braking must take away more than half of the speed.
		assertTrue(BHEngine.AutoKiirus < kiirus * 0.5f);
	}

	@Test
	public void tiltSteersTheCarAcrossTheRoad() {
		tyhiTee();
		v.stardiLoendus();
		v.puuduta(MotionEvent.ACTION_DOWN, Voistlus.GAAS_X, Voistlus.GAAS_Y);
		v.kaadrid(150);
		Sensor andur = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// With SensorOrigin at 0 the first reading (y = 5) becomes the origin. The tilt is then
		// origin minus y: y = 2 gives +3 and y = 8 gives -3, which steer in opposite directions.
		BHEngine.SensorOrigin = 0f;
		v.activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(andur).setValues(new float[] {0f, 5f, 8f}).build());
		float x = BHEngine.AutoX;
		v.activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(andur).setValues(new float[] {0f, 2f, 8f}).build());
		v.kaadrid(40);
		assertTrue("tilted one way", BHEngine.AutoX > x + 0.3f);
		x = BHEngine.AutoX;
		v.activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(andur).setValues(new float[] {0f, 8f, 8f}).build());
		v.kaadrid(60);
		assertTrue("and back the other way", BHEngine.AutoX < x - 0.3f);
	}

	@Test
	public void trafficCarsAreSpawnedAheadInTheirLanesAndMove() {
		v.kaadrid(1);
		// Every spawned car must start ahead of the player (z > AutoZ) and exactly on the x of its
		// own lane.
		assertTrue(BHEngine.autosidPraegu > 0);
		float[] z = new float[BHEngine.autosidPraegu];
		for (int i = 0; i < z.length; i++) {
			Auto auto = BHEngine.autod[i];
			assertTrue(auto.get_Z() > BHEngine.AutoZ);
			assertEquals(BHEngine.autodeX[auto.getSuund()], auto.get_X(), 0.0001f);
			z[i] = auto.get_Z();
		}
		v.kaadrid(30);
		for (int i = 0; i < z.length; i++) {
			// Within 30 frames each car's z must change by more than 0.01.
			assertNotEquals(z[i], BHEngine.autod[i].get_Z(), 0.01f);
		}
	}
}
