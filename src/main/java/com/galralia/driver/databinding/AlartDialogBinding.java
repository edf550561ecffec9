/*
 * Binds the views of the alart_dialog layout to final fields: a RelativeLayout root holding four
 * buttons and five RelativeLayout containers. inflate builds the layout, optionally attaches it to
 * a parent and passes the root to bind. bind looks up each id beneath the root and constructs the
 * binding only when all nine are found. Otherwise it throws a NullPointerException naming the
 * first one absent, in declaration order.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class AlartDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fireteem;

  @NonNull
  public final RelativeLayout layoutAnotherCab;

  @NonNull
  public final RelativeLayout layoutCancelRide;

  @NonNull
  public final RelativeLayout layoutChangeMind;

  @NonNull
  public final RelativeLayout layoutDeniedDute;

  @NonNull
  public final RelativeLayout layoutDriverLate;

  @NonNull
  public final Button ogans;

  @NonNull
  public final Button police;

  @NonNull
  public final Button security;

  /**
   * Private and unchecked; bind is its only caller and passes views in field order, which matters
   * because several arguments share the Button or RelativeLayout type.
   */
  private AlartDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button fireteem,
      @NonNull RelativeLayout layoutAnotherCab, @NonNull RelativeLayout layoutCancelRide,
      @NonNull RelativeLayout layoutChangeMind, @NonNull RelativeLayout layoutDeniedDute,
      @NonNull RelativeLayout layoutDriverLate, @NonNull Button ogans, @NonNull Button police,
      @NonNull Button security) {
    this.rootView = rootView;
    this.fireteem = fireteem;
    this.layoutAnotherCab = layoutAnotherCab;
    this.layoutCancelRide = layoutCancelRide;
    this.layoutChangeMind = layoutChangeMind;
    this.layoutDeniedDute = layoutDeniedDute;
    this.layoutDriverLate = layoutDriverLate;
    this.ogans = ogans;
    this.police = police;
    this.security = security;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back rather than the parent. The addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlartDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the first missing view.
    String viewName;
    // Any null lookup breaks out of this block to the throw; otherwise the block always ends in
    // the return.
    missingId: {
      viewName = "fireteem";
      Button fireteem = rootView.findViewById(R.id.fireteem);
      if (fireteem == null) {
        break missingId;
      }

      viewName = "layoutAnotherCab";
      RelativeLayout layoutAnotherCab = rootView.findViewById(R.id.layout_another_cab);
      if (layoutAnotherCab == null) {
        break missingId;
      }

      viewName = "layoutCancelRide";
      RelativeLayout layoutCancelRide = rootView.findViewById(R.id.layout_cancel_ride);
      if (layoutCancelRide == null) {
        break missingId;
      }

      viewName = "layoutChangeMind";
      RelativeLayout layoutChangeMind = rootView.findViewById(R.id.layout_change_mind);
      if (layoutChangeMind == null) {
        break missingId;
      }

      viewName = "layoutDeniedDute";
      RelativeLayout layoutDeniedDute = rootView.findViewById(R.id.layout_denied_dute);
      if (layoutDeniedDute == null) {
        break missingId;
      }

      viewName = "layoutDriverLate";
      RelativeLayout layoutDriverLate = rootView.findViewById(R.id.layout_driver_late);
      if (layoutDriverLate == null) {
        break missingId;
      }

      viewName = "ogans";
      Button ogans = rootView.findViewById(R.id.ogans);
      if (ogans == null) {
        break missingId;
      }

      viewName = "police";
      Button police = rootView.findViewById(R.id.police);
      if (police == null) {
        break missingId;
      }

      viewName = "security";
      Button security = rootView.findViewById(R.id.security);
      if (security == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. A different root type fails here
      // with a ClassCastException after all nine lookups succeed.
      return new AlartDialogBinding((RelativeLayout) rootView, fireteem, layoutAnotherCab,
          layoutCancelRide, layoutChangeMind, layoutDeniedDute, layoutDriverLate, ogans, police,
          security);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
