/*
 * Sets up app-wide fonts and a wake lock in Application.onCreate. It installs a ViewPump with a
 * Calligraphy interceptor that uses the asset "fonts/s.ttf" as the default font, with
 * R.attr.fontPath as the per-view font attribute. Activities that wrap attachBaseContext with
 * ViewPumpContextWrapper get these fonts. It then takes a partial wake lock tagged with globalId
 * and keeps it in static fields.
 */
package com.galralia.driver;

import android.app.Application;
import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class Calligraphy extends Application {
        public static Context context;
        public static AppCompatActivity activity;
        public static PowerManager powerManager;
        public static PowerManager.WakeLock wakeLock;
        public static boolean acceptOffer, declineOffer, isDc;
        public static String globalId = "";

        @Override
        public void onCreate() {
                super.onCreate();
                ViewPump.init(ViewPump.builder()
                        .addInterceptor(new CalligraphyInterceptor(
                                new CalligraphyConfig.Builder()
                                        .setDefaultFontPath("fonts/s.ttf")
                                        .setFontAttrId(R.attr.fontPath)
                                        .build()))
                        .build());


                aquireWakeLock();

        }

        /**
         * Acquired with no timeout, so the CPU stays awake until releaseWakelock is called. Errors
         * are only logged.
         */
        private void aquireWakeLock() {
                powerManager = (PowerManager) getSystemService(POWER_SERVICE);

                if (powerManager != null) {
                        try {
                                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                                        globalId);
                                wakeLock.acquire();
                                Log.i("TAG", "wakelock acquired");
                        } catch (Exception e) {
                                Log.e("error", "wakelock exception");
                        }

                }

        }

        /**
         * Swallows every exception, so calling it before any acquire or after the lock has been
         * released has no effect beyond the log line.
         */
        public static void releaseWakelock(String message) {
                Log.i("TAG", "wakelock released" + message);
                try {
                        wakeLock.release();
                } catch (Exception e) {

                }
        }
}
