/*
 * Taps each button of the location-help screen and checks the intent it starts: system settings
 * for location, app details, overlay permission and battery optimisation, the help page on the
 * test server, an auto-start screen and the home screen. The auto-start button is tapped twice,
 * before and after a maker's auto-start activity is registered with the package manager, so both
 * of its outcomes are covered.
 */
package com.galralia.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GPSActivityTest {

    @Test
    public void eachButtonOpensTheScreenItNames() {
        String help = TestHost.SERVER.baseUrl() + "learn";   // the stand-in first: Url reads its address once
        GPSActivity gps = Robolectric.setupActivity(GPSActivity.class);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, tap(gps, R.id.activegps).getAction());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, tap(gps, R.id.activephone).getAction());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, tap(gps, R.id.permi).getAction());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, tap(gps, R.id.setting).getAction());
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, tap(gps, R.id.battrey).getAction());
        assertEquals(help, tap(gps, R.id.film).getDataString());
        // No maker's auto-start screen on this phone: the app's settings; with one: that screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, tap(gps, R.id.autostrart).getAction());
        ComponentName miui = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        // Once the component is registered, the package manager can resolve it, so the second tap
        // must start it instead of the app's settings.
        shadowOf(gps.getPackageManager()).addActivityIfNotPresent(miui);
        assertEquals(miui, tap(gps, R.id.autostrart).getComponent());
        assertEquals(HomeActivity2.class.getName(), tap(gps, R.id.gohome).getComponent().getClassName());
    }

    private static Intent tap(GPSActivity gps, int id) {
        // Reading the started intent right after the click also takes it off the queue, so each
        // tap sees only its own intent.
        gps.findViewById(id).performClick();
        return shadowOf(gps).getNextStartedActivity();
    }
}
