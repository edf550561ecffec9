/*
 * Binds the register_step_three layout, a RelativeLayout root holding a ScrollView and four text
 * inputs, to typed fields. The inflate overloads create the tree and pass it to bind, which finds
 * each child by ID in order and stops at the first absent one; otherwise the private constructor
 * stores the references.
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

public final class RegisterStepThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edtRegDrivingLicense;

  @NonNull
  public final TextInputEditText edtRegInsuarance;

  @NonNull
  public final TextInputEditText edtRegLicenseExpDate;

  @NonNull
  public final TextInputEditText edtRegLicensePlate;

  @NonNull
  public final ScrollView svDriverDetails;

  /**
   * Stores the root and the five children unchecked, since bind is the only caller and has already
   * rejected nulls.
   */
  private RegisterStepThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtRegDrivingLicense,
      @NonNull TextInputEditText edtRegInsuarance,
      @NonNull TextInputEditText edtRegLicenseExpDate,
      @NonNull TextInputEditText edtRegLicensePlate, @NonNull ScrollView svDriverDetails) {
    this.rootView = rootView;
    this.edtRegDrivingLicense = edtRegDrivingLicense;
    this.edtRegInsuarance = edtRegInsuarance;
    this.edtRegLicenseExpDate = edtRegLicenseExpDate;
    this.edtRegLicensePlate = edtRegLicensePlate;
    this.svDriverDetails = svDriverDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created detached and without container layout params, so the
   * caller attaches getRoot itself.
   */
  @NonNull
  public static RegisterStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from the
    // parent while returning the root, not the parent. addView follows only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.register_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four inputs and then the ScrollView, in that order. If, say, edt_reg_insuarance is
   * absent, the exception names edtRegInsuarance and the later lookups never run.
   */
  @NonNull
  public static RegisterStepThreeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.edt_reg_driving_license;
      missingId = "edtRegDrivingLicense";
      TextInputEditText edtRegDrivingLicense = rootView.findViewById(id);
      if (edtRegDrivingLicense == null) {
        break missingId;
      }

      id = R.id.edt_reg_insuarance;
      missingId = "edtRegInsuarance";
      TextInputEditText edtRegInsuarance = rootView.findViewById(id);
      if (edtRegInsuarance == null) {
        break missingId;
      }

      id = R.id.edt_reg_license_exp_date;
      missingId = "edtRegLicenseExpDate";
      TextInputEditText edtRegLicenseExpDate = rootView.findViewById(id);
      if (edtRegLicenseExpDate == null) {
        break missingId;
      }

      id = R.id.edt_reg_license_plate;
      missingId = "edtRegLicensePlate";
      TextInputEditText edtRegLicensePlate = rootView.findViewById(id);
      if (edtRegLicensePlate == null) {
        break missingId;
      }

      id = R.id.sv_driver_details;
      missingId = "svDriverDetails";
      ScrollView svDriverDetails = rootView.findViewById(id);
      if (svDriverDetails == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the tree passed to bind has another
      // root type.
      return new RegisterStepThreeBinding((RelativeLayout) rootView, edtRegDrivingLicense,
          edtRegInsuarance, edtRegLicenseExpDate, edtRegLicensePlate, svDriverDetails);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
