/*
 * Starts the driver app. After a connectivity check, it posts the stored credentials, device UUID
 * and Firebase token to the car-type endpoint and routes on the reply. Both success and
 * non-success replies fill Common.arrayCarTypeList. Success also stores driver_status, share_key
 * and AppToken, then opens HomeActivity2 when is_login is set or MainActivity otherwise; a
 * non-success reply clears the saved login and opens LoginActivity. Request errors and unparsable
 * replies reveal a reload button that recreates the activity, and visibility is reported to
 * OkswissApplication on pause and resume.
 */
package com.galralia.driver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.galralia.driver.utils.Common;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    TextView txt_brand;
    Button bt_reload;
    SharedPreferences userPref;
    TextView txt_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        bt_reload = (Button) findViewById(R.id.bt_reload);
        // recreate reruns onCreate, so the whole connectivity check and request happen again.
        bt_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View ve) {
                recreate();
            }
        });
        txt_progress = (TextView) findViewById(R.id.txt_progress);
        userPref = PreferenceManager.getDefaultSharedPreferences(this);

        // Without a network no request is made; only the message and the reload button appear.
        if (Common.isNetworkAvailable(this)) {
            getCarType();
        } else {
            Common.showInternetInfo(SplashActivity.this,"اتصال به اینترنت وجود ندارد لطفا اینترنت خود را چک کنید.");
            bt_reload.setVisibility(View.VISIBLE);
        }
    }

    public void getCarType() {
        try {
            // Reset before each request, so a retry starts from an empty list instead of appending
            // to entries from an earlier attempt.
            Common.arrayCarTypeList = new ArrayList<>();
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();

            Ion.with(this).load(Url.driver_cartype)
                    .setBodyParameter("app_token", Url.token_app)
                    .setBodyParameter("uuid", userPref.getString("user_UUID", ""))
                    .setBodyParameter("refreshedToken", refreshedToken)
                    .setBodyParameter("username", userPref.getString("user_name", ""))
                    .setBodyParameter("password", userPref.getString("password", ""))
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // On request failure, result is not parsed; the return keeps the
                            // parsing below from running on a missing body.
                            if (e != null) {
                                txt_progress.setText(getResources().getString(R.string.retry));
                                bt_reload.setVisibility(View.VISIBLE);
                                Toast.makeText(SplashActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                                Log.e("driver_cartype", "driver_cartype = " + result);
                                return;
                            }
                            try {
                                JSONObject jsonObject = null;
                                Log.d("jsonObject", "jsonObject = " + result);
                                jsonObject = new JSONObject(result);
                                // Common.appversion is set only when the key is present and
                                // non-empty. A non-numeric value makes parseInt throw, which lands
                                // in the catch below: the reload button shows and no navigation
                                // happens.
                                if (jsonObject.has("appversion") && !jsonObject.getString("appversion").equalsIgnoreCase("")) {
                                    Common.appversion = jsonObject.getString("appversion");
                                    int getappversion = Integer.parseInt(jsonObject.getString("appversion"));
                                    int appversion = Integer.parseInt(Url.appversion);
                                }

                                // The success branch needs status equal to "success", ignoring
                                // case; anything else is treated as a rejected login.
                                if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("success")) {

                                    SharedPreferences.Editor editor_last = userPref.edit();
                                    // getString throws when driver_status, share_key or AppToken
                                    // is absent, sending control to the catch instead of
                                    // navigating.
                                    editor_last.putString("driver_status", jsonObject.getString("driver_status"));
                                    editor_last.commit();

                                    SharedPreferences.Editor editor = userPref.edit();
                                    editor.putString("share_key", jsonObject.getString("share_key"));
                                    editor.commit();

                                    // Each Car_Type entry becomes a map with car_id, car_type and
                                    // is_selected "0"; missing or empty fields become "". For
                                    // example, {"cab_id":"3","cartype":"Van"} gives car_id=3,
                                    // car_type=Van, is_selected=0.
                                    JSONArray jsonArray = jsonObject.getJSONArray("Car_Type");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObjectInner = jsonArray.getJSONObject(i);
                                        HashMap<String, String> hashMap = new HashMap<>();
                                        if (jsonObjectInner.has("cab_id") && !jsonObjectInner.getString("cab_id").equalsIgnoreCase("")) {
                                            hashMap.put("car_id", jsonObjectInner.getString("cab_id"));
                                        } else {
                                            hashMap.put("car_id", "");
                                        }
                                        Log.d("jsonObject", "jsonObject = " + hashMap.get("car_id"));
                                        if (jsonObjectInner.has("cartype") && !jsonObjectInner.getString("cartype").equalsIgnoreCase("")) {
                                            hashMap.put("car_type", jsonObjectInner.getString("cartype"));
                                        } else {
                                            hashMap.put("car_type", "");
                                        }
                                        hashMap.put("is_selected", "0");
                                        Common.arrayCarTypeList.add(hashMap);
                                    }
                                    // The token is kept both in Common for this run and in
                                    // preferences for later launches.
                                    Common.AppToken = jsonObject.getString("AppToken");
                                    SharedPreferences.Editor editor12 = userPref.edit();
                                    editor12.putString("AppToken", jsonObject.getString("AppToken"));
                                    editor12.commit();

                                    txt_progress.setText(getResources().getString(R.string.sucess));
                                    // is_login chooses the destination; the clear-task flags start
                                    // it in a fresh task and finish closes this screen, so Back
                                    // does not return here.
                                    if (userPref.getBoolean("is_login", false)) {

                                        Intent intent = new Intent(SplashActivity.this, HomeActivity2.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();
                                    }
                                } else {
                                    // Non-success: show the server message, then clear is_login
                                    // and the stored user name and password, so the next launch
                                    // sends empty credentials.
                                    txt_progress.setText(jsonObject.getString("message"));
                                    SharedPreferences.Editor editor = userPref.edit();
                                    editor.putBoolean("is_login", false);
                                    editor.commit();

                                    SharedPreferences.Editor editor2 = userPref.edit();
                                    editor2.putString("user_name", "");
                                    editor2.commit();
                                    SharedPreferences.Editor editor3 = userPref.edit();
                                    editor3.putString("password", "");
                                    editor3.commit();

                                    // Same car-type parsing as the success branch, so the list is
                                    // filled even when login is rejected.
                                    JSONArray jsonArray = jsonObject.getJSONArray("Car_Type");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObjectInner = jsonArray.getJSONObject(i);
                                        HashMap<String, String> hashMap = new HashMap<>();
                                        if (jsonObjectInner.has("cab_id") && !jsonObjectInner.getString("cab_id").equalsIgnoreCase("")) {
                                            hashMap.put("car_id", jsonObjectInner.getString("cab_id"));
                                        } else {
                                            hashMap.put("car_id", "");
                                        }
                                        Log.d("jsonObject", "jsonObject = " + hashMap.get("car_id"));
                                        if (jsonObjectInner.has("cartype") && !jsonObjectInner.getString("cartype").equalsIgnoreCase("")) {
                                            hashMap.put("car_type", jsonObjectInner.getString("cartype"));
                                        } else {
                                            hashMap.put("car_type", "");
                                        }
                                        hashMap.put("is_selected", "0");
                                        Common.arrayCarTypeList.add(hashMap);
                                    }
                                    // The switch to LoginActivity is posted 100 ms later on the
                                    // main thread.
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }, 100);
                                }
                            } catch (Exception e1) {
                                // Any parsing or missing-key exception only reveals the reload
                                // button; the user stays on this screen.
                                bt_reload.setVisibility(View.VISIBLE);
                                e1.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while building the request, such as from the token lookup,
            // before any callback runs.
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports to the application object that no activity of this screen is in the foreground;
        // onResume reports the reverse.
        OkswissApplication.markActivityHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
        OkswissApplication.markActivityVisible();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump interceptors apply to views inflated by this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
