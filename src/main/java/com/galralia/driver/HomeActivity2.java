/*
 * Runs the driver's home screen. On create, and again on each resume or restart, it builds a fresh
 * pager of offered bookings, checks location permission and settings, fetches the balance and
 * active trips, and, while MyService reports running, follows the driver's position and asks the
 * server for nearby bookings. The service button starts or stops a foreground service and a
 * periodic WorkManager job and reports the driver status to the server. Static fields (bookList,
 * binding, wakeLock) let removebook and releaseWakelock act without an instance. mayOpenTrip gates
 * the one automatic jump to DriverTripActivity.
 */
package com.galralia.driver;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.special.ResideMenu.ResideMenu;
import com.galralia.driver.Adapter.ViewPager2Adapter;
import com.galralia.driver.callback.BookListCallback;
import com.galralia.driver.databinding.ActivityHome2Binding;
import com.galralia.driver.databinding.DialogGpsBinding;
import com.galralia.driver.fragment.HomeBookFragment;
import com.galralia.driver.model.BookModel;
import com.galralia.driver.service.MyService;
import com.galralia.driver.service.MyWorker;
import com.galralia.driver.utils.Common;
import com.galralia.driver.utils.DriverAllTripFeed;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

public class HomeActivity2 extends BaseActivity {


    private static final String TAG = "HomeActivity2TAG";
    /**
     * Passed to isPermissionGranted in checkPermission and matched in onPermissionGranted, so only
     * a location grant reruns checkPermission.
     */
    private static final int LOCATION_REQUEST_CODE = 9843;
    /**
     * Static, so every instance shares it. onPageSelected indexes into it; the getBookRequests
     * reply, the cancel button, removebook and the 30-second timer all clear it.
     */
    private static final ArrayList<BookModel> bookList = new ArrayList<>();
    private final String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private ResideMenu resideMenu;
    /**
     * Static so the static removebook can reach views; each onCreate overwrites it, so it points
     * at the views of the most recently created instance.
     */
    private static ActivityHome2Binding binding;
    private SharedPreferences userPref;
    /**
     * pickupMarker and destinationMarker belong to the booking page currently selected, and are
     * always set together in onPageSelected; driverMarker is the single marker for the driver's
     * own position.
     */
    private Marker pickupMarker, destinationMarker, driverMarker;
    public static PowerManager powerManager;
    private Intent serviceIntent;
    /**
     * Shared by every instance; created once in aquireWakeLock and acquired again by each
     * instance's onCreate.
     */
    public static PowerManager.WakeLock wakeLock;
    private ViewPager2Adapter adapter;
    /**
     * Used as the wake lock tag.
     */
    public static String globalId = "neworder";
    private AlertDialog gpsDialog;
    /**
     * Markers for nearby drivers added by GetAroundDrivers; removecars takes each one off the map.
     */
    ArrayList<Marker> driverMarkers = new ArrayList<Marker>();
    /**
     * Last known position. onCreate seeds it from Url.lat/Url.lng; fixes from getlocation and
     * addDriverMarker replace it. getBookRequests and setService send it to the server.
     */
    private LatLng latLng;
    private WorkManager workManager;
    /**
     * Serves as both the unique work name and the tag, so stopService can cancel the job by tag.
     */
    String UNIQUE_WORK_NAME = "TaxiappStartMyServiceViaWorker";
    /**
     * True from onResume until onPause or until the trip screen is opened, so the replies of
     * getstart's repeated runs and of the refresh on pause open no second trip screen.
     */
    private boolean mayOpenTrip;


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * API 27 and up use the activity methods; older versions set the equivalent window flags.
     * onCreate calls it before super.onCreate and before any content is set.
     */
    private void showWhenLockedAndTurnScreenOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Field setup happens before getstart because getstart reads latLng, userPref and binding.
        // Any exception skips the remaining steps and is only printed.
        showWhenLockedAndTurnScreenOn();
        super.onCreate(savedInstanceState);
        try {
            latLng = new LatLng(Url.lat, Url.lng);
            serviceIntent = new Intent(this, MyService.class);
            aquireWakeLock();

            workManager = WorkManager.getInstance(this);
            binding = ActivityHome2Binding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            userPref = PreferenceManager.getDefaultSharedPreferences(this);
            // The cancel button stays hidden until a getBookRequests reply brings bookings.
            binding.btnCancel.setVisibility(View.GONE);
            initSideMenu();
            listenerView();
            getstart();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static, so it works on the shared list and on the views of the latest binding. Unlike the
     * cancel button, it leaves markers and the media player as they are.
     */
    public static void removebook() {
        bookList.clear();
        binding.cardBooks.setVisibility(View.GONE);
        binding.btnCancel.setVisibility(View.GONE);

    }

    /**
     * onCreate, onResume and onRestart all call this, so a cold start runs it twice (onCreate,
     * then onResume). Each run builds a new adapter, rechecks location, requests a one-shot fix,
     * refreshes user data and checks the app version. The first exception ends the remaining steps
     * without a trace; for example, a failure before the token line skips the registration.
     */
    private void getstart() {
        try {

            // Each run installs a new adapter; getBookRequests captures whichever adapter is
            // current when it is called.
            initViewPager();

            checkPermission();
            getlocation();

            getUserInformation();
            updateapp();
            // A new or resumed screen does not otherwise reflect a running service, so the button
            // is restyled to "on" here, driver tracking restarts and bookings are fetched.
            if (MyService.isServiceRunning) {

                addDriverMarker();
                binding.btnService.setBackgroundResource(R.drawable.btn_main);
                binding.btnService.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.btnService.setText(getString(R.string.service_on));
                getBookRequests();
            }

            // The push token is kept in Common and sent to the server on every getstart run.
            Common.device_token = FirebaseInstanceId.getInstance().getToken();
            sendRegistrationToServer(Common.device_token);


        } catch (Exception ignored) {

        }
    }

    /**
     * Posts the app token and push token. The reply and any error are ignored. 60 * 60 * 1000 =
     * 3,600,000 ms, a one-hour timeout, as in the other requests here.
     */
    private void sendRegistrationToServer(String token) {
        Ion.with(this)
                .load(Url.subscribeUrl).setTimeout(60 * 60 * 1000)
                .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                .setBodyParameter("token", token)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                    }
                });
    }

    /**
     * PARTIAL_WAKE_LOCK keeps the CPU running while the screen can still turn off. Every instance
     * acquires the one shared, reference-counted lock without a timeout, and releases that hold
     * through releaseWakelock in onDestroy.
     */
    private void aquireWakeLock() {
        try {

            powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            if (powerManager != null) {
                try {
                    // Because the lock is static, it is created once for the process. Each call
                    // still acquires it, so two living instances hold two counts.
                    if (wakeLock == null)
                        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, globalId);
                    wakeLock.acquire();
                    Log.i("TAG", "wakelock acquired");
                } catch (Exception e) {
                    Log.e("error", "wakelock exception");
                }

            }

            // Besides showing over the lock screen, this asks the keyguard to dismiss; the three
            // callbacks only call super.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true);
                setTurnScreenOn(true);
                KeyguardManager keyguardManager = ContextCompat.getSystemService(this, KeyguardManager.class);
                keyguardManager.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
                    @Override
                    public void onDismissCancelled() {
                        super.onDismissCancelled();
                    }

                    @Override
                    public void onDismissError() {
                        super.onDismissError();
                    }

                    @Override
                    public void onDismissSucceeded() {
                        super.onDismissSucceeded();
                    }
                });
            } else {
                // Older versions rely on window flags. FLAG_DISMISS_KEYGUARD is added twice, which
                // has the effect of adding it once because addFlags ORs the bits.
                final Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static; each call releases one count of the shared lock. If the lock is null, or is released
     * more times than it was acquired, the exception is swallowed and only the log line remains.
     */
    public static void releaseWakelock(String message) {
        Log.i("TAG", "wakelock released" + message);
        try {
            wakeLock.release();

        } catch (Exception ignored) {

        }
    }


    /**
     * The pager shows one page per booking. On each page change the callback replaces the pickup
     * and destination markers with those of the selected booking and centres the camera between
     * the two points.
     */
    private void initViewPager() {
        try {

            adapter = new ViewPager2Adapter(getSupportFragmentManager(),
                    getLifecycle());
            binding.viewPagerBooks.setAdapter(adapter);
            binding.viewPagerBooks.setUserInputEnabled(true);
            binding.viewPagerBooks.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {

                    super.onPageSelected(position);
                    if (pickupMarker != null) {
                        binding.map.removeMarker(pickupMarker);
                        binding.map.removeMarker(destinationMarker);
                        pickupMarker = null;
                        destinationMarker = null;
                    }

                    // Maps an out-of-range position back into the list. With 3 bookings and
                    // position 4: 4 % (3 - 1) = 0. With a single booking, any position of 1 or
                    // more becomes 0.
                    if (position >= bookList.size() && bookList.size() > 1) {
                        position %= (bookList.size() - 1);
                    }

                    if (position >= bookList.size() && bookList.size() == 1) {
                        position = 0;
                    }
                    BookModel currBook = bookList.get(position);
                    pickupMarker = createMarker(new LatLng(currBook.lat, currBook.lng), R.drawable.pickup_location_icon, 40);
                    destinationMarker = createMarker(new LatLng(currBook.dlat, currBook.dlng), R.drawable.drop_location_icon, 40);

                    binding.map.addMarker(pickupMarker);
                    binding.map.addMarker(destinationMarker);

                    // The Google LatLngBounds is used only to compute the centre of pickup and
                    // drop. That centre is then converted to the map's own LatLng type, followed
                    // by zoom 14; both calls get the .25f second argument.
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(new com.google.android.gms.maps.model.LatLng(currBook.lat, currBook.lng));
                    builder.include(new com.google.android.gms.maps.model.LatLng(currBook.dlat, currBook.dlng));
                    LatLngBounds bounds = builder.build();
                    binding.map.moveCamera(new LatLng(bounds.getCenter().latitude, bounds.getCenter().longitude), .25f);
                    binding.map.setZoom(14, .25f);


                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the app token. On a reply with no error and a non-null body, the balance is shown
     * formatted with the currency suffix and stored as an int in Common.MoneyAmount, which
     * send_push_wallet compares. Called from getstart, onPause and onActivityResult, so several
     * replies can be in flight at once.
     */
    private void getUserInformation() {
        try {
            Ion.with(this).load(Url.UserHome)
                    .setTimeout(60 * 60 * 1000)
                    .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            if (e == null && result != null) {

                                try {
                                    Log.d("driverhome", result);
                                    JSONObject jsonObject = new JSONObject(result);

                                    binding.txtBalance.setText(Common.splitPrice(jsonObject.get("balance").toString()) +
                                            " " + getString(R.string.toman));
                                    Common.MoneyAmount = jsonObject.getInt("balance");

                                    // Only a positive "Count" opens DriverTripActivity, once per
                                    // resume and not after onPause, and it always opens the first
                                    // trip. Every key read with getString is required; one missing
                                    // key throws, the catch below swallows it, and the trip screen
                                    // is not opened.
                                    if (jsonObject.getInt("Count") > 0 && mayOpenTrip) {
                                        // Every trip in all_trip is parsed, although only the
                                        // first one is handed on.
                                        ArrayList<DriverAllTripFeed> list = new ArrayList<>();
                                        JSONArray jsonArray = jsonObject.getJSONArray("all_trip");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject tripJson = jsonArray.getJSONObject(i);
                                            DriverAllTripFeed data = new DriverAllTripFeed();
                                            data.setId(tripJson.getString("id"));
                                            data.setDriverFlag(tripJson.getString("driver_flag"));
                                            data.setDropArea(tripJson.getString("drop_area"));
                                            data.setPickupArea(tripJson.getString("pickup_area"));
                                            data.setCarType(tripJson.getString("car_type"));
                                            data.setPickupDateTime(tripJson.getString("pickup_date_time"));
                                            data.setAmount(tripJson.getString("amount"));
                                            data.setCarIcon(tripJson.getString("icon"));
                                            data.setKm(tripJson.getString("km"));
                                            data.setUserDetail(tripJson.getString("user_detail"));
                                            data.setStatus(tripJson.getString("status"));
                                            data.setStartTime(tripJson.getString("start_time"));
                                            data.setEndTime(tripJson.getString("end_time"));
                                            data.setServerTime(tripJson.getString("server_time"));
                                            data.setApproxTime(tripJson.getString("approx_time"));
                                            data.setPerMinuteRate(tripJson.getString("per_minute_rate"));
                                            data.setPickupLat(tripJson.getString("pickup_lat"));
                                            data.setPickupLongs(tripJson.getString("pickup_longs"));
                                            data.setComment(tripJson.getString("comment"));
                                            data.setDropLat(tripJson.getString("drop_lat"));
                                            data.setDropLongs(tripJson.getString("drop_longs"));
                                            data.setPaymentType(tripJson.getString("payment_type"));
                                            data.setUserDetail(tripJson.getString("user_detail"));
                                            // A second drop point is read only when both droplat2
                                            // and droplong2 are present; drop_area2 is then
                                            // required as well. The single & evaluates both has()
                                            // calls, with the same result as &&.
                                            if (tripJson.has("droplat2") & tripJson.has("droplong2")) {
                                                data.setDropLat2(tripJson.getString("droplat2"));
                                                data.setDropLng2(tripJson.getString("droplong2"));
                                                data.setDropArea2(tripJson.getString("drop_area2"));
                                            }

                                            // Overwritten on each pass, so it ends as the id of
                                            // the last trip, while driverAllTripFeed below is the
                                            // first.
                                            Common.book_id = tripJson.getString("id");

                                            // payment_status is optional and falls back to an
                                            // empty string.
                                            if (tripJson.has("payment_status")) {
                                                data.setPaymentStatus(tripJson.getString("payment_status"));
                                            } else {
                                                data.setPaymentStatus("");
                                            }

                                            list.add(data);
                                        }

                                        // The shared timer is cancelled and cleared before the
                                        // trip screen opens.
                                        if (Common.timer != null) {
                                            Common.timer.cancel();
                                            Common.timer = null;
                                        }

                                        Common.driverAllTripFeed = list.get(0);
                                        Intent i = new Intent(HomeActivity2.this, DriverTripActivity.class);
                                        // Position 0 matches list.get(0) above.
                                        i.putExtra("position", 0);
                                        // Cleared before startActivity, so a later reply in the
                                        // same resume cycle opens no second trip screen.
                                        mayOpenTrip = false;
                                        startActivity(i);
                                    }

                                } catch (Exception ex) {

                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both swipe directions are disabled, so the menu opens only from imgHamber (from the right)
     * and closes from there or from onBackPressed.
     */
    private void initSideMenu() {
        resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT);
        Common.SlideMenuDesign(resideMenu, this, "home2");
        binding.imgHamber.setOnClickListener(v -> {
            if (resideMenu.isOpened()) {
                resideMenu.closeMenu();
            } else
                resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
        });

    }

    /**
     * Wires the screen's buttons. The service button toggles via setService, permi opens
     * GPSActivity and cardView50 opens MessagesActivity.
     */
    private void listenerView() {

        try {
            binding.btnCancel.setVisibility(View.GONE);

            binding.btnService.setOnClickListener(v -> {
                setService();
            });

            binding.permi.setOnClickListener(v -> {
                Intent intent = new Intent(this, GPSActivity.class);
                startActivity(intent);
            });


            binding.cardView50.setOnClickListener(v -> {
                startActivity(new Intent(this, MessagesActivity.class));
            });

            // Dismissing offers clears the shared list, hides the card and cancel button, removes
            // the booking markers and stops the sound that getBookRequests started. The pager's
            // fragments stay.
            binding.btnCancel.setOnClickListener(v -> {
                try {
                    bookList.clear();
                    binding.cardBooks.setVisibility(View.GONE);
                    binding.btnCancel.setVisibility(View.GONE);
                    removeAllMarker();
                    Common.stopMediaPlayer();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Requests a fresh one-shot fix, which also recentres the map.
        binding.iclocation.setOnClickListener(view -> {
            getlocation();

        });
    }

    /**
     * Requests a single fix. The HIGH-accuracy params are applied after BEST_EFFORT. The fix
     * updates latLng and the string copies in Common.lat/Common.lon, moves the camera with a 0
     * argument to zoom 14, and re-arms displayLocationSettingsRequest.
     */
    private void getlocation() {
        LocationAccuracy locationAccuracy = LocationAccuracy.HIGH;

        LocationParams.Builder builder = new LocationParams.Builder()
                .setAccuracy(locationAccuracy);

        try {
            SmartLocation.with(getApplicationContext()).location()
                    .config(LocationParams.BEST_EFFORT)
                    .config(builder.build())
                    .oneFix()
                    .start(new OnLocationUpdatedListener() {
                        @Override
                        public void onLocationUpdated(Location location) {
                            latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            binding.map.moveCamera(latLng, (float) 0);
                            binding.map.setZoom(14, (float) 0);
                            Common.lat = String.valueOf(location.getLatitude());
                            Common.lon = String.valueOf(location.getLongitude());
                            displayLocationSettingsRequest = true;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getBookRequests() {
        try {
            // With the service off, no request is made and the booking markers are removed.
            if (!MyService.isServiceRunning) {
                removeAllMarker();
                return;
            }
            if (Common.isNetworkAvailable(this)) {

                // Sends the last known position. Until a fix arrives this is the Url.lat/Url.lng
                // default that onCreate sets. The reply fills this run's adapter, not a later one.
                final ViewPager2Adapter pageAdapter = adapter;
                Ion.with(this).load(Url.GetTrips)
                        .setBodyParameter("lat", String.valueOf(latLng.getLatitude()))
                        .setBodyParameter("lng", String.valueOf(latLng.getLongitude()))
                        .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                        .asString().setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d(TAG, "onCompleted result = " + result);
                        try {

                            // The shared list is cleared on every reply, even a failed one, before
                            // parsing. A null body makes Gson return null; isSuccess then throws,
                            // and the catch only prints.
                            bookList.clear();
                            Gson gson = new GsonBuilder()
                                    .setPrettyPrinting()
                                    .create();

                            BookListCallback bookCallback = gson.fromJson(result, BookListCallback.class);

                            // Each booking is appended to the list and gets a fragment in the
                            // captured adapter. The camera visits each pickup in turn and rests on
                            // the last one. startMediaPlayer runs once per booking.
                            if (bookCallback.isSuccess()) {
                                removeAllMarker();
                                for (int i = 0; i < bookCallback.books.size(); i++) {
                                    BookModel currBook = bookCallback.books.get(i);
                                    bookList.add(currBook);

                                    pageAdapter.addFragment(HomeBookFragment.newInstance(currBook));
                                    binding.cardBooks.setVisibility(View.VISIBLE);
                                    binding.btnCancel.setVisibility(View.VISIBLE);
                                    binding.map.moveCamera(new LatLng(currBook.lat, currBook.lng), (float) .25);
                                    binding.map.setZoom(14, (float) .25);

                                    Common.startMediaPlayer(HomeActivity2.this);

                                }

                                // After 30000 ms (30 s) the offers are withdrawn whatever the
                                // driver has done: the list is cleared, the card and cancel button
                                // are hidden, the markers are removed and the sound stops.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        bookList.clear();
                                        binding.btnCancel.setVisibility(View.GONE);
                                        binding.cardBooks.setVisibility(View.GONE);
                                        removeAllMarker();
                                        Common.stopMediaPlayer();
                                    }
                                }, 30000);

                            } else {
                                // Status "0" adds a fragment for an empty BookModel while keeping
                                // the card hidden. Any other failure only hides the cancel button
                                // and removes markers, leaving the card as it was.
                                if ("0".equals(bookCallback.status)) {
                                    BookModel currBook = new BookModel();
                                    pageAdapter.addFragment(HomeBookFragment.newInstance(currBook));
                                    binding.cardBooks.setVisibility(View.GONE);
                                    binding.btnCancel.setVisibility(View.GONE);
                                    removeAllMarker();
                                    Common.stopMediaPlayer();
                                } else {
                                    binding.btnCancel.setVisibility(View.GONE);
                                    removeAllMarker();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });

            } else {
                toast(R.string.you_are_offline);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the booking markers. The fields keep their references, and the driver marker
     * and nearby-driver markers stay.
     */
    private void removeAllMarker() {
        try {
            if (pickupMarker != null) {
                binding.map.removeMarker(pickupMarker);
            }
            if (destinationMarker != null) {
                binding.map.removeMarker(destinationMarker);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    void onPermissionGranted(int requestCode) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            checkPermission();
        }
    }

    /**
     * Branches on MyService.isServiceRunning as read at click time. Turning on restyles the
     * button, starts the service and worker, starts tracking, reports status "1" and loads nearby
     * drivers. Turning off reverses the styling, stops the service and all work, stops location
     * updates, clears booking markers, hides the card and reports "0".
     */
    private void setService() {
        try {
            if (!MyService.isServiceRunning) {

                binding.btnService.setBackgroundResource(R.drawable.btn_main);
                binding.btnService.setTextColor(ContextCompat.getColor(HomeActivity2.this, R.color.white));
                binding.btnService.setText(getString(R.string.service_on));
                startService();

                addDriverMarker();
                activeGps("1");
                // latLng may still be the onCreate default if no fix has arrived yet.
                GetAroundDrivers(latLng.getLatitude(), latLng.getLongitude());

            } else {
                binding.btnService.setBackgroundResource(R.drawable.btn_gray);
                binding.btnService.setTextColor(ContextCompat.getColor(HomeActivity2.this, R.color.black));
                binding.btnService.setText(getString(R.string.service_off));
                stopService();
                // Stops the continuous updates that addDriverMarker started; the last driver
                // marker remains on the map.
                SmartLocation.with(this).location().stop();
                removeAllMarker();
                binding.cardBooks.setVisibility(View.GONE);
                activeGps("0");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Allows one settings check at a time. displayLocationSettingsRequest clears it and each
     * getlocation fix sets it again.
     */
    private boolean displayLocationSettingsRequest = true;

    /**
     * Asks Play services whether the device settings satisfy a high-accuracy request (10000 ms
     * interval, 5000 ms fastest). If not, and the problem can be resolved, the system dialog is
     * shown. The client is disconnected as soon as a result arrives.
     */
    private void displayLocationSettingsRequest() {
        if (displayLocationSettingsRequest) {
            displayLocationSettingsRequest = false;
            GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API).build();
            googleApiClient.connect();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    googleApiClient.disconnect();
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                            Log.i("HomeActivity2TAG", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                            try {
                                // Show the dialog by calling startResolutionForResult().
                                status.startResolutionForResult(HomeActivity2.this, 1);
                                getlocation();
                            } catch (IntentSender.SendIntentException e) {
                                Log.i("HomeActivity2TAG", "PendingIntent unable to execute request.");
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE: {
                            Log.i("HomeActivity2TAG", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Granted and location on: request a fix. Granted and location off: toast, then the settings
     * check. Not granted: toast, then a settings screen. On API 23 and up, the overlay permission
     * decides what follows: without it, the location source settings open; with it, only a toast
     * appears. Older versions open the app's details page.
     */
    private void checkPermission() {
        if (isPermissionGranted(locationPermissions, LOCATION_REQUEST_CODE)) {
            if (isLocationEnabled()) {
                getlocation();
            } else {
                toast(R.string.need_location_permission);
                displayLocationSettingsRequest();
            }

        } else {
            toast(R.string.need_location_permission);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {

                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS, Uri.parse("package:" + getApplicationContext().getPackageName()));
                        startActivity(intent);

                    } else {
                        Toast.makeText(this, "دسترسی داده شده است", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns early while a dialog is showing, so repeated calls never stack dialogs. The
     * transparent background lets the custom layout's own shape show. "Yes" opens the location
     * source settings.
     */
    private void showGpsDialog() {

        if (gpsDialog != null && gpsDialog.isShowing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        DialogGpsBinding gpsBinding = DialogGpsBinding.inflate(getLayoutInflater(), null, false);

        builder.setView(gpsBinding.getRoot());

        gpsDialog = builder.create();
        gpsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        gpsDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimation;

        gpsDialog.show();

        gpsBinding.txtNo.setOnClickListener(v1 -> gpsDialog.dismiss());

        gpsBinding.txtYes.setOnClickListener(v1 -> {
            gpsDialog.dismiss();
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
    }

    /*=========================================================================
     *                  Driver Marker Manage
     *=========================================================================*/

    public void addDriverMarker() {

        // Continuous updates every 10000 ms. Each update replaces the single driver marker rather
        // than adding a new one, and moves the camera to follow the driver. The updates an earlier
        // call started are stopped first; switching the service off and onDestroy stop them too.
        LocationParams.Builder builders = new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH)
                .setInterval(10000);

        SmartLocation.with(this).location().stop();
        SmartLocation.with(this)
                .location()
                .continuous()
                .config(builders.build())
                .start(new OnLocationUpdatedListener() {
                    @Override
                    public void onLocationUpdated(Location location) {
                        try {
                            // Each fix also updates latLng, so later getBookRequests and
                            // setService calls send the tracked position.
                            latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            if (driverMarker != null) {
                                binding.map.removeMarker(driverMarker);
                            }

                            driverMarker = createMarker(latLng, R.drawable.icon_marker_traveler, 25);
                            binding.map.addMarker(driverMarker);

                            driverMarker.setLatLng(latLng);
                            binding.map.moveCamera(latLng, (float) .0);
                            binding.map.setZoom(14, (float) .25);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Posts the driver status, "1" from the on branch of setService and "0" from the off branch.
     * The reply and error are only logged.
     */
    public void activeGps(String status) {
        try {
            Ion.with(this).load(Url.updateNodeStatus)
                    .setTimeout(60 * 60 * 1000)
                    .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                    .setBodyParameter("driver_status", String.valueOf(status))
                    .asString().setCallback(new FutureCallback<String>() {

                @Override
                public void onCompleted(Exception e, String result) {
                    Log.e("updateNodeStatus", " = " + result + "==" + e);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Set before getstart so that this resume's getUserInformation reply may open the trip
        // screen.
        mayOpenTrip = true;
        getstart();
    }

    @Override
    public void onBackPressed() {
        // An open side menu is closed first; only a second back press leaves the screen.
        if (resideMenu.isOpened()) {
            resideMenu.closeMenu();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the one count this instance acquired in onCreate, then stops location updates
        // so no more fixes reach this instance's views.
        releaseWakelock("onDestroy");
        SmartLocation.with(this).location().stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balance and active trips are refreshed whenever the activity pauses, and again in
        // onActivityResult; a paused screen opens no trip screen.
        mayOpenTrip = false;
        getUserInformation();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onResume follows onRestart, so returning from a stopped state runs getstart twice.
        getstart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result, including the location-settings resolution.
        getUserInformation();
    }

    /**
     * Compares the newest version (Common.appversion) with the installed one (Url.appversion) as
     * integers. With "12" and "11", a dialog appears 10000 ms (10 s) later: the positive button
     * opens Url.update, the negative cancels. A zero on either side skips it. A non-numeric or
     * null value throws NumberFormatException, which is printed, and no dialog appears.
     */
    void updateapp() {

        try {
            int newestVersion = Integer.parseInt(Common.appversion);
            int appVersion = Integer.parseInt(Url.appversion);

            if (newestVersion != 0 && appVersion != 0 && appVersion < newestVersion) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            new AlertDialog.Builder(HomeActivity2.this)
                                    .setMessage("نسخه جدید داریم براتون")
                                    .setPositiveButton("بروزکن", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url.update));
                                            startActivity(browserIntent);
                                        }
                                    })
                                    .setNegativeButton("الان نه", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .create()
                                    .show();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }, 10000);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs MyWorker every 16 minutes, above WorkManager's 15-minute minimum. With KEEP, an
     * existing job under this name is left in place, so repeated calls do not reset its schedule.
     */
    public void startServiceViaWorker() {
        try {
            Log.d("TAG", "startServiceViaWorker called");
            PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(
                    MyWorker.class, 16, TimeUnit.MINUTES)
                    .addTag(UNIQUE_WORK_NAME)
                    .build();
            workManager.enqueueUniquePeriodicWork(
                    UNIQUE_WORK_NAME,
                    ExistingPeriodicWorkPolicy.KEEP,
                    periodicWorkRequest
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes each non-null nearby-driver marker from the map; the list itself keeps its entries.
     */
    private void removecars() {
        try {

            if (driverMarkers != null)
                for (int i = 0; i < driverMarkers.size(); i++) {
                    if (driverMarkers.get(i) != null) {
                        binding.map.removeMarker(driverMarkers.get(i));
                    }
                }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Clears earlier car markers, then posts the position. The reply is a JSON array of objects
     * with lat and lng; each value goes through toString before parsing, so numbers and numeric
     * strings both work. Each driver gets a marker of size 30, and car_num shows the count. A
     * request error shows 0. A parse failure midway keeps the markers already added and leaves the
     * text unchanged.
     */
    private void GetAroundDrivers(double latitude, double longitude) {
        removecars();
        Ion.with(this)
                .load(Url.aroundDriversUrl).setTimeout(60 * 60 * 1000)
                .setBodyParameter("lat", String.valueOf(latitude))
                .setBodyParameter("lng", String.valueOf(longitude))
                .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.e("aroundDriversUrl", String.valueOf(result));
                        try {
                            TextView carnum = (TextView) findViewById(R.id.car_num);
                            if (e == null) {
                                JSONArray drivers = new JSONArray(result);
                                int i;
                                for (i = 0; i < drivers.length(); i++) {

                                    LatLng point = new LatLng(Double.parseDouble(drivers.getJSONObject(i).get("lat").toString())
                                            , Double.parseDouble(drivers.getJSONObject(i).get("lng").toString()));
                                    Marker marker = createMarker(point, R.drawable.marker_destination, 30);
                                    binding.map.addMarker(marker);
                                    driverMarkers.add(marker);

                                }

                                // After the loop, i equals the number of drivers; for 3 drivers
                                // the text starts with "3".
                                carnum.setText(i + " " + "وسیله نقلیه " + "");

                            } else {
                                carnum.setText("0" + " " + "وسیله نقلیه " + "");
                            }
                        } catch (Exception e1) {
                            Log.d("e", e1.toString());
                        }
                    }
                });

    }

    /**
     * Starts the foreground service and schedules the worker only when the service flag is off.
     * ContextCompat.startForegroundService uses startForegroundService on API 26 and up and
     * startService below.
     */
    public void startService() {
        Log.d("TAG", "startService called");
        try {
            binding.btnCancel.setVisibility(View.GONE);
            if (!MyService.isServiceRunning) {
                ContextCompat.startForegroundService(this, serviceIntent);
                startServiceViaWorker();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the service only while its flag is set. It then cancels the tagged work and every
     * other job the app has enqueued, and removes the nearby-driver markers.
     */
    public void stopService() {
        try {
            Log.d("TAG", "stopService called");
            if (MyService.isServiceRunning) {
                stopService(serviceIntent);
            }
            if (workManager != null) {
                workManager.cancelAllWorkByTag(UNIQUE_WORK_NAME);
                workManager.cancelAllWork();
            }
            removecars();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Acts only when the stored balance is below 5000: 4999 triggers it, 5000 does not. It opens
     * MessagesActivity directly and also posts a high-priority notification with a full-screen
     * intent for the same screen and the app's raw push_sound.
     */
    public void send_push_wallet() {

        if (Common.MoneyAmount < 5000) {
            Intent intent = new Intent(getApplicationContext(), MessagesActivity.class);
            // The two flags are separate bits, so + gives the same value as |.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            startActivity(intent);

            PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                    intent, PendingIntent.FLAG_IMMUTABLE);

            Uri alarmSound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_sound);

            String CHANNEL_ID = "newtaxibookmessage";
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                            .setSmallIcon(R.drawable.logo)
                            .setContentTitle("کم شدن کیف پول")
                            .setContentText("مبلغ کیف پول شما کمتر از 5 هزار تومان هست لطفا شارژ کنید تا بتوانید درخواست جدید بگیرید.")
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setCategory(NotificationCompat.CATEGORY_CALL)
                            .setSound(alarmSound)
                            .setAutoCancel(true)
                            .setFullScreenIntent(fullScreenPendingIntent, true);

            mBuilder.build();

            {
                NotificationManager mNotificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // From API 26, a channel with this id is created at default importance before
                // posting; creating an existing channel again does not add a second one.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                            CHANNEL_ID,
                            NotificationManager.IMPORTANCE_DEFAULT);
                    mNotificationManager.createNotificationChannel(channel);
                }
                // A fixed id of 12, so a new warning replaces the previous one instead of
                // stacking.
                mNotificationManager.notify(12, mBuilder.build());
            }
        }
    }
}
