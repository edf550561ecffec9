/*
 * Gives typed access to the views of the activity_new_register layout, including a nested
 * NotifyAlertBinding for the included vAlert view. inflate builds the layout and passes its root
 * to bind. bind runs 33 lookups in field order, stops at the first ID it cannot find, and
 * otherwise hands every view to the private constructor. Each instance therefore holds all fields
 * non-null, and callers read the views straight from the public final fields or get the
 * RelativeLayout root through getRoot.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class ActivityNewRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox accept;

  @NonNull
  public final ImageView bime;

  @NonNull
  public final ImageView carCart;

  @NonNull
  public final EditText carPlateP1;

  @NonNull
  public final EditText carPlateP2;

  @NonNull
  public final EditText carPlateP3;

  @NonNull
  public final EditText carPlateP4;

  @NonNull
  public final ImageView cardmeli;

  /**
   * Typed as plain View, so bind checks only that a view with this ID exists, whatever its class.
   */
  @NonNull
  public final View dividerName;

  @NonNull
  public final EditText edtRegCarColor;

  @NonNull
  public final EditText edtRegCarModel;

  @NonNull
  public final EditText edtRegCarNumber;

  @NonNull
  public final EditText edtRegConfirmpassword;

  @NonNull
  public final EditText edtRegEmail;

  @NonNull
  public final EditText edtRegFname;

  @NonNull
  public final EditText edtRegHesabNumber;

  @NonNull
  public final EditText edtRegMobile;

  @NonNull
  public final EditText edtRegName;

  @NonNull
  public final EditText edtRegPassword;

  @NonNull
  public final EditText edtRegReagentCode;

  @NonNull
  public final EditText edtRegShabaNumber;

  @NonNull
  public final ImageView fani;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final ImageView lac;

  /**
   * laycarcard and laymcard are separate LinearLayouts, each bound by its own ID.
   */
  @NonNull
  public final LinearLayout laycarcard;

  @NonNull
  public final LinearLayout laymcard;

  /**
   * Held as a Button, not a layout, even though its ID begins with layout_; the declared type is
   * what findViewById casts to.
   */
  @NonNull
  public final Button layoutSigninRegister;

  /**
   * mPlateP1 and mPlateP2 are two separate EditTexts, bound independently of the four carPlate
   * parts.
   */
  @NonNull
  public final EditText mPlateP1;

  @NonNull
  public final EditText mPlateP2;

  @NonNull
  public final Spinner spinnerCarType;

  @NonNull
  public final ScrollView svPersonalDetails;

  @NonNull
  public final TextView tvAccept;

  /**
   * A nested binding rather than a raw view. Its child views are reached through vAlert's own
   * fields, and its root is the view found under R.id.vAlert.
   */
  @NonNull
  public final NotifyAlertBinding vAlert;

  /**
   * Private, so instances come only from bind, after every lookup and the nested
   * NotifyAlertBinding.bind have succeeded.
   */
  private ActivityNewRegisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox accept,
      @NonNull ImageView bime, @NonNull ImageView carCart, @NonNull EditText carPlateP1,
      @NonNull EditText carPlateP2, @NonNull EditText carPlateP3, @NonNull EditText carPlateP4,
      @NonNull ImageView cardmeli, @NonNull View dividerName, @NonNull EditText edtRegCarColor,
      @NonNull EditText edtRegCarModel, @NonNull EditText edtRegCarNumber,
      @NonNull EditText edtRegConfirmpassword, @NonNull EditText edtRegEmail,
      @NonNull EditText edtRegFname, @NonNull EditText edtRegHesabNumber,
      @NonNull EditText edtRegMobile, @NonNull EditText edtRegName,
      @NonNull EditText edtRegPassword, @NonNull EditText edtRegReagentCode,
      @NonNull EditText edtRegShabaNumber, @NonNull ImageView fani, @NonNull ImageView ivUserPhoto,
      @NonNull ImageView lac, @NonNull LinearLayout laycarcard, @NonNull LinearLayout laymcard,
      @NonNull Button layoutSigninRegister, @NonNull EditText mPlateP1, @NonNull EditText mPlateP2,
      @NonNull Spinner spinnerCarType, @NonNull ScrollView svPersonalDetails,
      @NonNull TextView tvAccept, @NonNull NotifyAlertBinding vAlert) {
    this.rootView = rootView;
    this.accept = accept;
    this.bime = bime;
    this.carCart = carCart;
    this.carPlateP1 = carPlateP1;
    this.carPlateP2 = carPlateP2;
    this.carPlateP3 = carPlateP3;
    this.carPlateP4 = carPlateP4;
    this.cardmeli = cardmeli;
    this.dividerName = dividerName;
    this.edtRegCarColor = edtRegCarColor;
    this.edtRegCarModel = edtRegCarModel;
    this.edtRegCarNumber = edtRegCarNumber;
    this.edtRegConfirmpassword = edtRegConfirmpassword;
    this.edtRegEmail = edtRegEmail;
    this.edtRegFname = edtRegFname;
    this.edtRegHesabNumber = edtRegHesabNumber;
    this.edtRegMobile = edtRegMobile;
    this.edtRegName = edtRegName;
    this.edtRegPassword = edtRegPassword;
    this.edtRegReagentCode = edtRegReagentCode;
    this.edtRegShabaNumber = edtRegShabaNumber;
    this.fani = fani;
    this.ivUserPhoto = ivUserPhoto;
    this.lac = lac;
    this.laycarcard = laycarcard;
    this.laymcard = laymcard;
    this.layoutSigninRegister = layoutSigninRegister;
    this.mPlateP1 = mPlateP1;
    this.mPlateP2 = mPlateP2;
    this.spinnerCarType = spinnerCarType;
    this.svPersonalDetails = svPersonalDetails;
    this.tvAccept = tvAccept;
    this.vAlert = vAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given layout params from a container nor
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. The
    // parent, if given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_new_register, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its field name.
    int id;
    String missingName;
    // In this labeled block, each failed lookup sets missingName and breaks out to the throw after
    // the block. Lookups run in field order, so later IDs are not searched once one is missing.
    missingId: {
      id = R.id.accept;
      // findViewById searches rootView and its descendants. The generic result is cast to
      // CheckBox, so a view with this ID but another class throws ClassCastException rather than
      // taking the missing-view path.
      CheckBox accept = rootView.findViewById(id);
      if (accept == null) {
        missingName = "accept";
        break missingId;
      }

      id = R.id.bime;
      ImageView bime = rootView.findViewById(id);
      if (bime == null) {
        missingName = "bime";
        break missingId;
      }

      id = R.id.car_cart;
      ImageView carCart = rootView.findViewById(id);
      if (carCart == null) {
        missingName = "carCart";
        break missingId;
      }

      // The four carPlate parts are looked up one by one, so the reported name pinpoints which
      // single part is absent, for example "carPlateP3".
      id = R.id.car_plate_p1;
      EditText carPlateP1 = rootView.findViewById(id);
      if (carPlateP1 == null) {
        missingName = "carPlateP1";
        break missingId;
      }

      id = R.id.car_plate_p2;
      EditText carPlateP2 = rootView.findViewById(id);
      if (carPlateP2 == null) {
        missingName = "carPlateP2";
        break missingId;
      }

      id = R.id.car_plate_p3;
      EditText carPlateP3 = rootView.findViewById(id);
      if (carPlateP3 == null) {
        missingName = "carPlateP3";
        break missingId;
      }

      id = R.id.car_plate_p4;
      EditText carPlateP4 = rootView.findViewById(id);
      if (carPlateP4 == null) {
        missingName = "carPlateP4";
        break missingId;
      }

      id = R.id.cardmeli;
      ImageView cardmeli = rootView.findViewById(id);
      if (cardmeli == null) {
        missingName = "cardmeli";
        break missingId;
      }

      id = R.id.divider_name;
      View dividerName = rootView.findViewById(id);
      if (dividerName == null) {
        missingName = "dividerName";
        break missingId;
      }

      id = R.id.edt_reg_car_color;
      EditText edtRegCarColor = rootView.findViewById(id);
      if (edtRegCarColor == null) {
        missingName = "edtRegCarColor";
        break missingId;
      }

      id = R.id.edt_reg_car_model;
      EditText edtRegCarModel = rootView.findViewById(id);
      if (edtRegCarModel == null) {
        missingName = "edtRegCarModel";
        break missingId;
      }

      id = R.id.edt_reg_car_number;
      EditText edtRegCarNumber = rootView.findViewById(id);
      if (edtRegCarNumber == null) {
        missingName = "edtRegCarNumber";
        break missingId;
      }

      id = R.id.edt_reg_confirmpassword;
      EditText edtRegConfirmpassword = rootView.findViewById(id);
      if (edtRegConfirmpassword == null) {
        missingName = "edtRegConfirmpassword";
        break missingId;
      }

      id = R.id.edt_reg_email;
      EditText edtRegEmail = rootView.findViewById(id);
      if (edtRegEmail == null) {
        missingName = "edtRegEmail";
        break missingId;
      }

      id = R.id.edt_reg_fname;
      EditText edtRegFname = rootView.findViewById(id);
      if (edtRegFname == null) {
        missingName = "edtRegFname";
        break missingId;
      }

      id = R.id.edt_reg_hesab_number;
      EditText edtRegHesabNumber = rootView.findViewById(id);
      if (edtRegHesabNumber == null) {
        missingName = "edtRegHesabNumber";
        break missingId;
      }

      id = R.id.edt_reg_mobile;
      EditText edtRegMobile = rootView.findViewById(id);
      if (edtRegMobile == null) {
        missingName = "edtRegMobile";
        break missingId;
      }

      id = R.id.edt_reg_name;
      EditText edtRegName = rootView.findViewById(id);
      if (edtRegName == null) {
        missingName = "edtRegName";
        break missingId;
      }

      id = R.id.edt_reg_password;
      EditText edtRegPassword = rootView.findViewById(id);
      if (edtRegPassword == null) {
        missingName = "edtRegPassword";
        break missingId;
      }

      id = R.id.edt_reg_reagent_code;
      EditText edtRegReagentCode = rootView.findViewById(id);
      if (edtRegReagentCode == null) {
        missingName = "edtRegReagentCode";
        break missingId;
      }

      id = R.id.edt_reg_shaba_number;
      EditText edtRegShabaNumber = rootView.findViewById(id);
      if (edtRegShabaNumber == null) {
        missingName = "edtRegShabaNumber";
        break missingId;
      }

      id = R.id.fani;
      ImageView fani = rootView.findViewById(id);
      if (fani == null) {
        missingName = "fani";
        break missingId;
      }

      id = R.id.iv_user_photo;
      ImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        missingName = "ivUserPhoto";
        break missingId;
      }

      id = R.id.lac;
      ImageView lac = rootView.findViewById(id);
      if (lac == null) {
        missingName = "lac";
        break missingId;
      }

      id = R.id.laycarcard;
      LinearLayout laycarcard = rootView.findViewById(id);
      if (laycarcard == null) {
        missingName = "laycarcard";
        break missingId;
      }

      id = R.id.laymcard;
      LinearLayout laymcard = rootView.findViewById(id);
      if (laymcard == null) {
        missingName = "laymcard";
        break missingId;
      }

      id = R.id.layout_signin_register;
      Button layoutSigninRegister = rootView.findViewById(id);
      if (layoutSigninRegister == null) {
        missingName = "layoutSigninRegister";
        break missingId;
      }

      id = R.id.m_plate_p1;
      EditText mPlateP1 = rootView.findViewById(id);
      if (mPlateP1 == null) {
        missingName = "mPlateP1";
        break missingId;
      }

      id = R.id.m_plate_p2;
      EditText mPlateP2 = rootView.findViewById(id);
      if (mPlateP2 == null) {
        missingName = "mPlateP2";
        break missingId;
      }

      id = R.id.spinner_car_type;
      Spinner spinnerCarType = rootView.findViewById(id);
      if (spinnerCarType == null) {
        missingName = "spinnerCarType";
        break missingId;
      }

      id = R.id.sv_personal_details;
      ScrollView svPersonalDetails = rootView.findViewById(id);
      if (svPersonalDetails == null) {
        missingName = "svPersonalDetails";
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        missingName = "tvAccept";
        break missingId;
      }

      id = R.id.vAlert;
      // Fetched as a plain View because it serves only as the root handed to
      // NotifyAlertBinding.bind. The null check here covers the included view itself, not its
      // children.
      View vAlert = rootView.findViewById(id);
      if (vAlert == null) {
        missingName = "vAlert";
        break missingId;
      }
      // The nested bind runs last, after all 32 sibling lookups have passed. A failure inside it
      // propagates from that call rather than through missingName.
      NotifyAlertBinding binding_vAlert = NotifyAlertBinding.bind(vAlert);

      // The cast requires the root passed to bind to be a RelativeLayout; any other root throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityNewRegisterBinding((RelativeLayout) rootView, accept, bime, carCart,
          carPlateP1, carPlateP2, carPlateP3, carPlateP4, cardmeli, dividerName, edtRegCarColor,
          edtRegCarModel, edtRegCarNumber, edtRegConfirmpassword, edtRegEmail, edtRegFname,
          edtRegHesabNumber, edtRegMobile, edtRegName, edtRegPassword, edtRegReagentCode,
          edtRegShabaNumber, fani, ivUserPhoto, lac, laycarcard, laymcard, layoutSigninRegister,
          mPlateP1, mPlateP2, spinnerCarType, svPersonalDetails, tvAccept, binding_vAlert);
    }
    // Example: if tv_accept is the first missing ID, every lookup from accept through
    // svPersonalDetails succeeds, and the message is "Missing required view with ID: tvAccept",
    // naming the field rather than the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
