// Stand-in for the map SDK's MapView (org.neshan.mapsdk), which is not served from a package
// registry here; it holds only the members this app calls, plus read-only getters and two
// perform*Click methods so a test can read the map's state and simulate taps.
package org.neshan.mapsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A map that draws nothing: it keeps its markers, its camera (target and zoom) and its click
 * listeners. Camera moves take effect at once; the animation duration is ignored.
 */
public class MapView extends FrameLayout {

    /** Called with the tapped point when the map is tapped. */
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    /** Called with the tapped marker when a marker on the map is tapped. */
    public interface OnMarkerClickListener {
        void onMarkerClicked(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget = new LatLng(0, 0);
    private float zoom;
    private boolean myLocationEnabled;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the marker on the map; a marker already on it is not added twice. */
    public void addMarker(Marker marker) {
        if (marker == null) {
            throw new NullPointerException("marker");
        }
        if (!markers.contains(marker)) {
            markers.add(marker);
        }
    }

    /** Takes the marker off the map; a marker not on it (or null) is ignored. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** Centres the camera on the point. */
    public void moveCamera(LatLng target, float durationSeconds) {
        if (target == null) {
            throw new NullPointerException("target");
        }
        cameraTarget = target;
    }

    public void setZoom(float zoom, float durationSeconds) {
        this.zoom = zoom;
    }

    /** Shows or hides the device's own position on the map. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** Replaces the map-tap listener; null removes it. */
    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** Replaces the marker-tap listener; null removes it. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    // Read-only state and simulated taps, for tests.

    /** The markers on the map, in the order they were added (a copy). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** The camera's centre; LatLng(0, 0) until moveCamera is called. */
    public LatLng getCameraTargetPosition() {
        return cameraTarget;
    }

    /** The zoom level; 0 until setZoom is called. */
    public float getZoom() {
        return zoom;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Simulates a tap on the map at the point: calls the map-tap listener on this thread.
     * Returns false when no listener is set.
     */
    public boolean performMapClick(LatLng latLng) {
        if (mapClickListener == null) {
            return false;
        }
        mapClickListener.onMapClick(latLng);
        return true;
    }

    /**
     * Simulates a tap on the marker: calls the marker-tap listener on this thread. Returns false
     * when no listener is set or the marker is not on the map.
     */
    public boolean performMarkerClick(Marker marker) {
        if (markerClickListener == null || !markers.contains(marker)) {
            return false;
        }
        markerClickListener.onMarkerClicked(marker);
        return true;
    }
}
