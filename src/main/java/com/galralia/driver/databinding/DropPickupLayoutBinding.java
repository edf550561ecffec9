/*
 * Binds the drop_pickup_layout resource: a LinearLayout root holding an image view, a relative
 * layout and a text view. Both inflate overloads inflate that layout and then call bind. bind
 * fetches the three views by ID and throws a NullPointerException naming the first one missing.
 * Only after all three are found does the private constructor build the instance.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class DropPickupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView txtLocationName;

  private DropPickupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLocationIcon, @NonNull RelativeLayout layoutMain,
      @NonNull TextView txtLocationName) {
    this.rootView = rootView;
    this.imgLocationIcon = imgLocationIcon;
    this.layoutMain = layoutMain;
    this.txtLocationName = txtLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropPickupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropPickupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params of the parent's type without
    // attaching it. A null parent combined with attachToParent true makes the addView below throw.
    View root = inflater.inflate(R.layout.drop_pickup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropPickupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Breaking out of the labeled block skips the return and lands on the throw. If layout_main is
    // absent, missingId is left at "layoutMain" and txt_location_name is never looked up.
    missingId: {
      missingId = "imgLocationIcon";
      ImageView imgLocationIcon = rootView.findViewById(R.id.img_location_icon);
      if (imgLocationIcon == null) {
        break missingId;
      }

      missingId = "layoutMain";
      RelativeLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "txtLocationName";
      TextView txtLocationName = rootView.findViewById(R.id.txt_location_name);
      if (txtLocationName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it runs only after all three views were
      // found.
      return new DropPickupLayoutBinding((LinearLayout) rootView, imgLocationIcon, layoutMain,
          txtLocationName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
