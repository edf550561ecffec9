/*
 * Lets the driver add options to a booking: a point picked on the map, a stop time, a price change
 * and the back, bar and coler check boxes. submit posts these with the booking id to
 * Url.tripMoreOption and closes the screen when the reply's status is "success". getMyLocation
 * requests network updates, places the driver marker from the most accurate last known fix, and
 * retries every 2 seconds while no fix exists. The first fix centres the camera once. onDestroy
 * cancels the retries and the updates.
 */
package com.galralia.driver;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.koushikdutta.ion.Ion;
import com.galralia.driver.databinding.ActivityMoreOptionBinding;

import org.json.JSONException;
import org.json.JSONObject;
import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

import java.util.List;

public class MoreOptionActivity extends BaseActivity {
    private static final String TAG = "MoreOptionActivityTAG";
    /**
     * Read from the "BOOK_ID" extra, defaulting to 0 when absent, and sent as the "id" parameter.
     */
    private long bookId;
    private ActivityMoreOptionBinding binding;
    /**
     * Destination marker, created on the first map tap and then moved on later taps rather than
     * recreated.
     */
    private Marker marker;
    /**
     * Created from the first non-null location and only moved afterwards.
     */
    private Marker driverMarker;
    /**
     * lat and lng hold the last tapped map point or clicked marker position; they stay 0.0 if
     * neither happens and are posted as such.
     */
    private double lat;
    private double lng;
    /**
     * Keeps the camera jump in addDriverMarker to the first fix only.
     */
    private boolean firstFocusToDriver = false;
    /**
     * Bound to the main looper, so retries of getMyLocation run on the UI thread where the map is
     * touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The one listener getMyLocation registers; registering it again replaces its request, and
     * onDestroy removes it.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The listener is registered from the main thread, so updates arrive there and can
            // move the marker directly.
            addDriverMarker(location);
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }
    };

    /**
     * The id is stored under the same "BOOK_ID" key that checkArguments reads.
     */
    public static void sendIntent(Context context, long bookId) {
        Intent intent = new Intent(context, MoreOptionActivity.class);
        intent.putExtra("BOOK_ID", bookId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityMoreOptionBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        // The arguments and listeners are set up before location starts, so a fix or a tap always
        // finds the binding ready.
        checkArguments();
        listenerView();
        getMyLocation();
    }

    private void checkArguments() {
        bookId = getIntent().getLongExtra("BOOK_ID", 0);
    }

    private void listenerView() {
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        // The first tap creates the destination marker; later taps take it off the map, move it,
        // and add it again below.
        binding.map.setOnMapClickListener(latLng -> {
            runOnUiThread(() -> {
                if (marker == null) {
                    marker = createMarker(latLng, R.drawable.marker_destination, 40);
                } else {
                    binding.map.removeMarker(marker);
                    marker.setLatLng(latLng);
                }
                lat = latLng.getLatitude();
                lng = latLng.getLongitude();
                binding.map.addMarker(marker);
            });
        });
        // Clicking any marker, including the driver marker, takes its position as the chosen point
        // without moving the destination marker.
        binding.map.setOnMarkerClickListener(neshanMarker -> {
            lat = neshanMarker.getLatLng().getLatitude();
            lng = neshanMarker.getLatLng().getLongitude();
        });

        binding.btnSubmit.setOnClickListener(__ -> submit());
    }

    private void getMyLocation() {
        LocationManager mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 300000 ms is five minutes; an update also needs at least 50 metres of movement.
        mLocationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                300000L,
                50.0F,
                locationListener);
        // The last known fix seeds the marker at once instead of waiting up to five minutes for
        // the first update.
        Location bestLocation = getLastKnownLocation(mLocationManager);
        if (bestLocation == null) {
            // no known location yet, try again shortly
            handler.postDelayed(this::getMyLocation, 2000);
        }
        // When no fix was found this call returns early, and the scheduled retry registers the
        // same listener again.
        addDriverMarker(bestLocation);
    }

    public void addDriverMarker(Location location) {
        if (location == null)
            return;
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The marker is added to the map only on creation; later fixes only change its position.
        if (driverMarker == null) {
            driverMarker = createMarker(latLng, R.drawable.map_marker_standard, 20);
            binding.map.addMarker(driverMarker);
        } else
            driverMarker.setLatLng(latLng);
        if (!firstFocusToDriver) {
            // The camera moves with duration 0 and then zooms to 14, so the first view is the
            // driver's area rather than the default map.
            binding.map.moveCamera(latLng, 0);
            binding.map.setZoom(14, 0);
            firstFocusToDriver = true;
        }
    }

    /**
     * Picks the fix with the smallest accuracy radius among enabled providers: for example, 8 m
     * from one provider beats 30 m from another. Providers without a fix are skipped, and null is
     * returned if none has one.
     */
    private Location getLastKnownLocation(LocationManager mLocationManager) {
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    private void submit() {
        showProgress();
        String stopTime = binding.edtStopTime.getText().toString();
        String changePrice = binding.changeprice.getText().toString();
        boolean isBack = binding.checkBack.isChecked();
        boolean isBar = binding.bar.isChecked();
        boolean isColer = binding.coler.isChecked();
        try {
            Ion.with(this)
                    .load(Url.tripMoreOption)
                    .setBodyParameter("app_token", PreferenceManager.getDefaultSharedPreferences(getApplication()).getString("AppToken", ""))
                    .setBodyParameter("id", String.valueOf(bookId))
                    .setBodyParameter("stop", stopTime)
                    .setBodyParameter("lat", String.valueOf(lat))
                    .setBodyParameter("lng", String.valueOf(lng))
                    .setBodyParameter("back", String.valueOf(isBack))
                    .setBodyParameter("bar", String.valueOf(isBar))
                    .setBodyParameter("coler", String.valueOf(isColer))
                    .setBodyParameter("change_price", changePrice)
                    .asString().setCallback((e, result) -> {
                        // The progress state is cleared before any outcome is checked, so the
                        // button becomes usable again on every reply.
                        hideProgress();
                        Log.i(TAG, "submit result : " + result);
                        if (e != null || result == null) {
                            Log.i(TAG, "submit error 2 : " + e.getMessage());
                            return;
                        }
                        try {
                            JSONObject resultObj = new JSONObject(result);
                            String status = resultObj.getString("status");
                            // Only "success" closes the screen; any other status keeps the form
                            // open. A missing status key throws JSONException, which is logged
                            // below.
                            if (status.equals("success")) {
                                finish();
                            } else {
                                Log.i(TAG, "submit error 3 : ");
                            }
                        } catch (JSONException ee) {
                            Log.i(TAG, "submit error 1 : " + ee.getMessage());
                            ee.printStackTrace();
                        }
                    });
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    private void showProgress() {
        // The button is disabled during a request so a second tap cannot post the same options
        // twice.
        binding.btnSubmit.setEnabled(false);
        binding.btnSubmit.setText("");
        binding.progressSubmit.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        binding.btnSubmit.setEnabled(true);
        binding.btnSubmit.setText(getString(R.string.submit));
        binding.progressSubmit.setVisibility(View.GONE);
    }

    /**
     * Ends the retry and the location updates that getMyLocation started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    @Override
    void onPermissionGranted(int permissionId) {

    }
}
