/*
 * Drives the top-up screen for a signed-in driver whose balance was credited beforehand. Each
 * preset button must fill the amount field. An amount below the smallest preset must show the
 * warning panel and start nothing. A valid amount must open a browser on the payment page, which
 * the test then fetches from the test server to confirm that an unpaid payment of that amount was
 * recorded and the balance was left as credited.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class ChargeMoneyActivityTest {

    @Test
    public void presetsFillLowAmountWarnsValidAmountOpensTheUnpaidPaymentPage() throws Exception {
        Driver d = signIn("Charge Driver", "09127770301");
        // Credits 7000 so the last check can prove that opening the payment page by itself leaves
        // the balance unchanged.
        SERVER.credit(d.mobile, 7000);
        ChargeMoneyActivity a = Robolectric.buildActivity(ChargeMoneyActivity.class).setup().get();
        EditText amount = a.findViewById(R.id.edit_money_custom);
        int[] presets = {R.id.txtPrice1, R.id.txtPrice2, R.id.txtPrice3, R.id.txtPrice4};
        String[] values = {"50000", "80000", "100000", "200000"};
        // Each preset is tapped in turn and must overwrite the field with its own value, so the
        // last tap leaves "200000".
        for (int i = 0; i < presets.length; i++) {
            a.findViewById(presets[i]).performClick();
            assertEquals(values[i], amount.getText().toString());
        }

        // 49999 is one below the smallest preset, 50000; it must bring up the warning panel with
        // its message instead of starting any activity.
        amount.setText("49999");
        a.findViewById(R.id.charge_btn_6).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlMainView).getVisibility());
        assertEquals(a.getString(R.string.money_custom_warning_message),
                ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());

        amount.setText("80000");
        a.findViewById(R.id.charge_btn_6).performClick();
        Intent browser = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        Uri page = browser.getData();
        assertEquals(Uri.parse(Url.Payment).getPath(), page.getPath());
        assertEquals("80000", page.getQueryParameter("amount"));
        // The order id must be exactly five letters or digits followed by the driver's app token,
        // so any other prefix length fails the match.
        assertTrue(page.getQueryParameter("orderid").matches("[A-Za-z0-9]{5}" + d.appToken));

        String html;
        // The page is read over a real HTTP connection to the test server, and its body must
        // mention the unpaid state before the stored payment is checked.
        try (InputStream in = new URL(page.toString()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(html.contains("unpaid"));
        assertEquals("unpaid", d.payments.get(0).get("state"));
        assertEquals("80000", d.payments.get(0).get("amount"));
        assertEquals(7000, d.balance);
    }
}
