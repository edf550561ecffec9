package com.galralia.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that keeps the driver online while the Service button is on. isServiceRunning is
 * true from its creation until it is destroyed.
 */
public class MyService extends Service {

    public static boolean isServiceRunning = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isServiceRunning = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Restarted by the system after it is killed, until it is stopped on purpose.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        isServiceRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
