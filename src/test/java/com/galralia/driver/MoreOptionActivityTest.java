/*
 * Tests MoreOptionActivity, where the extra options of an accepted trip are set. In the first
 * test, a driver accepts a passenger's booking and the trip list opens TrackTruckActivity, whose
 * more-options button opens this screen with BOOK_ID. A second stop, wait time, return, coler and
 * a new price are then sent and stored on SERVER's trip. The second test opens the screen from its
 * intent alone, with Common.book_id empty. It checks that one location request is kept while no
 * location arrives, that the sent stop is stored, and that the request is gone after destroy.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.post;
import static com.galralia.driver.TestHost.prefs;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galralia.driver.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Map;

import standin.Driver;
import standin.Trip;

@RunWith(RobolectricTestRunner.class)
public class MoreOptionActivityTest {

    @Test
    public void sendsTheTripOptionsAndCloses() {
        // Robolectric's MediaPlayer refuses data sources it has no MediaInfo for. An empty
        // MediaInfo for every source lets any sound the screens play load.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // paddingbook is static, so it is emptied before the trip screens read it.
        Common.paddingbook = "";
        // Builds an 11-digit number from the clock. For example, nanoTime 123456789012345 gives
        // 123456789012, then 6789012, then "09386789012".
        String mobile = "0938" + String.format("%07d", (System.nanoTime() / 1000) % 10000000);
        Driver driver = SERVER.addDriver("Option Driver", mobile, "secret", "1");
        // The preferences hold only the token and id. Nothing else from a login is set.
        prefs().edit().clear().putString("AppToken", driver.appToken).putString("id", String.valueOf(driver.id)).commit();
        String id = SERVER.createPassengerBooking("Option Rider", "09351112238", "", 34.0917, 49.6892, "", 34.0720, 49.7000);
        // Accepts the booking for this driver, making it the trip under way that
        // DriverTripActivity opens.
        post("DriverAcceptTripUrl", "app_token", driver.appToken, "booking_id", id);

        // The trip list opens the trip under way; its "more options" opens this screen.
        Intent toTrack = nextStarted(Robolectric.buildActivity(DriverTripActivity.class).setup().get());
        ActivityController<TrackTruckActivity> track = Robolectric.buildActivity(TrackTruckActivity.class, toTrack).setup();
        track.get().findViewById(R.id.txtMoreOption).performClick();
        Intent toOptions = nextStarted(track.get());
        // getLongExtra returns 0 when BOOK_ID is absent, so a match shows the booking id was
        // passed as a long.
        assertEquals(Long.parseLong(id), toOptions.getLongExtra("BOOK_ID", 0));
        MoreOptionActivity options = Robolectric.buildActivity(MoreOptionActivity.class, toOptions).setup().get();

        options.<MapView>findViewById(R.id.map).performMapClick(new LatLng(34.0938, 49.6925));
        options.<EditText>findViewById(R.id.edtStopTime).setText("15");
        options.<CheckBox>findViewById(R.id.checkBack).setChecked(true);
        options.<CheckBox>findViewById(R.id.coler).setChecked(true);
        options.<EditText>findViewById(R.id.changeprice).setText("90000");
        options.findViewById(R.id.btnSubmit).performClick();
        // Submitting must finish the screen once SERVER has answered.
        waitFor("the screen to close", options::isFinishing);

        Trip trip = SERVER.trip(id);
        // Map.copyOf turns the stored options into a plain immutable map for an order-free
        // comparison. bar stays "false" because its box was never checked.
        assertEquals(Map.of("stop", "15", "lat", "34.0938", "lng", "49.6925", "back", "true", "bar", "false",
                "coler", "true", "change_price", "90000"), Map.copyOf(trip.options));
        assertEquals(90000, trip.amount);
        // The tapped point is stored as the trip's second drop.
        assertEquals(34.0938, trip.drop2Lat, 1e-9);
        // Destroys TrackTruckActivity as well, so it does not keep running into later tests.
        track.destroy();
    }

    @Test
    public void sendsItsOwnTripAndStopsLocatingWhenClosed() {
        String mobile = "0938" + String.format("%07d", (System.nanoTime() / 1000) % 10000000);
        Driver driver = SERVER.addDriver("Option Driver", mobile, "secret", "1");
        prefs().edit().clear().putString("AppToken", driver.appToken).putString("id", String.valueOf(driver.id)).commit();
        String id = SERVER.createPassengerBooking("Restart Rider", "09351112240", "", 34.0917, 49.6892, "", 34.0720, 49.7000);
        post("DriverAcceptTripUrl", "app_token", driver.appToken, "booking_id", id);

        // Android reopens the screen from its intent after restarting the process: statics are empty again.
        Common.book_id = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreOptionActivity.class).putExtra("BOOK_ID", Long.parseLong(id));
        ActivityController<MoreOptionActivity> controller = Robolectric.buildActivity(MoreOptionActivity.class, intent).setup();
        MoreOptionActivity options = controller.get();
        LocationManager locations = (LocationManager) options.getSystemService(Context.LOCATION_SERVICE);
        // No fix yet: the screen looks again every 2 s, with its one request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());

        options.<EditText>findViewById(R.id.edtStopTime).setText("5");
        options.findViewById(R.id.btnSubmit).performClick();
        waitFor("the screen to close", options::isFinishing);
        assertEquals("5", SERVER.trip(id).options.get("stop"));

        controller.destroy();
        // Idling after destroy lets any pending retry run. It must not register a listener again
        // once the screen is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }
}
