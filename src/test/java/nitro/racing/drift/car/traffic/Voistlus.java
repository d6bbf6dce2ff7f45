/*
 * Builds TrafficRacer3DActivity under Robolectric and does the GL thread's work by hand. The
 * constructor creates the renderer's surface on StandInGL at 800x480. Each kaadrid step draws one
 * frame and then drains the main looper, so UI updates posted by the frame land before views are
 * read. puuduta sends touches straight to the activity at the gas and brake points. lopeta clears
 * the static pressed-button flags so they do not carry into the next test.
 */
package nitro.racing.drift.car.traffic;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gpu.StandInGL;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

// mäng nagu programm selle ühendab: activity käivitub, GL lõime töö teeb test (GPU asemel StandInGL)
class Voistlus {

	/**
	 * The points fit the 800x480 surface set in the constructor.
	 */
	static final float GAAS_X = 780f, GAAS_Y = 460f;	// ekraani parem alumine nurk
	static final float PIDUR_X = 100f, PIDUR_Y = 460f;	// vasak alumine nurk

	final ActivityController<TrafficRacer3DActivity> controller;
	final TrafficRacer3DActivity activity;
	final BHGameRenderer renderer;
	final GL10 gl = StandInGL.uus();

	Voistlus() {
		controller = Robolectric.buildActivity(TrafficRacer3DActivity.class).setup();
		activity = controller.get();
		renderer = ((BHGameView) ((ViewGroup) activity.findViewById(R.id.ll_gameview_siin)).getChildAt(0)).renderer;
		// Created before changed, the same order a GLSurfaceView uses.
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, 800, 480);
	}

	void kaadrid(int n) {
		for (int i = 0; i < n; i++) {
			renderer.onDrawFrame(gl);
			// Without this, text set from the frame stays queued and tekst reads stale values.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	String tekst(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	// kaadrid kuni "GO"; tagastab, mida txtGo järjest näitas
	List<String> stardiLoendus() {
		List<String> loendus = new ArrayList<String>();
		// At most 900 frames.
		for (int i = 0; i < 60 * 15 && !loendus.contains("GO"); i++) {
			kaadrid(1);
			// A hidden txtGo reads as empty and is skipped; only changes are kept, so A, A, B
			// gives [A, B].
			String s = activity.findViewById(R.id.txtGo).getVisibility() == View.VISIBLE ? tekst(R.id.txtGo) : "";
			if (!s.isEmpty() && (loendus.isEmpty() || !loendus.get(loendus.size() - 1).equals(s))) loendus.add(s);
		}
		return loendus;
	}

	void puuduta(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		activity.onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	void lopeta() {
		BHEngine.nuppGaasAll = BHEngine.nuppPidurAll = false;	// käed ekraanilt
		// Lifecycle steps run in Android order; destroy alone would skip pause and stop.
		controller.pause().stop().destroy();
	}
}
