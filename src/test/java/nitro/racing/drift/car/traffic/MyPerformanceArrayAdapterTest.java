/*
 * Checks rows of MyPerformanceArrayAdapter built from "name-score-date-km" strings. Position 0
 * shows the place "1.", the fields split on '-', and the kilometre field "3" shows as "3 km.". A
 * second getView reuses the first row as convertView and must replace the place and show an empty
 * kilometre text when the last field is 0.
 */
package nitro.racing.drift.car.traffic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPerformanceArrayAdapterTest {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void showsARecordWithItsPlaceAndKilometres() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyPerformanceArrayAdapter adapter = new MyPerformanceArrayAdapter(activity,
				new ArrayList<String>(Arrays.asList("Mari-1200-11.12.2026-3", "Jaan-800-10.12.2026-0")));

		View row = adapter.getView(0, null, null);
		assertEquals("1.", text(row, R.id.topkohttext));
		assertEquals("Mari", text(row, R.id.top1text));
		assertEquals("1200", text(row, R.id.top2text));
		assertEquals("11.12.2026", text(row, R.id.bottomtext));
		assertEquals("3 km.", text(row, R.id.topmissionstext));

		row = adapter.getView(1, row, null);
		assertEquals("2.", text(row, R.id.topkohttext));
		assertEquals("", text(row, R.id.topmissionstext));
	}
}
