/*
 * Reads the isNetworkConnected boolean extra of each queued intent on the IntentService worker
 * thread and takes no further action.
 */
package com.galralia.driver.service;

import android.app.IntentService;
import android.content.Intent;

public class ConnectivityChangeService extends IntentService {

    public ConnectivityChangeService() {
        super("ConnectivityChangeService");
    }

    @Override
    protected void onHandleIntent(final Intent workIntent) {

        final boolean isNetworkConnected = workIntent.getExtras().getBoolean("isNetworkConnected");

    }

}
