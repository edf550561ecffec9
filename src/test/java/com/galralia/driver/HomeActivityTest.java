/*
 * Tests the screen for booking a trip for another passenger (HomeActivity) under Robolectric,
 * against the shared TestHost.SERVER. Every test logs a driver in and opens HomeActivity2. Most
 * tests do this by writing the preferences directly, and one goes through the real LoginActivity.
 * The helpers then chain: openFromMenu waits for the balance and reaches HomeActivity through the
 * side menu, tapPickupAndDrop sets both points and waits for the price, and bookFor fills the
 * passenger and taps bt_now. The before-method wipes the preferences and grants location
 * permissions, so each test's login state comes only from its own steps.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.prefs;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;
import org.neshan.mapsdk.model.Marker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import standin.Driver;
import standin.Place;
import standin.Trip;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    // 0.09 degrees of latitude apart: 10.0 km by the stand-in's rule, 24 minutes
    static final LatLng PICKUP = new LatLng(34.00, 49.70), DROP = new LatLng(34.09, 49.70);

    /**
     * Runs before every test, so a login written by one test cannot be seen by the next.
     */
    @Before
    public void clearLogin() {
        // commit() writes synchronously, so the empty preferences are in place before any activity
        // built later reads them.
        prefs().edit().clear().commit();
        // HomeActivity2 asks for the location permission; the driver grants it there
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** What LoginActivity stores for the driver, and HomeActivity2's intent. */
    private static Intent loggedIn(Driver d) {
        // car_type is what later selects the per-km rate: type "1" gives the 55000 price and type
        // "2" gives 85000 in the tests below.
        prefs().edit().putBoolean("is_login", true).putString("id", String.valueOf(d.id))
                .putString("user_name", d.mobile).putString("car_type", d.carType)
                .putString("AppToken", d.appToken).commit();
        // The intent carries no extras, so HomeActivity2 has only the preferences written above to
        // identify the driver.
        return new Intent(RuntimeEnvironment.getApplication(), HomeActivity2.class);
    }

    /** Opens HomeActivity2 once it shows the balance, and taps "add book" in its side menu. */
    private static HomeActivity openFromMenu(Intent home2Intent) {
        // setup() takes the activity through create, start and resume, so its layout exists and
        // its first requests are under way.
        HomeActivity2 home2 = Robolectric.buildActivity(HomeActivity2.class, home2Intent).setup().get();
        TextView balance = home2.findViewById(R.id.txtBalance);
        // The menu is tapped only after the balance text carries the toman string, that is, once
        // HomeActivity2 has shown the balance.
        waitFor("the balance", () -> balance.getText().toString().contains(home2.getString(R.string.toman)));
        home2.findViewById(R.id.imgHamber).performClick();
        // TestHost.rightMenu returns the side menu's view. layout_addbook is the entry whose
        // started intent is checked next.
        TestHost.rightMenu(home2).findViewById(R.id.layout_addbook).performClick();
        // nextStarted hands back the intent HomeActivity2 started. The same intent is then used to
        // build HomeActivity, so whatever it carries reaches the screen.
        Intent next = nextStarted(home2);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /** Taps pickup then drop on the map and waits for the price; booking is offered only after the drop. */
    private static void tapPickupAndDrop(HomeActivity home) {
        MapView map = home.findViewById(R.id.map);
        map.performMapClick(PICKUP);
        // After the pickup tap alone, the booking button must not be visible. isShown() also needs
        // every ancestor to be visible.
        assertFalse(home.findViewById(R.id.bt_now).isShown());
        map.performMapClick(DROP);
        TextView price = home.findViewById(R.id.txt_trip_price);
        // The price arrives asynchronously. The wait matches the literal currency word, because
        // the price text is built with it rather than read from R.string.toman.
        waitFor("the price", () -> price.getText().toString().contains("تومان"));
        assertTrue(home.findViewById(R.id.bt_now).isShown());
    }

    /**
     * Does not wait for anything itself. Callers wait afterwards, through nextStarted, a SERVER
     * query, or idling the looper.
     */
    private static void bookFor(HomeActivity home, String name, String mobile) {
        ((TextView) home.findViewById(R.id.edit_other_name)).setText(name);
        ((TextView) home.findViewById(R.id.edit_other_mobile)).setText(mobile);
        home.findViewById(R.id.bt_now).performClick();
    }

    @Test
    public void searchListsPlacesAndATapMovesTheCamera() {
        HomeActivity home = openFromMenu(loggedIn(SERVER.addDriver("Search", "09125550001", "pw", "1")));
        EditText search = home.findViewById(R.id.edt_pickup_location);
        RecyclerView list = home.findViewById(R.id.recycle_pickup_location);
        search.setText("میدان");
        // More than one row is needed, because the loop below starts at position 1.
        waitFor("places", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // A RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // a row after the first, with a name short enough (3 to 16 letters) to be searched again
        RecyclerView.ViewHolder row;
        String name;
        int position = 1;
        // Walks rows 1, 2, 3 and so on, skipping row 0, and stops at the first name of 16
        // characters or fewer.
        do {
            row = list.findViewHolderForAdapterPosition(position++);
            name = ((TextView) row.itemView.findViewById(R.id.txt_location_name)).getText().toString();
        } while (name.length() > 16);
        // name is reassigned in the loop, so it is not effectively final. The copy lets the lambda
        // on the filter below use it.
        String chosen = name;
        // The second search is detected by a new adapter object being installed, so the current
        // adapter is kept for an identity comparison.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        row.itemView.performClick();
        // the tap writes the name into the field, which searches once more; its reply leaves the list hidden
        waitFor("the search for the chosen name", () -> list.getAdapter() != shown);
        assertFalse(list.isShown());
        // The name came from the list, so SERVER should hold a place with exactly that name. get()
        // would throw if it did not.
        Place place = SERVER.places().stream().filter(p -> p.name.equals(chosen)).findFirst().get();
        LatLng camera = ((MapView) home.findViewById(R.id.map)).getCameraTargetPosition();
        assertEquals(place.lat, camera.getLatitude(), 1e-9);
        assertEquals(place.lng, camera.getLongitude(), 1e-9);
        // A query with no matches must leave an adapter with zero rows, not the earlier results.
        search.setText("zzzz");
        waitFor("an empty list", () -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void twoMapTapsSetPickupAndDropAndShowThePrice() {
        HomeActivity home = openFromMenu(loggedIn(SERVER.addDriver("Taps", "09125550002", "pw", "1")));
        tapPickupAndDrop(home);
        List<Marker> markers = ((MapView) home.findViewById(R.id.map)).getMarkers();
        // == compares references. It holds only if the marker keeps the very LatLng objects that
        // were passed to performMapClick.
        assertTrue(markers.stream().anyMatch(m -> m.getLatLng() == PICKUP));
        assertTrue(markers.stream().anyMatch(m -> m.getLatLng() == DROP));
        // car type 1: 15000 + 4000 per km, 10.0 km
        assertEquals("10.0 کیلومتر ", ((TextView) home.findViewById(R.id.txt_trip_distance)).getText().toString());
        // 15000 + 4000 × 10.0 = 55000. Both expected texts end in a space.
        assertEquals("55000 تومان ", ((TextView) home.findViewById(R.id.txt_trip_price)).getText().toString());
    }

    @Test
    public void bookNowStoresThePassengersBookingAndOpensTheTrips() {
        Driver d = SERVER.addDriver("Book", "09125550003", "pw", "1");
        HomeActivity home = openFromMenu(loggedIn(d));
        tapPickupAndDrop(home);
        // trim() removes that trailing space, so "55000 تومان" can be compared with the stored
        // amount plus the currency word.
        String shown = ((TextView) home.findViewById(R.id.txt_trip_price)).getText().toString().trim();
        bookFor(home, "Passenger Three", "09355550003");
        // A successful booking moves the driver on to the trip list.
        assertEquals(DriverTripActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        List<Trip> booked = SERVER.bookingsFor("09355550003");
        assertEquals(1, booked.size());
        Trip t = booked.get(0);
        assertEquals("Passenger Three", t.passengerName);
        assertEquals(shown, t.amount + " تومان");
        assertEquals(1, t.status);
        // creatorId must be the id that loggedIn wrote to the preferences.
        assertEquals(d.id, t.creatorId);
        assertEquals(PICKUP.getLatitude(), t.pickupLat, 1e-9);
        assertEquals(DROP.getLatitude(), t.dropLat, 1e-9);
    }

    @Test
    public void withABalanceUnderZeroBookingShowsNotEnoughCreditAndBooksNothing() {
        Driver d = SERVER.addDriver("Broke", "09125550004", "pw", "1");
        // A negative credit puts this driver's balance below zero before the screen opens.
        SERVER.credit(d.mobile, -1000);
        HomeActivity home = openFromMenu(loggedIn(d));
        tapPickupAndDrop(home);
        bookFor(home, "Passenger Four", "09355550004");
        // There is no intent to wait for, so the main looper is run for one second to let the
        // credit check answer and the dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView panel = ShadowDialog.getLatestDialog().findViewById(R.id.subtitle);
        assertEquals("موجودی اعتبار شما کافی نیست لطفا شارژ کنید.", panel.getText().toString());
        assertTrue(SERVER.bookingsFor("09355550004").isEmpty());
        // No activity is started when booking is refused.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theBookingCarriesTheCarTypeTheDriverLoggedInWith() {
        SERVER.addDriver("Van", "09125550005", "pw5", "2");
        // The real login screen writes car type "2" to the preferences itself, and the intent it
        // starts is what opens HomeActivity2.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_reg_username)).setText("09125550005");
        ((EditText) login.findViewById(R.id.edt_reg_password)).setText("pw5");
        login.findViewById(R.id.layout_signin).performClick();
        HomeActivity home = openFromMenu(nextStarted(login));
        tapPickupAndDrop(home);
        // car type 2: 25000 + 6000 per km, 10.0 km
        assertEquals("85000 تومان ", ((TextView) home.findViewById(R.id.txt_trip_price)).getText().toString());
        bookFor(home, "Passenger Five", "09355550005");
        // Waiting for DriverTripActivity to start means the booking has completed before SERVER is
        // queried.
        nextStarted(home);
        Trip t = SERVER.bookingsFor("09355550005").get(0);
        assertEquals("2", t.carType);
        assertEquals(85000, t.amount);
    }

    @Test
    public void aFailedPriceRequestShowsTheErrorAndOffersNoBooking() {
        HomeActivity home = openFromMenu(loggedIn(SERVER.addDriver("No Price", "09125550006", "pw", "1")));
        // With true, SERVER makes the firstpath requests fail. The finally block switches this off
        // again for later tests.
        SERVER.drop("firstpath", true);
        try {
            MapView map = home.findViewById(R.id.map);
            map.performMapClick(PICKUP);
            map.performMapClick(DROP);
            waitFor("the error", () -> {
                // The latest dialog may have no subtitle view, so null is treated as "not yet".
                TextView panel = ShadowDialog.getLatestDialog().findViewById(R.id.subtitle);
                return panel != null && panel.getText().toString().equals("لطفا دوباره تلاش کنید");
            });
            // back at choosing the pickup: only the tap marker is left
            assertEquals(1, map.getMarkers().size());
        } finally {
            // Runs even when an assertion fails, so the shared SERVER answers firstpath again for
            // the tests that follow.
            SERVER.drop("firstpath", false);
        }
    }
}
