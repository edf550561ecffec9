/*
 * Drives the trip-tracking screen under Robolectric against the shared SERVER. Each test adds a
 * new driver and stores its token and id the way sign-in would. The server then creates a
 * passenger booking and the driver accepts it. The trip list is opened so that it starts the
 * tracking screen itself, and the test builds that screen from the intent the list started. Button
 * clicks are followed by waitFor, which runs the main looper until the server's trip status or the
 * screen's view visibilities catch up with the network replies.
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
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.galralia.driver.utils.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class TrackTruckActivityTest {

    /**
     * Set up again in logIn before each test, so trips and balances from earlier tests in the same
     * JVM never belong to this driver.
     */
    private Driver driver;

    @Before
    public void logIn() {
        // The host plays no sound: any sound the screen loads (its raw/noti) is a silent one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Clears every pref first, so no sign-in or driver status left by an earlier test is read
        // by the screens.
        prefs().edit().clear().commit();
        Common.paddingbook = "";
        // The mobile number comes from the low seven digits of the microsecond clock. For example,
        // nanoTime 123456789012345 gives 123456789012 µs, and % 10000000 leaves 6789012, so the
        // number is 09376789012. %07d pads smaller values with zeros to keep eleven digits. This
        // makes a clash with drivers added earlier to the long-lived server unlikely.
        String mobile = "0937" + String.format("%07d", (System.nanoTime() / 1000) % 10000000);
        driver = SERVER.addDriver("Track Driver", mobile, "secret", "1");
        prefs().edit().putString("AppToken", driver.appToken).putString("id", String.valueOf(driver.id)).commit();
        Common.AppToken = driver.appToken;   // as LoginActivity sets it
    }

    /** A passenger's booking this driver took (status 3). */
    private String acceptedTrip(String passenger, String mobile) {
        // Pickup and drop are fixed coordinates. The returned id is the key that SERVER.trip reads
        // later.
        String id = SERVER.createPassengerBooking(passenger, mobile, "", 34.0917, 49.6892, "", 34.0720, 49.7000);
        // Posts to the same accept endpoint the app uses, so the trip is taken before any screen
        // opens.
        post("DriverAcceptTripUrl", "app_token", driver.appToken, "booking_id", id);
        return id;
    }

    /** The trip list opens the driver's trip under way on its own; that screen, set up. */
    private ActivityController<TrackTruckActivity> track() {
        // setup() runs create through resume. The list then starts the tracking screen without a
        // click, and nextStarted waits for that start.
        DriverTripActivity list = Robolectric.buildActivity(DriverTripActivity.class).setup().get();
        Intent intent = nextStarted(list);
        assertEquals(TrackTruckActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from that exact intent, so it receives whatever extras the list put
        // in it.
        return Robolectric.buildActivity(TrackTruckActivity.class, intent).setup();
    }

    private static String text(TrackTruckActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(TrackTruckActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Scans every dialog shown so far for a subtitle view whose text equals the message exactly.
     * Dialogs with no such view are skipped.
     */
    private static boolean panelSays(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView subtitle = d.findViewById(R.id.subtitle);
            if (subtitle != null && subtitle.getText().toString().equals(message)) return true;
        }
        return false;
    }

    @Test
    public void arrivesBeginsAndFinishesTheTrip() {
        String id = acceptedTrip("Sara Rider", "09351112233");
        long before = driver.balance;
        ActivityController<TrackTruckActivity> controller = track();
        TrackTruckActivity activity = controller.get();
        assertEquals("مبدا: " + SERVER.trip(id).pickupArea, text(activity, R.id.txt_pickup_address));
        assertEquals("مقصد: " + SERVER.trip(id).dropArea, text(activity, R.id.txt_drop_address));
        // The fare label must begin with the trip amount followed by a space.
        assertTrue(text(activity, R.id.txt_remaining_val).startsWith(SERVER.trip(id).amount + " "));
        assertTrue(text(activity, R.id.txt_remaining_val).endsWith("نقدی"));
        assertEquals("Sara Rider", text(activity, R.id.username));
        assertTrue(activity.<org.neshan.mapsdk.MapView>findViewById(R.id.map).getMarkers().size() >= 2);
        // At first only the arrive button is shown.
        assertTrue(shown(activity, R.id.layout_arrived) && !shown(activity, R.id.layout_begin_trip));

        activity.findViewById(R.id.layout_arrived).performClick();
        // Both conditions are required: the server must reach status 7, and the reply must have
        // been handled on the looper to swap in the begin button.
        waitFor("arrived", () -> SERVER.trip(id).status == 7 && shown(activity, R.id.layout_begin_trip));
        assertTrue(!shown(activity, R.id.layout_arrived) && !shown(activity, R.id.layout_finished));

        activity.findViewById(R.id.layout_begin_trip).performClick();
        waitFor("on trip", () -> SERVER.trip(id).status == 8 && shown(activity, R.id.layout_finished));
        assertTrue(!shown(activity, R.id.layout_accepted));

        activity.findViewById(R.id.layout_finished).performClick();
        // Status and balance are read only after the home screen has started.
        Intent home = nextStarted(activity);
        assertEquals(HomeActivity2.class.getName(), home.getComponent().getClassName());
        assertEquals(9, SERVER.trip(id).status);
        // The balance grows by the fare less the commission. For example, a balance of 100000, a
        // fare of 20000 and a commission of 3000 give 117000.
        assertEquals(before + SERVER.trip(id).amount - SERVER.trip(id).commission, driver.balance);
        assertEquals("free", prefs().getString("driver_status", ""));
        controller.destroy();
    }

    @Test
    public void cancelsOrIsCancelledByThePassenger() {
        String mine = acceptedTrip("Cancel Rider", "09351112234");
        ActivityController<TrackTruckActivity> first = track();
        // The screen's socket must be registered under the driver's mobile before cancelling, so
        // any echo of the cancel would have a way to arrive.
        waitFor("the tracking socket", () -> SERVER.tracking(driver.mobile));
        first.get().findViewById(R.id.cancel_trip).performClick();
        assertEquals(HomeActivity2.class.getName(), nextStarted(first.get()).getComponent().getClassName());
        assertEquals(4, SERVER.trip(mine).status);
        long cancelled = System.currentTimeMillis();
        // Lets two seconds pass on the looper, so a socket message about this cancel, if one came,
        // would already be handled. The next lines check that nothing reacted to it.
        waitFor("time for an echo of the driver's own cancel", () -> System.currentTimeMillis() - cancelled > 2000);
        assertNull(shadowOf(first.get()).getNextStartedActivity());
        assertFalse(panelSays("درخواست شما لغو شده است."));
        // Nor was the screen told of it over "senddriver" (it logs each one it gets).
        assertTrue(ShadowLog.getLogsForTag("emitobj data").isEmpty());
        first.destroy();

        String theirs = acceptedTrip("Gone Rider", "09351112235");
        // Time is taken before the screen opens, so the limit checked below covers the screen's
        // whole life.
        long opened = System.currentTimeMillis();
        ActivityController<TrackTruckActivity> second = track();
        TrackTruckActivity activity = second.get();
        waitFor("the tracking socket and the first poll",
                () -> SERVER.tracking(driver.mobile) && "3".equals(activity.statebook));
        // Returns true only when the server actually cancelled the trip.
        assertTrue(SERVER.cancelByPassenger(theirs));
        waitFor("the cancel message", () -> panelSays("درخواست شما لغو شده است."));
        // Sooner than the next 10 s poll: it came over the socket ("senddriver").
        assertTrue(System.currentTimeMillis() - opened < 10000);
        assertEquals(HomeActivity2.class.getName(), nextStarted(activity).getComponent().getClassName());
        second.destroy();
    }

    @Test
    public void emergencyButtonsSendAlertsAndCallDialsThePassenger() {
        String id = acceptedTrip("Alert Rider", "09351112236");
        ActivityController<TrackTruckActivity> controller = track();
        TrackTruckActivity activity = controller.get();
        // The buttons in click order. The server's alert types, checked below, must follow the
        // same order.
        int[] buttons = {R.id.ogans, R.id.fireteem, R.id.police, R.id.layout_denied_dute};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(R.id.txtsecure).performClick();
            // Each round opens the safety dialog anew and clicks the i-th button in the latest
            // dialog.
            ShadowDialog.getLatestDialog().findViewById(buttons[i]).performClick();
            // A fresh effectively-final copy is needed because the lambda cannot capture the
            // changing i. Waiting on it keeps each alert on the server before the next click.
            int count = i + 1;
            waitFor("alert " + count, () -> SERVER.trip(id).alerts.size() == count);
        }
        List<String> types = new ArrayList<>();
        for (Map<String, String> alert : SERVER.trip(id).alerts) types.add(alert.get("type"));
        assertEquals(List.of("اوژانس", "آتش نشانی", "امنیت", "پشتیبانی"), types);

        activity.findViewById(R.id.layout_user_call).performClick();
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the passenger mobile given to acceptedTrip.
        assertEquals("tel:09351112236", dial.getData().toString());
        controller.destroy();
    }

    @Test
    public void arrivalAtATripThePassengerCancelledIsRefused() {
        String id = acceptedTrip("Early Rider", "09351112237");
        ActivityController<TrackTruckActivity> controller = track();
        TrackTruckActivity activity = controller.get();
        // The passenger cancels before the driver reports arrival.
        SERVER.cancelByPassenger(id);
        activity.findViewById(R.id.layout_arrived).performClick();
        waitFor("the refusal", () -> panelSays(activity.getString(R.string.cancelbyuser)));
        assertEquals(5, SERVER.trip(id).status);
        // The status stays at 5 and the arrive button stays up, so the refused arrival did not
        // move the screen on.
        assertTrue(shown(activity, R.id.layout_arrived) && !shown(activity, R.id.layout_begin_trip));
        controller.destroy();
    }

    @Test
    public void withoutASharedTripOpensTheTripList() {
        // As after Android restarted the app's process on this screen: no trip is shared.
        Common.driverAllTripFeed = null;
        // Built with no intent at all.
        ActivityController<TrackTruckActivity> controller = Robolectric.buildActivity(TrackTruckActivity.class).setup();
        assertEquals(DriverTripActivity.class.getName(), nextStarted(controller.get()).getComponent().getClassName());
        // The screen sends the driver to the trip list and finishes itself.
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    @Test
    public void cancelAndFinishCanBeTriedAgainAfterTheServerWasOutOfReach() {
        String id = acceptedTrip("Offline Rider", "09351112239");
        ActivityController<TrackTruckActivity> controller = track();
        TrackTruckActivity activity = controller.get();
        try {
            // The server drops cancel requests, so the screen's cancel call fails.
            SERVER.drop("DriverTripCancelUrl", true);
            activity.findViewById(R.id.cancel_trip).performClick();
            // The failure shows up as a log line under this tag. The screen must stay open after
            // it.
            waitFor("the cancel to fail", () -> !ShadowLog.getLogsForTag("DriverTripCancelUrlr").isEmpty());
            assertFalse(activity.isFinishing());
            // The endpoint is reachable again before the trip moves on to arrival.
            SERVER.drop("DriverTripCancelUrl", false);

            activity.findViewById(R.id.layout_arrived).performClick();
            waitFor("arrived", () -> shown(activity, R.id.layout_begin_trip));
            activity.findViewById(R.id.layout_begin_trip).performClick();
            waitFor("on trip", () -> shown(activity, R.id.layout_finished));
            SERVER.drop("DriverCompletedTripUrl", true);
            activity.findViewById(R.id.layout_finished).performClick();
            waitFor("the finish to fail", () -> !ShadowLog.getLogsForTag("DriverCompletedTripUrl").isEmpty());
            // The finish button stays shown after the failure, so finishing can be tried again.
            assertTrue(shown(activity, R.id.layout_finished));
        } finally {
            // Both endpoints are restored even when an assertion fails, so the shared server
            // answers later tests and the retry below.
            SERVER.drop("DriverTripCancelUrl", false);
            SERVER.drop("DriverCompletedTripUrl", false);
        }
        // This retry reaches the server. It ends on the home screen with status 9.
        activity.findViewById(R.id.layout_finished).performClick();
        assertEquals(HomeActivity2.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(9, SERVER.trip(id).status);

        // Leaving the screen ends its location requests.
        controller.destroy();
        assertTrue(shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
    }
}
