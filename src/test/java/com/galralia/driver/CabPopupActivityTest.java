/*
 * Follows a booking from the server's socket to CabPopupActivity. MyService is created for a
 * signed-in driver and registers over the socket. Each booking the server then creates arrives as
 * "newbook", which must start the popup with FLAG_ACTIVITY_NEW_TASK. The popup loads and shows the
 * booking with a countdown, and Decline or Accept updates the booking on the server. The second
 * test holds get_last_book to prove that both buttons stay disabled until the booking is known.
 */
package com.galralia.driver;

import static com.galralia.driver.TestHost.SERVER;
import static com.galralia.driver.TestHost.nextStarted;
import static com.galralia.driver.TestHost.prefs;
import static com.galralia.driver.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import com.galralia.driver.service.MyService;
import com.galralia.driver.utils.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import standin.Driver;
import standin.Trip;

@RunWith(RobolectricTestRunner.class)
public class CabPopupActivityTest {

    private ServiceController<MyService> service;

    @After
    public void stopService() {
        // Destroys the service only while it still runs, since MyService.onDestroy clears
        // Common.socket; service is null in the test that never creates one.
        if (service != null && MyService.isServiceRunning) service.destroy();
    }

    @Test
    public void bookingOverTheSocketOpensThePopupToDeclineOrAccept() {
        // popup() asserts that the service set this flag to true on "newbook", so a true left over
        // from another test would hide a missing set.
        Common.IsJobAvailable = false;
        // The host plays no media unless told what each sound is.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        Driver d = SERVER.addDriver("Popup Driver", "09124440011", "x", "1");
        // MyService's connect listener sends the id and AppToken from these preferences in "Driver
        // Reg", and d.online turns true once the server has taken that registration.
        prefs().edit().clear().putBoolean("is_login", true).putString("id", String.valueOf(d.id))
                .putString("AppToken", d.appToken).commit();
        // create() runs only onCreate, which builds and connects Common.socket; onStartCommand is
        // not called.
        service = Robolectric.buildService(MyService.class).create();
        waitFor("Driver Reg", () -> d.online);

        // Created only after d is online, so the service's socket is already connected when
        // "newbook" is emitted.
        String declined = SERVER.createPassengerBooking("P", "09350000011", "Pick C", 23.0, 23.0, "Drop C", 23.02, 23.0);
        CabPopupActivity popup = popup();
        Trip t = SERVER.trip(declined);
        TextView pickup = popup.findViewById(R.id.txt_address_val);
        // The popup fetches the booking itself (get_last_book), so its text appears
        // asynchronously.
        waitFor("booking shown", () -> t.pickupArea.equals(pickup.getText().toString()));
        assertEquals(t.dropArea, ((TextView) popup.findViewById(R.id.txt_address_end_val)).getText().toString());
        assertEquals(String.valueOf(t.amount), ((TextView) popup.findViewById(R.id.txt_price)).getText().toString());
        TextView seconds = popup.findViewById(R.id.minutes_value);
        // Waits until the countdown text starts with "13 ", so it is ticking while the booking is
        // on screen.
        waitFor("countdown", () -> seconds.getText().toString().startsWith("13 "));
        popup.findViewById(R.id.layout_decline).performClick();
        waitFor("popup closed", popup::isFinishing);
        MediaPlayer sound = ReflectionHelpers.getField(popup, "mediaPlayer");
        // Running three seconds of the main looper's delayed posts would restart the sound if
        // anything still scheduled it after Decline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse("the sound starts again after Decline", sound.isPlaying());
        // Declining leaves the booking's status at 1 and records the driver in rejectedBy.
        assertEquals(1, t.status);
        assertTrue(t.rejectedBy.contains(d.id));

        String accepted = SERVER.createPassengerBooking("P", "09350000012", "Pick D", 23.0, 23.01, "Drop D", 23.0, 23.03);
        popup = popup();
        TextView pickup2 = popup.findViewById(R.id.txt_address_val);
        waitFor("booking shown", () -> "Pick D".equals(pickup2.getText().toString()));
        popup.findViewById(R.id.layout_accept).performClick();
        // Accepting starts DriverTripActivity, and the server assigns d to the booking with status
        // 3.
        assertEquals(DriverTripActivity.class.getName(), nextStarted(popup).getComponent().getClassName());
        assertEquals(3, SERVER.trip(accepted).status);
        assertEquals(d.id, SERVER.trip(accepted).driverId);
    }

    @Test
    public void acceptAndDeclineWaitForTheBooking() {
        // No service here: the driver is signed in and the popup is built directly, without a
        // socket.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        TestHost.signIn("Early Tap", "09124440021");
        SERVER.createPassengerBooking("P", "09350000021", "Pick E", 23.0, 23.0, "Drop E", 23.02, 23.0);
        CabPopupActivity popup;
        // get_last_book is held unanswered: the popup is still waiting for it
        SERVER.hold("get_last_book", true);
        // The finally block releases the hold even when an assert fails, so the held request does
        // not stay unanswered.
        try {
            popup = Robolectric.buildActivity(CabPopupActivity.class).setup().get();
            assertFalse("Accept before the booking is known", popup.findViewById(R.id.layout_accept).isEnabled());
            assertFalse(popup.findViewById(R.id.layout_decline).isEnabled());
        } finally {
            SERVER.hold("get_last_book", false);
        }
        // Once the hold is released, the reply arrives and both buttons must become enabled.
        TextView pickup = popup.findViewById(R.id.txt_address_val);
        waitFor("booking shown", () -> "Pick E".equals(pickup.getText().toString()));
        assertTrue(popup.findViewById(R.id.layout_accept).isEnabled());
        assertTrue(popup.findViewById(R.id.layout_decline).isEnabled());
    }

    /** Waits for MyService to start the popup on a "newbook", and shows it. */
    private static CabPopupActivity popup() {
        // A one-element array lets the lambda keep the intent it found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so this polls until the service
        // has started the popup.
        waitFor("popup started", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(CabPopupActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(Common.IsJobAvailable);
        return Robolectric.buildActivity(CabPopupActivity.class, next[0]).setup().get();
    }
}
