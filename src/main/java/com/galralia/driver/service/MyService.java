package com.galralia.driver.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.galralia.driver.CabPopupActivity;
import com.galralia.driver.HomeActivity2;
import com.galralia.driver.R;
import com.galralia.driver.Url;
import com.galralia.driver.utils.Common;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The service that keeps the driver online while the Service button is on. isServiceRunning is
 * true from its creation until it is destroyed. It runs in the foreground and keeps the driver
 * registered on the server's socket (Common.socket); a "newbook" there opens CabPopupActivity.
 */
public class MyService extends Service {

    public static boolean isServiceRunning = false;

    private static final String CHANNEL_ID = "DriverOnline";
    private static final int NOTIFICATION_ID = 1001;

    private SharedPreferences userPref;

    @Override
    public void onCreate() {
        super.onCreate();
        isServiceRunning = true;
        userPref = PreferenceManager.getDefaultSharedPreferences(this);
        startForeground(NOTIFICATION_ID, buildNotification());
        socketConnect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Restarted by the system after it is killed, until it is stopped on purpose.
        return START_STICKY;
    }

    /**
     * The ongoing notification a foreground service must show; tapping it opens the home screen.
     */
    private Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, HomeActivity2.class), PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.service_on))
                .setOngoing(true)
                .setContentIntent(contentIntent)
                .build();
    }

    /**
     * As TrackTruckActivity does with Common.socket_track: one socket, built while Common.socket
     * is null; each connect (reconnects too) emits "Driver Reg".
     */
    private void socketConnect() {
        try {
            if (Common.socket == null) {
                Common.socket = IO.socket(Url.socket_url);
                Common.socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {
                        JSONObject registration = new JSONObject();
                        try {
                            registration.put("server_token", Url.NodeToken);
                            registration.put("driver_token", userPref.getString("AppToken", ""));
                            registration.put("driver_id", userPref.getString("id", ""));
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        Common.socket.emit("Driver Reg", registration);
                    }
                }).on("newbook", new Emitter.Listener() {

                    @Override
                    public void call(Object... args) {
                        // Runs on the socket's thread; the popup fetches the booking itself
                        // (get_last_book), so only the arrival of the event matters.
                        Common.IsJobAvailable = true;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(MyService.this, CabPopupActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                    }
                });
                Common.socket.connect();
            }
        } catch (Exception e) {
            Log.d("Exception node", e.toString());
        }
    }

    @Override
    public void onDestroy() {
        isServiceRunning = false;
        if (Common.socket != null) {
            Common.socket.disconnect();
            Common.socket.off();
            Common.socket = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
