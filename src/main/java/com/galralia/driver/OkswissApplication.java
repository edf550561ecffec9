/*
 * Sets up app-wide state when the process starts. It initialises Firebase, keeps the default
 * shared preferences in the static userPref, registers CtappLifecycleHandler for activity
 * callbacks and wraps the base context with ViewPump. It also holds a static visibility flag.
 */
package com.galralia.driver;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.FirebaseApp;
import com.galralia.driver.utils.CtappLifecycleHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class OkswissApplication extends Calligraphy {

    /**
     * Process-wide and false until markActivityVisible is first called.
     */
    private static boolean activityVisible;
    /**
     * Null until onCreate has run.
     */
    public static  SharedPreferences userPref;


    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        userPref = PreferenceManager.getDefaultSharedPreferences(this);
        registerActivityLifecycleCallbacks(new CtappLifecycleHandler());
    }


    /**
     * Together with markActivityHidden, this sets the flag that isActivityVisible reports.
     */
    public static void markActivityVisible() {
        activityVisible = true;
    }
    public static void markActivityHidden() {
        activityVisible = false;
    }
    public static boolean isActivityVisible() {
        return activityVisible;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }


    public static void activityResumed(Activity activity) {

    }
}
