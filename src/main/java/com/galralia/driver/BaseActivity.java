package com.galralia.driver;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.carto.styles.AnimationStyle;
import com.carto.styles.AnimationStyleBuilder;
import com.carto.styles.AnimationType;
import com.carto.styles.MarkerStyle;
import com.carto.styles.MarkerStyleBuilder;
import com.carto.utils.BitmapUtils;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

/**
 * Base activity of the application which has some common methods and fields for other activities.
 *
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Called with the request code when an activity result comes back
     */
    abstract void onPermissionGranted(int requestCode);

    /**
     * Checks if permission is granted
     *
     * @param permissions  permissions to check are granted
     * @param requestCode request code for onActivityResult to use
     *
     * @return true if all permissions are granted
     */
    protected boolean isPermissionGranted(String[] permissions, int requestCode) {
        // For Android versions lower than 6.0 no permission check needed
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;

        // An empty permissions array returns true without prompting.
        boolean allGranted = true;

        for (String permission : permissions
        ) {
            // At the first missing permission, the whole array is requested and false is returned.
            // The user's answer arrives later, not here.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                allGranted = false;
                break;
            }
        }

        return allGranted;
    }

    /**
     * Checks whether location is switched on or not
     *
     * @return true if location is enabled
     */
    public boolean isLocationEnabled() {
        boolean isEnabled = true;

        //For devices with Kitkat or Higher api version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Defaults to OFF, so a missing setting is reported as location disabled.
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;
            try {
                locationMode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            isEnabled = (locationMode != Settings.Secure.LOCATION_MODE_OFF);
        }
        //Lower than kitkat api version
        else {
            String locationProviders = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // A null or empty provider list counts as disabled.
            isEnabled = !TextUtils.isEmpty(locationProviders);
        }

        return isEnabled;
    }

    /*
     * creates an animated marker at the given location from a bitmap resource
     * */
    protected Marker createMarker(LatLng location, int bitmapResId, float markerSize) {
        // Creating animation style for the marker.

        // Animation types:
        //    ANIMATION_TYPE_LINEAR - linear interpolation of scale
        //    ANIMATION_TYPE_SMOOTHSTEP - fast-slow interpolation of scale
        //
        // Hint: Use smoothstep for less jumpy animations
        AnimationStyleBuilder animStBl = new AnimationStyleBuilder();
        animStBl.setFadeAnimationType(AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
        // Size uses the spring type, which is not listed above, while fade uses smoothstep.
        animStBl.setSizeAnimationType(AnimationType.ANIMATION_TYPE_SPRING);

        // Set how much time it takes for marker to grow to it's full size
        animStBl.setPhaseInDuration(0.5f);
        // Set how much time it takes for marker to shrink to it's disappearing size
        animStBl.setPhaseOutDuration(0.5f);

        // Finally, set animation style to marker style builder
        AnimationStyle animSt = animStBl.buildStyle();

        // Creating marker style from the given bitmap resource.
        // Marker style is used to define a visual appearance of a marker, such as size, color, animation style, etc.
        MarkerStyleBuilder markerStBl = new MarkerStyleBuilder();
        // Set size of the marker
        markerStBl.setSize(markerSize);
        // Set bitmap of the marker
        markerStBl.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(getResources(), bitmapResId)));
        // Set animation style to markerStBl style builder that we defined previously
        markerStBl.setAnimationStyle(animSt);
        // Create marker style that we will use for the marker
        MarkerStyle markerStyle = markerStBl.buildStyle();

        // Creating new marker object at the given location
        return new Marker(location, markerStyle);
    }

    /**
     * Every result is forwarded whatever its resultCode, so a cancelled screen still reaches
     * onPermissionGranted. Subclasses must re-check the actual state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onPermissionGranted(requestCode);
    }

    public void toast(int resId) {
        toast(getString(resId));
    }

    /**
     * Suppresses the lint warning about makeText without show(). show() is called below.
     */
    @SuppressLint("ShowToast")
    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

}
