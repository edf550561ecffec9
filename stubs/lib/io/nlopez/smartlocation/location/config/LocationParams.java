// Stand-in for the SmartLocation library (io.nlopez.smartlocation), which is not served from a
// package registry here; it holds only the members this app calls, plus the getters the
// stand-in's own location control reads.
package io.nlopez.smartlocation.location.config;

/** Settings of a location request: wanted accuracy and the minimum time between fixes. */
public final class LocationParams {

    /** Medium accuracy, a fix at most every 2500 ms. The default when no config is given. */
    public static final LocationParams BEST_EFFORT =
            new Builder().setAccuracy(LocationAccuracy.MEDIUM).setInterval(2500).build();

    private final LocationAccuracy accuracy;
    private final long interval;

    private LocationParams(LocationAccuracy accuracy, long interval) {
        this.accuracy = accuracy;
        this.interval = interval;
    }

    public LocationAccuracy getAccuracy() {
        return accuracy;
    }

    /** Minimum time between fixes, in milliseconds. */
    public long getInterval() {
        return interval;
    }

    /** Builds LocationParams; unset values are MEDIUM accuracy and 500 ms. */
    public static final class Builder {
        private LocationAccuracy accuracy = LocationAccuracy.MEDIUM;
        private long interval = 500;

        public Builder setAccuracy(LocationAccuracy accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        /** Minimum time between fixes, in milliseconds. */
        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public LocationParams build() {
            return new LocationParams(accuracy, interval);
        }
    }
}
