/*
 * Checks the driver information screen against the shared SERVER. One test builds a history on the
 * server (a completed trip, a second trip driven with false, and a credit), then checks the
 * totals. It also requests a payout and copies and shares the referral code. The other test holds
 * the screen's first request to check that back closes the spinner, then drops the payout request
 * to check the error panel.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.signIn;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galralia.driver.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import standin.Driver;
import standin.Trip;

@RunWith(RobolectricTestRunner.class)
public class UserInformationActivityTest {

    private static String text(UserInformationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTotalsRequestsAPayoutCopiesAndSharesTheCode() {
        // signIn stores in prefs the driver the screen loads its totals for.
        Driver d = signIn("Info Driver", "09127770101");
        String done = SERVER.createPassengerBooking("P", "09350000101", "", 34.0917, 49.6892, "", 34.0720, 49.7000);
        SERVER.driveTrip(d.mobile, done, true);
        SERVER.driveTrip(d.mobile, SERVER.createPassengerBooking("P", "09350000102", "", 34.0917, 49.6892, "", 34.0650, 49.7150), false);
        SERVER.credit(d.mobile, 100000);
        Trip t = SERVER.trip(done);
        // The balance is read after the trips and the credit, as the screen should show it.
        long balance = d.balance;

        UserInformationActivity a = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        // The totals arrive over the network, so the test waits on the money text, including its
        // trailing space.
        waitFor("the totals", () -> text(a, R.id.txt_money_value).equals(balance + " تومان "));
        assertEquals("1 عدد ", text(a, R.id.txt_travel_comp_value));
        assertEquals("1 عدد ", text(a, R.id.txt_cancel_value));
        // Uses one decimal in Locale.ROOT, so 3.456 km shows as "3.5".
        assertEquals(String.format(Locale.ROOT, "%.1f", t.km) + " کیلومتر ", text(a, R.id.txt_travel_distance_value));
        assertEquals(d.rating, text(a, R.id.txt_score_value));
        assertEquals(t.amount + " تومان ", text(a, R.id.txt_travel_number_value));
        // Driver earnings are the fare less the commission.
        assertEquals((t.amount - t.commission) + " تومان ", text(a, R.id.txt_travel_amount_value));
        assertEquals(d.shareKey, text(a, R.id.txt_reagent_code_value));

        ((EditText) a.findViewById(R.id.edt_money)).setText("30000");
        a.findViewById(R.id.request_btn).performClick();
        waitFor("the payout's message", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("30000"));
        // The server recorded exactly this payout. Both its balance and Common.MoneyAmount drop by
        // 30000.
        assertEquals(Long.valueOf(30000), d.payouts.get(0));
        assertEquals(balance - 30000, d.balance);
        assertEquals(balance - 30000, Common.MoneyAmount);

        // Clicking the code copies it to the clipboard as the primary clip's first item.
        a.findViewById(R.id.txt_reagent_code_value).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(d.shareKey, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        a.findViewById(R.id.share_app_btn).performClick();
        Intent chooser = nextStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent whose text carries the share key.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(d.shareKey));
    }

    @Test
    public void backClosesTheSpinnerAndAFailedPayoutIsShown() {
        Driver d = signIn("Info Failing", "09127770102");
        // The screen's first request is held unanswered, so its spinner is still up when setup
        // returns.
        SERVER.hold("UserInformation", true);
        UserInformationActivity a;
        android.app.Dialog spinner;
        try {
            a = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
            spinner = ShadowDialog.getLatestDialog();
            assertTrue(spinner.isShowing());
            spinner.onBackPressed();
            assertFalse(spinner.isShowing());
        } finally {
            // Released in finally so later requests and tests get answers.
            SERVER.hold("UserInformation", false);
        }

        SERVER.drop("RequestMoney", true);
        try {
            ((EditText) a.findViewById(R.id.edt_money)).setText("30000");
            a.findViewById(R.id.request_btn).performClick();
            // The latest dialog must not be the closed spinner. It must be a new panel whose
            // subtitle is server_error.
            waitFor("the payout's error", () -> ShadowDialog.getLatestDialog() != spinner
                    && a.getString(R.string.server_error).equals(((TextView) ShadowDialog.getLatestDialog()
                    .findViewById(R.id.subtitle)).getText().toString()));
            // A dropped request leaves no payout on the server.
            assertTrue(d.payouts.isEmpty());
        } finally {
            SERVER.drop("RequestMoney", false);
        }
    }
}
