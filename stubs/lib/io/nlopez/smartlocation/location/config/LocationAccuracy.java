// Stand-in for the SmartLocation library (io.nlopez.smartlocation), which is not served from a
// package registry here; it holds only the members this app calls (HIGH), plus MEDIUM, the
// accuracy of LocationParams.BEST_EFFORT.
package io.nlopez.smartlocation.location.config;

/** How accurate the wanted fixes are. */
public enum LocationAccuracy {
    MEDIUM,
    HIGH
}
