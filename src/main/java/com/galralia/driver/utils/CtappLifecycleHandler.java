package com.galralia.driver.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galralia.driver.OkswissApplication;

/**
 * Tells whether the app is on screen by counting its activities' lifecycle calls: it is visible
 * while more activities have started than stopped, and in the foreground while more have resumed
 * than paused. Resume and pause also set OkswissApplication's visibility flag.
 */
public class CtappLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private static int resumed;
    private static int paused;
    private static int started;
    private static int stopped;

    /**
     * The counts are the app's, so each new handler (one per application start) starts from none
     * of its activities on screen.
     */
    public CtappLifecycleHandler() {
        resumed = 0;
        paused = 0;
        started = 0;
        stopped = 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++started;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumed;
        OkswissApplication.markActivityVisible();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++paused;
        OkswissApplication.markActivityHidden();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stopped;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public static boolean isApplicationVisible() {
        return started > stopped;
    }

    public static boolean isApplicationInForeground() {
        return resumed > paused;
    }
}
