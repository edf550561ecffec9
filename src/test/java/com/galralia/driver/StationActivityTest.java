/*
 * Checks the station screen: listing stations, joining one and leaving it, with each change
 * confirmed on the signed-in driver's server record and in Common.Station_id. The row helper
 * renders list rows through the adapter so that their texts can be read before and after each
 * change. The waiting-driver count of the joined row must rise by one and then return to its
 * earlier text.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.signIn;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galralia.driver.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class StationActivityTest {

    private static String row(ListView list, int position, int id) {
        // getView is called with no recycled view, so each call renders the row from the adapter's
        // current data.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheStationsJoinsOneAndLeavesIt() {
        Driver d = signIn("Station Driver", "09127770001");
        StationActivity station = Robolectric.buildActivity(StationActivity.class).setup().get();
        ListView list = station.findViewById(R.id.list_view);
        TextView current = station.findViewById(R.id.txt_charge_money);
        View leave = station.findViewById(R.id.station_inactive);
        // The station list arrives asynchronously, and the adapter is only set once it has loaded.
        waitFor("the station list", () -> list.getAdapter() != null);
        assertTrue(list.getAdapter().getCount() > 1);
        assertEquals(View.GONE, leave.getVisibility());
        String name = row(list, 1, R.id.name);
        String waiting = row(list, 1, R.id.driver);

        // Row 1 is picked on purpose, so the test depends on the list holding at least two
        // stations, which is checked above.
        list.performItemClick(null, 1, 1);
        // Joining is done once the server holds a station id and the leave button is visible.
        waitFor("joining", () -> d.stationId != 0 && leave.getVisibility() == View.VISIBLE);
        assertEquals(d.stationId, Common.Station_id);
        assertEquals(name, current.getText().toString());
        assertEquals(name, row(list, 1, R.id.name));
        // Everything but the digits is stripped to get the count, so a row reading waiting 3 gives
        // 3, and after joining it must read 4.
        int before = Integer.parseInt(waiting.replaceAll("\\D", ""));
        assertEquals(before + 1, Integer.parseInt(row(list, 1, R.id.driver).replaceAll("\\D", "")));

        leave.performClick();
        waitFor("leaving", () -> d.stationId == 0 && leave.getVisibility() == View.GONE);
        assertEquals(0, Common.Station_id);
        // Once the driver leaves, the row's driver text must read exactly as it did before
        // joining.
        assertEquals(waiting, row(list, 1, R.id.driver));

        station.findViewById(R.id.layout_back_arrow).performClick();
        assertTrue(station.isFinishing());
    }
}
