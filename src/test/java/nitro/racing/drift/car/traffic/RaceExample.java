package nitro.racing.drift.car.traffic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// Käivitab mängu nagu Android: README "Start". Read "> ..." näitavad, mis ekraanil on.
@RunWith(RobolectricTestRunner.class)
public class RaceExample {

	private TrafficRacer3DActivity activity;

	private void naita(String mis, int id) {
		View v = activity.findViewById(id);
		System.out.println("> " + mis + ": \"" + ((TextView) v).getText() + "\"" + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
	}

	@Test
	public void race() {
		ActivityController<TrafficRacer3DActivity> controller = Robolectric.buildActivity(TrafficRacer3DActivity.class).setup();
		activity = controller.get();
		ViewGroup siin = (ViewGroup) activity.findViewById(R.id.ll_gameview_siin);
		System.out.println("> game view: " + siin.getChildAt(0).getClass().getSimpleName() + " in ll_gameview_siin");
		naita("speed", R.id.textView1speed2);
		naita("score", R.id.textView1scorenr);
		naita("distance", R.id.textView1speed4);
		naita("countdown", R.id.txtGo);
		controller.pause().stop().destroy();
	}
}
