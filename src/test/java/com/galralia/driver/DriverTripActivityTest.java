/*
 * Exercises the trip list screen against the test server: paging, pull-to-refresh, the status
 * filter kept in preferences, what a tapped row opens for each trip status, refusal of a booking
 * another driver already took, the automatic opening of a trip under way, the empty-list view and
 * the loader without a network. Each test starts from cleared preferences, signed in as a freshly
 * added driver. Trips are built by posting the same endpoints a driver's app calls. Replies arrive
 * asynchronously, so the checks poll with waitFor. The static Common.paddingbook switches the
 * screen between the driver's own trips and bookings still waiting for a driver.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.post;
import static com.galralia.driver.TestHost.prefs;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galralia.driver.utils.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class DriverTripActivityTest {

    /**
     * The driver added for the current test; trip() and the preferences use its app token and id.
     */
    private Driver driver;

    @Before
    public void logIn() {
        // Clearing the preferences drops any filter saved by an earlier test, and the empty
        // paddingbook selects the driver's own trips.
        prefs().edit().clear().commit();
        Common.paddingbook = "";
        // Seven digits come from the clock, zero-padded: nanoTime/1000 = 123456789012 gives
        // 123456789012 % 10000000 = 6789012, so the mobile becomes "09366789012".
        String mobile = "0936" + String.format("%07d", (System.nanoTime() / 1000) % 10000000);
        driver = SERVER.addDriver("Trip Driver", mobile, "secret", "1");
        // Stores the token and id in the app's preferences as a signed-in driver would have them,
        // so no login screen is needed.
        prefs().edit().putString("AppToken", driver.appToken).putString("id", String.valueOf(driver.id)).commit();
    }

    private String booking(String passenger) {
        // Every booking shares the passenger phone and the pickup and drop points; only the name
        // differs, and the drop point is what the detail screen's map button later opens.
        return SERVER.createPassengerBooking(passenger, "09350000001", "", 34.0917, 49.6892, "", 34.0720, 49.7000);
    }

    /** A passenger's booking the driver took (status 3), moved on through the given steps. */
    private String trip(String passenger, String... steps) {
        String id = booking(passenger);
        post("DriverAcceptTripUrl", "app_token", driver.appToken, "booking_id", id);
        // Each step is an endpoint posted in order with the same token and booking, so arrived,
        // on-trip and completed walk a trip through to finished.
        for (String step : steps) post(step, "app_token", driver.appToken, "booking_id", id);
        return id;
    }

    private static RecyclerView list(DriverTripActivity activity) {
        return activity.findViewById(R.id.recycle_all_trip);
    }

    private static int rows(DriverTripActivity activity) {
        RecyclerView.Adapter<?> adapter = list(activity).getAdapter();
        // Before the first reply there is no adapter; that counts as zero rows so waitFor keeps
        // polling instead of failing on null.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View row(DriverTripActivity activity, int position) {
        // A view holder exists only once layout has bound that position, so the row is waited for
        // rather than read at once.
        waitFor("row " + position, () -> list(activity).findViewHolderForAdapterPosition(position) != null);
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowId(DriverTripActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.txt_booking_id_val)).getText().toString();
    }

    @Test
    public void listsPagesRefreshesAndFilters() throws Exception {
        // Eleven accepted trips plus the finished one make twelve: a first page of 10 and a second
        // page of 2.
        for (int i = 0; i < 11; i++) trip("Rider " + i);
        String finished = trip("Finished Rider", "DriverArrivedTripUrl", "DriverOnTripUrl", "DriverCompletedTripUrl");
        DriverTripActivity activity = Robolectric.buildActivity(DriverTripActivity.class).setup().get();
        waitFor("the first page", () -> rows(activity) == 10);
        // The finished trip was created last, so newest-first puts it in row 0.
        assertEquals(finished, rowId(activity, 0));

        // Scrolling to the end loads the next page (off 1), which holds the two oldest trips.
        list(activity).scrollBy(0, 100000);
        waitFor("the second page", () -> rows(activity) == 12);

        String newest = trip("Late Rider");
        // SwipeRefreshLayout keeps its listener in a private field, so it is read by reflection to
        // fire a refresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        // The reload must go back to a single page of 10 with the trip added after the first load
        // on top.
        waitFor("the reloaded first page", () -> rows(activity) == 10 && rowId(activity, 0).equals(newest));

        // The filter: only finished trips, remembered for the next visit.
        activity.findViewById(R.id.imgFilter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.layout_com_book_check).performClick();
        filter.findViewById(R.id.layout_apply).performClick();
        waitFor("the finished trips", () -> rows(activity) == 1 && rowId(activity, 0).equals(finished));
        // The filter is saved under "completed booking" as 3; the default 4 in the read makes a
        // missing key fail the check.
        assertEquals(3, prefs().getInt("completed booking", 4));

        // A fresh screen must read the saved filter, show only the finished trip and open its
        // dialog with the finished box checked and the accepted box unchecked.
        DriverTripActivity again = Robolectric.buildActivity(DriverTripActivity.class).setup().get();
        waitFor("the filtered list again", () -> rows(again) == 1 && rowId(again, 0).equals(finished));
        again.findViewById(R.id.imgFilter).performClick();
        assertTrue(((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.chk_com_book)).isChecked());
        assertTrue(!((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.chk_acp_book)).isChecked());
    }

    @Test
    public void tapsAcceptTrackOrShowDetailsByStatus() {
        // Left unaccepted, so it appears only among the bookings waiting for a driver.
        String pending = booking("Waiting Rider");
        String finished = trip("Done Rider", "DriverArrivedTripUrl", "DriverOnTripUrl", "DriverCompletedTripUrl");

        // The bookings waiting for a driver (side menu item that sets paddingbook): accept one.
        Common.paddingbook = "1";
        DriverTripActivity offers = Robolectric.buildActivity(DriverTripActivity.class).setup().get();
        waitFor("the waiting bookings", () -> rows(offers) > 0 && rowId(offers, 0).equals(pending));
        row(offers, 0).performClick();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog posts the accept; the server must then show status 3 with this
        // driver's id.
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor("the driver to hold it", () -> SERVER.trip(pending).status == 3 && SERVER.trip(pending).driverId == driver.id);

        // The driver's own trips, newest first: the finished one, then the accepted one.
        Common.paddingbook = "";
        DriverTripActivity mine = Robolectric.buildActivity(DriverTripActivity.class).setup().get();
        waitFor("the driver's trips", () -> rows(mine) == 2);
        // The accepted trip in status 3 opens tracking with its booking id; the finished trip in
        // row 0 opens the detail screen instead.
        row(mine, 1).performClick();
        Intent track = nextStarted(mine);
        assertEquals(TrackTruckActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(pending, track.getStringExtra("id"));

        row(mine, 0).performClick();
        Intent detail = nextStarted(mine);
        assertEquals(DriverTripDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The intent the list built is handed to a new detail screen, whose id, pickup area, price
        // and passenger name must match the server's trip.
        DriverTripDetailActivity shown = Robolectric.buildActivity(DriverTripDetailActivity.class, detail).setup().get();
        assertEquals(finished, ((TextView) shown.findViewById(R.id.txt_booking_id_val)).getText().toString());
        assertEquals(SERVER.trip(finished).pickupArea, ((TextView) shown.findViewById(R.id.txt_pickup_point_val)).getText().toString());
        assertEquals(String.valueOf(SERVER.trip(finished).amount), ((TextView) shown.findViewById(R.id.txt_total_price_val)).getText().toString());
        assertEquals("Done Rider", ((TextView) shown.findViewById(R.id.txt_user_name)).getText().toString());
        // A finished trip shows no footer.
        assertEquals(View.GONE, shown.findViewById(R.id.layout_footer).getVisibility());
        shown.findViewById(R.id.googleopendrop).performClick();
        // The map button opens a geo URI of the drop point; the doubles print without trailing
        // zeros, so 34.0720 and 49.7000 become "geo:34.072,49.7".
        assertEquals("geo:34.072,49.7", nextStarted(shown).getData().toString());
    }

    @Test
    public void acceptingABookingAnotherDriverTookIsRefused() {
        String id = booking("Contested Rider");
        // The rival gets a "0939" prefix so its mobile differs from this test's driver.
        Driver other = SERVER.addDriver("Quicker Driver", "0939" + String.format("%07d", (System.nanoTime() / 1000) % 10000000), "secret", "1");
        Common.paddingbook = "1";
        DriverTripActivity offers = Robolectric.buildActivity(DriverTripActivity.class).setup().get();
        waitFor("the waiting bookings", () -> rows(offers) > 0 && rowId(offers, 0).equals(id));
        // The rival takes the booking after the list has loaded it, so the row still offers it
        // when tapped.
        post("DriverAcceptTripUrl", "app_token", other.appToken, "booking_id", id);
        row(offers, 0).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The toast must carry exactly the message the app shows for a booking another driver
        // already accepted.
        waitFor("the refusal", () -> "درخواست شما توسط راننده دیگری قبول شده است".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the rival recorded as the trip's driver on the server.
        assertEquals(other.id, SERVER.trip(id).driverId);
    }

    /** As a pull on the list does: the indicator spins and the list reloads. */
    private static void pullToRefresh(DriverTripActivity activity) throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Turning the indicator on first mirrors a real pull; the wait ends only when the screen
        // switches it off after the reload.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitFor("the reload", () -> !swipe.isRefreshing());
    }

    @Test
    public void reloadsOpenTheTripUnderWayOnceAndShowWhenNoTripIsLeft() throws Exception {
        String moving = trip("Moving Rider");
        DriverTripActivity activity = Robolectric.buildActivity(DriverTripActivity.class).setup().get();
        // A trip in status 3 opens tracking on the first load.
        assertEquals(TrackTruckActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        pullToRefresh(activity);
        assertEquals(moving, rowId(activity, 0));
        // After the reload no second tracking screen is queued, so the trip under way is opened
        // only once.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Only cancelled trips: none.
        activity.findViewById(R.id.imgFilter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // Checking only the rejected box leaves a filter that matches none of this driver's trips.
        filter.findViewById(R.id.layout_drv_reject_check).performClick();
        filter.findViewById(R.id.layout_apply).performClick();
        waitFor("no trips", () -> activity.findViewById(R.id.layout_no_recourd_found).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(activity));
        pullToRefresh(activity);
        // The empty view must stay visible after a reload that again returns nothing.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_recourd_found).getVisibility());
    }

    @Test
    public void withoutNetworkTheLoaderGoes() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen must not leave its loader showing after setup.
        shadowOf(network).setActiveNetworkInfo(null);
        DriverTripActivity activity = Robolectric.buildActivity(DriverTripActivity.class).setup().get();
        assertFalse(activity.loader.isShowing());
    }
}
