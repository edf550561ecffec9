/*
 * Binds the station_list layout, a LinearLayout root with two TextViews, to typed fields. Each
 * inflate overload inflates the layout and defers to bind, which resolves driver and then name by
 * ID. It throws naming the first one absent; otherwise the private constructor stores both with
 * the root.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class StationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView driver;

  @NonNull
  public final TextView name;

  private StationListBinding(@NonNull LinearLayout rootView, @NonNull TextView driver,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.driver = driver;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attachment, so the inflater returns the root
    // itself. addView runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.driver;
      missingId = "driver";
      TextView driver = rootView.findViewById(id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new StationListBinding((LinearLayout) rootView, driver, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
