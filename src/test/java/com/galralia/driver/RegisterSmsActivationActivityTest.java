/*
 * Tests the one-time-code screen that follows the mobile screen, in both its sign-up mode and its
 * forgotten-password mode. openFromMain types a mobile on MainActivity, taps a mode button and
 * builds the code screen from the intent it starts. textedCode reads codes from the texts recorded
 * by SERVER, and NewRegisterActivityTest reuses both helpers. The tests cover code format, resend
 * timing, acceptance of only the latest code, password change and its errors.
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

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class RegisterSmsActivationActivityTest {

    /** Types the mobile on the first screen, taps the button and opens the code screen it starts. */
    static RegisterSmsActivationActivity openFromMain(String mobile, int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.edit_mobile)).setText(mobile);
        main.findViewById(button).performClick();
        // The code screen is built from the intent MainActivity started, so it receives the mobile
        // and mode chosen there.
        return Robolectric.buildActivity(RegisterSmsActivationActivity.class, nextStarted(main)).setup().get();
    }

    static List<String> codesTextedTo(String mobile) {
        // The codes keep the order of SERVER.texts(), so index 0 is the first code texted to this
        // mobile.
        return SERVER.texts().stream().filter(t -> t.mobile().equals(mobile))
                .map(StandIn.Text::code).collect(Collectors.toList());
    }

    /** Waits until the stand-in has recorded the count-th text to the mobile, and returns its code. */
    static String textedCode(String mobile, int count) {
        // Texts are sent asynchronously, so this polls until exactly count texts exist; for
        // example, with count 2 it waits for the resend and then returns element 1.
        waitFor("text " + count + " to " + mobile, () -> codesTextedTo(mobile).size() == count);
        return codesTextedTo(mobile).get(count - 1);
    }

    @Test
    public void theTextedCodeOpensSignUpAndResendSendsANewOne() {
        String mobile = "09124440001";
        RegisterSmsActivationActivity sms = openFromMain(mobile, R.id.layout_sign_up);
        String first = textedCode(mobile, 1);
        // A texted code is exactly five digits.
        assertTrue(first.matches("\\d{5}"));
        // The first text to this mobile must be sent with type driver.
        assertEquals("driver", SERVER.texts().stream().filter(t -> t.mobile().equals(mobile)).findFirst().get().sendType());

        // Submitting with the code field still empty shows a dialog whose subtitle asks for the
        // code.
        sms.findViewById(R.id.txtSubmit).performClick();
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.subtitle);
        assertEquals(sms.getString(R.string.one_time_pass_val), shown.getText().toString());

        TextView resend = sms.findViewById(R.id.txt_resend_sms);
        // Resend stays disabled until its countdown ends, and 61 seconds of looper time runs the
        // countdown past a full minute.
        assertFalse(resend.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isClickable());
        resend.performClick();
        String second = textedCode(mobile, 2);

        EditText code = sms.findViewById(R.id.edit_one_time_pass);
        // When the resend produced a different code, the old code must no longer be accepted; if
        // both codes happen to match, this step is skipped.
        if (!first.equals(second)) {
            code.setText(first);
            sms.findViewById(R.id.txtSubmit).performClick();
            // The 100 ms idle lets any posted work run, so a late start of the next screen would
            // still be caught.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertNull(shadowOf(sms).getNextStartedActivity());
        }
        code.setText(second);
        sms.findViewById(R.id.txtSubmit).performClick();
        assertEquals(NewRegisterActivity.class.getName(), nextStarted(sms).getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordChangesItAndTheNewOneLogsIn() {
        String mobile = "09124440002";
        // The mobile must already belong to a driver for the forgotten-password request to
        // succeed.
        SERVER.addDriver("Forgot", mobile, "old123", "1");
        // Stored login data is cleared, so the AppToken checked at the end can only come from the
        // new login.
        prefs().edit().clear().commit();
        RegisterSmsActivationActivity sms = openFromMain(mobile, R.id.layout_forgot);
        ((EditText) sms.findViewById(R.id.edit_one_time_pass)).setText(textedCode(mobile, 1));
        ((EditText) sms.findViewById(R.id.edit_pass)).setText("new456");
        sms.findViewById(R.id.txtSubmit).performClick();
        Intent next = nextStarted(sms);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The server record now holds the new password, so the change happened on the server and
        // not only on the device.
        assertEquals("new456", SERVER.driver(mobile).password);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        EditText password = login.findViewById(R.id.edt_reg_password);
        password.setText("old123");
        // The old password is rejected after the change.
        assertEquals(login.getString(R.string.enter_correct_login_detail), LoginActivityTest.signInError(login));
        password.setText("new456");
        login.findViewById(R.id.layout_signin).performClick();
        assertEquals(HomeActivity2.class.getName(), nextStarted(login).getComponent().getClassName());
        // A successful login stores the token the server issued to this driver.
        assertEquals(SERVER.driver(mobile).appToken, prefs().getString("AppToken", ""));
    }

    @Test
    public void aForgottenPasswordNeedsANewPasswordAndAKnownMobile() {
        String mobile = "09124440003";
        RegisterSmsActivationActivity sms = openFromMain(mobile, R.id.layout_forgot);
        ((EditText) sms.findViewById(R.id.edit_one_time_pass)).setText(textedCode(mobile, 1));
        sms.findViewById(R.id.txtSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.subtitle);
        // Submitting a code with no new password is stopped on the device with a dialog before any
        // request is sent.
        assertEquals(sms.getString(R.string.please_enter_current_password), shown.getText().toString());

        ((EditText) sms.findViewById(R.id.edit_pass)).setText("new789");
        sms.findViewById(R.id.txtSubmit).performClick();
        // With a password given, the request reaches the server, is refused for the unknown
        // mobile, and leaves the screen in place.
        waitFor("the failure toast", () -> "درخواست شما با موفقیت ثبت نشد".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(sms).getNextStartedActivity());
    }
}
