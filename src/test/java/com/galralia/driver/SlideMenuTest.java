/*
 * Checks that logout from the home screen's right-hand menu depends on the stored driver_status.
 * While it is busy, logout only shows a notice with a single button and keeps the login. Once the
 * status is free, a confirmed logout clears the preferences and opens LoginActivity. tapLogout
 * opens the menu, taps Logout and returns the dialog it shows.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class SlideMenuTest {

    /** Taps Logout in the home screen's right-hand menu and returns the dialog it shows. */
    private MaterialDialog tapLogout(HomeActivity2 home) {
        home.findViewById(R.id.imgHamber).performClick();
        TestHost.rightMenu(home).findViewById(R.id.layout_footer_logout).performClick();
        // Idling the looper lets the dialog finish showing before ShadowDialog reads the latest
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void logoutOnlyWarnsWhileBusyAndOtherwiseClearsTheLoginAndOpensLogin() {
        Driver driver = SERVER.addDriver("Menu Logout", "09126660001", "menu12", "1");
        // These preferences act as a complete stored login, with driver_status set to busy so that
        // the first logout attempt is blocked.
        prefs().edit().clear().putBoolean("is_login", true).putString("id", String.valueOf(driver.id))
                .putString("AppToken", driver.appToken).putString("user_name", driver.mobile)
                .putString("password", "menu12").putString("driver_status", "busy").commit();
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        // Draining every intent HomeActivity2 started during setup leaves the queue empty, so
        // later checks see only what logout starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen opened by itself
        }

        MaterialDialog notice = tapLogout(home);
        assertEquals(home.getString(R.string.logout_hint), notice.getContentView().getText().toString());
        // The busy notice hides its negative button, leaving the positive button as the only way
        // to close it.
        assertEquals(View.GONE, notice.getActionButton(DialogAction.NEGATIVE).getVisibility());
        notice.getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(notice.isShowing());
        // Closing the notice keeps the login flag and starts no screen.
        assertTrue(prefs().getBoolean("is_login", false));
        assertNull(shadowOf(home).getNextStartedActivity());

        // Only the stored status changes, and the same home screen is reused, so the status is
        // read again on each logout tap.
        prefs().edit().putString("driver_status", "free").commit();
        MaterialDialog confirm = tapLogout(home);
        assertEquals(home.getString(R.string.dialog_logout_msg), confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        Intent next = nextStarted(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(prefs().getAll().isEmpty());
    }
}
