/*
 * Shows one accepted booking to the driver on a map and moves it through its status steps.
 * onCreate reads the booking from Common.driverAllTripFeed, fills the address, fare and rider
 * views, and picks the button panel for the current status. It then calls MarkerAdd, which draws
 * the pins, follows the driver's position and starts a ten-second poll of getbookinfo, and
 * socketupdate, which opens a shared socket whose "senddriver" event also calls getbookinfo. Taps
 * post the booking id and app token to the endpoints held in Url; DriverCall and getbookinfo write
 * the replies back into the same booking object and panel. onDestroy stops the timer, socket,
 * receiver, player and location updates these steps started.
 */
package com.galralia.driver;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.maps.model.LatLngBounds;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;
import com.galralia.driver.databinding.ActivityTrackTruckBinding;
import com.galralia.driver.utils.Common;
import com.galralia.driver.utils.DriverAllTripFeed;
import com.victor.loading.rotate.RotateLoading;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

/**
 * The booking object read in onCreate is kept for the activity's lifetime, and getbookinfo writes
 * it back to Common.driverAllTripFeed, so status, fare and second-drop changes made here reach
 * Common as well as these views.
 */
public class TrackTruckActivity extends BaseActivity {

    private static final String TAG = "HomeBookFragmentTAG";
    int positonselect = 0;
    TextView txt_track_truck, txt_month, txt_date, txt_locaton, txt_point_val, txt_remaining_val,
            txt_covered, txt_covered_val, txt_total_km, txt_total_km_val;
    TextView txt_driver_name, txt_driver_other, txt_mob_num, txt_car_name,
            txt_car_model, txt_number_plate, txt_pickup_address, txt_drop_address,
            txt_contact, txt_share_eta, txt_cancel;
    LoaderView loader;
    ResideMenu resideMenu;
    RelativeLayout layout_footer, layout_arrived, layout_begin_trip, layout_finished, layout_dirvier_car, layout_user_call;
    LinearLayout layout_booking_detail, layout_main_linear, layout_accepted;
    TextView openpath;
    Context context;
    /**
     * Written by three sources in turn: the one-fix callback from onCreate, the pickup parse later
     * in onCreate, and the continuous listener in MarkerAdd. The last writer wins, so after the
     * first continuous fix these hold the driver's position rather than the pickup.
     */
    double latitude, longitude;
    int devise_height;
    /**
     * Set to 1 when begin trip is tapped, before the server has answered, so it is 1 even if that
     * request fails.
     */
    int DropCount;
    /**
     * Current second-drop pin, kept so getbookinfo can remove it before adding a fresh one and
     * only one such pin stays on the map.
     */
    private Marker marker2;
    /**
     * Cleared by any touch on the back image.
     */
    boolean MapLayoutClick = false;

    private ActivityTrackTruckBinding binding;
    BroadcastReceiver receiver;
    TextView username;
    /**
     * Stays null until the first continuous location fix; after that the same marker is moved
     * instead of adding new ones.
     */
    Marker driverMarker;

    /**
     * Collects every point placed on the map (pickup, drop, second drop, driver) as Google Maps
     * LatLng values, while the markers themselves use the Neshan LatLng type; each point is
     * converted field by field.
     */
    LatLngBounds.Builder builder;
    private MediaPlayer soundPlayer;
    SharedPreferences userPref;
    String UserMobileNu;
    /**
     * Polling timer created in MarkerAdd; cancelled and nulled when a status of 4, 5, 6 or 9
     * arrives and in onDestroy, so no poll runs after either.
     */
    private Timer timer;
    DriverAllTripFeed driverAllTripFeed;
    /**
     * Last status getbookinfo acted on. Starting as "" means the first successful poll always
     * counts as a change, whatever status it returns.
     */
    String statebook = "";
    /**
     * Both filled from the rider JSON in onCreate and sent with each alert request; they stay ""
     * if that JSON is absent or lacks the keys.
     */
    String uname = "";
    String uphone = "";
    /**
     * Built once in onCreate with a custom layout and no cancel-on-back; the alert callbacks
     * cancel it together with its spinner.
     */
    Dialog ProgressDialog;
    RotateLoading cusRotateLoading;

    /**
     * Reads the booking from Common.driverAllTripFeed. If inflating the view or reading the
     * booking throws, the catch block starts DriverTripActivity with the task cleared, finishes
     * this one and returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Everything in this try must succeed before any view is looked up; a null
            // Common.driverAllTripFeed fails at the getId call and sends the driver to
            // DriverTripActivity instead.
            binding = ActivityTrackTruckBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // The player is reused for every cancel alert; with looping off, each start plays the
            // sound once. onDestroy releases it only when it is not null.
            soundPlayer = MediaPlayer.create( this, R.raw.noti);
            soundPlayer.setLooping(false);
            userPref = PreferenceManager.getDefaultSharedPreferences(this);

            loader = new LoaderView(this);
            // This is a reference to the shared object, not a copy, so the setters called later in
            // DriverCall and getbookinfo change what Common holds too.
            driverAllTripFeed = Common.driverAllTripFeed;
            builder = new LatLngBounds.Builder();
            Common.book_id = driverAllTripFeed.getId();
        } catch (Exception ex) {
            Intent intent = new Intent(this, DriverTripActivity.class);
            // clear the back stack
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            ex.printStackTrace();
            return;
        }
        txt_track_truck = findViewById(R.id.txt_track_truck);
        txt_month = findViewById(R.id.txt_month);
        txt_date = findViewById(R.id.txt_date);
        txt_locaton = findViewById(R.id.txt_locaton);
        txt_point_val = findViewById(R.id.txt_point_val);
        txt_remaining_val = findViewById(R.id.txt_remaining_val);

        // Both swipe directions are disabled just below, so swiping never opens this menu; its
        // items and any other way to open it come from Common.SlideMenuDesign.
        resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT);
        new Common();
        Common.SlideMenuDesign(resideMenu, this, "all trip");
        //Set Initial Value

        txt_covered_val = findViewById(R.id.txt_covered_val);
        // The covered-distance label starts at zero kilometres; nothing in this class updates it
        // later.
        txt_covered_val.setText("0 " + this.getResources().getString(R.string.km));
        layout_footer = findViewById(R.id.layout_footer);
        layout_booking_detail = findViewById(R.id.layout_booking_detail);
        txt_pickup_address = findViewById(R.id.txt_pickup_address);
        txt_drop_address = findViewById(R.id.txt_drop_address);
        layout_main_linear = findViewById(R.id.layout_main_linear);
        // This local builder shadows the LatLngBounds.Builder field for the rest of onCreate;
        // MarkerAdd still uses the field, which holds no points at this moment.
        LocationParams.Builder builder = new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH);
        // A single fix: when it arrives the map shows the device's own location, the camera jumps
        // there and zoom becomes 14. The fix comes asynchronously, so it can land after MarkerAdd
        // has already centred the camera on the pickup and override that view.
        SmartLocation.with(this).location()
                .config(LocationParams.BEST_EFFORT)
                .config(builder.build())
                .oneFix()
                .start(new OnLocationUpdatedListener() {

                    @Override
                    public void onLocationUpdated(Location location) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        binding.map.setMyLocationEnabled(true);
                        LatLng mapCenter = new LatLng(location.getLatitude(), location.getLongitude());
                        binding.map.moveCamera(mapCenter, 0);
                        binding.map.setZoom(14, 0);
                    }
                });
        // The screen height in pixels is stored in devise_height; this class does not read it
        // again after this.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        devise_height = metrics.heightPixels;


        findViewById(R.id.cancel_trip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The cancel endpoint reports success as status "true", unlike the finish, arrive
                // and poll endpoints, which use "success". Any other reply shows the refusal
                // message; a null or malformed reply ends in the catch and changes nothing.
                Ion.with(TrackTruckActivity.this)
                        .load(Url.DriverTripCancelUrl)
                        .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                        .setBodyParameter("booking_id", driverAllTripFeed.getId())
                        .asString()
                        .setCallback(new FutureCallback<String>() {
                            @Override
                            public void onCompleted(Exception e, String result) {
                                Log.d("DriverTripCancelUrlr", "DriverTripCancelUrl = " + result + "==" + e);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.getString("status").equals("true")) {
                                        // CLEAR_TASK together with NEW start wipes this activity
                                        // and anything under it, so Back from HomeActivity2 cannot
                                        // return to the cancelled booking.
                                        Intent intent = new Intent(TrackTruckActivity.this, HomeActivity2.class);
                                        // clear the back stack
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        Common.ShowHttpErrorMessage(TrackTruckActivity.this, "درخواست لغو شما قبول نشده است");
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });
            }
        });
        openpath = findViewById(R.id.openpath);
        openpath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        layout_accepted = findViewById(R.id.layout_accepted);

        layout_arrived = findViewById(R.id.layout_arrived);
        layout_arrived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The loader is shown here and dismissed in the DriverCall callback, whether or
                // not the request succeeds.
                positonselect = 1;
                loader.show();
                // The "7" passed on is stored as the booking's status only if the server answers
                // success; DriverCall then swaps the arrived button for begin trip and call.
                DriverCall(Url.DriverArrivedTripUrl, "7");
            }
        });

        layout_begin_trip = findViewById(R.id.layout_begin_trip);
        layout_begin_trip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loader.show();
                // DriverCall hides every button except finish once "8" is accepted by the server.
                DriverCall(Url.DriverOnTripUrl, "8");
                DropCount = 1;
            }
        });

        layout_user_call = findViewById(R.id.layout_user_call);
        layout_user_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dial opens after a 100 ms delay. ACTION_DIAL only fills the dialer and needs
                // no call permission; if no rider mobile was parsed, the number part is the text
                // "null".
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + UserMobileNu));
                            startActivity(intent);
                        } catch (Exception e) {
                            Log.e("e", e.toString());
                        }
                    }
                }, 100);
            }
        });

        txt_pickup_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // open the pickup point in a map app
                    String uri = "geo:" + driverAllTripFeed.getPickupLat() + "," + driverAllTripFeed.getPickupLongs();
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // no app handles geo: URIs, fall back to Google Maps directions
                    Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + driverAllTripFeed.getPickupLat() + "," + driverAllTripFeed.getPickupLongs() + "&travelmode=driving");
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        txt_drop_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // open the drop point in a map app
                    String uri = "geo:" + driverAllTripFeed.getDropLat() + "," + driverAllTripFeed.getDropLongs();
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // no app handles geo: URIs, fall back to Google Maps directions
                    Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + driverAllTripFeed.getDropLat() + "," + driverAllTripFeed.getDropLongs() + "&travelmode=driving");
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        TextView txt_drop2_address = findViewById(R.id.txt_drop2_address);
        // The second-drop line is shown only when the booking has a non-empty second area;
        // getbookinfo can show it later if one arrives while the screen is open.
        if (!driverAllTripFeed.getDropArea2().isEmpty()) {
            txt_drop2_address.setVisibility(View.VISIBLE);
            txt_drop2_address.setText("مقصد2:" + driverAllTripFeed.getDropArea2());
        }

        txt_drop2_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // open the second drop point in a map app
                    String uri = "geo:" + driverAllTripFeed.getDropLat2() + "," + driverAllTripFeed.getDropLng2();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // no app handles geo: URIs, fall back to Google Maps directions
                    Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + driverAllTripFeed.getDropLat2() + "," + driverAllTripFeed.getDropLng2() + "&travelmode=driving");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });

        layout_finished = findViewById(R.id.layout_finished);
        layout_finished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timeout is 60 * 60 * 1000 = 3,600,000 ms, one hour. The loader is stopped in
                // the callback even though this tap does not show it first.
                Ion.with(TrackTruckActivity.this)
                        .load(Url.DriverCompletedTripUrl)
                        .setTimeout(60 * 60 * 1000)
                        .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                        .setBodyParameter("booking_id", driverAllTripFeed.getId())
                        .setBodyParameter("delay_reason", "")
                        .setBodyParameter("final_amount", "")
                        .asString()
                        .setCallback(new FutureCallback<String>() {
                            @Override
                            public void onCompleted(Exception e, String result) {
                                loader.loaderObject().stop();
                                loader.loaderDismiss();
                                Log.d("DriverCompletedTripUrl", String.valueOf(result));
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // Only a "success" status ends the trip locally; any other
                                    // reply, a network error or unparsable text leaves the screen
                                    // and stored state as they are.
                                    if (jsonObject.has("status") &&
                                            jsonObject.getString("status").equals("success")) {
                                        layout_finished.setVisibility(View.GONE);
                                        // Three separate commits: isBookingAccept false,
                                        // booking_status "finished", driver_status "free". The
                                        // runtrip and send_trip counters in Common are reset
                                        // between them, all before moving to HomeActivity2.
                                        SharedPreferences.Editor editor = userPref.edit();
                                        editor.putBoolean("isBookingAccept", false);
                                        editor.commit();
                                        editor = userPref.edit();
                                        editor.putString("booking_status", "finished");
                                        editor.commit();
                                        Common.runtrip = 0;
                                        Common.send_trip = 0;
                                        editor = userPref.edit();
                                        editor.putString("driver_status", "free");
                                        editor.commit();
                                        Intent intent = new Intent(TrackTruckActivity.this, HomeActivity2.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });

            }
        });

        try {
            // Overwrites any position from the one-fix callback with the pickup. If either string
            // is not a number, the exception is printed and latitude and longitude keep their
            // earlier values, 0.0 if no fix has arrived yet.
            latitude = Double.parseDouble(driverAllTripFeed.getPickupLat());
            longitude = Double.parseDouble(driverAllTripFeed.getPickupLongs());

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            // Reads mobile, then username, then name; a JSONException at one key leaves that key
            // and the later ones unset. Example: with "mobile" present and "username" missing,
            // UserMobileNu is set while uname and uphone stay "".
            if (driverAllTripFeed.getuserDetail() != null && !driverAllTripFeed.getuserDetail().equals("")) {
                JSONObject userDetail;
                try {
                    userDetail = new JSONObject(driverAllTripFeed.getuserDetail());
                    UserMobileNu = userDetail.getString("mobile");
                    uname = userDetail.getString("username");
                    uphone = userDetail.getString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
        }

        String pamenttype = "";
        txt_locaton.setText(driverAllTripFeed.getDropArea());
        txt_pickup_address.setText("مبدا: " + driverAllTripFeed.getPickupArea());
        txt_drop_address.setText("مقصد: " + driverAllTripFeed.getDropArea());
        // Exactly "cash" gets the first label; every other value, including an empty one, gets the
        // second. getbookinfo repeats the same choice after each poll.
        if (driverAllTripFeed.getPaymentType().equals("cash")) {
            pamenttype = "نقدی";
        } else {
            pamenttype = "آنلاین";
        }
        // Fare text is amount, the money unit, a dash and the payment label; for amount 150 the
        // result is "150 " + money_txt + " - " + label.
        txt_remaining_val.setText(driverAllTripFeed.getAmount() + " " + this.getResources().getString(R.string.money_txt) + " - " + pamenttype);
        openpath.setText(driverAllTripFeed.getComment());
        if (driverAllTripFeed.getuserDetail() != null && !driverAllTripFeed.getuserDetail().equals("")) {
            try {
                JSONObject userDetail = new JSONObject(driverAllTripFeed.getuserDetail());
                Log.d(TAG, "driverAllTripFeed.getuserDetail()" + driverAllTripFeed.getuserDetail());
                Log.d(TAG, "driverAllTripFeed.getuserDetail()" + userDetail.getString("name"));
                username = findViewById(R.id.username);
                // An empty display name falls back to the rider's username.
                if (userDetail.getString("name").equals("")) {
                    username.setText(userDetail.getString("username"));
                } else {
                    username.setText(userDetail.getString("name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Sets the starting panel from the stored status: "1" hides only the accepted block, "3"
        // shows it with the arrived button, "7" replaces arrived with begin trip, "8" shows only
        // finish, and "9" and "6" hide all action buttons. Any other status keeps the layout's own
        // visibilities.
        if (driverAllTripFeed.getStatus().equals("1")) {
            layout_accepted.setVisibility(View.GONE);
        } else if (driverAllTripFeed.getStatus().equals("3")) {
            layout_accepted.setVisibility(View.VISIBLE);
            layout_arrived.setVisibility(View.VISIBLE);
        } else if (driverAllTripFeed.getStatus().equals("7")) {
            layout_accepted.setVisibility(View.VISIBLE);
            layout_arrived.setVisibility(View.GONE);
            layout_begin_trip.setVisibility(View.VISIBLE);
        } else if (driverAllTripFeed.getStatus().equals("8")) {
            layout_accepted.setVisibility(View.GONE);
            layout_arrived.setVisibility(View.GONE);
            layout_user_call.setVisibility(View.GONE);
            layout_begin_trip.setVisibility(View.GONE);
            layout_finished.setVisibility(View.VISIBLE);
        } else if (driverAllTripFeed.getStatus().equals("9")) {
            layout_accepted.setVisibility(View.GONE);
            layout_arrived.setVisibility(View.GONE);
            layout_user_call.setVisibility(View.GONE);
            layout_begin_trip.setVisibility(View.GONE);
            layout_finished.setVisibility(View.GONE);
        } else if (driverAllTripFeed.getStatus().equals("6")) {
            layout_accepted.setVisibility(View.GONE);
            layout_arrived.setVisibility(View.GONE);
            layout_user_call.setVisibility(View.GONE);
            layout_begin_trip.setVisibility(View.GONE);
            layout_finished.setVisibility(View.GONE);
        }


        // ...custom progress dialog
        ProgressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        ProgressDialog.setContentView(R.layout.custom_progress_dialog);
        ProgressDialog.setCancelable(false);
        cusRotateLoading = ProgressDialog.findViewById(R.id.rotateloading_register);

        // Returning false leaves the touch unconsumed, so the click listener below still runs and
        // closes the screen.
        binding.imgBack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MapLayoutClick = false;
                return false;
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.txtMoreOption.setOnClickListener(v -> {
            // The booking id must parse as a long; a non-numeric id makes Long.parseLong throw and
            // the detail screen does not open.
            MoreOptionActivity.sendIntent(this, Long.parseLong(driverAllTripFeed.getId()));
        });

        binding.txtsecure.setOnClickListener(v -> {

            // A dialog of alert choices. Each of the four options posts the same request to
            // Url.allert and differs only in the type text; success closes the dialog, while
            // failure keeps it open so the driver can try again or pick another option.
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.alart_dialog);
            dialog.show();
            Button btnAmbulance = dialog.findViewById(R.id.ogans);
            btnAmbulance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Unlike the trip calls, which read the token from preferences, alerts
                        // take it from Common.AppToken. The one-hour timeout is 60 * 60 * 1000 ms.
                        // Success is judged only by the absence of a network error; the reply text
                        // is logged, not parsed.
                        Ion.with(TrackTruckActivity.this)
                                .load(Url.allert)
                                .setTimeout(60 * 60 * 1000)
                                .setBodyParameter("app_token", Common.AppToken)
                                .setBodyParameter("booking_id", driverAllTripFeed.getId())
                                .setBodyParameter("Driverphone", uphone)
                                .setBodyParameter("Drivername", uname)
                                .setBodyParameter("type", "اوژانس")
                                .setBodyParameter("uid", userPref.getString("id", ""))
                                .asString()
                                .setCallback(new FutureCallback<String>() {
                                    @Override
                                    public void onCompleted(Exception e, String result) {
                                        Log.d("deleteCabUrl", result + "==" + e);
                                        if (e == null) {
                                            Common.ShowHttpErrorMessage(TrackTruckActivity.this, "درخواست خطر شما ثبت شده و به زودی تماس می گیریم");
                                            ProgressDialog.cancel();
                                            cusRotateLoading.stop();
                                            dialog.cancel();
                                        } else {
                                            ProgressDialog.cancel();
                                            cusRotateLoading.stop();
                                            Common.ShowHttpErrorMessage(TrackTruckActivity.this,
                                                    "درخواست خطر شما ثبت نشده است");
                                        }

                                    }
                                });
                    } catch (Exception ex) {
                        Log.e("e", ex.toString());
                    }
                }
            });
            // Same request as the previous option with a different type value.
            Button btnFireTeam = dialog.findViewById(R.id.fireteem);
            btnFireTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Ion.with(TrackTruckActivity.this)
                                .load(Url.allert)
                                .setTimeout(60 * 60 * 1000)
                                .setBodyParameter("app_token", Common.AppToken)
                                .setBodyParameter("booking_id", driverAllTripFeed.getId())
                                .setBodyParameter("Driverphone", uphone)
                                .setBodyParameter("Drivername", uname)
                                .setBodyParameter("type", "آتش نشانی")
                                .setBodyParameter("uid", userPref.getString("id", ""))
                                .asString()
                                .setCallback(new FutureCallback<String>() {
                                    @Override
                                    public void onCompleted(Exception e, String result) {
                                        Log.d("deleteCabUrl", result + "==" + e);
                                        if (e == null) {
                                            Common.ShowHttpErrorMessage(TrackTruckActivity.this, "درخواست خطر شما ثبت شده و به زودی تماس می گیریم");
                                            ProgressDialog.cancel();
                                            cusRotateLoading.stop();
                                            dialog.cancel();
                                        } else {
                                            ProgressDialog.cancel();
                                            cusRotateLoading.stop();
                                            Common.ShowHttpErrorMessage(TrackTruckActivity.this,
                                                    "درخواست خطر شما ثبت نشده است");
                                        }

                                    }
                                });
                    } catch (Exception ex) {
                        Log.e("e", ex.toString());
                    }
                }
            });
            // Same request again with its own type value; the callback handles success and failure
            // the same way.
            Button btnPolice = dialog.findViewById(R.id.police);
            btnPolice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Ion.with(TrackTruckActivity.this)
                                .load(Url.allert)
                                .setTimeout(60 * 60 * 1000)
                                .setBodyParameter("app_token", Common.AppToken)
                                .setBodyParameter("booking_id", driverAllTripFeed.getId())
                                .setBodyParameter("Driverphone", uphone)
                                .setBodyParameter("Drivername", uname)
                                .setBodyParameter("type", "امنیت")
                                .setBodyParameter("uid", userPref.getString("id", ""))
                                .asString()
                                .setCallback(new FutureCallback<String>() {
                                    @Override
                                    public void onCompleted(Exception e, String result) {
                                        Log.d("deleteCabUrl", result + "==" + e);
                                        if (e == null) {
                                            Common.ShowHttpErrorMessage(TrackTruckActivity.this, "درخواست خطر شما ثبت شده و به زودی تماس می گیریم");
                                            ProgressDialog.cancel();
                                            cusRotateLoading.stop();
                                            dialog.cancel();
                                        } else {
                                            ProgressDialog.cancel();
                                            cusRotateLoading.stop();
                                            Common.ShowHttpErrorMessage(TrackTruckActivity.this,
                                                    "درخواست خطر شما ثبت نشده است");
                                        }

                                    }
                                });
                    } catch (Exception ex) {
                        Log.e("e", ex.toString());
                    }
                }
            });

            // The fourth option uses the same request and callback as the three above with its own
            // type value.
            RelativeLayout  layout_denied_dute = dialog.findViewById(R.id.layout_denied_dute);
            layout_denied_dute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Ion.with(TrackTruckActivity.this)
                                .load(Url.allert)
                                .setTimeout(60 * 60 * 1000)
                                .setBodyParameter("app_token", Common.AppToken)
                                .setBodyParameter("booking_id", driverAllTripFeed.getId())
                                .setBodyParameter("Driverphone", uphone)
                                .setBodyParameter("Drivername", uname)
                                .setBodyParameter("type", "پشتیبانی")
                                .setBodyParameter("uid", userPref.getString("id", ""))
                                .asString()
                                .setCallback(new FutureCallback<String>() {
                                    @Override
                                    public void onCompleted(Exception e, String result) {
                                        Log.d("deleteCabUrl", result + "==" + e);
                                        if (e == null) {
                                            Common.ShowHttpErrorMessage(TrackTruckActivity.this, "درخواست خطر شما ثبت شده و به زودی تماس می گیریم");
                                            ProgressDialog.cancel();
                                            cusRotateLoading.stop();
                                            dialog.cancel();
                                        } else {
                                            ProgressDialog.cancel();
                                            cusRotateLoading.stop();
                                            Common.ShowHttpErrorMessage(TrackTruckActivity.this,
                                                    "درخواست خطر شما ثبت نشده است");
                                        }

                                    }
                                });
                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                }
            });
            // Closes the dialog without sending anything.
            RelativeLayout layout_cancel_ride = dialog.findViewById(R.id.layout_cancel_ride);
            layout_cancel_ride.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });
        });
        // MarkerAdd runs before socketupdate, so pins and the polling timer exist before any
        // socket event can call getbookinfo.
        MarkerAdd();

        socketupdate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only broadcasts whose action is "TrackTruckActivity" reach this receiver; each one just
        // raises Common.is_pusnotification to 1.
        IntentFilter intentFilter = new IntentFilter("TrackTruckActivity");
        // The receiver of an earlier resume goes before a new one is registered.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Common.is_pusnotification = 1;
            }
        };

        registerReceiver(receiver, intentFilter);

    }

    /**
     * Needs the builder field empty or holding only earlier points, and drop coordinates before
     * the driver tracker can start. Coordinate strings that are non-null but not numeric make
     * Double.parseDouble throw out of this method and out of onCreate.
     */
    public void MarkerAdd() {
        // pickup marker
        if (driverAllTripFeed.getPickupLat() != null && driverAllTripFeed.getPickupLongs() != null) {
            Log.d("checkReady", "getPickupLarLng = ");
            // Pins are drawn with a size argument of 40 for pickup and drops and 20 for the
            // driver, through createMarker from the base class.
            LatLng pickupLatLng = new LatLng(Double.parseDouble(driverAllTripFeed.getPickupLat()), Double.parseDouble(driverAllTripFeed.getPickupLongs()));
            binding.map.addMarker(createMarker(pickupLatLng, R.drawable.pin_origin, 40));
            builder.include(new com.google.android.gms.maps.model.LatLng(pickupLatLng.getLatitude(), pickupLatLng.getLongitude()));
            // At this point the builder holds only the pickup, so the bounds collapse to one point
            // and their centre is the pickup itself: a pickup at 35.70, 51.40 centres the camera
            // at 35.70, 51.40. Points included later widen the builder but this method does not
            // build it again.
            LatLngBounds bounds = builder.build();

            binding.map.moveCamera(new LatLng(bounds.getCenter().latitude, bounds.getCenter().longitude),1);

        }

        // The continuous driver tracker below is started only inside this branch, so a booking
        // without drop coordinates gets no moving driver marker.
        if (driverAllTripFeed.getDropLat() != null && driverAllTripFeed.getDropLongs() != null) {
            Log.d("checkReady", "getDropLarLng = ");
            LatLng dropLatLng = new LatLng(Double.parseDouble(driverAllTripFeed.getDropLat()), Double.parseDouble(driverAllTripFeed.getDropLongs()));
            binding.map.addMarker(createMarker(dropLatLng, R.drawable.pin_destination, 40));
            builder.include(new com.google.android.gms.maps.model.LatLng(dropLatLng.getLatitude(), dropLatLng.getLongitude()));


            // Unlike the oneFix request in onCreate, this listener keeps receiving fixes until
            // onDestroy stops it. The driver marker is created on the first fix and moved on later
            // ones, so only one exists.
            SmartLocation.with(this).location()
                    .start(new OnLocationUpdatedListener() {

                        @Override
                        public void onLocationUpdated(Location location) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();

                            Log.d("latitude", "latitude = " + latitude + longitude);
                            LatLng driverLatLng = new LatLng(latitude, longitude);

                            if (driverMarker == null) {
                                driverMarker = createMarker(driverLatLng, R.drawable.marker_destination, 20);
                                binding.map.addMarker(driverMarker);
                            } else {
                                driverMarker.setLatLng(driverLatLng);
                            }
                            // Each fix adds the driver's position to the builder, so it grows by
                            // one point per update while the screen stays open.
                            builder.include(new com.google.android.gms.maps.model.LatLng(driverLatLng.getLatitude(), driverLatLng.getLongitude()));
                        }

                    });
        }

        // The second drop is drawn only when its latitude is not null, "0", "0.0", empty or the
        // text "null", and its area text is non-empty; getbookinfo applies the same test before
        // redrawing it.
        if ((driverAllTripFeed.getDropLat2() != null && !driverAllTripFeed.getDropLat2().equals("0") &&
                !driverAllTripFeed.getDropLat2().equals("0.0") && !driverAllTripFeed.getDropLat2().isEmpty()
                && !driverAllTripFeed.getDropArea2().isEmpty() && !driverAllTripFeed.getDropLat2().equals("null"))) {
            Log.d("checkReady", "getDropLarLng2 = " + driverAllTripFeed.getDropLat2());
            LatLng drop2LatLng = new LatLng(Double.parseDouble(driverAllTripFeed.getDropLat2()),
                    Double.parseDouble(driverAllTripFeed.getDropLng2()));
            marker2 = createMarker(drop2LatLng, R.drawable.pin_destination_second, 40);
            binding.map.addMarker(marker2);
            builder.include(new com.google.android.gms.maps.model.LatLng(drop2LatLng.getLatitude(), drop2LatLng.getLongitude()));
        }

        // poll the booking state periodically
        try {
            // The Handler is made on the thread running MarkerAdd, the main thread when called
            // from onCreate, so getbookinfo runs there while the Timer's own thread only posts to
            // it.
            final Handler handler = new Handler();
            timer = new Timer();
            TimerTask task = new TimerTask() {
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {
                            try {
                                getbookinfo();
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            };
            // The first poll runs after 500 ms and then every 10,000 ms, so polls run at about 0.5
            // s, 10.5 s, 20.5 s and so on until the timer is cancelled.
            timer.schedule(task, 500, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whether the diagonal of the given bounds is shorter than the given distance in meters.
     */
    private boolean areBoundsTooSmall(LatLngBounds bounds, int minDistanceInMeter) {
        float[] result = new float[1];

        // distanceBetween writes the distance in metres into result[0]. Example: corners 0.01
        // degrees of latitude apart give about 1,112 m, so with minDistanceInMeter 2000 the method
        // returns true.
        Location.distanceBetween(bounds.southwest.latitude, bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude, result);

        return result[0] < minDistanceInMeter;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view fields are set to null after super.onDestroy; any pending callback that reaches
        // one of these fields after this point finds null.
        txt_track_truck = null;
        txt_month = null;
        txt_date = null;
        txt_locaton = null;
        txt_point_val = null;
        txt_remaining_val = null;
        txt_covered = null;
        txt_covered_val = null;
        txt_total_km = null;
        txt_total_km_val = null;
        layout_footer = null;
        layout_dirvier_car = null;
        layout_booking_detail = null;
        txt_driver_name = null;
        txt_driver_other = null;
        txt_mob_num = null;
        txt_car_name = null;
        txt_car_model = null;
        txt_number_plate = null;
        txt_pickup_address = null;
        txt_drop_address = null;
        txt_contact = null;
        txt_share_eta = null;
        txt_cancel = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (Common.socket_track != null) {
            // Nulling the shared socket after disconnecting lets the next socketupdate, in a new
            // instance of this screen, build and register a fresh socket instead of reusing this
            // one.
            Common.socket_track.disconnect();
            Common.socket_track = null;
        }
        // Null when onCreate finished early, before any resume.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        // Ends the location requests onCreate and MarkerAdd started.
        SmartLocation.with(this).location().stop();
    }

    /**
     * Posts the stored token and booking id to callFun. DriverStatus is stored in the booking only
     * after a "success" reply; "7" and "8" also save booking_status and switch the panel, while
     * any other value is stored with no view change.
     */
    public void DriverCall(String callFun, String DriverStatus) {
        Log.d("callFun", "callFun = " + callFun);
        Ion.with(this).load(callFun)
                .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                .setBodyParameter("booking_id", driverAllTripFeed.getId())
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // The loader is dismissed first, so it closes for network errors, parse
                        // errors and server refusals alike.
                        loader.loaderObject().stop();
                        loader.loaderDismiss();
                        Log.d("callFun", "callFun = " + result);
                        if (e != null) {
                            // A network error shows a toast with the exception message and leaves
                            // the booking status and panel unchanged.
                            Toast.makeText(TrackTruckActivity.this, "Login Error" + e.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(result);
                            Log.d("jsonObject", "jsonObject = " + jsonObject);
                            if (jsonObject.has("status") && jsonObject.getString("status").equals("success")) {
                                {
                                    driverAllTripFeed.setStatus(DriverStatus);

                                    if (DriverStatus.equals("7")) {
                                        SharedPreferences.Editor editor = userPref.edit();
                                        editor.putString("booking_status", "i have arrived");
                                        editor.commit();

                                        layout_accepted.setVisibility(View.VISIBLE);
                                        layout_arrived.setVisibility(View.GONE);
                                        layout_user_call.setVisibility(View.VISIBLE);
                                        layout_begin_trip.setVisibility(View.VISIBLE);
                                        updateBookingStatus();
                                    } else if (DriverStatus.equals("8")) {
                                        SharedPreferences.Editor editor = userPref.edit();
                                        editor.putString("booking_status", "begin trip");
                                        editor.commit();

                                        layout_accepted.setVisibility(View.GONE);
                                        layout_arrived.setVisibility(View.GONE);
                                        layout_user_call.setVisibility(View.GONE);
                                        layout_begin_trip.setVisibility(View.GONE);
                                        layout_finished.setVisibility(View.VISIBLE);
                                        // The start time is taken from the device clock when the
                                        // server accepts "8", not from the server.
                                        driverAllTripFeed.setStartRideTime(Common.getCurrentTime());

                                        updateBookingStatus();
                                    }
                                }

                            } else if (jsonObject.getString("status").equals("false")) {
                                // The server's text under the key "error code" is passed to
                                // showMkError.
                                Common.showMkError(TrackTruckActivity.this, jsonObject.getString("error code"));
                                // An inactive account clears every stored preference, token
                                // included, so later requests from this screen send an empty
                                // app_token.
                                if (jsonObject.has("Isactive") && jsonObject.getString("Isactive").equals("Inactive")) {
                                    SharedPreferences.Editor editor = userPref.edit();
                                    editor.clear();
                                    editor.commit();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    }, 2500);
                                }

                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    public void GoTripDetail() {
        Intent intent = new Intent(this, DriverTripDetailActivity.class);
        intent.putExtra("position", 0);
        startActivityForResult(intent, DETAIL_REQUEST);
    }

    static final int DETAIL_REQUEST = 1;  // The request code


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Common.socket_track is shared across the app, so a socket that already exists is only
     * logged, not connected again or given new listeners.
     */
    public void socketupdate() {
        try {

            if (Common.socket_track == null) {
                Common.socket_track = IO.socket(Url.socket_url);
                Common.socket_track.on(Socket.EVENT_CONNECT, new Emitter.Listener() {

                    @Override
                    public void call(Object... arg0) {
                        JSONObject obj = new JSONObject();
                        try {
                            String driver_id = userPref.getString("id", "");
                            // Registration sends the server token, the stored driver token and
                            // driver id; the event is emitted even if building the object failed
                            // part way.
                            obj.put("server_token", Url.NodeToken);
                            obj.put("driver_token", userPref.getString("AppToken", ""));
                            obj.put("driver_id", driver_id);
                            Log.e("Driver Status >>>", "socket emit " + Common.socket_track + " mSocket " + Common.socket_track + " mSocket.connected() " + Common.socket_track.connect());
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        Common.socket_track.emit("Driver Track Reg", obj);
                        Log.e("emitobj", obj.toString());

                        // The "senddriver" listener is attached only after a connect, so events
                        // sent before the first connection do not trigger a refresh.
                        Common.socket_track.on("senddriver", new Emitter.Listener() {

                            @Override
                            public void call(Object... arg0) {
                                // The payload must be a JSONObject or the cast throws; its
                                // contents are only logged, and the refresh comes entirely from
                                // getbookinfo.
                                JSONObject payload = (JSONObject) arg0[0];
                                Log.e("emitobj data", String.valueOf(payload));
                                getbookinfo();
                            }
                        });

                    }
                }).on("event", new Emitter.Listener() {

                    @Override
                    public void call(Object... arg0) {

                    }

                }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {

                    @Override
                    public void call(Object... arg0) {

                    }

                });
                Common.socket_track.connect();

            } else {
                Log.d("node disconet", String.valueOf(Common.socket_track.connected()));
            }

        } catch (Exception e) {
            Log.d("Exception node", e.toString());

        }

    }

    /**
     * Reloads the booking from Url.GetBooks and copies km, amount, status, payment and comment
     * into the shared booking, then updates fare and comment text and the second-drop pin. Only a
     * status that differs from statebook can trigger the cancel or completion path.
     */
    public void getbookinfo() {
        Ion.with(this)
                .load(Url.GetBooks)
                .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                .setBodyParameter("booking_id", driverAllTripFeed.getId())
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        // A failed request logs and returns without touching the booking, and the
                        // next timer tick or socket event tries again.
                        if (e == null && result != null) {
                            Log.e("GetTrips", String.valueOf(result));
                        } else {
                            Log.i(TAG, "accept book _error: " + e.getMessage());
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(result);

                            if (jsonObject.getString("status").equals("success")) {
                                JSONObject allObject = jsonObject.getJSONObject("book");
                                JSONArray driverAll_trip = allObject.getJSONArray("all_trip");

                                // Only the first entry of all_trip is read; an empty array throws
                                // and the catch skips the whole update.
                                JSONObject object = driverAll_trip.getJSONObject(0);

                                driverAllTripFeed.setKm(object.getString("km"));
                                driverAllTripFeed.setAmount(object.getString("amount"));
                                driverAllTripFeed.setStatus(object.getString("status"));

                                driverAllTripFeed.setPaymentType(object.getString("payment_type"));
                                driverAllTripFeed.setComment(object.getString("comment"));
                                // The single & means both has() calls always run, and both keys
                                // are needed. If drop_area2 is missing while the others exist,
                                // getString throws and the rest of this update is skipped.
                                if (object.has("droplat2") & object.has("droplong2")) {
                                    driverAllTripFeed.setDropLat2(object.getString("droplat2"));
                                    driverAllTripFeed.setDropLng2(object.getString("droplong2"));
                                    driverAllTripFeed.setDropArea2(object.getString("drop_area2"));
                                }
                                if (object.has("payment_status"))
                                    driverAllTripFeed.setPaymentStatus(object.getString("payment_status"));
                                else
                                    driverAllTripFeed.setPaymentStatus("");
                                // Writes the updated booking back so Common holds the same
                                // refreshed values.
                                Common.driverAllTripFeed = driverAllTripFeed;

                                String pamenttype = "";
                                if (driverAllTripFeed.getPaymentType().equals("cash")) {
                                    pamenttype = "نقدی";
                                } else {
                                    pamenttype = "آنلاین";
                                }
                                txt_remaining_val.setText(driverAllTripFeed.getAmount() + " " + TrackTruckActivity.this.getResources().getString(R.string.money_txt) + " - " + pamenttype);
                                openpath.setText(driverAllTripFeed.getComment());


                                // Each poll that passes the check removes the old second-drop pin
                                // and adds a new one at the current server coordinates, so a moved
                                // second drop is followed without leaving duplicates.
                                if (driverAllTripFeed.getDropLat2() != null && !driverAllTripFeed.getDropLat2().equals("0") &&
                                        !driverAllTripFeed.getDropLat2().equals("0.0") && !driverAllTripFeed.getDropLat2().isEmpty() && !driverAllTripFeed.getDropArea2().isEmpty() &&
                                        !driverAllTripFeed.getDropLat2().equals("null")) {
                                    Log.d("checkReady", "getDropLarLng2 = ");
                                    if (marker2 != null) {
                                        binding.map.removeMarker(marker2);
                                    }

                                    TextView txt_drop2_address = findViewById(R.id.txt_drop2_address);
                                    txt_drop2_address.setVisibility(View.VISIBLE);
                                    txt_drop2_address.setText("مقصد2:" + driverAllTripFeed.getDropArea2());

                                    LatLng drop2LatLng = new LatLng(Double.parseDouble(driverAllTripFeed.getDropLat2()),
                                            Double.parseDouble(driverAllTripFeed.getDropLng2()));

                                    if (marker2 != null) {
                                        binding.map.removeMarker(marker2);
                                    }
                                    marker2 = createMarker(drop2LatLng, R.drawable.pin_destination_second, 40);
                                    binding.map.addMarker(marker2);
                                    builder.include(new com.google.android.gms.maps.model.LatLng(drop2LatLng.getLatitude(), drop2LatLng.getLongitude()));
                                }

                                String status = driverAllTripFeed.getStatus();
                                Log.d("status", status);
                                // A repeated status does nothing. Example: polls returning "8",
                                // "8", "9" act only on the first "8" (no action) and on "9", which
                                // leads to HomeActivity2.
                                if (!statebook.equals(status)) {
                                    statebook = status;

                                    // Any of "4", "5" or "6" plays the sound, posts a notification
                                    // and shows a message. The timer is cancelled before the
                                    // one-second delay so no further poll runs while the screen is
                                    // closing.
                                    if (status.equals("6") || status.equals("5") || status.equals("4")) {
                                        soundPlayer.start();
                                        sendpush("لغو");
                                        Common.showMkSucess(TrackTruckActivity.this,
                                                "درخواست شما لغو شده است.",
                                                "yes");

                                        if (timer != null) {
                                            timer.cancel();
                                            timer = null;
                                        }
                                        new Handler().postDelayed(() -> {
                                            Intent intent = new Intent(TrackTruckActivity.this, HomeActivity2.class);
                                            // clear the back stack
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        }, 1000);
                                    }

                                    // Status "9" shows the completion message and leaves for
                                    // HomeActivity2 after 2,500 ms; the timer is cancelled at
                                    // once, before that delay ends.
                                    if (status.equals("9")) {
                                        Common.showMkSucess(TrackTruckActivity.this,
                                                "درخواست شما تکمیل شده است.",
                                                "yes");
                                        new Handler().postDelayed(() -> {
                                            Intent intent = new Intent(TrackTruckActivity.this, HomeActivity2.class);
                                            // clear the back stack
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        }, 2500);

                                        if (timer != null) {
                                            timer.cancel();
                                            timer = null;
                                        }
                                    }
                                }

                            }
                        } catch (Exception ex) {
                            Log.i(TAG, "accept book _error 1 : " + ex.getMessage());
                            ex.printStackTrace();

                        }

                    }
                });


    }

    /**
     * The argument is inserted into both title and text. Notification id 0 is used every time, so
     * a new call replaces the previous notification from this method instead of stacking.
     */
    void sendpush(String typpush) {
        try {
            // An android.resource URI built from the package name and raw resource id, pointing at
            // the same sound used by soundPlayer.
            Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.noti);
            String CHANNEL_ID = "newtaxibookrequest";

            NotificationCompat.Builder builder_second = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)

                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle(typpush + " درخواست ")
                    .setContentText(" درخواست شما " + typpush + " شده است ")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSound(soundUri)
                    .setCategory(NotificationCompat.CATEGORY_CALL);

            Notification notification = builder_second.build();
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            // On API 26 and later a channel must exist before notify; creating an existing channel
            // again leaves its settings as they are, and those channel settings, not setSound or
            // setPriority above, decide how the alert sounds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "newtaxibookrequest";
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        "newtaxibookrequest",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);

            }
            notificationManager.notify(0, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a started activity triggers a fresh poll, whatever the request or result
        // code, so changes made on the detail screen show up here.
        getbookinfo();
    }

    private static final int REQUEST_PHONE_CALL = 1;

    @Override

    void onPermissionGranted(int requestCode) {

    }

    public void updateBookingStatus() {
    }
}
