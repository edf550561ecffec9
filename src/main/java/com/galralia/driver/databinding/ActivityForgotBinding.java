/*
 * Gives typed access to the five views of the activity_forgot layout, whose root is a
 * RelativeLayout. Both inflate overloads build that tree and pass it to bind. bind looks up each
 * view by id and builds the binding only if all are present; otherwise it throws
 * NullPointerException naming the first field it could not find.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.galralia.driver.R;

public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edtRegEmail;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivRegEmail;

  @NonNull
  public final Button layoutRetriveYourPassword;

  @NonNull
  public final TextView txtForgotPassword;

  private ActivityForgotBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtRegEmail, @NonNull ImageView imgLogo,
      @NonNull ImageView ivRegEmail, @NonNull Button layoutRetriveYourPassword,
      @NonNull TextView txtForgotPassword) {
    this.rootView = rootView;
    this.edtRegEmail = edtRegEmail;
    this.imgLogo = imgLogo;
    this.ivRegEmail = ivRegEmail;
    this.layoutRetriveYourPassword = layoutRetriveYourPassword;
    this.txtForgotPassword = txtForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself.
    // Attaching, when requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String name;
    missingId: {
      id = R.id.edt_reg_email;
      name = "edtRegEmail";
      // The field is a Material TextInputEditText, so a plain EditText under this id would fail
      // the cast at this assignment with ClassCastException.
      TextInputEditText edtRegEmail = rootView.findViewById(id);
      if (edtRegEmail == null) {
        break missingId;
      }

      id = R.id.img_logo;
      name = "imgLogo";
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_reg_email;
      name = "ivRegEmail";
      ImageView ivRegEmail = rootView.findViewById(id);
      if (ivRegEmail == null) {
        break missingId;
      }

      id = R.id.layout_retrive_your_password;
      name = "layoutRetriveYourPassword";
      Button layoutRetriveYourPassword = rootView.findViewById(id);
      if (layoutRetriveYourPassword == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      name = "txtForgotPassword";
      TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      // Every local is non-null here; the root cast requires the layout's top element to be a
      // RelativeLayout.
      return new ActivityForgotBinding((RelativeLayout) rootView, edtRegEmail, imgLogo, ivRegEmail,
          layoutRetriveYourPassword, txtForgotPassword);
    }
    // Example: a layout lacking iv_reg_email passes the first two lookups and ends here with
    // "Missing required view with ID: ivRegEmail".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
