// Stand-in for the SmartLocation library (io.nlopez.smartlocation), which is not served from a
// package registry here; it holds only the members this app calls.
package io.nlopez.smartlocation;

import android.location.Location;

/** Receives the fixes of a started location request, on the main thread. */
public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
