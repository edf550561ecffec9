/*
 * Driver home screen that loads the driver's account summary from the server, lets the driver
 * switch availability on and off, and keeps a background location service in step with that
 * choice. onCreate wires the views and side menu, then GetUserInformation posts the app token and
 * fills in the balance, today's income, rating and trip count; onResume repeats that request. The
 * server's socket_status and the on/off buttons both write the shared Common.CustomSocketOn flag,
 * and change_statue reads it to recolor the button and start or stop MyService, guarded by the
 * static serviceRunning flag. activegps reports the chosen status to the server, and checklocation
 * prompts for location permission, GPS and auto-start settings before the driver goes online.
 */
package com.galralia.driver;

import android.Manifest;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;
import com.galralia.driver.service.MyService;
import com.galralia.driver.service.MyWorker;
import com.galralia.driver.utils.Common;
import com.victor.loading.rotate.RotateLoading;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.nlopez.smartlocation.SmartLocation;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeUserInformationActivity extends AppCompatActivity {

    ResideMenu resideMenu;
    RelativeLayout layout_slidemenu;
    TextView txt_bounce, txt_today_incoming, txt_rating, txt_today_trip;
    LinearLayout wallet, support, taxilist;
    /**
     * Translucent, non-cancelable dialog whose layout holds cusRotateLoading; onCreate starts that
     * spinner and the GetUserInformation callback stops it.
     */
    Dialog ProgressDialog;
    RotateLoading cusRotateLoading;
    SharedPreferences userPref;
    Common common = new Common();
    Button inactive, active;
    Switch switch_driver_status_2;
    TextView txt_driver_status_2;
    /**
     * Request code passed by checkLocationPermission and checkLocationPermission1, and the only
     * code onRequestPermissionsResult reacts to.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    LocationManager locationManager;
    String provider;
    /**
     * Static, so it is shared by every instance of this activity and outlives a recreated activity
     * while the process lives; it records whether this screen started MyService, separately from
     * MyService.isServiceRunning.
     */
    private static boolean serviceRunning;
    private Intent servIntent;

    public boolean isServiceRunning() {
        return serviceRunning;
    }

    /**
     * Writes the static field, so a change made through one instance is seen by all of them.
     */
    public void setServiceRunning(boolean serviceRunning) {
        HomeUserInformationActivity.serviceRunning = serviceRunning;
    }

    TextView txt_msg_gps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_user_information);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Resets shared state in Common each time this screen is created, before any request is
        // sent.
        Common.send_trip = 0;
        // Empty Criteria with enabledOnly false, so the returned provider name may belong to a
        // provider that is currently switched off.
        provider = locationManager.getBestProvider(new Criteria(), false);

        userPref = PreferenceManager.getDefaultSharedPreferences(this);
        ProgressDialog = new Dialog(HomeUserInformationActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        ProgressDialog.setContentView(R.layout.custom_progress_dialog);
        ProgressDialog.setCancelable(false);
        cusRotateLoading = (RotateLoading) ProgressDialog.findViewById(R.id.rotateloading_register);
        // The same layout is passed for both sides; the left swipe is disabled below and the
        // header button opens the right-hand menu.
        resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);

        servIntent = new Intent(HomeUserInformationActivity.this, MyService.class);

        // Fills the menu with this screen's entries; onResume calls it again so the menu is
        // rebuilt whenever the screen returns.
        Common.SlideMenuDesign(resideMenu, this, "user information");


        layout_slidemenu = (RelativeLayout) findViewById(R.id.layout_slidemenu);
        layout_slidemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the side menu: one tap opens it from the right, the next closes it.
                if (resideMenu.isOpened())
                    resideMenu.closeMenu();
                else
                    resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
            }
        });
        Common.runtrip = 0;
        txt_bounce = (TextView) findViewById(R.id.txt_bounce_home);
        txt_today_incoming = (TextView) findViewById(R.id.txt_today_incoming);
        txt_today_trip = (TextView) findViewById(R.id.txt_today_trip);
        txt_rating = (TextView) findViewById(R.id.txt_rating);
        taxilist = (LinearLayout) findViewById(R.id.home_taxilist);
        support = (LinearLayout) findViewById(R.id.home_support);
        wallet = (LinearLayout) findViewById(R.id.home_wallet);
        inactive = (Button) findViewById(R.id.fbt_inactive);
        active = (Button) findViewById(R.id.fbt_active);
        txt_msg_gps = (TextView) findViewById(R.id.txt_msg_gps);
        // Copies the stored user id into Common for other screens; an empty string results when no
        // id was saved.
        Common.user_ID = userPref.getString("id", "");
        LinearLayout addbook = (LinearLayout) findViewById(R.id.addbook);
        addbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent homeIntent = new Intent(HomeUserInformationActivity.this, HomeActivity2.class);
                startActivity(homeIntent);
            }
        });
        active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes online without calling checklocation, unlike the toggle below; the flag
                // must be 1 before change_statue runs so it takes the "on" branch and starts the
                // service.
                activegps(true);
                Common.CustomSocketOn = 1;
                change_statue();
                txt_msg_gps.setText("حالت سرویس روشن در این حالت درخواستی برای شما ارسال می شود برای غیر فعال سازی سرویس خاموش را کلیک کنید");


            }
        });
        // Acts as a toggle: the current value of Common.CustomSocketOn decides whether this tap
        // turns the service on or off.
        inactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Common.CustomSocketOn == 0) {
                    inactive.setBackgroundColor(getResources().getColor(R.color.greenbt));
                    inactive.setText(" سرویس روشن");
                    // Permission, GPS and auto-start prompts are launched here, but nothing waits
                    // for their answers, so the online request below is sent whether or not the
                    // user grants anything.
                    checklocation();
                    activegps(true);
                    Common.CustomSocketOn = 1;
                    change_statue();
                    txt_msg_gps.setText("حالت سرویس روشن در این حالت درخواستی برای شما ارسال می شود برای غیر فعال سازی بر روی دگمه زیر کلیک کنید");

                } else {
                    inactive.setText("سرویس خاموش");
                    // Going offline sends status 0 and sets the flag to 0, so change_statue then
                    // recolors the button and stops the service if this screen had started it.
                    activegps(false);
                    Common.CustomSocketOn = 0;
                    change_statue();
                    txt_msg_gps.setText("حالت سرویس خاموش در این حالت درخواستی برای شما ارسال نمی شود برای فعال سازی بر روی دگمه زیر کلیک کنید");

                }

            }
        });

        wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent homeIntent = new Intent(HomeUserInformationActivity.this, ChargeMoneyActivity.class);
                startActivity(homeIntent);
            }

        });
        support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent homeIntent = new Intent(HomeUserInformationActivity.this, OurSupportActivity.class);
                startActivity(homeIntent);
            }

        });
        taxilist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent homeIntent = new Intent(HomeUserInformationActivity.this, DriverTripActivity.class);
                startActivity(homeIntent);
            }

        });
        switch_driver_status_2 = (Switch) findViewById(R.id.switch_driver_status_2);
        txt_driver_status_2 = (TextView) findViewById(R.id.txt_driver_status_2);
        // onResume runs right after onCreate and also calls GetUserInformation, so a first launch
        // sends this request twice.
        GetUserInformation();

        // Started after the request is queued; Ion delivers the callback on the main thread, so
        // the stop in the callback cannot run before this start.
        cusRotateLoading.start();


    }

    /**
     * Returns true when fine location is already granted. Otherwise it either shows an explanation
     * dialog whose OK button asks for the permission, or asks directly, and returns false; the
     * user's answer arrives later in onRequestPermissionsResult with code 99. An exception is
     * logged and the method returns true.
     */
    public boolean checkLocationPermission() {

        try {
            if (ContextCompat.checkSelfPermission(HomeUserInformationActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(HomeUserInformationActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {

                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.title_location_permission)
                            .setMessage(R.string.text_location_permission)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    //Prompt the user once explanation has been shown
                                    ActivityCompat.requestPermissions(HomeUserInformationActivity.this,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                            MY_PERMISSIONS_REQUEST_LOCATION);
                                }
                            })
                            .create();

                    alertDialog.show();

                } else {
                    ActivityCompat.requestPermissions(HomeUserInformationActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            MY_PERMISSIONS_REQUEST_LOCATION);
                }
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {

                try {

                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        // Rechecks the live permission state before showing the success message.
                        if (ContextCompat.checkSelfPermission(HomeUserInformationActivity.this,
                                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            Common.showMkSucess(this, "درخواست شما با موفقیت ثبت شد.", "yes");
                        }

                    } else {

                        Common.showMkSucess(this, "برای اجرای برنامه لازم است به جی پی اس شما دسترسی کاملی داشته باشیم", "yes");
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

                return;
            }

        }
    }

    /**
     * Each of the three try blocks is independent, so a failure in the permission, GPS or
     * auto-start step does not skip the steps after it. None of them waits for the user, so a
     * permission prompt, the location settings screen and the auto-start screen can all be
     * launched from one call.
     */
    public void checklocation() {
        try {

            checkLocationPermission();

            if (ContextCompat.checkSelfPermission(HomeUserInformationActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // A second request, with code 1001, follows any request checkLocationPermission
                // just made; onRequestPermissionsResult has no case for 1001, so this result
                // produces no message.
                ActivityCompat.requestPermissions(HomeUserInformationActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
            }

            if (SmartLocation.with(HomeUserInformationActivity.this).location().state().locationServicesEnabled()) {

            }

            if (SmartLocation.with(HomeUserInformationActivity.this).location().state().isGpsAvailable()) {

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Opens the system location settings only when the GPS provider is turned off.
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Open the vendor's auto-start settings screen so the service can keep running
        try {
            // Matches the device manufacturer, ignoring case, to a known vendor auto-start
            // settings activity; for any other manufacturer the intent is left without a
            // component.
            String manufacturer = android.os.Build.MANUFACTURER;
            Intent intent = new Intent();
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
            } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            }

            // The intent is launched only when the package manager resolves at least one activity
            // for it, so a device without that vendor screen gets no launch attempt.
            List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Same flow as checkLocationPermission, except that an exception makes it return false instead
     * of true.
     */
    public boolean checkLocationPermission1() {
        try {
            if (ContextCompat.checkSelfPermission(HomeUserInformationActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(HomeUserInformationActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {

                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.title_location_permission)
                            .setMessage(R.string.text_location_permission)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    //Prompt the user once explanation has been shown
                                    ActivityCompat.requestPermissions(HomeUserInformationActivity.this,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                            MY_PERMISSIONS_REQUEST_LOCATION);
                                }
                            })
                            .create();

                    alertDialog.show();

                } else {
                    ActivityCompat.requestPermissions(HomeUserInformationActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            MY_PERMISSIONS_REQUEST_LOCATION);
                }
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;

    }

    /**
     * Not an override of the platform callback, so it runs only if something calls it directly; a
     * granted result does nothing and a denied or empty one shows the explanation message.
     */
    public void onRequestPermissionsResult1(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(HomeUserInformationActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    }

                } else {

                    Common.showMkSucess(this, "برای اجرای برنامه لازم است به جی پی اس شما دسترسی کاملی داشته باشیم", "yes");
                }

                return;
            }

        }
    }


    /**
     * Sets Common.CustomSocketOn synchronously before the request, so a change_statue call right
     * after sees the new value whatever the server replies. The reply is only logged; a network
     * error or a non-JSON body on the "off" path (read as a JsonObject) does not revert the flag.
     */
    public void activegps(final boolean ison) {
        if (ison) {

            Common.CustomSocketOn = 1;
            // 60 * 60 * 1000 = 3,600,000 ms, a one-hour timeout.
            Ion.with(HomeUserInformationActivity.this)
                    .load(Url.updateNodeStatus)
                    .setTimeout(60 * 60 * 1000)
                    .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                    .setBodyParameter("driver_status", "1")
                    .asString()
                    .setCallback(new FutureCallback<String>() {

                        @Override
                        public void onCompleted(Exception e, String result) {
                            Log.e("updateNodeStatus", " = " + result + "==" + e);

                        }
                    });


        } else {
            Common.CustomSocketOn = 0;
            Ion.with(HomeUserInformationActivity.this)
                    .load(Url.updateNodeStatus)
                    .setTimeout(60 * 60 * 1000)
                    .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                    .setBodyParameter("driver_status", "0")
                    .asJsonObject()
                    .setCallback(new FutureCallback<JsonObject>() {

                        @Override
                        public void onCompleted(Exception e, JsonObject result) {
                            Log.e("updateNodeStatus", " = " + result + "==" + e);

                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open side menu; only a second press finishes the activity.
        if (resideMenu.isOpened())
            resideMenu.closeMenu();
        else
            finish();
    }

    /**
     * Posts the app token and fills the summary views from the JSON reply. The spinner is stopped
     * before any checks, so it stops on errors too. A missing field makes get return null and the
     * next call throw; that exception is caught, so views set earlier in the block keep their new
     * values and the later ones, including the service state, stay unchanged.
     */
    private void GetUserInformation() {
        Ion.with(HomeUserInformationActivity.this)
                .load(Url.UserHome)
                .setTimeout(60 * 60 * 1000)
                .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {

                    @Override
                    public void onCompleted(Exception e, JsonObject jObject) {
                        cusRotateLoading.stop();

                        if (e == null && jObject != null) {
                            try {

                                JsonObject userResult = jObject.getAsJsonObject();

                                Log.d("UserInformation", userPref.getString("AppToken", "") + "UserInformation = " + userResult.toString());
                                // The amount field must be an integer for getAsInt; a fractional
                                // or non-numeric value throws and ends the update here.
                                Common.MoneyAmount = userResult.get("amount").getAsInt();

                                setBounce(userResult.get("balance").getAsString());
                                txt_today_incoming.setText(userResult.get("today_balance").getAsString());
                                txt_rating.setText(userResult.get("ratting").getAsString());
                                txt_today_trip.setText(userResult.get("today_trip").getAsString() + " عدد ");
                                String socket_status = userResult.get("socket_status").getAsString();
                                String newbook = userResult.get("newbook").getAsString();
                                // Only the string "1" counts as on; any other value turns the
                                // service off. Because this runs on every resume, the server's
                                // status overrides a local toggle each time the screen returns.
                                if (socket_status.equals("1")) {
                                    Common.CustomSocketOn = 1;
                                    change_statue();
                                } else {
                                    Common.CustomSocketOn = 0;
                                    change_statue();
                                }

                            } catch (Exception ee) {
                                // Malformed response is ignored
                            }

                        }

                    }
                });


    }

    /**
     * Shows the balance by counting up from 0 to the parsed value. Text that is not a plain int,
     * such as "12.5" or a number beyond the int range, makes parseInt throw and the method return,
     * leaving the balance view as it was.
     */
    private void setBounce(String balanceText) {
        int balance = 0;
        try {
            balance = Integer.parseInt(balanceText);
        } catch (Exception ex) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < balanceText.length(); i++) {
            sb.append("0");
        }
        DecimalFormat formatter = new DecimalFormat(sb.toString());

        // Count the balance up from zero
        ValueAnimator va = new ValueAnimator();
        // Object values need the custom Integer evaluator set below; the animator passes its
        // fraction from 0 to 1 over the 2000 ms duration.
        va.setObjectValues(0, balance);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the current animated integer followed by the currency label.
                txt_bounce.setText(animation.getAnimatedValue() + " تومان ");
            }
        });

        va.setEvaluator(new TypeEvaluator<Integer>() {
            @Override
            public Integer evaluate(float fraction, Integer startValue, Integer endValue) {

                // Linear interpolation rounded to the nearest int: for a balance of 5000 at
                // fraction 0.5, round(0 + 5000 * 0.5) = 2500; a negative balance counts down from
                // 0.
                return Math.round(startValue + (endValue - startValue) * fraction);
            }
        });
        va.setDuration(2000);
        va.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Common.SlideMenuDesign(resideMenu, this, "user information");
        // Common.profile_edit acts as a one-shot flag: the success message appears once and the
        // flag is cleared so later resumes do not repeat it.
        if (Common.profile_edit == 1) {
            Common.showMkSucess(HomeUserInformationActivity.this,
                    getResources().getString(R.string.update_profile), "yes");
            Common.profile_edit = 0;
        }
        GetUserInformation();

    }

    public void change_statue() {
        // The two checks are independent; a flag value other than 0 or 1 changes neither the
        // button nor the service.
        if (Common.CustomSocketOn == 1) {
            inactive.setBackgroundColor(getResources().getColor(R.color.greenbt));
            inactive.setText("سرویس روشن");
            // The static flag keeps repeated "on" updates, such as every resume, from starting the
            // service again; startService also checks MyService.isServiceRunning.
            if (!isServiceRunning()) {
                startService();
                setServiceRunning(true);
            }
        }

        if (Common.CustomSocketOn == 0) {
            inactive.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            inactive.setText("سرویس خاموش");
            // This class's static flag is set when the on path starts the service.
            if (isServiceRunning()) {
                stopService();
                setServiceRunning(false);
            }
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {

        // Wrapping the base context lets ViewPump interceptors process every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Schedules MyWorker every 16 minutes, above WorkManager's 15-minute minimum for periodic
     * work. The KEEP policy with a fixed unique name means repeated calls leave an already
     * scheduled request in place instead of adding another.
     */
    public void startServiceViaWorker() {
        Log.d("TAG", "startServiceViaWorker called");
        String UNIQUE_WORK_NAME = "StartMyServiceViaWorker";
        WorkManager workManager = WorkManager.getInstance(HomeUserInformationActivity.this);

        PeriodicWorkRequest request =
                new PeriodicWorkRequest.Builder(
                        MyWorker.class,
                        16,
                        TimeUnit.MINUTES)
                        .build();

        // Unique work, so repeated calls keep the already scheduled request
        workManager.enqueueUniquePeriodicWork(UNIQUE_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    /**
     * Skips the start when MyService reports it is already running. On Android 8 and later a
     * service started this way must call startForeground soon after starting, or the system stops
     * it.
     */
    public void startService() {
        Log.d("TAG", "startService called");
        if (!MyService.isServiceRunning) {
            Intent serviceIntent = new Intent(HomeUserInformationActivity.this, MyService.class);
            ContextCompat.startForegroundService(HomeUserInformationActivity.this, serviceIntent);
        }
    }

    public void stopService() {
        Log.d("TAG", "stopService called");
        if (MyService.isServiceRunning) {
            Intent serviceIntent = new Intent(HomeUserInformationActivity.this, MyService.class);
            // This is Context.stopService(Intent), not a recursive call to the no-argument method;
            // it runs only when MyService reports it is running.
            stopService(serviceIntent);
        }
    }
}
