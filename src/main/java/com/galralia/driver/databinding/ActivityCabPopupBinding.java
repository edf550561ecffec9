/*
 * Gives typed, final access to the ten child views of the activity_cab_popup layout and to its
 * RelativeLayout root. Both inflate overloads end in bind, which can also be called alone on a
 * tree that is already inflated. bind looks up each child by id and stops at the first one that is
 * absent; when all are found, it passes them to the private constructor. The fields never change
 * afterwards, so an instance stays tied to the one view tree it was built from.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.galralia.driver.R;

public final class ActivityCabPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button layoutAccept;

  @NonNull
  public final Button layoutDecline;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout linearLayoutTimmer;

  @NonNull
  public final TextView minutesValue;

  @NonNull
  public final DonutProgress timmerProgress;

  @NonNull
  public final TextView txtAddressEndVal;

  @NonNull
  public final TextView txtAddressVal;

  @NonNull
  public final TextView txtDistanceKm;

  @NonNull
  public final TextView txtPrice;

  private ActivityCabPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button layoutAccept,
      @NonNull Button layoutDecline, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout linearLayoutTimmer, @NonNull TextView minutesValue,
      @NonNull DonutProgress timmerProgress, @NonNull TextView txtAddressEndVal,
      @NonNull TextView txtAddressVal, @NonNull TextView txtDistanceKm, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.layoutAccept = layoutAccept;
    this.layoutDecline = layoutDecline;
    this.layoutMain = layoutMain;
    this.linearLayoutTimmer = linearLayoutTimmer;
    this.minutesValue = minutesValue;
    this.timmerProgress = timmerProgress;
    this.txtAddressEndVal = txtAddressEndVal;
    this.txtAddressVal = txtAddressVal;
    this.txtDistanceKm = txtDistanceKm;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCabPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without container layout params, so the
    // caller must place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only shapes the root's layout params, and the
    // attaching is done by the addView below. attachToParent true with a null parent therefore
    // fails there with NullPointerException, before any lookup runs.
    View root = inflater.inflate(R.layout.activity_cab_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCabPopupBinding bind(@NonNull View rootView) {
    // On a missing view, the binding field name is reported in the exception.
    int id;
    String missingField;
    // Every break leaves this block and lands on the throw after it, so the return inside is
    // reached only when all ten lookups succeeded.
    missingId: {
      // findViewById searches rootView and its descendants. If the view found under this id is not
      // a Button, the assignment throws ClassCastException.
      id = R.id.layout_accept;
      Button layoutAccept = rootView.findViewById(id);
      if (layoutAccept == null) {
        missingField = "layoutAccept";
        break missingId;
      }

      id = R.id.layout_decline;
      Button layoutDecline = rootView.findViewById(id);
      if (layoutDecline == null) {
        missingField = "layoutDecline";
        break missingId;
      }

      id = R.id.layout_main;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        missingField = "layoutMain";
        break missingId;
      }

      id = R.id.linearLayout_timmer;
      LinearLayout linearLayoutTimmer = rootView.findViewById(id);
      if (linearLayoutTimmer == null) {
        missingField = "linearLayoutTimmer";
        break missingId;
      }

      id = R.id.minutes_value;
      TextView minutesValue = rootView.findViewById(id);
      if (minutesValue == null) {
        missingField = "minutesValue";
        break missingId;
      }

      id = R.id.timmer_progress;
      DonutProgress timmerProgress = rootView.findViewById(id);
      if (timmerProgress == null) {
        missingField = "timmerProgress";
        break missingId;
      }

      id = R.id.txt_address_end_val;
      TextView txtAddressEndVal = rootView.findViewById(id);
      if (txtAddressEndVal == null) {
        missingField = "txtAddressEndVal";
        break missingId;
      }

      id = R.id.txt_address_val;
      TextView txtAddressVal = rootView.findViewById(id);
      if (txtAddressVal == null) {
        missingField = "txtAddressVal";
        break missingId;
      }

      id = R.id.txt_distance_km;
      TextView txtDistanceKm = rootView.findViewById(id);
      if (txtDistanceKm == null) {
        missingField = "txtDistanceKm";
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        missingField = "txtPrice";
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivityCabPopupBinding((RelativeLayout) rootView, layoutAccept, layoutDecline,
          layoutMain, linearLayoutTimmer, minutesValue, timmerProgress, txtAddressEndVal,
          txtAddressVal, txtDistanceKm, txtPrice);
    }
    // For example, with every earlier view present and txt_address_val absent, the message is
    // "Missing required view with ID: txtAddressVal", and txt_distance_km and txt_price are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
