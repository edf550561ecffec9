/*
 * Lets the user pick a pickup point and a drop point on a map, prices the trip through a server,
 * and sends a booking request. onCreate builds the progress dialog and asks for location
 * permission. It then centres the map on a one-shot fix or on default coordinates, and installs
 * the map-tap handler. Taps advance a small state machine held in the isFixedPickupMarkerSelected
 * and isFixedDropMarkerSelected flags: the first tap sets pickup, and the second sets drop and
 * calls GetTripDetailsF, which fills totlePrice, distance and totalTime for SendRequest to post.
 * The pickup field's text watcher feeds getPickupDropAddressIon and PickupDropClick, onBackPressed
 * unwinds tap selections, and gotolocation, onPause and onResume share awaitingFix to recentre
 * once.
 */
package com.galralia.driver;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.carto.styles.AnimationStyle;
import com.carto.styles.AnimationStyleBuilder;
import com.carto.styles.AnimationType;
import com.carto.styles.MarkerStyle;
import com.carto.styles.MarkerStyleBuilder;
import com.carto.utils.BitmapUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;
import com.galralia.driver.Adapter.PickupDropLocationAdapter;
import com.galralia.driver.databinding.ActivityUserInformationBinding;
import com.galralia.driver.utils.Common;
import com.victor.loading.rotate.RotateLoading;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.neshan.mapsdk.MapView;
import org.neshan.mapsdk.model.Marker;

/**
 * The LocationListener callbacks below have empty bodies, so fixes reach this activity through the
 * fused-location callback and SmartLocation instead. The adapter interface supplies
 * PickupDropClick, which receives a row position into locationArray.
 */
public class HomeActivity extends AppCompatActivity implements
        LocationListener,
        PickupDropLocationAdapter.OnDraoppickupClickListener {

    protected String TAG = HomeActivity.class.getSimpleName();

    private ActivityUserInformationBinding binding;
    /**
     * Request code passed by checkLocationPermission; onRequestPermissionsResult handles this code
     * alone and returns without calling initMap.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Request code used by getLocationPermission and requestPermissions; results with this code,
     * like the 1001 request in onCreate, fall through to initMap.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * Fallback pickup point, used before any fix arrives and when the one-shot fix reports a zero
     * latitude or longitude.
     */
    double deflat = 34.0565659, deflong = 49.6141181;
    Boolean listaddress = false;
    String pickupaddress = "", dropaddress = "", drop2address = "";
    TextView txt_home, txt_currency, txt_trip_price, txt_cancel, txt_book, txt_car_header, txt_car_descriptin, txt_money_amount;
    TextView txt_trip_price_title, txt_now_trip_price_title, txt_money_amount_title;
    TextView txt_now_trip_price_value, txt_trip_discount_title, txt_trip_discount_value;
    ImageView layout_slidemenu, home_marker_iv, iv_marker, img_drop_add, img_pickup_add, img_list_drop, img_list_pickup;
    Button bt_cancel_trip, discount_code_btn;
    AutoCompleteTextView edt_pickup_location;
    EditText edt_drop_location, stops, edt_desc;
    RecyclerView recycle_cab_detail, recycle_pickup_location, recycle_pickup_location_save, recycle_address_location;
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * Logs the newest location and keeps it in mLastLocation. startLocationUpdates overwrites this
     * field with its own callback before registering one, so onPause removes the most recent
     * registration.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            List<Location> locationList = locationResult.getLocations();
            if (locationList.size() > 0) {
                // The last location in the list is the newest
                Location location = locationList.get(locationList.size() - 1);
                Log.i("MapsActivity", "Location: " + location.getLatitude() + " " + location.getLongitude());
                mLastLocation = location;
            }
        }
    };
    /**
     * Set by gotolocation and cleared by onLocationChanged1 after it recentres the map; while it
     * is still true, onResume restarts updates so a pause before the first result does not lose
     * the recentring.
     */
    private boolean awaitingFix;
    LinearLayoutManager pickupDragLayoutManager, adressDragLayoutManager;
    TextView txt_not_found, please_check, no_location;
    RelativeLayout layout_pickup_drag_location, layout_search, layout_far_breakup;
    LinearLayout layout_no_result, pick_drop_ll;
    SharedPreferences userPref;
    PickupDropLocationAdapter pickupDropLocationAdapter, addressLocationAdapter;
    String LanguageCode, truckType;
    double PickupLatitude, PickupLongtude, DropLatitude, DropLongtude, DropLatitude2, DropLongtude2;
    LatLng PickupLarLng, DropLarLng, DropLarLng2;
    LatLngBounds.Builder builder;
    double lats, longs;
    Handler carAnimHandler;
    String AreaId, transfertype;
    String BookingType;
    ResideMenu resideMenu;
    JSONArray Jsonlist_address;
    ArrayList<HashMap<String, String>> locationArray, FixRateArray;
    /**
     * Prices are whole numbers sent with the booking. setsearch is 0 while a search or
     * reverse-geocode request is outstanding and returns to 1 after a search response is parsed;
     * imapset is reset to 0 by onBackPressed and clearall.
     */
    int StopPrice = 0, backPrice = 0, SecPrice = 0, imapset = 0, setsearch = 1;
    int devise_width;
    /**
     * Set to 1 once a search result has been chosen in PickupDropClick.
     */
    int LocationSelectBox = 0;
    TextView txt_trip_distance, txt_trip_distance_title, txt_trip_total_price_title, txt_trip_total_price_value;
    RelativeLayout path_details_layout;
    TextView txt_trip_time, txt_trip_time_title;
    TextView bt_now, bt_second_path;
    double Seckm;
    int Secmin;
    String person = "";
    String checkback = "";
    AppCompatCheckBox checkbox_sweep;
    float distance = 0.0f;
    /**
     * Milliseconds for the fused request: updates come about every 10 s and are not delivered
     * faster than every 2 s.
     */
    private long UPDATE_INTERVAL = 10000, FASTEST_INTERVAL = 2000;
    Location mLastLocation;
    LocationRequest mLocationRequest;
    /**
     * Starts from Common.car_type, then onCreate reloads it from the car_type preference; it is
     * sent as cid to the path endpoints and as taxi_id when booking.
     */
    String CabId = Common.car_type;
    /**
     * Trip totals: GetTripDetailsF replaces them with the first leg and secpath adds the second
     * leg. SendRequest sends totlePrice as amount and totlePricediscount as coupon_amount.
     */
    int totlePrice = 0, totlePricediscount = 0, totalTime;
    Dialog ProgressDialog, ReservationDialog;
    RotateLoading cusRotateLoading;
    String AstTime = "", totalpp;
    /**
     * Set to 1 by bt_second_path once a drop point exists.
     */
    int secpath = 0;
    private MapView map;
    private double lat;
    private double lng;
    /**
     * marker tracks the latest tap; pickupMarker and dropMarker are created when a tap fixes
     * pickup or drop, and onBackPressed removes them.
     */
    Marker marker, pickupMarker, dropMarker;
    Spinner spinner_person;
    EditText edit_discount_code;
    TextView edit_other_mobile, edit_other_name;
    /**
     * bothLocationString records the last fixed point as "pickeup" or "drop", and bt_second_path
     * acts only after "drop". PaymentType and transaction_id go unchanged into the booking body.
     */
    String bothLocationString = "", PaymentType = "wallet", transaction_id = "2";
    Common common = new Common();
    BottomSheetDialog NowDialog;
    private org.neshan.common.model.LatLng latLng;
    /**
     * Tap state: with pickup false the next tap sets pickup; with pickup true and drop false it
     * sets drop; with both true taps only move the tap marker. onBackPressed and clearall reset
     * them.
     */
    boolean isFixedPickupMarkerSelected = false, isFixedPickupMarkerSelected2 = false;
    boolean isFixedDropMarkerSelected = false, isFixedDropMarkerSelected2 = false,
            isFixedDropMarkerSelected3 = false, isFixedDropMarkerSelected4 = false;
    int discountPrice = 0;

    String finaladress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The spinner inside the dialog starts at once and the one-shot fix callback stops it; the
        // dialog itself is not shown here.
        ProgressDialog = new Dialog(HomeActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        ProgressDialog.setContentView(R.layout.custom_progress_dialog);
        ProgressDialog.setCancelable(false);
        cusRotateLoading = ProgressDialog.findViewById(R.id.rotateloading_register);
        cusRotateLoading.start();

        //getting permissaions
        try {
            // Runtime permissions exist from API 23 on; earlier versions grant location at
            // install, so the request is skipped there. The code 1001 is not 99, so its result
            // reaches initMap in onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                            , 1001);
                }
                SmartLocation.with(HomeActivity.this).location().state().locationServicesEnabled();
                SmartLocation.with(HomeActivity.this).location().state().isGpsAvailable();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //moving the map to the given point
        try {
            // Pickup is seeded with the defaults so later steps have coordinates even if no fix
            // ever arrives.
            PickupLatitude = deflat;
            PickupLongtude = deflong;
            PickupLarLng = new LatLng(PickupLatitude, PickupLongtude);
            // oneFix asks SmartLocation for a single update. A zero latitude or longitude counts
            // as no fix: a result of (0.0, 51.4) falls back to the defaults, while (35.7, 51.4)
            // becomes pickup and the camera target.
            SmartLocation.with(HomeActivity.this).location().oneFix().start(new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    if (location.getLatitude() != 0 && location.getLongitude() != 0) {
                        PickupLatitude = location.getLatitude();
                        PickupLongtude = location.getLongitude();
                        PickupLarLng = new LatLng(PickupLatitude, PickupLongtude);
                        MoveToHomeCordinate(PickupLatitude, PickupLongtude);
                        cusRotateLoading.stop();

                    } else {
                        PickupLatitude = deflat;
                        PickupLongtude = deflong;
                        PickupLarLng = new LatLng(PickupLatitude, PickupLongtude);
                        MoveToHomeCordinate(PickupLatitude, PickupLongtude);
                        cusRotateLoading.stop();
                    }
                    // common.lat and common.lon hold strings that initMap parses and the search
                    // request sends, so they are stored before initMap runs below.
                    common.lat = String.valueOf(PickupLatitude);
                    common.lon = String.valueOf(PickupLongtude);


                    initMap();
                }
            });

        } catch (Exception e) {

            e.printStackTrace();

        }

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Forces Persian (Iran) as the default locale and applies it to the base resources, so
        // localized resources resolve to Persian and LanguageCode reads "fa".
        Locale locale = new Locale("fa", "IR");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        LanguageCode = Locale.getDefault().getLanguage();
        userPref = PreferenceManager.getDefaultSharedPreferences(HomeActivity.this);
        // The chained assignment writes the preference into both Common.car_type and CabId; a
        // missing key gives an empty string.
        CabId = Common.car_type = userPref.getString("car_type", "");

        txt_home = findViewById(R.id.txt_home);
        layout_slidemenu = findViewById(R.id.layout_slidemenu);
        edt_pickup_location = findViewById(R.id.edt_pickup_location);
        edt_drop_location = findViewById(R.id.edt_drop_location);
        recycle_pickup_location = findViewById(R.id.recycle_pickup_location);
        recycle_pickup_location_save = findViewById(R.id.recycle_pickup_location_save);
        recycle_address_location = findViewById(R.id.recycle_address_location);
        layout_pickup_drag_location = findViewById(R.id.layout_pickup_drag_location);
        layout_search = findViewById(R.id.layout_search);
        layout_no_result = findViewById(R.id.layout_no_result);
        pick_drop_ll = findViewById(R.id.pick_drop_ll);
        txt_not_found = findViewById(R.id.txt_not_found);
        no_location = findViewById(R.id.no_location);
        please_check = findViewById(R.id.please_check);
        iv_marker = findViewById(R.id.iv_marker);
        edt_desc = findViewById(R.id.edt_desc);
        txt_trip_distance = findViewById(R.id.txt_trip_distance);
        txt_trip_price = findViewById(R.id.txt_trip_price);
        path_details_layout = findViewById(R.id.path_details_layout);
        txt_trip_time = findViewById(R.id.txt_trip_time);
        bt_now = findViewById(R.id.bt_now);
        bt_second_path = findViewById(R.id.bt_second_path);
        home_marker_iv = findViewById(R.id.home_marker_iv);
        img_drop_add = findViewById(R.id.img_drop_add);
        img_pickup_add = findViewById(R.id.img_pickup_add);
        img_list_pickup = findViewById(R.id.img_pickup_location);
        img_list_drop = findViewById(R.id.img_drop_location);
        // gotolocation only registers for updates and returns, so the spinner stops at once; the
        // camera moves later, when onLocationChanged1 gets the first result.
        home_marker_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cusRotateLoading.start();
                Toast.makeText(HomeActivity.this, "در حال یافتن موقعیت شما", Toast.LENGTH_SHORT).show();

                gotolocation();
                cusRotateLoading.stop();
            }
        });

        bt_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cusRotateLoading.start();
                Toast.makeText(HomeActivity.this, "درخواست شما در حال ثبت است", Toast.LENGTH_SHORT).show();

                // A balance of exactly zero still passes; only a negative MoneyAmount, such as
                // -500, shows the error instead of booking. SendRequest returns before the server
                // answers, so the spinner stops right after.
                if (common.MoneyAmount >= 0) {
                    SendRequest();
                }
                else {
                    common.showMkError(HomeActivity.this,
                            "موجودی اعتبار شما کافی نیست لطفا شارژ کنید.");

                }
                cusRotateLoading.stop();
            }
        });


        // setOnClickListener keeps one listener per view, so the identical listener set later in
        // onCreate replaces this one.
        bt_second_path.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a drop point fixed, iv_marker is shown again and secpath is set to 1.
                if (bothLocationString == "drop") {
                    iv_marker.setVisibility(View.VISIBLE);
                    secpath = 1;
                }
            }
        });
        Intent intent = getIntent();
        String cancel_booking = intent.getStringExtra("cancel_booking");

        //progress dialog
        ProgressDialog = new Dialog(HomeActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        ProgressDialog.setContentView(R.layout.custom_progress_dialog);
        ProgressDialog.setCancelable(false);
        cusRotateLoading = ProgressDialog.findViewById(R.id.rotateloading_register);
        // Screen width in pixels, kept in devise_width.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        devise_width = displaymetrics.widthPixels;


        // A LinearLayoutManager can belong to one RecyclerView only, so each list gets a fresh
        // instance; the field ends up holding the one for the saved-location list.
        pickupDragLayoutManager = new LinearLayoutManager(HomeActivity.this);
        recycle_pickup_location.setLayoutManager(pickupDragLayoutManager);
        pickupDragLayoutManager = new LinearLayoutManager(HomeActivity.this);
        recycle_pickup_location_save.setLayoutManager(pickupDragLayoutManager);

        adressDragLayoutManager = new LinearLayoutManager(HomeActivity.this);
        recycle_address_location.setLayoutManager(adressDragLayoutManager);


        // Pickup holds either the defaults or a fix here, and both are non-zero by the branches
        // above. Pickup mode is therefore marked and the else below does not run.
        if (PickupLongtude != 0 && PickupLatitude != 0) {
            bothLocationString = "pickeup";
            PickupLarLng = new LatLng(PickupLatitude, PickupLongtude);
        }
        if (PickupLongtude != 0 && PickupLatitude != 0) {
        } else {

            PickupLatitude = deflat;
            PickupLongtude = deflong;

            PickupLarLng = new LatLng(PickupLatitude, PickupLongtude);

        }

        // Of these three hooks, only AddTextChangeListener registers anything; it drives the
        // address search for the pickup field.
        EditorActionListener(edt_pickup_location, "pickeup");
        //TextChange
        AddTextChangeListener(edt_pickup_location, "pickeup");
        //SetOnClick
        AddSetOnClickListener(edt_pickup_location, "pickeup");
        bt_second_path.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bothLocationString == "drop") {
                    iv_marker.setVisibility(View.VISIBLE);
                    secpath = 1;
                }
            }
        });

        // The same left_menu layout serves both sides and both swipe directions are disabled, so
        // the menu opens only through layout_slidemenu, from the right.
        resideMenu = new ResideMenu(HomeActivity.this, R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT);
        // SlideMenuDesign fills the menu for the home screen; it runs again in onResume and after
        // a profile update result.
        Common.SlideMenuDesign(resideMenu, HomeActivity.this, "home");
        layout_slidemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resideMenu.isOpened()) {
                    resideMenu.closeMenu();
                } else {
                    resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
            }
        });


        map =  findViewById(R.id.map);
        // Centres the map on common.lat and common.lon at zoom 14; the one-shot fix callback calls
        // initMap again once a position is known.
        initMap();

        layout_search.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setvis_search();
                    }
                }
        );
        // May show a rationale dialog or request directly with code 99; the answer arrives in
        // onRequestPermissionsResult.
        checkLocationPermission();

        edit_other_mobile = (TextView) findViewById(R.id.edit_other_mobile);
        edit_other_name = (TextView) findViewById(R.id.edit_other_name);
        // The tap work is posted with runOnUiThread so marker and view changes happen on the main
        // thread. The parameter named lng is the tapped LatLng; it hides the field of the same
        // name, which is written as this.lng.
        map.setOnMapClickListener(lng -> runOnUiThread(() -> {

            // One tap marker is reused: it is created on the first tap with a 40 dp icon, then
            // removed, moved and re-added below, so only one copy is on the map.
            if (marker == null) {
                marker = createMarker(lng, R.drawable.marker_destination, 40f);
            } else {
                map.removeMarker(marker);
                marker.setLatLng(lng);
            }


            lat = lng.getLatitude();
            this.lng = lng.getLongitude();


            map.addMarker(marker);


            // Without a network connection taps only move the tap marker, and pickup and drop are
            // not fixed.
            if (Common.isNetworkAvailable(HomeActivity.this)) {
                //setting pickup location
                if (!isFixedPickupMarkerSelected) {

                    // The pickup marker uses a 70 dp icon, and iv_marker switches to the drop icon
                    // for the next step.
                    pickupMarker = createMarker(lng, R.drawable.pickup_location_icon, 70f);
                    map.addMarker(pickupMarker);

                    bothLocationString = "pickeup";
                    PickupLatitude = lat;
                    PickupLongtude = this.lng;
                    iv_marker.setImageResource(R.drawable.drop_location_icon);
                    iv_marker.setEnabled(true);
                    isFixedPickupMarkerSelected = true;
                }
                //setting drop location
                else if (!isFixedDropMarkerSelected && PickupLarLng != null) {
                    // The footer is revealed by making it opaque and letting its height wrap its
                    // content.
                    View footer = findViewById(R.id.layout_footer);
                    footer.setAlpha(1);
                    ViewGroup.LayoutParams layoutParams = footer.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    footer.setLayoutParams(layoutParams);
                    dropMarker = createMarker(lng, R.drawable.drop_location_icon, 70f);

                    dropMarker.setLatLng(lng);
                    map.addMarker(dropMarker);

                    // bt_now switches to the booking label once both points are set.
                    bt_now.setText(R.string.addbook);

                    findViewById(R.id.cardFooter).setVisibility(View.VISIBLE);

                    bothLocationString = "drop";
                    DropLatitude = lat;
                    DropLongtude = this.lng;

                    // iv_marker hides once both points exist, since further taps no longer fix
                    // anything.
                    iv_marker.setVisibility(View.INVISIBLE);
                    iv_marker.setImageResource(R.drawable.drop_location_icon);

                    isFixedDropMarkerSelected = true;
                    // Prices the pickup-to-drop leg; on failure it calls onBackPressed, which with
                    // both flags set clears them and removes both markers.
                    GetTripDetailsF();

                }

            }
        }));
        // Requests fused updates so the first result recentres the map, in addition to the
        // one-shot fix above.
        gotolocation();

    }

    /**
     * Reverse-geocodes a point and shows a shortened address in txt_trip_time. Ion timeouts are in
     * milliseconds, so 3600 allows 3.6 seconds. The response must carry status OK and the keys
     * formatted_address, state and city; a missing key throws JSONException and the text is left
     * unchanged.
     */
    public void findAddress(double latitude, double longitude) {
        setsearch = 0;

        Ion.with(this).load("https://api.neshan.org/v2/reverse" + "?lat=" + latitude + "&lng=" + longitude)
                .setTimeout(3600)
                .setHeader("Api-Key", Url.neshan).asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception error, String response) {
                        Log.e("img_pickup_add", "" + response);
                        if (error == null) {
                            if (response != null) {
                                try {
                                    JSONObject jobj = new JSONObject(response.toString());

                                    // jobj.get returns the raw value, and equals compares it with
                                    // the string OK, so only a string status of exactly OK passes.
                                    if (jobj.get("status").equals("OK")) {
                                        if (jobj.get("formatted_address").toString() != null) {
                                            String addres = jobj.get("formatted_address").toString();

                                            // Replacements run in order on the shrinking string:
                                            // first the country name goes, then Persian commas
                                            // become spaces, then the state and city names from
                                            // the same response are removed wherever they appear.
                                            addres = addres.replace("ایران", "");
                                            addres = addres.replace("،"," ");
                                            addres = addres.replace(jobj.get("state").toString(), "");
                                            addres = addres.replace("ایران، کرمانشاه،", "");
                                            addres = addres.replace("ایران، مرکزی،", "");
                                            addres = addres.replace("ایران،", "");
                                            addres = addres.replace(jobj.get("city").toString(), "");

                                            Log.d("addres",addres);
                                            finaladress = addres;
                                            txt_trip_time.setText(finaladress);

                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                });

    }

    /**
     * Requests fine location when neither fine nor coarse location is granted, but does not wait
     * for the answer. Double.parseDouble throws on null or non-numeric text, so common.lat and
     * common.lon must hold numbers before this runs.
     */
    private void initMap() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
            getLocationPermission();
        org.neshan.common.model.LatLng latLng = new org.neshan.common.model.LatLng(Double.parseDouble(common.lat),
                Double.parseDouble(common.lon));
        // A zero duration makes the camera jump and zoom without animation.
        map.moveCamera(latLng, 0);
        map.setZoom(14, 0);
    }

    /**
     * Records a grant in mLocationPermissionGranted; otherwise asks with code 1, whose result
     * falls through to initMap.
     */
    private void getLocationPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            mLocationPermissionGranted = true;
        else
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);

    }



    private boolean mLocationPermissionGranted;



    /**
     * Checked first after the menu in onBackPressed, and cleared there and in clearall.
     */
    boolean isShowingCarAnim;



    /**
     * Only code 99 returns early, with a toast on denial; any other code, such as 1 or 1001,
     * re-runs initMap whether the permission was granted or denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION) {
            try {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(HomeActivity.this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION);
                } else {
                    Toast.makeText(HomeActivity.this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        initMap();
    }

    //Gpstracker
    public void gotolocation() {
        awaitingFix = true;
        startLocationUpdates();
    }

    /**
     * Returns true when fine location is granted; otherwise starts a request with code 1 and
     * returns false without waiting.
     */
    private boolean checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions();
        return false;
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);

    }

    /**
     * Builds a high-accuracy request, asks the settings client to check it, and registers a fresh
     * callback with the fused client.
     */
    protected void startLocationUpdates() {
        // Create the location request to start receiving updates
        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

        // Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        // Check whether location settings are satisfied
        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        settingsClient.checkLocationSettings(locationSettingsRequest);

        try {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a location permission, the fused client throws SecurityException. The catch
        // swallows it, and no update arrives.
        // One callback at a time: the earlier one is removed, and onPause removes this one.
        try {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            // A null Looper makes the fused client deliver results on the calling thread's looper,
            // the main thread here, so onLocationChanged1 can move the map directly.
            LocationServices.getFusedLocationProviderClient(HomeActivity.this)
                    .requestLocationUpdates(mLocationRequest, mLocationCallback = new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                               // getLastLocation gives the newest location of the batch.
                               onLocationChanged1(locationResult.getLastLocation());
                        }
                    }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first result after gotolocation moves the camera; later results keep arriving at
     * the update interval but are ignored until gotolocation arms awaitingFix again.
     */
    public void onLocationChanged1(Location location) {
        if (awaitingFix) {
            MoveToHomeCordinate(location.getLatitude(), location.getLongitude());
            awaitingFix = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates stopped by onPause start again while the first fix is still awaited.
        if (awaitingFix) startLocationUpdates();

        // Rebuilds the slide menu every time the activity returns to the foreground.
        Common.SlideMenuDesign(resideMenu, HomeActivity.this, "home");
    }


    /**
     * Measures the diagonal from the southwest to the northeast corner in metres; with a 200 m
     * minimum, corners 150 m apart return true and corners 250 m apart return false.
     */
    private boolean areBoundsTooSmall(LatLngBounds bounds, int minDistanceInMeter) {
        float[] result = new float[1];
        Location.distanceBetween(bounds.southwest.latitude, bounds.southwest.longitude,
                bounds.northeast.latitude, bounds.northeast.longitude, result);
        return result[0] < minDistanceInMeter;
    }


    /**
     * Text of length 0, 1 or 2 hides the suggestion panel. From three characters on, each change
     * shows the panel and starts a search, so typing "abcd" sends one request for "abc" and
     * another for "abcd".
     */
    public void AddTextChangeListener(EditText edittext1, String clickText) {
        edittext1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                Log.d("clickText", "clickText = " + clickText);
                if (cs.length() == 0) {
                    layout_pickup_drag_location.setVisibility(View.GONE);
                } else {
                    if (cs.length() > 2) {
                        layout_pickup_drag_location.setVisibility(View.VISIBLE);
                        getPickupDropAddressIon(cs.toString());
                    } else {
                        layout_pickup_drag_location.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    /**
     * Starts a fresh locationArray and queries the search endpoint only for 3 to 16 characters; a
     * 17-character query sends nothing. The body carries the app token, the text, and common.lat
     * and common.lon. The timeout of 60*60*1000 ms is one hour.
     */
    public void getPickupDropAddressIon(String address) {
        locationArray = new ArrayList<HashMap<String, String>>();


        try {
            if (address.length() > 2) {
                if (address.length() < 17) {
                    setsearch = 0;
                    Ion.with(HomeActivity.this).load(Url.searchaddress)
                            .setTimeout(60 * 60 * 1000).setBodyParameter("app_token", userPref.getString("AppToken", ""))
                            .setBodyParameter("address", address)
                            .setBodyParameter("lat", String.valueOf(common.lat))
                            .setBodyParameter("lng", String.valueOf(common.lon))
                            .asString().setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception error, String response) {
                            if (error == null && response != null) {
                                Log.d("searchaddress", response);
                                try {
                                    JSONObject jobj = new JSONObject(response.toString());

                                    if (jobj.getString("status").toLowerCase().equals("ok")) {
                                        JSONArray jsonArray = jobj.getJSONArray("res");
                                        // The list is cleared and the current adapter blanked
                                        // first, so rows from an earlier query never mix with this
                                        // result.
                                        locationArray.clear();
                                        if (pickupDropLocationAdapter != null) {
                                            pickupDropLocationAdapter.updateBlankItems(locationArray);
                                        }
                                        // The raw array is kept so PickupDropClick can read lat
                                        // and lon by index. Each element adds exactly one row, in
                                        // order, so row positions and array indexes match.
                                        Jsonlist_address = jsonArray;
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            Log.e("img_list_drop1", "" + jsonArray.getJSONObject(i).getString("address"));
                                            HashMap<String, String> map = new HashMap<>();

                                            map.put("location name", jsonArray.getJSONObject(i).getString("address"));

                                            locationArray.add(map);
                                        }

                                        // A new adapter is built only for a non-empty result; an
                                        // OK response with no rows leaves the list cleared and
                                        // does not show layout_no_result.
                                        if ((locationArray != null) && (locationArray.size() > 0)) {
                                            recycle_pickup_location.setVisibility(View.VISIBLE);

                                            layout_no_result.setVisibility(View.GONE);

                                            pickupDropLocationAdapter = new PickupDropLocationAdapter(
                                                    HomeActivity.this, locationArray);
                                            recycle_pickup_location.setAdapter(pickupDropLocationAdapter);
                                            pickupDropLocationAdapter.setOnDropPickupClickListener(HomeActivity.this);
                                            pickupDropLocationAdapter.updateItems();
                                        }

                                    } else {
                                        // A status other than ok hides the result list and blanks
                                        // the adapter.
                                        if ((locationArray != null) && (locationArray.size() > 0)) {
                                            locationArray.clear();
                                        }
                                        recycle_pickup_location.setVisibility(View.GONE);

                                        if (pickupDropLocationAdapter != null) {
                                            pickupDropLocationAdapter.updateBlankItems(locationArray);
                                        }
                                    }
                                    // Marks the search finished; an exception while parsing skips
                                    // this, leaving setsearch at 0.
                                    setsearch = 1;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                Common.ShowHttpErrorMessage(HomeActivity.this, error.getMessage());
                            }
                        }
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Moves the camera to the chosen result, using lat and lon from Jsonlist_address at the tapped
     * row, then hides every result panel.
     */
    @Override
    public void PickupDropClick(int position) {
        try {

            if ((locationArray != null) && (locationArray.size() > 0)) {
                HashMap<String, String> map = locationArray.get(position);
                Log.d("bothLocationString", "Jsonlist_address = " + Jsonlist_address);
                String latss = Jsonlist_address.getJSONObject(position).getString("lat");
                String longss = Jsonlist_address.getJSONObject(position).getString("lon");
                Log.d("bothLocationString", "Jsonlist_address = " + latss + " " + longss);
                lats = Double.parseDouble(latss);
                longs = Double.parseDouble(longss);

                MoveToHomeCordinate(lats, longs);

                recycle_address_location.setVisibility(View.GONE);
                RelativeLayout layout_address_location = findViewById(R.id.layout_address_location);
                layout_address_location.setVisibility(View.GONE);
                recycle_pickup_location.setVisibility(View.GONE);
                layout_no_result.setVisibility(View.GONE);
                // Setting the chosen name fires the text watcher, which for three or more
                // characters starts another search; the field is emptied again below.
                edt_pickup_location.setText(map.get("location name"));

                LocationSelectBox = 1;
            }


            // This cleanup runs for every tap, so the next query starts from an empty list, an
            // empty raw array and an empty field.
            locationArray.clear();
            Jsonlist_address = new JSONArray();

            recycle_pickup_location.setVisibility(View.GONE);
            layout_no_result.setVisibility(View.GONE);
            recycle_address_location.setVisibility(View.GONE);
            RelativeLayout layout_address_location = findViewById(R.id.layout_address_location);
            layout_address_location.setVisibility(View.GONE);
            //hide keyboard
            hideKeyboard(this);

            edt_pickup_location.clearFocus();
            closeKeyboard();
            edt_pickup_location.clearFocus();
            locationArray.clear();
            Jsonlist_address = new JSONArray();
            // Empty text makes the watcher hide layout_pickup_drag_location.
            edt_pickup_location.setText("");
            edt_pickup_location.setText("");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //hide keyboard
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // hides the keyboard only when a view has focus
    private void closeKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void AddSetOnClickListener(EditText editText, String clickText) {
    }

    public void EditorActionListener(final EditText EditText, String clickText) {
    }



    /**
     * For request code 3, a result whose update_user_profile extra is "1" rebuilds the slide menu.
     * getStringExtra gives null when the extra is absent, so results with this code are expected
     * to carry it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (data != null) {
                String update_user_profile = data.getStringExtra("update_user_profile");
                if (update_user_profile.toString().equals("1")) {
                    Common.SlideMenuDesign(resideMenu, HomeActivity.this, "home");
                }

            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Drops view and marker references and removes any callbacks still queued on carAnimHandler,
     * so none run after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        txt_home = null;
        layout_slidemenu = null;
        edt_pickup_location = null;
        edt_drop_location = null;
        bt_now = null;
        marker = null;
        PickupLarLng = null;
        DropLarLng = null;
        DropLarLng2 = null;
        NowDialog = null;
        ReservationDialog = null;
        txt_car_header = null;
        txt_car_descriptin = null;
        home_marker_iv = null;

        if (carAnimHandler != null) {
            carAnimHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Undoes one step per press: close the menu; else clear everything after the car animation;
     * else drop both fixed points; else drop only the pickup. No branch calls super.onBackPressed,
     * so back never finishes this activity.
     */
    @Override
    public void onBackPressed() {
        if (resideMenu.isOpened()) {
            resideMenu.closeMenu();
        } else if (isShowingCarAnim) {
            isFixedDropMarkerSelected = false;
            isFixedDropMarkerSelected2 = false;
            isFixedDropMarkerSelected3 = false;
            isFixedDropMarkerSelected4 = false;
            imapset = 0;

            map.removeMarker(pickupMarker);
            map.removeMarker(dropMarker);
            isFixedPickupMarkerSelected = false;
            isFixedPickupMarkerSelected2 = false;
            isShowingCarAnim = false;
        }
        else if (isFixedPickupMarkerSelected && isFixedDropMarkerSelected) {

            // Both points were fixed: the flags reset and both markers go, while the tap marker
            // stays, so the next tap sets pickup again. GetTripDetailsF also reaches this branch
            // when pricing fails.
            isFixedDropMarkerSelected = false;
            isFixedPickupMarkerSelected = false;
            isFixedDropMarkerSelected2 = false;
            isFixedDropMarkerSelected3 = false;
            isFixedDropMarkerSelected4 = false;
            map.removeMarker(pickupMarker);
            map.removeMarker(dropMarker);
        } else if (isFixedPickupMarkerSelected && !isFixedDropMarkerSelected) {
            // Only pickup was fixed: iv_marker returns to the pickup icon and the next tap chooses
            // pickup again.
            iv_marker.setImageResource(R.drawable.pickup_location_icon);
            isFixedPickupMarkerSelected = false;
            map.removeMarker(pickupMarker);
            map.removeMarker(dropMarker);
        }

    }


    /**
     * Returns true when fine location is granted. Otherwise it shows a rationale dialog or
     * requests directly with code 99, and returns false while the answer arrives later. Any
     * exception also yields false.
     */
    public boolean checkLocationPermission() {
        try {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {

                    // Show an explanation to the user *asynchronously* -- don't block
                    // this thread waiting for the user's response! After the user
                    // sees the explanation, try again to request the permission.

                    new AlertDialog.Builder(this)
                            .setTitle(R.string.title_location_permission)
                            .setMessage(R.string.text_location_permission)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    //Prompt the user once explanation has been shown
                                    ActivityCompat.requestPermissions(HomeActivity.this,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                            MY_PERMISSIONS_REQUEST_LOCATION);
                                }
                            })
                            .create()
                            .show();

                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            MY_PERMISSIONS_REQUEST_LOCATION);

                }
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Shows the card and the layout holding the pickup and drop inputs; layout_search's click
     * calls it.
     */
    public void setvis_search()
    {
        CardView cardMain=(CardView)findViewById(R.id.pick_drop_llCardView);
        cardMain.setVisibility(View.VISIBLE);
        pick_drop_ll.setVisibility(View.VISIBLE);

    }
    /**
     * Prices the leg from the first drop point to DropLatitude2 and DropLongtude2 and adds it to
     * the running totals.
     */
    public void secpath() {
        ProgressDialog.show();
        cusRotateLoading.start();
        Ion.with(HomeActivity.this)
                .load(Url.secpath)
                .setTimeout(1000 * 60 * 60)
                .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                .setBodyParameter("cid", CabId)
                .setBodyParameter("flat", Double.toString(DropLatitude))
                .setBodyParameter("flng", Double.toString(DropLongtude))
                .setBodyParameter("tlat", Double.toString(DropLatitude2))
                .setBodyParameter("tlng", Double.toString(DropLongtude2))
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d("secpath", String.valueOf(result));
                        try {

                            JSONObject jobj = new JSONObject(result);
                            // A failed request, a missing key or an unparsable number lands in the
                            // catch. The totals then stay unchanged and the error is shown.
                            if (!jobj.get("final_amount").toString().equals("")) {

                                SecPrice = Integer.parseInt(jobj.get("final_amount").toString());
                                Seckm = Double.parseDouble(jobj.get("km").toString());
                                Secmin = Integer.parseInt(jobj.get("atim").toString());


                                // Adds to the first leg: with totlePrice 45000, distance 7.3 and
                                // totalTime 18, a second leg of 20000, 3.2 km and 9 min gives
                                // 65000, 10.5 km and 27 min.
                                totalTime = totalTime + Secmin;
                                totlePrice += SecPrice;
                                distance += Seckm;
                                txt_trip_distance.setText(distance + " کیلومتر ");
                                txt_trip_price.setText(totlePrice + " تومان ");

                            }
                            else
                            {
                                common.showMkError(HomeActivity.this,"مشکل در اطلاعات مسیر دوم، دوباره تلاش کنید");
                            }

                        } catch (Exception ex) {
                            common.showMkError(HomeActivity.this,"مشکل در اطلاعات مسیر دوم، دوباره تلاش کنید");
                        }


                    }
                });
        ProgressDialog.cancel();
        cusRotateLoading.stop();
    }
    /**
     * Prices the pickup-to-drop leg from the firstpath endpoint. The response needs final_amount,
     * km and atim, and final_amount and atim must read as whole numbers. For "45000", "7.3" and
     * "18" the totals become 45000, 7.3 km and 18 min, replacing any previous trip, and the screen
     * shows the distance and price.
     */
    public void GetTripDetailsF() {
        try {

        ProgressDialog.show();
        cusRotateLoading.start();
        Ion.with(HomeActivity.this)
                .load(Url.firstpath)
                .setTimeout(1000 * 60 * 60)
                .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                .setBodyParameter("cid", CabId)
                .setBodyParameter("flat", Double.toString(PickupLatitude))
                .setBodyParameter("flng", Double.toString(PickupLongtude))
                .setBodyParameter("tlat", Double.toString(DropLatitude))
                .setBodyParameter("tlng", Double.toString(DropLongtude))
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d("firstpath", String.valueOf(result));
                        try {

                            JSONObject jobj = new JSONObject(result);
                            if (!jobj.get("final_amount").toString().equals("")) {

                                SecPrice = Integer.parseInt(jobj.get("final_amount").toString());
                                Seckm = Double.parseDouble(jobj.get("km").toString());
                                Secmin = Integer.parseInt(jobj.get("atim").toString());

                            totalTime = Secmin;
                            totlePrice = SecPrice;
                            distance = (float) Seckm;
                            txt_trip_distance.setText(distance + " کیلومتر ");
                            txt_trip_price.setText(totlePrice + " تومان ");
                            }
                            else
                            {
                                // An empty final_amount undoes the drop selection through
                                // onBackPressed, like the failure case below.
                                common.showMkError(HomeActivity.this,"لطفا دوباره تلاش کنید");
                                onBackPressed();
                            }

                        } catch (Exception ex) {
                            // A failed request, a missing key or an unparsable number is handled
                            // as an empty price.
                            common.showMkError(HomeActivity.this,"لطفا دوباره تلاش کنید");
                            onBackPressed();
                        }


                    }
                });
        ProgressDialog.cancel();
        cusRotateLoading.stop();
        // The path panel is shown as soon as the request is queued, before the price arrives.
        path_details_layout.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the booking with the current pickup, drop, totals and passenger details. On any
     * response the dialog closes and the input card hides. Without a transport error, clearall
     * resets the tap state before the body is parsed, so a refused booking also starts over. A
     * success status opens DriverTripActivity after 500 ms and finishes this activity.
     */
    private void SendRequest() {
        try {
            Ion.with(HomeActivity.this).load(Url.bookCabUrl).setTimeout(1000 * 60 * 60)
                    .setBodyParameter("amount", String.valueOf(totlePrice))
                    .setBodyParameter("km", String.valueOf(distance))
                    .setBodyParameter("pickup_lat", String.valueOf(PickupLatitude))
                    .setBodyParameter("pickup_longs", String.valueOf(PickupLongtude))
                    .setBodyParameter("drop_lat", String.valueOf(DropLatitude))
                    .setBodyParameter("drop_longs", String.valueOf(DropLongtude))
                    .setBodyParameter("isdevice", "1")
                    .setBodyParameter("flag", "0")
                    .setBodyParameter("taxi_type", truckType)
                    .setBodyParameter("taxi_id", CabId)
                    .setBodyParameter("area_id", AreaId)
                    .setBodyParameter("backprice", String.valueOf(backPrice))
                    .setBodyParameter("stopprice", String.valueOf(StopPrice))
                    .setBodyParameter("secprice", String.valueOf(SecPrice))
                    .setBodyParameter("purpose", transfertype)
                    .setBodyParameter("person", person)
                    .setBodyParameter("checkback", checkback)
                    .setBodyParameter("payment_type", PaymentType)
                    .setBodyParameter("name", edit_other_name.getText().toString())
                    .setBodyParameter("mobileno", edit_other_mobile.getText().toString())
                    .setBodyParameter("book_create_date_time", BookingType)
                    .setBodyParameter("transaction_id", transaction_id)
                    .setBodyParameter("approx_time", AstTime)
                    .setBodyParameter("coupon_amount", String.valueOf(totlePricediscount))
                    .setBodyParameter("app_token", userPref.getString("AppToken", "")).asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception error, String response) {
                            Log.e("Booking result", "Booking result = " + response
                                    + "==" + error);
                            ProgressDialog.cancel();
                            cusRotateLoading.stop();
                            CardView cardMain=(CardView)findViewById(R.id.pick_drop_llCardView);
                            cardMain.setVisibility(View.GONE);
                            if (error == null) {
                                try {
                                    clearall();
                                    JSONObject jobj = new JSONObject(response);
                                    if (jobj.getString("status").equals("success")) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(HomeActivity.this, DriverTripActivity.class);
                                                intent.putExtra("is_waiting_driver", "true");
                                                startActivity(intent);
                                                finish();
                                            }
                                        }, 500);
                                    }
                                    else {
                                        common.showMkError(HomeActivity.this,"در هنگام ثبت خطایی رخ داده است لطفا بار دیگر تکرار نمایید");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            else
                            {
                                Common.ShowHttpErrorMessage(HomeActivity.this, error.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }
    }


    /**
     * Resets tap state so the next map tap sets pickup. All selection flags and imapset go back to
     * their start values, and both text fields stop taking focus. iv_marker ends visible, enabled
     * and showing the pickup icon, since the later image call wins.
     */
    private void clearall() {
        isFixedDropMarkerSelected = false;
        isFixedDropMarkerSelected2 = false;
        isFixedDropMarkerSelected3 = false;
        isFixedDropMarkerSelected4 = false;
        edt_pickup_location.setFocusable(false);
        edt_drop_location.setFocusable(false);
        imapset = 0;



        iv_marker.setImageResource(R.drawable.drop_location_icon);
        iv_marker.setVisibility(View.VISIBLE);
        iv_marker.setEnabled(true);

        iv_marker.setImageResource(R.drawable.pickup_location_icon);

        isFixedPickupMarkerSelected = false;
        isFixedPickupMarkerSelected2 = false;
        isShowingCarAnim = false;
    }


    /**
     * Jumps the camera to the point at zoom 14 with no animation.
     */
    private void MoveToHomeCordinate(double lat, double lng) {
        map.moveCamera(new org.neshan.common.model.LatLng(lat, lng), 0);
        map.setZoom(14, 0);

    }


    /**
     * Removes mLocationCallback, the callback startLocationUpdates registered last.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to every view this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Builds a map marker from a drawable that fades in and out on a smoothstep curve and springs
     * in size, each phase lasting 0.5, drawn at sizeInDp. The bitmap is decoded from resources on
     * every call.
     */
    protected Marker createMarker(org.neshan.common.model.LatLng loc, int iconResId, float sizeInDp) {
        AnimationStyleBuilder animationStyleBuilder = new AnimationStyleBuilder();
        animationStyleBuilder.setFadeAnimationType(AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
        animationStyleBuilder.setSizeAnimationType(AnimationType.ANIMATION_TYPE_SPRING);
        animationStyleBuilder.setPhaseInDuration(0.5f);
        animationStyleBuilder.setPhaseOutDuration(0.5f);
        AnimationStyle animSt = animationStyleBuilder.buildStyle();

        MarkerStyleBuilder markStCr = new MarkerStyleBuilder();
        markStCr.setSize(sizeInDp);
        markStCr.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(getResources(), iconResId)));
        markStCr.setAnimationStyle(animSt);
        MarkerStyle markSt = markStCr.buildStyle();

        return new Marker(loc, markSt);
    }

    /**
     * Gives the same style and result as createMarker for the same arguments.
     */
    protected Marker createMarker1(org.neshan.common.model.LatLng loc, int iconResId, float sizeInDp) {
        AnimationStyleBuilder animationStyleBuilder = new AnimationStyleBuilder();
        animationStyleBuilder.setFadeAnimationType(AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
        animationStyleBuilder.setSizeAnimationType(AnimationType.ANIMATION_TYPE_SPRING);
        animationStyleBuilder.setPhaseInDuration(0.5f);
        animationStyleBuilder.setPhaseOutDuration(0.5f);
        AnimationStyle animSt = animationStyleBuilder.buildStyle();

        MarkerStyleBuilder markStCr = new MarkerStyleBuilder();
        markStCr.setSize(sizeInDp);
        markStCr.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(getResources(), iconResId)));
        markStCr.setAnimationStyle(animSt);
        MarkerStyle markSt = markStCr.buildStyle();

        return new Marker(loc, markSt);
    }
}
