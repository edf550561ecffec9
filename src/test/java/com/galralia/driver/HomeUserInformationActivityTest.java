/*
 * Tests the driver's dashboard, HomeUserInformationActivity, in one scenario. A signed-in driver
 * is given one completed trip and some credit. The test checks that the dashboard shows the
 * matching balance, today's income, the trip count and the rating. The online button is tapped
 * twice: the first tap sets the driver online on SERVER and starts MyService, and the second sets
 * the driver offline and stops it. Finally, each of the four shortcut buttons must start its own
 * screen.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.signIn;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.galralia.driver.service.MyService;
import com.galralia.driver.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import standin.Driver;
import standin.Trip;

@RunWith(RobolectricTestRunner.class)
public class HomeUserInformationActivityTest {

    private static String text(HomeUserInformationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDashboardTogglesOnlineAndOpensItsScreens() {
        Driver d = signIn("Home Info", "09127770201");
        // createPassengerBooking returns the booking id, and driveTrip takes it through for d.
        // This one booking is the single trip counted as today's.
        String done = SERVER.createPassengerBooking("P", "09350000201", "", 34.0917, 49.6892, "", 34.0720, 49.7000);
        SERVER.driveTrip(d.mobile, done, true);
        SERVER.credit(d.mobile, 50000);
        Trip t = SERVER.trip(done);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // CustomSocketOn is static, so it is reset here. The offline step later expects it to be 0
        // again.
        Common.CustomSocketOn = 0;

        HomeUserInformationActivity a = Robolectric.buildActivity(HomeUserInformationActivity.class,
                new Intent(app, HomeUserInformationActivity.class)).setup().get();
        // The wait passes only when the text equals the final balance, the same one shown on
        // SERVER's driver record.
        waitFor("the balance counted up", () -> text(a, R.id.txt_bounce_home).equals(d.balance + " تومان "));
        // Today's income is the trip amount minus its commission, shown without a currency word.
        assertEquals(String.valueOf(t.amount - t.commission), text(a, R.id.txt_today_incoming));
        assertEquals("1 عدد ", text(a, R.id.txt_today_trip));
        assertEquals(d.rating, text(a, R.id.txt_rating));

        a.findViewById(R.id.fbt_inactive).performClick();
        waitFor("online on the stand-in", () -> d.online);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run a started service itself. Building it from the captured intent
        // and calling create() runs its onCreate as Android would.
        ServiceController<MyService> service = Robolectric.buildService(MyService.class, started).create();

        a.findViewById(R.id.fbt_inactive).performClick();
        waitFor("offline on the stand-in", () -> !d.online);
        // The second tap must stop the same service class that the first tap started.
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(0, Common.CustomSocketOn);
        service.destroy();
        // The service's onDestroy is expected to clear the static isServiceRunning flag.
        assertFalse(MyService.isServiceRunning);

        // Drops any activity intents left from setup, so each nextStarted below reads the intent
        // from the button just tapped.
        shadowOf(a).clearNextStartedActivities();
        int[] buttons = {R.id.addbook, R.id.home_wallet, R.id.home_support, R.id.home_taxilist};
        Class<?>[] screens = {HomeActivity2.class, ChargeMoneyActivity.class, OurSupportActivity.class, DriverTripActivity.class};
        // buttons[i] must open screens[i]. The two arrays are kept in the same order.
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(a).getComponent().getClassName());
        }
    }
}
