/*
 * Drives AddBookActivity's booking form against the test server (TestHost.SERVER). form fills the
 * five fields and presses the submit layout, and panel reads the message shown in rlMainView. One
 * test checks that a blank name or destination shows its error and stores nothing, and that a full
 * form stores one booking and opens DriverTripActivity. The other checks that a booking the server
 * refuses shows the failure message.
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
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.Driver;
import standin.Trip;

@RunWith(RobolectricTestRunner.class)
public class AddBookActivityTest {

    /** AddBookActivity by its explicit intent (nothing in the app starts it), the form filled in. */
    private static AddBookActivity form(String name, String mobile, String start, String end, String des) {
        AddBookActivity form = Robolectric.buildActivity(AddBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddBookActivity.class)).setup().get();
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        ((EditText) form.findViewById(R.id.edt_reg_username)).setText(mobile);
        ((EditText) form.findViewById(R.id.edt_start)).setText(start);
        ((EditText) form.findViewById(R.id.edt_end)).setText(end);
        ((EditText) form.findViewById(R.id.edt_des)).setText(des);
        // Pressing layout_signin submits the form, so every call to form also sends it.
        form.findViewById(R.id.layout_signin).performClick();
        return form;
    }

    private static String panel(AddBookActivity form) {
        // Fails the test unless the message panel is visible, so only the title of a shown message
        // is read.
        assertEquals(View.VISIBLE, form.findViewById(R.id.rlMainView).getVisibility());
        return ((TextView) form.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void emptyNameOrDestinationShowsTheErrorAndAFullFormStoresTheBooking() {
        Driver d = SERVER.addDriver("Add Book", "09126660009", "pw", "3");
        // The form's requests carry this token, which is why the stored booking later has d as
        // creator and d's car type "3".
        prefs().edit().putString("AppToken", d.appToken).commit();

        // A name of one space counts as empty, and the name error wins even though the destination
        // is filled. The second call shows that a blank destination gets its own error.
        assertEquals("لطفا نام را وارد نمایید", panel(form(" ", "09356660001", "", "راه آهن اراک", "")));
        assertEquals("لطفا مقصد را وارد نمایید", panel(form("Passenger", "09356660001", "", " ", "")));
        // Neither rejected form reached the server: no booking exists for that mobile.
        assertTrue(SERVER.bookingsFor("09356660001").isEmpty());

        AddBookActivity form = form("Passenger Six", "09356660001", "میدان شهدا", "راه آهن اراک", "two bags");
        // On success the form starts DriverTripActivity and finishes itself.
        assertEquals(DriverTripActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        assertTrue(form.isFinishing());
        List<Trip> booked = SERVER.bookingsFor("09356660001");
        assertEquals(1, booked.size());
        Trip t = booked.get(0);
        assertEquals("Passenger Six", t.passengerName);
        assertEquals("میدان شهدا", t.pickupArea);
        assertEquals("راه آهن اراک", t.dropArea);
        assertEquals("two bags", t.comment);
        assertEquals("3", t.carType);
        assertEquals(1, t.status);
        assertEquals(d.id, t.creatorId);
    }

    @Test
    public void aBookingTheServerRefusesIsShownAsAFailure() {
        // "stale" is no token the server issued, so the addbook request is refused.
        prefs().edit().putString("AppToken", "stale").commit();
        AddBookActivity form = form("Passenger Seven", "09356660002", "", "راه آهن اراک", "");
        // Unlike the validation errors, which panel reads right after the click, this message
        // depends on the server's reply, so the test waits for the panel to appear.
        waitFor("the server's answer", () -> form.findViewById(R.id.rlMainView).getVisibility() == View.VISIBLE);
        assertEquals("مشکلی در ثبت درخواست به وجود آمده است", panel(form));
        assertTrue(SERVER.bookingsFor("09356660002").isEmpty());
    }
}
