/*
 * Binds the views of the register_step_one layout to typed fields: a RelativeLayout root over a
 * ScrollView of text inputs, image views and row layouts. A caller either inflates the layout
 * through one of the inflate methods or passes an already inflated tree to bind. Both paths end in
 * bind, which looks up each required child by ID and builds the instance through the private
 * constructor. All fields are final and set once, so an instance stays tied to the one tree it was
 * built from.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.galralia.driver.R;

/**
 * Holds one reference per required child plus the root; getRoot narrows the ViewBinding root type
 * to RelativeLayout.
 */
public final class RegisterStepOneBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView carCart;

  @NonNull
  public final ImageView cardmeli;

  @NonNull
  public final View dividerName;

  @NonNull
  public final TextInputEditText edtRegAddress;

  @NonNull
  public final TextInputEditText edtRegConfirmpassword;

  @NonNull
  public final TextInputEditText edtRegDob;

  @NonNull
  public final TextInputEditText edtRegEmail;

  @NonNull
  public final TextInputEditText edtRegGender;

  @NonNull
  public final TextInputEditText edtRegMobile;

  @NonNull
  public final TextInputEditText edtRegName;

  @NonNull
  public final TextInputEditText edtRegPassword;

  @NonNull
  public final TextInputEditText edtRegUsername;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final ImageView lac;

  @NonNull
  public final LinearLayout llConfirmpassword;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final ScrollView svPersonalDetails;

  /**
   * Private so that instances come only from bind, which has already rejected every null; the
   * constructor itself stores the arguments without checking them.
   */
  private RegisterStepOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView carCart,
      @NonNull ImageView cardmeli, @NonNull View dividerName,
      @NonNull TextInputEditText edtRegAddress, @NonNull TextInputEditText edtRegConfirmpassword,
      @NonNull TextInputEditText edtRegDob, @NonNull TextInputEditText edtRegEmail,
      @NonNull TextInputEditText edtRegGender, @NonNull TextInputEditText edtRegMobile,
      @NonNull TextInputEditText edtRegName, @NonNull TextInputEditText edtRegPassword,
      @NonNull TextInputEditText edtRegUsername, @NonNull ImageView ivUserPhoto,
      @NonNull ImageView lac, @NonNull LinearLayout llConfirmpassword, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llUsername,
      @NonNull ScrollView svPersonalDetails) {
    this.rootView = rootView;
    this.carCart = carCart;
    this.cardmeli = cardmeli;
    this.dividerName = dividerName;
    this.edtRegAddress = edtRegAddress;
    this.edtRegConfirmpassword = edtRegConfirmpassword;
    this.edtRegDob = edtRegDob;
    this.edtRegEmail = edtRegEmail;
    this.edtRegGender = edtRegGender;
    this.edtRegMobile = edtRegMobile;
    this.edtRegName = edtRegName;
    this.edtRegPassword = edtRegPassword;
    this.edtRegUsername = edtRegUsername;
    this.ivUserPhoto = ivUserPhoto;
    this.lac = lac;
    this.llConfirmpassword = llConfirmpassword;
    this.llName = llName;
    this.llPassword = llPassword;
    this.llUsername = llUsername;
    this.svPersonalDetails = svPersonalDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created detached and gets no layout params from a container, so
   * the caller must attach getRoot to a view tree itself.
   */
  @NonNull
  public static RegisterStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while still returning the root rather than the parent. The explicit
    // addView attaches it only when attachToParent is true, so in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.register_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child with findViewById, which searches the whole subtree under
   * rootView, in field order. For example, if the layout lacks divider_name, the first two lookups
   * succeed, missingId is "dividerName" when the break fires, and the exception reads "Missing
   * required view with ID: dividerName".
   */
  @NonNull
  public static RegisterStepOneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    // Holds the field name of the lookup in progress; id is set alongside it, but only missingId
    // goes into the message.
    String missingId;
    // Any break leaves this block and falls through to the throw below; only a run in which all
    // nineteen lookups succeed reaches the return.
    missingId: {
      id = R.id.car_cart;
      missingId = "carCart";
      ImageView carCart = rootView.findViewById(id);
      if (carCart == null) {
        break missingId;
      }

      id = R.id.cardmeli;
      missingId = "cardmeli";
      ImageView cardmeli = rootView.findViewById(id);
      if (cardmeli == null) {
        break missingId;
      }

      id = R.id.divider_name;
      missingId = "dividerName";
      // Typed as plain View, so a view of any class with this ID satisfies the lookup.
      View dividerName = rootView.findViewById(id);
      if (dividerName == null) {
        break missingId;
      }

      id = R.id.edt_reg_address;
      missingId = "edtRegAddress";
      TextInputEditText edtRegAddress = rootView.findViewById(id);
      if (edtRegAddress == null) {
        break missingId;
      }

      id = R.id.edt_reg_confirmpassword;
      missingId = "edtRegConfirmpassword";
      TextInputEditText edtRegConfirmpassword = rootView.findViewById(id);
      if (edtRegConfirmpassword == null) {
        break missingId;
      }

      id = R.id.edt_reg_dob;
      missingId = "edtRegDob";
      TextInputEditText edtRegDob = rootView.findViewById(id);
      if (edtRegDob == null) {
        break missingId;
      }

      id = R.id.edt_reg_email;
      missingId = "edtRegEmail";
      TextInputEditText edtRegEmail = rootView.findViewById(id);
      if (edtRegEmail == null) {
        break missingId;
      }

      id = R.id.edt_reg_gender;
      missingId = "edtRegGender";
      TextInputEditText edtRegGender = rootView.findViewById(id);
      if (edtRegGender == null) {
        break missingId;
      }

      id = R.id.edt_reg_mobile;
      missingId = "edtRegMobile";
      TextInputEditText edtRegMobile = rootView.findViewById(id);
      if (edtRegMobile == null) {
        break missingId;
      }

      id = R.id.edt_reg_name;
      missingId = "edtRegName";
      TextInputEditText edtRegName = rootView.findViewById(id);
      if (edtRegName == null) {
        break missingId;
      }

      id = R.id.edt_reg_password;
      missingId = "edtRegPassword";
      TextInputEditText edtRegPassword = rootView.findViewById(id);
      if (edtRegPassword == null) {
        break missingId;
      }

      id = R.id.edt_reg_username;
      missingId = "edtRegUsername";
      TextInputEditText edtRegUsername = rootView.findViewById(id);
      if (edtRegUsername == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      missingId = "ivUserPhoto";
      ImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.lac;
      missingId = "lac";
      ImageView lac = rootView.findViewById(id);
      if (lac == null) {
        break missingId;
      }

      id = R.id.ll_confirmpassword;
      missingId = "llConfirmpassword";
      LinearLayout llConfirmpassword = rootView.findViewById(id);
      if (llConfirmpassword == null) {
        break missingId;
      }

      id = R.id.ll_name;
      missingId = "llName";
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_password;
      missingId = "llPassword";
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_username;
      missingId = "llUsername";
      LinearLayout llUsername = rootView.findViewById(id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.sv_personal_details;
      missingId = "svPersonalDetails";
      ScrollView svPersonalDetails = rootView.findViewById(id);
      if (svPersonalDetails == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a RelativeLayout; a root of another type throws
      // ClassCastException here, after every child lookup has passed.
      return new RegisterStepOneBinding((RelativeLayout) rootView, carCart, cardmeli, dividerName,
          edtRegAddress, edtRegConfirmpassword, edtRegDob, edtRegEmail, edtRegGender, edtRegMobile,
          edtRegName, edtRegPassword, edtRegUsername, ivUserPhoto, lac, llConfirmpassword, llName,
          llPassword, llUsername, svPersonalDetails);
    }
    // Reached only through a break, so missingId names the first absent view. Because
    // NullPointerException is unchecked, callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
