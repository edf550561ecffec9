// Stand-in for the SmartLocation library (io.nlopez.smartlocation), which is not served from a
// package registry here; it holds only the members this app calls.
package io.nlopez.smartlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import io.nlopez.smartlocation.location.config.LocationParams;

/**
 * Entry point: SmartLocation.with(context).location() gives a LocationControl that hands requests
 * on to the platform LocationManager.
 */
public class SmartLocation {

    private static final String TAG = "SmartLocation";

    private final Context context;

    private SmartLocation(Context context) {
        this.context = context;
    }

    public static SmartLocation with(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        return new SmartLocation(context);
    }

    /** A new location request, continuous and with LocationParams.BEST_EFFORT until configured. */
    public LocationControl location() {
        return new LocationControl(context);
    }

    /** Configures and starts one location request. */
    public static class LocationControl {

        /**
         * The requests started per context, as the library keeps one provider per context; held
         * weakly, as the LocationManager holds each while it runs.
         */
        private static final Map<Context, List<WeakReference<LocationListener>>> STARTED = new WeakHashMap<>();

        private final Context context;
        private LocationParams params = LocationParams.BEST_EFFORT;
        private boolean oneFix;
        private LocationListener platformListener;

        LocationControl(Context context) {
            this.context = context;
        }

        /** Replaces the request's settings; the last call wins. */
        public LocationControl config(LocationParams params) {
            this.params = params;
            return this;
        }

        /** Delivers only the first fix, then stops the request. */
        public LocationControl oneFix() {
            oneFix = true;
            return this;
        }

        /** Delivers every fix until the request is stopped (the default). */
        public LocationControl continuous() {
            oneFix = false;
            return this;
        }

        /** Stops every request started with this context, whichever LocationControl started it. */
        public void stop() {
            LocationManager manager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            List<WeakReference<LocationListener>> started = STARTED.remove(context);
            if (manager != null && started != null) {
                for (WeakReference<LocationListener> ref : started) {
                    LocationListener l = ref.get();
                    if (l != null) {
                        manager.removeUpdates(l);
                    }
                }
            }
        }

        /** Reads whether location is switched on. */
        public LocationState state() {
            return new LocationState(context);
        }

        /**
         * Requests updates from the GPS and network providers that exist and are enabled, on the
         * main looper. Fixes reach the listener later, from that looper, never inside this call. If
         * no such provider exists, or the app lacks the location permission, nothing is delivered.
         */
        public void start(final OnLocationUpdatedListener listener) {
            final LocationManager manager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                Log.w(TAG, "No LocationManager; no fixes will be delivered");
                return;
            }
            if (platformListener != null) {
                manager.removeUpdates(platformListener);
            }
            final boolean single = oneFix;
            platformListener = new LocationListener() {
                private boolean delivered;

                @Override
                public void onLocationChanged(Location location) {
                    if (single) {
                        if (delivered) {
                            return;
                        }
                        delivered = true;
                        manager.removeUpdates(this);
                    }
                    listener.onLocationUpdated(location);
                }
            };

            STARTED.computeIfAbsent(context, c -> new ArrayList<>()).add(new WeakReference<>(platformListener));

            List<String> providers = new ArrayList<>();
            List<String> all = manager.getAllProviders();
            for (String provider : new String[] {
                    LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (all.contains(provider) && manager.isProviderEnabled(provider)) {
                    providers.add(provider);
                }
            }
            if (providers.isEmpty()) {
                Log.w(TAG, "No enabled GPS or network provider; no fixes will be delivered");
                return;
            }
            try {
                for (String provider : providers) {
                    manager.requestLocationUpdates(provider, params.getInterval(), 0f,
                            platformListener, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                Log.w(TAG, "Location permission missing; no fixes will be delivered", e);
                manager.removeUpdates(platformListener);
            }
        }
    }

    /** Whether location services and the GPS provider are switched on. */
    public static class LocationState {

        private final LocationManager manager;

        LocationState(Context context) {
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        /** True when location is switched on in the device settings. */
        public boolean locationServicesEnabled() {
            return manager != null && manager.isLocationEnabled();
        }

        /** True when the GPS provider is enabled. */
        public boolean isGpsAvailable() {
            return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
    }
}
