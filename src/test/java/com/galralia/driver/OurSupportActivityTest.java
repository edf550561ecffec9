/*
 * Checks the support screen, where each problem category opens a shared form and a sent
 * description becomes a ticket on the signed-in driver's server record. The test walks every
 * category, checking that the form opens with that category's title and closes again. It then
 * sends one empty and one filled description under the price category.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.signIn;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class OurSupportActivityTest {

    @Test
    public void eachCategoryOpensItsFormAndATextBecomesATicket() {
        Driver d = signIn("Support Driver", "09127770501");
        OurSupportActivity a = Robolectric.buildActivity(OurSupportActivity.class).setup().get();
        TextView title = a.findViewById(R.id.txt_problem_title);
        View form = a.findViewById(R.id.rl_form);
        // The categories and titles arrays are paired by index, so the i-th category must open the
        // form with the i-th title.
        int[] categories = {R.id.txt_box_problem, R.id.txt_recipe_problem, R.id.txt_pickup_problem, R.id.txt_user_problem,
                R.id.txt_address_problem, R.id.txt_price_problem, R.id.txt_app_problem, R.id.txt_support_problem};
        int[] titles = {R.string.support_box_problem, R.string.support_recipe_problem, R.string.support_pickup_problem,
                R.string.support_user_problem, R.string.support_address_problem, R.string.support_price_problem,
                R.string.support_app_problem, R.string.support_problem};
        for (int i = 0; i < categories.length; i++) {
            a.findViewById(categories[i]).performClick();
            assertEquals(View.VISIBLE, form.getVisibility());
            assertEquals(a.getString(titles[i]), title.getText().toString());
            // The back button hides the form, so each pass of the loop starts again from the
            // category list.
            a.findViewById(R.id.imgBack2).performClick();
            assertEquals(View.GONE, form.getVisibility());
        }

        a.findViewById(R.id.txt_price_problem).performClick();
        // This send goes out with an empty description; the single-toast and single-ticket checks
        // below show that it neither shows a toast nor creates a ticket.
        a.findViewById(R.id.send_button).performClick();
        ((EditText) a.findViewById(R.id.et_problem_description)).setText("کرایه دوبار کسر شد");
        a.findViewById(R.id.send_button).performClick();
        // The ticket request finishes asynchronously, so the test polls until the confirmation
        // toast appears.
        waitFor("the received toast", () -> "پیام شما دریافت شد و در حال رسیدگی است.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, d.tickets.size());
        // The ticket's category holds the shown title text of the chosen category, not its view
        // id.
        assertEquals(a.getString(R.string.support_price_problem), d.tickets.get(0).get("category"));
        assertEquals("کرایه دوبار کسر شد", d.tickets.get(0).get("text"));
    }
}
