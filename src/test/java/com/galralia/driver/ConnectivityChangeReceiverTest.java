/*
 * Checks how the app reacts to a connectivity broadcast, depending on whether it is visible and on
 * the static flag Common.CustomSocketOn. While a screen is shown, the broadcast starts no activity
 * but does send an in-app internet-lost broadcast. Once that screen is paused and stopped, the
 * broadcast opens the trip list in a fresh task, asking for the driver to be activated. With the
 * flag at 0, or with no active network, nothing is started.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.galralia.driver.utils.Common;
import com.galralia.driver.utils.CtappLifecycleHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityChangeReceiverTest {

    /**
     * Idling the main looper lets the receiver run before the started-activity queue is read; the
     * result is null when nothing was started, and reading it also takes it off the queue.
     */
    private static Intent networkChange(Application app) {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void networkBackWhileHiddenAndOnlineOpensTheTripList() {
        signIn("Network Driver", "09127770701");
        Application app = RuntimeEnvironment.getApplication();
        Common.CustomSocketOn = 1;
        ActivityController<AboutUsActivity> screen = Robolectric.buildActivity(AboutUsActivity.class).setup();
        assertTrue(CtappLifecycleHandler.isApplicationVisible());
        assertTrue(CtappLifecycleHandler.isApplicationInForeground());
        assertNull(networkChange(app));
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "IN_APP_INTERNET_LOST".equals(i.getAction())));

        // Pausing and stopping the only screen is what makes the lifecycle handler report the app
        // as neither visible nor in the foreground.
        screen.pause().stop();
        assertFalse(CtappLifecycleHandler.isApplicationVisible());
        assertFalse(CtappLifecycleHandler.isApplicationInForeground());
        Intent trips = networkChange(app);
        assertEquals(DriverTripActivity.class.getName(), trips.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, trips.getFlags());
        assertTrue(trips.getBooleanExtra("should_activate_driver", false));

        // With the app still hidden, turning the flag off alone must stop the trip list from
        // opening.
        Common.CustomSocketOn = 0;
        assertNull(networkChange(app));
        Common.CustomSocketOn = 1;
        // The flag is set back to 1 first, so the missing active network is the only reason left
        // for nothing to start.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(networkChange(app));
    }
}
