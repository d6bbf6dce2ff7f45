/*
 * Runs one race and prints what the screen shows rather than asserting anything. It builds the
 * activity, takes BHGameView from ll_gameview_siin and calls its renderer directly:
 * onSurfaceCreated, onSurfaceChanged at 800x480, then onDrawFrame once per frame. It prints
 * countdown changes, holds the gas from GO, reports the HUD every 120 frames and ends at the
 * game-over dialog or after 3600 frames.
 */
package nitro.racing.drift.car.traffic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gpu.StandInGL;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

// Käivitab mängu nagu Android ja sõidab: README "Start". Read "> ..." näitavad, mis ekraanil on.
// GL lõime töö teeb see klass: onSurfaceCreated, onSurfaceChanged(800, 480), siis kaadrid.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class RaceExample {

	private TrafficRacer3DActivity activity;

	/**
	 * Wraps the text in quotes and adds " (hidden)" when the view is not VISIBLE.
	 */
	private String tekst(int id) {
		View v = activity.findViewById(id);
		return "\"" + ((TextView) v).getText() + "\"" + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)");
	}

	@Test
	public void race() {
		ActivityController<TrafficRacer3DActivity> controller = Robolectric.buildActivity(TrafficRacer3DActivity.class).setup();
		activity = controller.get();
		ViewGroup siin = (ViewGroup) activity.findViewById(R.id.ll_gameview_siin);
		BHGameView vaade = (BHGameView) siin.getChildAt(0);
		System.out.println("> game view: BHGameView in ll_gameview_siin; HUD speed " + tekst(R.id.textView1speed2)
				+ ", score " + tekst(R.id.textView1scorenr) + ", distance " + tekst(R.id.textView1speed4));

		GL10 gl = StandInGL.uus();
		vaade.renderer.onSurfaceCreated(gl, null);
		vaade.renderer.onSurfaceChanged(gl, 800, 480);
		String loendus = "";
		boolean gaas = false;
		for (int kaader = 0; kaader < 60 * 60 && !BHEngine.bDialogKaivitatud; kaader++) {
			vaade.renderer.onDrawFrame(gl);
			// Runs pending main-thread work after each frame so that the text views reflect that
			// frame before they are read.
			shadowOf(Looper.getMainLooper()).idle();
			TextView go = (TextView) activity.findViewById(R.id.txtGo);
			// Prints only when the countdown text changes, so each value appears once.
			if (go.getVisibility() == View.VISIBLE && !go.getText().toString().equals(loendus)) {
				loendus = go.getText().toString();
				System.out.println("> countdown: " + loendus);
			}
			if (loendus.equals("GO") && !gaas) {
				long t = SystemClock.uptimeMillis();
				// A single ACTION_DOWN with no ACTION_UP keeps the gas held for the rest of the
				// run.
				activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, Voistlus.GAAS_X, Voistlus.GAAS_Y, 0));
				gaas = true;
				System.out.println("> holding the gas area");
			}
			// At 60 frames per second, 120 frames is one report every two seconds.
			if (kaader % 120 == 0 && gaas) {
				System.out.println("> speed " + tekst(R.id.textView1speed2) + ", gear " + BHEngine.minuAuto.getMitmesKaik()
						+ ", distance " + tekst(R.id.textView1speed4) + ", score " + tekst(R.id.textView1scorenr)
						+ ", cars on the road " + BHEngine.autosidPraegu);
			}
		}
		Dialog d = ShadowDialog.getLatestDialog();
		// The dialog counts as game over only if it is showing and the engine has marked it as
		// started.
		if (d != null && d.isShowing() && BHEngine.bDialogKaivitatud) {
			System.out.println("> crash: game over, score " + ((TextView) d.findViewById(R.id.dlg_Score)).getText()
					+ ", distance " + ((TextView) d.findViewById(R.id.totDistancenr)).getText() + " km");
		} else {
			System.out.println("> still driving after a minute");
		}
		// The activity goes through pause, stop and destroy so that the run ends the way Android
		// would end it.
		controller.pause().stop().destroy();
	}
}
