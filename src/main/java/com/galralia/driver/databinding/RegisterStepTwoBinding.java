/*
 * Binds the register_step_two layout, a RelativeLayout root containing a ScrollView and five text
 * inputs, to typed fields. Both inflate overloads funnel into bind, which looks up each child by
 * ID. It either hands all of them to the private constructor or throws, naming the first view it
 * could not find. The fields are final, so an instance stays tied to the tree it was built from.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.galralia.driver.R;

public final class RegisterStepTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edtRegCamodel;

  @NonNull
  public final TextInputEditText edtRegCarmake;

  @NonNull
  public final TextInputEditText edtRegCarnumber;

  @NonNull
  public final TextInputEditText edtRegCartype;

  @NonNull
  public final TextInputEditText edtRegSeatingCapacity;

  @NonNull
  public final ScrollView svVehicleDetails;

  /**
   * Only bind calls this, after every argument has passed its null check, so the constructor
   * assigns without validating.
   */
  private RegisterStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtRegCamodel, @NonNull TextInputEditText edtRegCarmake,
      @NonNull TextInputEditText edtRegCarnumber, @NonNull TextInputEditText edtRegCartype,
      @NonNull TextInputEditText edtRegSeatingCapacity, @NonNull ScrollView svVehicleDetails) {
    this.rootView = rootView;
    this.edtRegCamodel = edtRegCamodel;
    this.edtRegCarmake = edtRegCarmake;
    this.edtRegCarnumber = edtRegCarnumber;
    this.edtRegCartype = edtRegCartype;
    this.edtRegSeatingCapacity = edtRegSeatingCapacity;
    this.svVehicleDetails = svVehicleDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and no attachment; the returned root is detached.
   */
  @NonNull
  public static RegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params match the container.
    // attachToRoot stays false so the inflater returns the root itself, and the explicit addView
    // attaches it when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.register_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterStepTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Each break jumps past the return to the throw, so the lookup order decides which name is
    // reported when several views are absent. With both edt_reg_carmake and edt_reg_cartype
    // missing, only edtRegCarmake is named.
    missingId: {
      id = R.id.edt_reg_camodel;
      missingId = "edtRegCamodel";
      TextInputEditText edtRegCamodel = rootView.findViewById(id);
      if (edtRegCamodel == null) {
        break missingId;
      }

      id = R.id.edt_reg_carmake;
      missingId = "edtRegCarmake";
      TextInputEditText edtRegCarmake = rootView.findViewById(id);
      if (edtRegCarmake == null) {
        break missingId;
      }

      id = R.id.edt_reg_carnumber;
      missingId = "edtRegCarnumber";
      TextInputEditText edtRegCarnumber = rootView.findViewById(id);
      if (edtRegCarnumber == null) {
        break missingId;
      }

      id = R.id.edt_reg_cartype;
      missingId = "edtRegCartype";
      TextInputEditText edtRegCartype = rootView.findViewById(id);
      if (edtRegCartype == null) {
        break missingId;
      }

      id = R.id.edt_reg_seating_capacity;
      missingId = "edtRegSeatingCapacity";
      TextInputEditText edtRegSeatingCapacity = rootView.findViewById(id);
      if (edtRegSeatingCapacity == null) {
        break missingId;
      }

      id = R.id.sv_vehicle_details;
      missingId = "svVehicleDetails";
      ScrollView svVehicleDetails = rootView.findViewById(id);
      if (svVehicleDetails == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the tree is not a RelativeLayout.
      return new RegisterStepTwoBinding((RelativeLayout) rootView, edtRegCamodel, edtRegCarmake,
          edtRegCarnumber, edtRegCartype, edtRegSeatingCapacity, svVehicleDetails);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
