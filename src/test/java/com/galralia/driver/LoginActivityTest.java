/*
 * Tests LoginActivity's sign-in. The first test checks, in order, an empty username, a username
 * that is too short, one that is too long, a missing password and a password the server rejects,
 * each through the error panel. The second test checks that the right password stores the driver's
 * details in preferences and opens HomeActivity2. Preferences are cleared before each test, so the
 * AppToken checks see only this test's writes.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.prefs;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galralia.driver.utils.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void clearLogin() {
        prefs().edit().clear().commit();
    }

    /** Taps Sign in and returns the text the error panel then shows, hiding the panel again. */
    static String signInError(LoginActivity login) {
        RelativeLayout panel = login.findViewById(R.id.rlMainView);
        login.findViewById(R.id.layout_signin).performClick();
        waitFor("the error panel", () -> panel.getVisibility() == View.VISIBLE);
        String shown = ((TextView) login.findViewById(R.id.tvTitle)).getText().toString();
        Common.HideErrorLayout(login, panel);
        waitFor("the error panel to hide", () -> panel.getVisibility() == View.GONE);
        return shown;
    }

    @Test
    public void validationsAndAWrongPasswordShowInTheErrorPanel() {
        SERVER.addDriver("Login Wrong", "09123330001", "right1", "1");
        // Common.Mobile pre-fills the username field, so emptying it makes the first sign-in hit
        // the empty-username check.
        Common.Mobile = "";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText username = login.findViewById(R.id.edt_reg_username);
        EditText password = login.findViewById(R.id.edt_reg_password);
        assertEquals(login.getString(R.string.please_enter_username), signInError(login));
        // Two characters are below the minimum length.
        username.setText("09");
        assertEquals(login.getString(R.string.minimum_user_charactor), signInError(login));
        // 31 characters, above the maximum length.
        username.setText("0912333000109123330001091233300");
        assertEquals(login.getString(R.string.maximum_user_charactor), signInError(login));
        username.setText("09123330001");
        assertEquals(login.getString(R.string.please_enter_password), signInError(login));
        // This password passes the local checks but does not match the one SERVER holds for the
        // driver.
        password.setText("wrong1");
        assertEquals(login.getString(R.string.enter_correct_login_detail), signInError(login));
        // A rejected login must not leave an AppToken behind.
        assertEquals("", prefs().getString("AppToken", ""));
    }

    @Test
    public void theRightPasswordStoresTheDriverAndOpensHome() {
        standin.Driver driver = SERVER.addDriver("Login Ok", "09123330002", "right2", "2");
        // The username comes from Common.Mobile, so only the password is typed.
        Common.Mobile = "09123330002";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_reg_password)).setText("right2");
        login.findViewById(R.id.layout_signin).performClick();
        Intent home = nextStarted(login);
        assertEquals(HomeActivity2.class.getName(), home.getComponent().getClassName());
        assertEquals(String.valueOf(driver.id), prefs().getString("id", ""));
        assertEquals("Login Ok", prefs().getString("name", ""));
        assertEquals("2", prefs().getString("car_type", ""));
        // The password is stored as typed, next to the token SERVER issued.
        assertEquals("right2", prefs().getString("password", ""));
        assertEquals("free", prefs().getString("driver_status", ""));
        assertEquals(driver.appToken, prefs().getString("AppToken", ""));
        assertTrue(prefs().getBoolean("is_login", false));
    }
}
