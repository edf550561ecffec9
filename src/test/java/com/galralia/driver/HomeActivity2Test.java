/*
 * Covers the driver home screen against the test server. It checks login into home, with the
 * balance, the active trip and push-token registration. It checks the service button starting and
 * stopping MyService and its unique work, the offered trips in the pager with their map markers,
 * and accepting or losing an offer. It also checks the update prompt, the refresh on pause, a late
 * accept reply and the shared wake lock. Tests sign in, fix the location through homeAt and go
 * online through goOnlineAndComeBack before offers load; replies arrive asynchronously, so the
 * tests poll with waitFor or settle.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.prefs;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.galralia.driver.fragment.HomeBookFragment;
import com.galralia.driver.service.MyAndroidFirebaseInstanceIdService;
import com.galralia.driver.service.MyService;
import com.galralia.driver.utils.Common;
import com.koushikdutta.ion.Ion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.Driver;
import standin.Trip;

@RunWith(RobolectricTestRunner.class)
public class HomeActivity2Test {

    /**
     * Unique work name read by work(): it must be ENQUEUED while MyService runs and CANCELLED once
     * it stops.
     */
    private static final String WORK = "TaxiappStartMyServiceViaWorker";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so stopService can destroy a MyService a test left running; the isServiceRunning check
     * avoids destroying one the test already destroyed.
     */
    private ServiceController<MyService> service;

    @Before
    public void clearLogin() {
        // Each test starts signed out, whatever login an earlier test stored.
        prefs().edit().clear().commit();
    }

    @After
    public void stopService() {
        if (service != null && MyService.isServiceRunning) service.destroy();
    }

    @Test
    public void loginOpensHomeWithBalanceTripAndPushToken() throws IOException {
        Driver d = SERVER.addDriver("Home Login", "09129990001", "pass41", "1");
        SERVER.credit(d.mobile, 12500);
        String booking = SERVER.createPassengerBooking("P", "09359990001", "Pick 41", 20.0, 20.0, "Drop 41", 20.01, 20.0);
        // Accepting before login gives the driver an active trip, which home must open as soon as
        // it starts.
        post("DriverAcceptTripUrl", "app_token", d.appToken, "booking_id", booking);

        allowLocation();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_reg_username)).setText(d.mobile);
        ((EditText) login.findViewById(R.id.edt_reg_password)).setText("pass41");
        login.findViewById(R.id.layout_signin).performClick();
        Intent next = nextStarted(login);
        assertEquals(HomeActivity2.class.getName(), next.getComponent().getClassName());

        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, next).setup().get();
        Intent trip = nextStarted(home);
        assertEquals(DriverTripActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(booking, Common.driverAllTripFeed.getId());
        // The credited 12500 must be shown with a thousands separator and the currency word.
        assertEquals("12,500 " + home.getString(R.string.toman),
                ((TextView) home.findViewById(R.id.txtBalance)).getText().toString());
        // Home must register the push token at least twice, the first time with an empty token;
        // the token refresh below must add a third registration.
        waitFor("subscribeUrl from the home screen", () -> d.pushTokens.size() >= 2);
        assertEquals("", d.pushTokens.get(0));

        Robolectric.buildService(MyAndroidFirebaseInstanceIdService.class).create().get().onTokenRefresh();
        waitFor("subscribeUrl on token refresh", () -> d.pushTokens.size() >= 3);
    }

    @Test
    public void serviceButtonTakesTheDriverOnlineAndOff() throws Exception {
        Driver d = TestHost.signIn("Home Service", "09129990002");
        SERVER.addDriver("Home Around", "09129990003", "x", "1");
        // A second online driver about 0.01 degrees from the home fix is what the car counter must
        // report as one car around.
        SERVER.placeDriver("09129990003", 21.01, 21.0, true);
        HomeActivity2 home = homeAt(21.0, 21.0).get();

        home.findViewById(R.id.btnService).performClick();
        // The shadow only records the start request; the service is created by hand below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        // The host runs no service by itself: MyWorker's first run finds MyService not running.
        Intent[] again = new Intent[1];
        waitFor("MyWorker starts MyService", () -> (again[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(MyService.class.getName(), again[0].getComponent().getClassName());
        // Creating and starting MyService from the recorded intent sets isServiceRunning and posts
        // the foreground notification.
        service = Robolectric.buildService(MyService.class, started).create().startCommand(0, 1);
        assertTrue(MyService.isServiceRunning);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertEquals(WorkInfo.State.ENQUEUED, work().getState());
        waitFor("driver online", () -> d.online);
        TextView carNum = home.findViewById(R.id.car_num);
        // The counter text begins with the number of cars, here "1 ".
        waitFor("one car around", () -> carNum.getText().toString().startsWith("1 "));

        home.findViewById(R.id.btnService).performClick();
        // The second tap asks to stop the service; destroying it afterwards must clear the running
        // flag, cancel the work and take the driver offline.
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertFalse(MyService.isServiceRunning);
        assertEquals(WorkInfo.State.CANCELLED, work().getState());
        waitFor("driver offline", () -> !d.online);
        // the driver's marker no longer follows him
        assertTrue(shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void offeredTripsFillThePagerAndAcceptOpensTracking() throws IOException {
        Driver d = TestHost.signIn("Home Offers", "09129990004");
        Driver other = SERVER.addDriver("Home Rival", "09129990005", "x", "1");
        String first = SERVER.createPassengerBooking("P1", "09350000002", "Pick A", 22.01, 22.0, "Drop A", 22.05, 22.0);
        String taken = SERVER.createPassengerBooking("P2", "09350000003", "Pick B", 22.02, 22.0, "Drop B", 22.0, 22.05);
        ActivityController<HomeActivity2> controller = homeAt(22.0, 22.0);
        HomeActivity2 home = controller.get();
        goOnlineAndComeBack(controller);

        ViewPager2 pager = home.findViewById(R.id.viewPagerBooks);
        // Both bookings lie within about 0.05 degrees of the fix, so both must be offered.
        waitFor("two offered trips", () -> pager.getAdapter().getItemCount() == 2);
        MapView map = home.findViewById(R.id.map);
        // Walks the pages from 1 down to 0; page 0 holds taken and page 1 holds first, and each
        // page's text and a pickup marker are compared with the server's trip.
        for (int i = 1; i >= 0; i--) {
            pager.setCurrentItem(i, false);
            HomeBookFragment page = page(home, i);
            Trip t = SERVER.trip(i == 0 ? taken : first);
            assertEquals(t.pickupArea, text(page, R.id.txtPickup));
            assertEquals(t.dropArea, text(page, R.id.txtDrop));
            // The price goes through Common.splitPrice and the distance prints as a float, each
            // followed by its unit string.
            assertEquals(Common.splitPrice(String.valueOf(t.amount)) + " " + home.getString(R.string.toman), text(page, R.id.txtPrice));
            assertEquals((float) t.km + " " + home.getString(R.string.km), text(page, R.id.txtDistance));
            assertTrue(map.getMarkers().stream().anyMatch(m -> m.getLatLng().equals(new LatLng(t.pickupLat, t.pickupLng))));
        }

        // The rival accepts taken first, so Accept on page 0 must bring the refusal toast instead
        // of tracking.
        post("DriverAcceptTripUrl", "app_token", other.appToken, "booking_id", taken);
        page(home, 0).getView().findViewById(R.id.txtAccept).performClick();
        waitFor("taken toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("درخواست شما توسط راننده دیگری قبول شده است", ShadowToast.getTextOfLatestToast());

        pager.setCurrentItem(1, false);
        // Accepting first succeeds: tracking opens, the server records status 3 with this driver,
        // and the pager still holds two pages.
        page(home, 1).getView().findViewById(R.id.txtAccept).performClick();
        Intent next = nextStarted(home);
        assertEquals(TrackTruckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, SERVER.trip(first).status);
        assertEquals(d.id, SERVER.trip(first).driverId);
        assertEquals(2, pager.getAdapter().getItemCount());
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdatePrompt() {
        Driver d = SERVER.addDriver("Home Update", "09129990006", "pass46", "1");
        // A stored login lets the splash screen sign in and go straight on to home.
        prefs().edit().putBoolean("is_login", true).putString("user_name", d.mobile).putString("password", "pass46").commit();
        // The server reports version 2, which the splash copies into Common.appversion; home must
        // then show the update dialog with its message.
        SERVER.setAppVersion("2");
        try {
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            Intent next = nextStarted(splash);
            assertEquals("2", Common.appversion);
            Robolectric.buildActivity(HomeActivity2.class, next).setup();
            waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("نسخه جدید داریم براتون",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        } finally {
            // Restores version 1 on the server and in Common even when an assertion fails, so
            // later tests see no prompt.
            SERVER.setAppVersion("1");
            Common.appversion = "1";
        }
    }

    @Test
    public void activeTripOpensOneTripScreenAndNoneOnPause() throws IOException {
        Driver d = TestHost.signIn("Home Active", "09129990007");
        String booking = SERVER.createPassengerBooking("P4", "09350000007", "Pick D", 24.01, 24.0, "Drop D", 24.05, 24.0);
        post("DriverAcceptTripUrl", "app_token", d.appToken, "booking_id", booking);
        ActivityController<HomeActivity2> controller = homeAt(24.0, 24.0);
        HomeActivity2 home = controller.get();
        assertEquals(DriverTripActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // The trip screen in front pauses home, which refreshes once more.
        controller.pause();
        settle(home);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void acceptReplyAfterThePagesWereRebuiltIsDropped() {
        TestHost.signIn("Home Away", "09129990008");
        String booking = SERVER.createPassengerBooking("P5", "09350000008", "Pick E", 25.01, 25.0, "Drop E", 25.05, 25.0);
        ActivityController<HomeActivity2> controller = homeAt(25.0, 25.0);
        HomeActivity2 home = controller.get();
        goOnlineAndComeBack(controller);
        ViewPager2 pager = home.findViewById(R.id.viewPagerBooks);
        waitFor("the offered trip", () -> pager.getAdapter().getItemCount() == 1);
        HomeBookFragment page = page(home, 0);

        // Accept is tapped and home is paused and resumed before the reply is handled, so the
        // reply lands after the pages were rebuilt.
        page.getView().findViewById(R.id.txtAccept).performClick();
        // A dialog-like screen covers home until after the reply: on resume home builds its pages anew.
        controller.pause().resume();
        settle(home);
        // The old page is no longer attached, yet the server already holds the trip as accepted.
        assertFalse(page.isAdded());
        assertEquals(3, SERVER.trip(booking).status);
    }

    @Test
    public void closedHomeScreensReleaseTheWakeLock() {
        HomeActivity2.wakeLock = null; // earlier tests' screens were never closed
        // After the reset, the first screen creates the static lock and the second reuses it; the
        // lock must stay held while either exists and be released once both are destroyed.
        ActivityController<HomeActivity2> first = Robolectric.buildActivity(HomeActivity2.class).setup();
        PowerManager.WakeLock lock = HomeActivity2.wakeLock;
        ActivityController<HomeActivity2> second = Robolectric.buildActivity(HomeActivity2.class).setup();
        assertTrue(lock.isHeld());
        first.pause().stop().destroy();
        second.pause().stop().destroy();
        assertFalse(lock.isHeld());
        assertFalse(HomeActivity2.wakeLock.isHeld());
    }

    /** The home screen with location allowed and a fix at (lat, lng). */
    private ActivityController<HomeActivity2> homeAt(double lat, double lng) {
        LocationManager lm = allowLocation();
        ActivityController<HomeActivity2> controller = Robolectric.buildActivity(HomeActivity2.class).setup();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix arrives after setup, and idling the main looper lets home handle it before the
        // test continues.
        shadowOf(lm).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Service on, its MyService started, then home left and shown again, which loads the offers. */
    private void goOnlineAndComeBack(ActivityController<HomeActivity2> controller) {
        controller.get().findViewById(R.id.btnService).performClick();
        service = Robolectric.buildService(MyService.class, shadowOf(app).getNextStartedService()).create();
        // Leaving home and showing it again runs its restart and resume path, which loads the
        // offers.
        controller.pause().stop().restart().resume();
    }

    private LocationManager allowLocation() {
        // Granting both location permissions and enabling GPS must happen before home is built so
        // it can request updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return lm;
    }

    /** Runs the main looper until every network call of the screen (and its pages) is answered. */
    private static void settle(HomeActivity2 home) {
        // Ion counts the pending requests started for home; once there are none, idling runs the
        // callbacks their replies posted.
        waitFor("the home screen's replies", () -> Ion.getDefault(home).getPendingRequestCount(home) == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WorkInfo work() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(WORK).get();
        // Reads the first entry only; an empty list would throw here.
        return infos.get(0);
    }

    private static HomeBookFragment page(HomeActivity2 home, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags each page "f" plus its item id, which equals the position
        // unless ids are overridden; idling first lets the pager attach them.
        return (HomeBookFragment) home.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static String text(HomeBookFragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** Calls the stand-in as another client would (another driver's app). */
    private static String post(String endpoint, String... keyValues) throws IOException {
        StringBuilder body = new StringBuilder();
        // Builds a form body: ("app_token", "a b", "booking_id", "7") becomes
        // "app_token=a+b&booking_id=7"; only values are encoded, and an odd count throws on the
        // missing value.
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER.baseUrl() + endpoint).openConnection();
        // Enabling output makes the request a POST; reading the input stream sends it and returns
        // the reply, and an error status throws instead.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
