// Stand-in for the map SDK's marker (org.neshan.mapsdk.model), which is not served from a
// package registry here; it holds only the members this app calls.
package org.neshan.mapsdk.model;

import com.carto.styles.MarkerStyle;

import org.neshan.common.model.LatLng;

/** A point on the map drawn with a MarkerStyle. Moving it moves it on any map showing it. */
public class Marker {

    private LatLng latLng;
    private final MarkerStyle style;

    public Marker(LatLng latLng, MarkerStyle style) {
        this.latLng = latLng;
        this.style = style;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
