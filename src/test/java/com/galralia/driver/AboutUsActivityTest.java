/*
 * Checks AboutUsActivity's links: a signed-in driver clicks five views in turn, and each click
 * must start either a view intent for one of the server's pages or a dial intent for a phone
 * number.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void pagesOpenTheirUrlsAndNumbersDial() {
        signIn("About Driver", "09127770601");
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The three arrays line up by index: terms_button must open Url.term, and the last two
        // views must start ACTION_DIAL with a tel: URI.
        int[] views = {R.id.terms_button, R.id.help_button, R.id.about_button, R.id.txt_about_us_all, R.id.txt_about_us_code};
        String[] actions = {Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_DIAL, Intent.ACTION_DIAL};
        String[] targets = {Url.term, Url.learn, Url.aboutus, "tel:02100000001", "tel:02100000002"};
        for (int i = 0; i < views.length; i++) {
            a.findViewById(views[i]).performClick();
            // Reads the intent of the click just made before the next click starts another one.
            Intent next = nextStarted(a);
            assertEquals(actions[i], next.getAction());
            assertEquals(targets[i], next.getDataString());
        }
    }
}
