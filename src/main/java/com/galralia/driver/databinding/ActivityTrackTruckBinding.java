/*
 * Gives typed references to the 31 child views of the truck tracking screen, among them a map
 * view, several layouts and many text views. Callers inflate through either inflate method or bind
 * an existing tree; both routes end in bind. Bind searches the tree for each id in the same order
 * the fields are declared and stops at the first one missing with a NullPointerException. Only
 * when all 31 are found does the private constructor run, so each public field of a binding is
 * non-null and fixed for its lifetime.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

import org.neshan.mapsdk.MapView;

/**
 * View binding for R.layout.activity_track_truck. Use the static
 * {@link #inflate} or {@link #bind} methods to get access to its Views.
 */
public final class ActivityTrackTruckBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as RelativeLayout; the cast in bind fixes that
   * type.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout cancelTrip;

  public final CardView cardAddress;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass, not a
   * plain ImageView.
   */
  public final AppCompatImageView imgBack;

  public final ImageView imgHamber;

  public final LinearLayout layoutAccepted;

  public final RelativeLayout layoutArrived;

  public final RelativeLayout layoutBeginTrip;

  public final LinearLayout layoutBookingDetail;

  public final RelativeLayout layoutFinished;

  public final RelativeLayout layoutFooter;

  /**
   * Typed LinearLayout here, while the station and support bindings type their layout_header as
   * RelativeLayout. Each binding checks the id against its own layout's class, so sharing an id
   * across layouts does not share a type.
   */
  public final LinearLayout layoutHeader;

  public final RelativeLayout layoutMainDrvCar;

  public final LinearLayout layoutMainLinear;

  public final RelativeLayout layoutUserCall;

  /**
   * Map view from the Neshan SDK. Only the reference is held; this class does no map setup.
   */
  public final MapView map;

  public final TextView openpath;

  public final TextView txtCoveredVal;

  public final TextView txtDate;

  /**
   * txt_drop2_address and txt_drop_address are separate ids, and bind requires both views.
   */
  public final AppCompatTextView txtDrop2Address;

  public final AppCompatTextView txtDropAddress;

  public final TextView txtLocaton;

  public final TextView txtMonth;

  public final TextView txtMoreOption;

  public final AppCompatTextView txtPickupAddress;

  public final TextView txtPointVal;

  public final TextView txtRemainingVal;

  public final AppCompatTextView txtStop;

  public final TextView txtTotalKmVal;

  public final TextView txtTrackTruck;

  public final TextView txtsecure;

  public final TextView username;

  /**
   * Receives the root and then the 31 views in lookup order. Many parameters share a type, so
   * swapping two TextView or RelativeLayout arguments would still compile and bind a field to the
   * wrong view.
   */
  private ActivityTrackTruckBinding(RelativeLayout rootView, RelativeLayout cancelTrip,
      CardView cardAddress, AppCompatImageView imgBack, ImageView imgHamber,
      LinearLayout layoutAccepted, RelativeLayout layoutArrived, RelativeLayout layoutBeginTrip,
      LinearLayout layoutBookingDetail, RelativeLayout layoutFinished, RelativeLayout layoutFooter,
      LinearLayout layoutHeader, RelativeLayout layoutMainDrvCar, LinearLayout layoutMainLinear,
      RelativeLayout layoutUserCall, MapView map, TextView openpath, TextView txtCoveredVal,
      TextView txtDate, AppCompatTextView txtDrop2Address, AppCompatTextView txtDropAddress,
      TextView txtLocaton, TextView txtMonth, TextView txtMoreOption,
      AppCompatTextView txtPickupAddress, TextView txtPointVal, TextView txtRemainingVal,
      AppCompatTextView txtStop, TextView txtTotalKmVal, TextView txtTrackTruck, TextView txtsecure,
      TextView username) {
    // Each field is assigned exactly once here and the class has no setters, so rebinding means
    // calling bind again to get a new object.
    this.rootView = rootView;
    this.cancelTrip = cancelTrip;
    this.cardAddress = cardAddress;
    this.imgBack = imgBack;
    this.imgHamber = imgHamber;
    this.layoutAccepted = layoutAccepted;
    this.layoutArrived = layoutArrived;
    this.layoutBeginTrip = layoutBeginTrip;
    this.layoutBookingDetail = layoutBookingDetail;
    this.layoutFinished = layoutFinished;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutMainDrvCar = layoutMainDrvCar;
    this.layoutMainLinear = layoutMainLinear;
    this.layoutUserCall = layoutUserCall;
    this.map = map;
    this.openpath = openpath;
    this.txtCoveredVal = txtCoveredVal;
    this.txtDate = txtDate;
    this.txtDrop2Address = txtDrop2Address;
    this.txtDropAddress = txtDropAddress;
    this.txtLocaton = txtLocaton;
    this.txtMonth = txtMonth;
    this.txtMoreOption = txtMoreOption;
    this.txtPickupAddress = txtPickupAddress;
    this.txtPointVal = txtPointVal;
    this.txtRemainingVal = txtRemainingVal;
    this.txtStop = txtStop;
    this.txtTotalKmVal = txtTotalKmVal;
    this.txtTrackTruck = txtTrackTruck;
    this.txtsecure = txtsecure;
    this.username = username;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTrackTruckBinding inflate(LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityTrackTruckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than the parent; a given parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_track_truck, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, or addView throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTrackTruckBinding bind(View rootView) {
    // The first view that is not found stops the lookup; its field name goes into the exception.
    int id;
    String missingName;
    // Each break skips the remaining lookups and the return, and lands on the throw after the
    // block.
    missingId: {
      id = R.id.cancel_trip;
      // findViewById searches the whole tree under rootView, so each of the 31 lookups is a
      // separate traversal. If an id appears twice, the view the search reaches first is bound.
      RelativeLayout cancelTrip = rootView.findViewById(id);
      if (cancelTrip == null) {
        missingName = "cancelTrip";
        break missingId;
      }

      id = R.id.cardAddress;
      CardView cardAddress = rootView.findViewById(id);
      if (cardAddress == null) {
        missingName = "cardAddress";
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        missingName = "imgBack";
        break missingId;
      }

      id = R.id.imgHamber;
      ImageView imgHamber = rootView.findViewById(id);
      if (imgHamber == null) {
        missingName = "imgHamber";
        break missingId;
      }

      id = R.id.layout_accepted;
      LinearLayout layoutAccepted = rootView.findViewById(id);
      if (layoutAccepted == null) {
        missingName = "layoutAccepted";
        break missingId;
      }

      id = R.id.layout_arrived;
      RelativeLayout layoutArrived = rootView.findViewById(id);
      if (layoutArrived == null) {
        missingName = "layoutArrived";
        break missingId;
      }

      id = R.id.layout_begin_trip;
      RelativeLayout layoutBeginTrip = rootView.findViewById(id);
      if (layoutBeginTrip == null) {
        missingName = "layoutBeginTrip";
        break missingId;
      }

      id = R.id.layout_booking_detail;
      LinearLayout layoutBookingDetail = rootView.findViewById(id);
      if (layoutBookingDetail == null) {
        missingName = "layoutBookingDetail";
        break missingId;
      }

      id = R.id.layout_finished;
      RelativeLayout layoutFinished = rootView.findViewById(id);
      if (layoutFinished == null) {
        missingName = "layoutFinished";
        break missingId;
      }

      id = R.id.layout_footer;
      RelativeLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        missingName = "layoutFooter";
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        missingName = "layoutHeader";
        break missingId;
      }

      id = R.id.layout_main_drv_car;
      RelativeLayout layoutMainDrvCar = rootView.findViewById(id);
      if (layoutMainDrvCar == null) {
        missingName = "layoutMainDrvCar";
        break missingId;
      }

      id = R.id.layout_main_linear;
      LinearLayout layoutMainLinear = rootView.findViewById(id);
      if (layoutMainLinear == null) {
        missingName = "layoutMainLinear";
        break missingId;
      }

      id = R.id.layout_user_call;
      RelativeLayout layoutUserCall = rootView.findViewById(id);
      if (layoutUserCall == null) {
        missingName = "layoutUserCall";
        break missingId;
      }

      id = R.id.map;
      // Example: if every view through layout_user_call exists but map is missing, fourteen
      // lookups succeed and the fifteenth returns null. The message then names "map", and the
      // sixteen ids after it are never searched.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        missingName = "map";
        break missingId;
      }

      id = R.id.openpath;
      TextView openpath = rootView.findViewById(id);
      if (openpath == null) {
        missingName = "openpath";
        break missingId;
      }

      id = R.id.txt_covered_val;
      TextView txtCoveredVal = rootView.findViewById(id);
      if (txtCoveredVal == null) {
        missingName = "txtCoveredVal";
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        missingName = "txtDate";
        break missingId;
      }

      id = R.id.txt_drop2_address;
      AppCompatTextView txtDrop2Address = rootView.findViewById(id);
      if (txtDrop2Address == null) {
        missingName = "txtDrop2Address";
        break missingId;
      }

      id = R.id.txt_drop_address;
      AppCompatTextView txtDropAddress = rootView.findViewById(id);
      if (txtDropAddress == null) {
        missingName = "txtDropAddress";
        break missingId;
      }

      id = R.id.txt_locaton;
      TextView txtLocaton = rootView.findViewById(id);
      if (txtLocaton == null) {
        missingName = "txtLocaton";
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        missingName = "txtMonth";
        break missingId;
      }

      id = R.id.txtMoreOption;
      TextView txtMoreOption = rootView.findViewById(id);
      if (txtMoreOption == null) {
        missingName = "txtMoreOption";
        break missingId;
      }

      id = R.id.txt_pickup_address;
      AppCompatTextView txtPickupAddress = rootView.findViewById(id);
      if (txtPickupAddress == null) {
        missingName = "txtPickupAddress";
        break missingId;
      }

      id = R.id.txt_point_val;
      TextView txtPointVal = rootView.findViewById(id);
      if (txtPointVal == null) {
        missingName = "txtPointVal";
        break missingId;
      }

      id = R.id.txt_remaining_val;
      TextView txtRemainingVal = rootView.findViewById(id);
      if (txtRemainingVal == null) {
        missingName = "txtRemainingVal";
        break missingId;
      }

      id = R.id.txt_stop;
      // Declared AppCompatTextView, like the three address views; a plain TextView under txt_stop
      // would fail the cast rather than the null check.
      AppCompatTextView txtStop = rootView.findViewById(id);
      if (txtStop == null) {
        missingName = "txtStop";
        break missingId;
      }

      id = R.id.txt_total_km_val;
      TextView txtTotalKmVal = rootView.findViewById(id);
      if (txtTotalKmVal == null) {
        missingName = "txtTotalKmVal";
        break missingId;
      }

      id = R.id.txt_track_truck;
      TextView txtTrackTruck = rootView.findViewById(id);
      if (txtTrackTruck == null) {
        missingName = "txtTrackTruck";
        break missingId;
      }

      id = R.id.txtsecure;
      TextView txtsecure = rootView.findViewById(id);
      if (txtsecure == null) {
        missingName = "txtsecure";
        break missingId;
      }

      id = R.id.username;
      // This is the last lookup; passing it means all 31 views were found.
      TextView username = rootView.findViewById(id);
      if (username == null) {
        missingName = "username";
        break missingId;
      }

      // Arguments follow the constructor order. The root cast throws ClassCastException if the
      // layout's top-level view is not a RelativeLayout, even though every child was found.
      return new ActivityTrackTruckBinding((RelativeLayout) rootView, cancelTrip, cardAddress,
          imgBack, imgHamber, layoutAccepted, layoutArrived, layoutBeginTrip, layoutBookingDetail,
          layoutFinished, layoutFooter, layoutHeader, layoutMainDrvCar, layoutMainLinear,
          layoutUserCall, map, openpath, txtCoveredVal, txtDate, txtDrop2Address, txtDropAddress,
          txtLocaton, txtMonth, txtMoreOption, txtPickupAddress, txtPointVal, txtRemainingVal,
          txtStop, txtTotalKmVal, txtTrackTruck, txtsecure, username);
    }
    // Only a break reaches this line, so missingName is always set and the message ends with a
    // field name such as "username" or "cancelTrip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
