/*
 * Checks where SplashActivity sends the user based on stored login data, the server's answer and
 * network state. Before each test, the preferences are emptied so that only the values a test
 * writes count as a stored login. The tests cover no login, an accepted login, a refused login, no
 * network and a failed car-type request.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.galralia.driver.utils.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void clearLogin() {
        prefs().edit().clear().commit();
    }

    @Test
    public void withoutLoginFetchesCarTypesAndOpensMain() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = nextStarted(splash);
        // Without a stored login the splash screen still fetches the car types into
        // Common.arrayCarTypeList before it opens MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Common.arrayCarTypeList.isEmpty());
        assertFalse(Common.arrayCarTypeList.get(0).get("car_type").isEmpty());
    }

    @Test
    public void storedLoginTheServerAcceptsOpensHome() {
        SERVER.addDriver("Splash Ok", "09121110001", "secret1", "1");
        prefs().edit().putBoolean("is_login", true).putString("user_name", "09121110001")
                .putString("password", "secret1").commit();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = nextStarted(splash);
        assertEquals(HomeActivity2.class.getName(), next.getComponent().getClassName());
        // An accepted stored login is checked with the server, and the token it returns is saved
        // as AppToken.
        assertEquals(SERVER.driver("09121110001").appToken, prefs().getString("AppToken", ""));
        // HomeActivity2 is built from the started intent, so the test fails if the home screen
        // cannot start with what the splash screen passed to it.
        Robolectric.buildActivity(HomeActivity2.class, next).setup();
    }

    @Test
    public void storedLoginTheServerRefusesIsClearedAndOpensLogin() {
        SERVER.addDriver("Splash Refused", "09121110002", "secret2", "1");
        prefs().edit().putBoolean("is_login", true).putString("user_name", "09121110002")
                .putString("password", "wrong").commit();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A refused login clears the flag and sets the stored password to an empty string rather
        // than removing it, so the null default is not returned.
        assertFalse(prefs().getBoolean("is_login", true));
        assertEquals("", prefs().getString("password", null));
    }

    @Test
    public void withoutNetworkShowsTheInternetPanelAndReload() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device appear offline, so the splash screen shows the
        // InternetInfoPanel dialog and the reload button and starts nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertTrue(ShadowDialog.getLatestDialog() instanceof InternetInfoPanel);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.bt_reload).getVisibility());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aFailedRequestOffersReload() {
        // Making the server drop the driver_cartype request makes the fetch fail, which should
        // reveal the reload button and start no screen.
        SERVER.drop("driver_cartype", true);
        try {
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            TestHost.waitFor("the reload button", () -> splash.findViewById(R.id.bt_reload).getVisibility() == View.VISIBLE);
            assertEquals(null, shadowOf(splash).getNextStartedActivity());
        } finally {
            SERVER.drop("driver_cartype", false);
        }
    }
}
