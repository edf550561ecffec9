/*
 * Handles Firebase instance ID token refreshes. Each new token is stored in Common.device_token
 * and then posted to the subscribe endpoint with the stored app token.
 */
package com.galralia.driver.service;

import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.galralia.driver.Url;
import com.galralia.driver.utils.Common;

public class MyAndroidFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = "MyAndroidFCMIIDService";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Must be set before sendRegistrationToServer, which reads Common.device_token rather than
        // its parameter.
        Common.device_token = refreshedToken;

        sendRegistrationToServer(Common.device_token);
        Log.d(TAG, "Refreshed token: " + refreshedToken);
    }


    private void sendRegistrationToServer(final String device_token) {
        // The timeout is 60 * 60 * 1000 = 3,600,000 ms, one hour. The reply or error is only
        // logged, and a failed post is not retried.
        Ion.with(this).load(Url.subscribeUrl)
                .setTimeout(60 * 60 * 1000)
                .setBodyParameter("app_token", PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("AppToken", ""))
                .setBodyParameter("token", Common.device_token)
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        Log.e("subscribeUrl", Common.device_token + " = " + result + "==" + e);
                    }
                });

    }

}
