/*
 * Checks how the messaging service turns incoming push messages into system notifications. Each
 * test builds a RemoteMessage from a Bundle of raw keys and hands it straight to onMessageReceived
 * on a created service. Robolectric's shadow NotificationManager then shows what, if anything, was
 * posted. One test covers a message that carries a body and one covers a message that carries only
 * data.
 */
package com.galralia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.galralia.driver.service.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void pushWithABodyPostsANotificationOnAnExistingChannelThatOpensHome() {
        Bundle data = new Bundle();
        // The gcm.n.e flag marks the bundle as a notification message, so the gcm.n.body value is
        // read as the notification body rather than as a data entry.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "سفر جدید");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // getAllNotifications collects every notification the service posted during
        // onMessageReceived, so the size check below catches a double post as well as a missing
        // one.
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals("posted once", 1, posted.size());
        Notification n = posted.get(0);
        // A notification posted to a channel that was never created is not shown on newer Android
        // versions, so the channel it names must be registered with the manager.
        assertNotNull("channel " + n.getChannelId() + " exists", nm.getNotificationChannel(n.getChannelId()));
        assertEquals("سفر جدید", n.extras.getString(Notification.EXTRA_TEXT));
        // The content intent is a PendingIntent; its shadow exposes the Intent saved inside it,
        // and that Intent's component is the screen a tap on the notification opens.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyPushShowsNothing() {
        Bundle data = new Bundle();
        // With no gcm.n keys, this bundle is a data-only message, so it has no notification part
        // to display.
        data.putString("type", "newbook");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Zero posted notifications means a data-only message is handled without anything being
        // shown.
        assertEquals(0, shadowOf(nm).size());
    }
}
