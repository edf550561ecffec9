/*
 * Holds typed references to the views of the activity_finish_trip layout, so callers reach them as
 * fields instead of searching the view tree. Both inflate overloads build the tree and pass its
 * root to bind. bind can also be called on a tree inflated elsewhere: it finds every required view
 * by id, casts the root to RelativeLayout and hands all references to the private constructor.
 * Every field is final and set once, and getRoot returns the same root that was bound.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot without knowing the concrete layout.
 */
public final class ActivityFinishTripBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed only through getRoot, whose return type is
   * narrowed from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtFinalAmount;

  @NonNull
  public final EditText edtReasonRide;

  @NonNull
  public final EditText edtStopAmount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView imgUserName;

  @NonNull
  public final Button layoutFinished;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RadioButton radioCard;

  @NonNull
  public final RadioButton radioCase;

  @NonNull
  public final RadioGroup radioSex;

  @NonNull
  public final TextView txtApprCurrence;

  @NonNull
  public final TextView txtApprocPrice;

  @NonNull
  public final TextView txtApprocPriceVal;

  @NonNull
  public final TextView txtBookingDate;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistanceVal;

  @NonNull
  public final TextView txtDropLocation;

  @NonNull
  public final TextView txtDropLocationVal;

  @NonNull
  public final TextView txtDropTime;

  @NonNull
  public final TextView txtFinalCurrence;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtFinalPriceVal;

  @NonNull
  public final TextView txtPickupLocation;

  @NonNull
  public final TextView txtPickupLocationVal;

  @NonNull
  public final TextView txtPickupTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for each
   * parameter. Many parameters share a type, such as sixteen TextViews and four ImageViews, so a
   * swapped argument at the call in bind would still compile and bind a view to the wrong field.
   */
  private ActivityFinishTripBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtFinalAmount, @NonNull EditText edtReasonRide,
      @NonNull EditText edtStopAmount, @NonNull ImageView imgBack, @NonNull ImageView imgDate,
      @NonNull ImageView imgUser, @NonNull ImageView imgUserName, @NonNull Button layoutFinished,
      @NonNull LinearLayout layoutHeader, @NonNull RadioButton radioCard,
      @NonNull RadioButton radioCase, @NonNull RadioGroup radioSex,
      @NonNull TextView txtApprCurrence, @NonNull TextView txtApprocPrice,
      @NonNull TextView txtApprocPriceVal, @NonNull TextView txtBookingDate,
      @NonNull TextView txtDistance, @NonNull TextView txtDistanceVal,
      @NonNull TextView txtDropLocation, @NonNull TextView txtDropLocationVal,
      @NonNull TextView txtDropTime, @NonNull TextView txtFinalCurrence,
      @NonNull TextView txtFinalPrice, @NonNull TextView txtFinalPriceVal,
      @NonNull TextView txtPickupLocation, @NonNull TextView txtPickupLocationVal,
      @NonNull TextView txtPickupTime, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalTime, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.edtFinalAmount = edtFinalAmount;
    this.edtReasonRide = edtReasonRide;
    this.edtStopAmount = edtStopAmount;
    this.imgBack = imgBack;
    this.imgDate = imgDate;
    this.imgUser = imgUser;
    this.imgUserName = imgUserName;
    this.layoutFinished = layoutFinished;
    this.layoutHeader = layoutHeader;
    this.radioCard = radioCard;
    this.radioCase = radioCase;
    this.radioSex = radioSex;
    this.txtApprCurrence = txtApprCurrence;
    this.txtApprocPrice = txtApprocPrice;
    this.txtApprocPriceVal = txtApprocPriceVal;
    this.txtBookingDate = txtBookingDate;
    this.txtDistance = txtDistance;
    this.txtDistanceVal = txtDistanceVal;
    this.txtDropLocation = txtDropLocation;
    this.txtDropLocationVal = txtDropLocationVal;
    this.txtDropTime = txtDropTime;
    this.txtFinalCurrence = txtFinalCurrence;
    this.txtFinalPrice = txtFinalPrice;
    this.txtFinalPriceVal = txtFinalPriceVal;
    this.txtPickupLocation = txtPickupLocation;
    this.txtPickupLocationVal = txtPickupLocationVal;
    this.txtPickupTime = txtPickupTime;
    this.txtTitle = txtTitle;
    this.txtTotalTime = txtTotalTime;
    this.txtUserName = txtUserName;
  }

  /**
   * Returns the exact RelativeLayout that bind received, which is the view to attach to a window
   * or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_* attributes are not resolved against any
   * container and the tree is left detached until the caller attaches getRoot().
   */
  @NonNull
  public static ActivityFinishTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root gets layout parameters from it, always with
   * attachToRoot false, then adds the root itself when asked. If the inflater attached instead, it
   * would return the parent rather than the layout root, and bind would be searching the wrong
   * tree.
   */
  @NonNull
  public static ActivityFinishTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finish_trip, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishTripBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    // name is set before each lookup, so when a break fires it still holds the field name of the
    // view that was not found, and the throw after the block always sees an assigned value.
    String name;
    // Any break skips the construction and falls through to the throw after the block, while
    // success returns from inside it, so the block replaces a chain of nested ifs.
    missingId: {
      id = R.id.edt_final_amount;
      name = "edtFinalAmount";
      // findViewById searches rootView and its descendants and is generic, so the result is cast
      // to EditText at this assignment. A view with this id but another type ends bind with a
      // ClassCastException rather than the missing-view error.
      EditText edtFinalAmount = rootView.findViewById(id);
      if (edtFinalAmount == null) {
        // Example: if edt_final_amount is absent, control leaves here with name "edtFinalAmount",
        // the message becomes "Missing required view with ID: edtFinalAmount", and no later view
        // is looked up.
        break missingId;
      }

      id = R.id.edt_reason_ride;
      name = "edtReasonRide";
      EditText edtReasonRide = rootView.findViewById(id);
      if (edtReasonRide == null) {
        break missingId;
      }

      id = R.id.edt_stop_amount;
      name = "edtStopAmount";
      EditText edtStopAmount = rootView.findViewById(id);
      if (edtStopAmount == null) {
        break missingId;
      }

      // The id constant and the reported name are written separately on each step, so changing one
      // without the other makes the error message name a different view than the one sought.
      id = R.id.imgBack;
      name = "imgBack";
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_date;
      name = "imgDate";
      ImageView imgDate = rootView.findViewById(id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.img_user;
      name = "imgUser";
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.img_user_name;
      name = "imgUserName";
      ImageView imgUserName = rootView.findViewById(id);
      if (imgUserName == null) {
        break missingId;
      }

      id = R.id.layout_finished;
      name = "layoutFinished";
      Button layoutFinished = rootView.findViewById(id);
      if (layoutFinished == null) {
        break missingId;
      }

      id = R.id.layout_header;
      name = "layoutHeader";
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.radioCard;
      name = "radioCard";
      RadioButton radioCard = rootView.findViewById(id);
      if (radioCard == null) {
        break missingId;
      }

      id = R.id.radioCase;
      name = "radioCase";
      RadioButton radioCase = rootView.findViewById(id);
      if (radioCase == null) {
        break missingId;
      }

      // Declared as a RadioGroup, unlike the two RadioButtons before it; each lookup's cast comes
      // from the type on its own line, so changing a view's type in the layout means changing that
      // line and the matching field.
      id = R.id.radioSex;
      name = "radioSex";
      RadioGroup radioSex = rootView.findViewById(id);
      if (radioSex == null) {
        break missingId;
      }

      id = R.id.txt_appr_currence;
      name = "txtApprCurrence";
      TextView txtApprCurrence = rootView.findViewById(id);
      if (txtApprCurrence == null) {
        break missingId;
      }

      id = R.id.txt_approc_price;
      name = "txtApprocPrice";
      TextView txtApprocPrice = rootView.findViewById(id);
      if (txtApprocPrice == null) {
        break missingId;
      }

      id = R.id.txt_approc_price_val;
      name = "txtApprocPriceVal";
      TextView txtApprocPriceVal = rootView.findViewById(id);
      if (txtApprocPriceVal == null) {
        break missingId;
      }

      id = R.id.txt_booking_date;
      name = "txtBookingDate";
      TextView txtBookingDate = rootView.findViewById(id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      name = "txtDistance";
      TextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_distance_val;
      name = "txtDistanceVal";
      TextView txtDistanceVal = rootView.findViewById(id);
      if (txtDistanceVal == null) {
        break missingId;
      }

      id = R.id.txt_drop_location;
      name = "txtDropLocation";
      TextView txtDropLocation = rootView.findViewById(id);
      if (txtDropLocation == null) {
        break missingId;
      }

      id = R.id.txt_drop_location_val;
      name = "txtDropLocationVal";
      TextView txtDropLocationVal = rootView.findViewById(id);
      if (txtDropLocationVal == null) {
        break missingId;
      }

      id = R.id.txt_drop_time;
      name = "txtDropTime";
      TextView txtDropTime = rootView.findViewById(id);
      if (txtDropTime == null) {
        break missingId;
      }

      id = R.id.txt_final_currence;
      name = "txtFinalCurrence";
      TextView txtFinalCurrence = rootView.findViewById(id);
      if (txtFinalCurrence == null) {
        break missingId;
      }

      id = R.id.txt_final_price;
      name = "txtFinalPrice";
      TextView txtFinalPrice = rootView.findViewById(id);
      if (txtFinalPrice == null) {
        break missingId;
      }

      id = R.id.txt_final_price_val;
      name = "txtFinalPriceVal";
      TextView txtFinalPriceVal = rootView.findViewById(id);
      if (txtFinalPriceVal == null) {
        break missingId;
      }

      id = R.id.txt_pickup_location;
      name = "txtPickupLocation";
      TextView txtPickupLocation = rootView.findViewById(id);
      if (txtPickupLocation == null) {
        break missingId;
      }

      id = R.id.txt_pickup_location_val;
      name = "txtPickupLocationVal";
      TextView txtPickupLocationVal = rootView.findViewById(id);
      if (txtPickupLocationVal == null) {
        break missingId;
      }

      id = R.id.txt_pickup_time;
      name = "txtPickupTime";
      TextView txtPickupTime = rootView.findViewById(id);
      if (txtPickupTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      name = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      name = "txtTotalTime";
      TextView txtTotalTime = rootView.findViewById(id);
      if (txtTotalTime == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      name = "txtUserName";
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view. Casting rootView assumes the layout's
      // top element is a RelativeLayout and throws ClassCastException otherwise, and the argument
      // order must match the constructor's parameters.
      return new ActivityFinishTripBinding((RelativeLayout) rootView, edtFinalAmount, edtReasonRide,
          edtStopAmount, imgBack, imgDate, imgUser, imgUserName, layoutFinished, layoutHeader,
          radioCard, radioCase, radioSex, txtApprCurrence, txtApprocPrice, txtApprocPriceVal,
          txtBookingDate, txtDistance, txtDistanceVal, txtDropLocation, txtDropLocationVal,
          txtDropTime, txtFinalCurrence, txtFinalPrice, txtFinalPriceVal, txtPickupLocation,
          txtPickupLocationVal, txtPickupTime, txtTitle, txtTotalTime, txtUserName);
    }
    // Reached only through a break, with name holding the first missing field, so bind never
    // returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
