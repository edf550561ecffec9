/*
 * Reacts to connectivity broadcasts by checking the app's visibility and foreground state from
 * CtappLifecycleHandler and the Common.CustomSocketOn flag. Every action also needs CustomSocketOn
 * equal to 1 and an active connection. When the app is visible and in the foreground, the receiver
 * sends the IN_APP_INTERNET_LOST broadcast. When it is neither visible nor in the foreground, it
 * starts DriverTripActivity in a fresh task. A visible app that is not in the foreground, or a
 * foreground app that is not visible, triggers nothing.
 */
package com.galralia.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.galralia.driver.DriverTripActivity;
import com.galralia.driver.utils.Common;
import com.galralia.driver.utils.CtappLifecycleHandler;

public class ConnectivityChangeReceiver extends BroadcastReceiver {

    public ConnectivityChangeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("ConnectivityChange", "isConnected: " + isConnected(context) + " CustomSocketOn: "
                + Common.CustomSocketOn + " isApplicationVisible: " + CtappLifecycleHandler.isApplicationVisible() + " isApplicationInForeground: "
                + CtappLifecycleHandler.isApplicationInForeground());
        if (CtappLifecycleHandler.isApplicationVisible()) {

            if (CtappLifecycleHandler.isApplicationInForeground()) {

                if (Common.CustomSocketOn==1&&isConnected(context)) {

                    Intent broadcastIntent = new Intent("IN_APP_INTERNET_LOST");
                    context.sendBroadcast(broadcastIntent);

                }

            }

        } else {


            if (!CtappLifecycleHandler.isApplicationInForeground()) {

                if (Common.CustomSocketOn==1&&isConnected(context)) {

                    Intent i = new Intent();
                    i.setClass(context, DriverTripActivity.class);
                    // NEW_TASK is required to start an activity from a receiver context, and
                    // CLEAR_TASK drops any existing activities in that task.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.putExtra("should_activate_driver", true);
                    context.startActivity(i);

                }
            }
        }
    }

    /**
     * True only when there is an active network that reports both available and connected; no
     * active network gives false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isAvailable() &&
                activeNetwork.isConnected();
    }

}
