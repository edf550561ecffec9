package com.galralia.driver;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandIn;

/**
 * What the tests share: the server stand-in, started once per test JVM on free loopback ports
 * before Url loads (Url reads driver.server and driver.socket then), and waiting on the main
 * looper while the app's network replies come in.
 */
public final class TestHost {

    public static final StandIn SERVER = start();

    private TestHost() {
    }

    private static StandIn start() {
        try {
            StandIn server = new StandIn().start(0, 0);
            System.setProperty("driver.server", server.baseUrl());
            System.setProperty("driver.socket", server.socketUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (its clock moving on) until the condition holds, for 15 s at most. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until the activity starts another one, and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("an activity started from " + activity.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The right-hand view of the side menu (ResideMenu) that the activity attached to its window. */
    public static android.view.View rightMenu(Activity activity) {
        android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof com.special.ResideMenu.ResideMenu) {
                return ((com.special.ResideMenu.ResideMenu) decor.getChildAt(i)).getRightMenuView();
            }
        }
        throw new AssertionError("no side menu on " + activity);
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Posts form fields (name, value, ...) to the stand-in's endpoint, as the app would; returns the answer. */
    public static String post(String endpoint, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i + 1 < fields.length; i += 2) {
                body.append(body.length() == 0 ? "" : "&").append(java.net.URLEncoder.encode(fields[i], "UTF-8"))
                        .append('=').append(java.net.URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(SERVER.baseUrl() + endpoint).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new stand-in driver, signed in: the prefs driver_login and driver_cartype store. */
    public static standin.Driver signIn(String name, String mobile) {
        standin.Driver d = SERVER.addDriver(name, mobile, "secret", "1");
        prefs().edit().putBoolean("is_login", true).putString("id", String.valueOf(d.id)).putString("name", d.name)
                .putString("user_name", d.mobile).putString("phone", d.mobile).putString("password", "secret")
                .putString("image", d.image).putString("AppToken", d.appToken).putString("driver_status", "free")
                .putString("share_key", d.shareKey).commit();
        return d;
    }
}
