/*
 * Turns each incoming push message that has a notification part into a local notification. The
 * notification plays the bundled new_book sound, vibrates, and opens HomeActivity when tapped. On
 * Android O and later, the code creates the high-importance "NewbookDriver" channel before
 * posting, and the builder uses the same channel ID. Any exception while building or posting is
 * printed, and that message then shows nothing.
 */
package com.galralia.driver.service;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galralia.driver.HomeActivity;
import com.galralia.driver.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgServiceDriver";

    /**
     * Only the notification body is shown. Other payload fields are ignored, and a data-only
     * message shows nothing.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        //Calling method to generate notification
        if (remoteMessage.getNotification() != null) {
            sendNotification(remoteMessage.getNotification().getBody());
        }

    }

    @SuppressLint("NewApi")
    private void sendNotification(String messageBody) {

        try {

            // Points at the raw new_book resource of this package and is used as the channel sound
            // on O and later.
            Uri soundUri = Uri.parse("android.resource://"
                    + getApplicationContext().getPackageName() + "/"
                    + R.raw.new_book);
            // This manager creates the channel, and only after a null check. The second manager
            // below posts the notification and has no null check.
            NotificationManager notif = (NotificationManager) getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationManager notify_manager = (NotificationManager) this
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // Every notification uses the fixed ID 1, so a new message replaces the one still
            // shown.
            final int notyID = 1;
            Intent activityIntent = new Intent(this, HomeActivity.class);

            // On O and later FLAG_IMMUTABLE replaces FLAG_UPDATE_CURRENT instead of being combined
            // with it. The request code is the same fixed ID.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                flags = PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent contentIntent = PendingIntent.getActivity(this, notyID, activityIntent, flags);

            // On O and later the channel's sound, vibration and importance apply instead of the
            // builder's. The vibrate pattern {0, 500, 1000} means no delay, then 500 ms of
            // vibration, then a 1000 ms pause.
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "NewbookDriver")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setAutoCancel(true)
                    .setVibrate(new long[]{0L, 500L, 1000L})
                    .setSound(Uri.parse("android.resource://"
                            + getApplicationContext().getPackageName() + "/"
                            + R.raw.new_book))
                    .setContentText(messageBody)
                    .setContentIntent(contentIntent);
            builder.setContentIntent(contentIntent);

            if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.O) {
                // Creating a channel that already exists changes only its name and description, so
                // the sound and importance set the first time stay, while the description follows
                // the latest message body.
                NotificationChannel notificationChannel =
                        new NotificationChannel("NewbookDriver", getString(R.string.app_name),
                                NotificationManager.IMPORTANCE_HIGH);

                notificationChannel.setLightColor(Color.GRAY);
                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationChannel.setDescription(messageBody);
                notificationChannel.setSound(
                        soundUri, new AudioAttributes.Builder().setContentType(
                                        AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());

                if (notif != null) {
                    notif.createNotificationChannel(notificationChannel);
                }
            }
            // Posted with the same ID as the pending intent's request code.
            notify_manager.notify(notyID, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
