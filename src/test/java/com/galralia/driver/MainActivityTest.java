/*
 * Tests the mobile-number screen, MainActivity. With an empty field, none of sign up, forgot and
 * sign in starts anything. Numbers typed in Persian or Arabic-Indic digits are turned into ASCII
 * digits in Common.Mobile. Sign up and forgot both open RegisterSmsActivationActivity, with
 * different Common.ActivityName values. Sign in passes the number on to LoginActivity's username
 * field, and tv_accept opens Url.term in a viewer.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galralia.driver.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mobileInPersianOrArabicDigitsOpensSignUpForgotAndSignIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText mobile = main.findViewById(R.id.edit_mobile);
        // Common.Mobile is static and may hold a number from an earlier test, so it is emptied
        // before the empty-field check.
        Common.Mobile = "";
        main.findViewById(R.id.layout_sign_up).performClick();
        main.findViewById(R.id.layout_forgot).performClick();
        main.findViewById(R.id.layout_sign_in).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("", Common.Mobile);

        // Extended Arabic-Indic (Persian) digits, which must come out as "09123456789".
        mobile.setText("۰۹۱۲۳۴۵۶۷۸۹");
        main.findViewById(R.id.layout_sign_up).performClick();
        assertEquals("09123456789", Common.Mobile);
        assertEquals("SignUp", Common.ActivityName);
        assertEquals(RegisterSmsActivationActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Arabic-Indic digits, a different Unicode block from the Persian ones above. They must
        // also convert.
        mobile.setText("٠٩١٢٣٤٥٦٧٨٠");
        main.findViewById(R.id.layout_forgot).performClick();
        assertEquals("09123456780", Common.Mobile);
        assertEquals("ChangePassword", Common.ActivityName);
        assertEquals(RegisterSmsActivationActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // The field still holds the Arabic-Indic number, and LoginActivity must receive its
        // converted form.
        main.findViewById(R.id.layout_sign_in).performClick();
        Intent login = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals("09123456780", ((EditText) loginActivity.findViewById(R.id.edt_reg_username)).getText().toString());

        main.findViewById(R.id.tv_accept).performClick();
        Intent terms = nextStarted(main);
        // The terms link is opened with a plain ACTION_VIEW intent whose data is Url.term.
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Url.term, terms.getDataString());
    }
}
