/*
 * Gives typed access to the views of the activity_new_password layout. inflate builds the layout
 * and hands its root to bind, which looks up each required child by resource ID under that root
 * and passes the results to the private constructor. Only bind calls that constructor, so every
 * instance holds all eight child views non-null, plus the RelativeLayout root that getRoot
 * returns. A missing child stops binding with a NullPointerException that names the field, and a
 * root that is not a RelativeLayout fails the cast in bind.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.galralia.driver.R;

public final class ActivityNewPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edtChangePassword;

  @NonNull
  public final TextInputEditText edtChangePasswordConfirm;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgConfirmPassword;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final RelativeLayout layoutBackArrow;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView txtChangePassword;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtChangePassword,
      @NonNull TextInputEditText edtChangePasswordConfirm, @NonNull ImageView imageView,
      @NonNull ImageView imgConfirmPassword, @NonNull ImageView imgPassword,
      @NonNull RelativeLayout layoutBackArrow, @NonNull RelativeLayout layoutHeader,
      @NonNull TextView txtChangePassword) {
    this.rootView = rootView;
    this.edtChangePassword = edtChangePassword;
    this.edtChangePasswordConfirm = edtChangePasswordConfirm;
    this.imageView = imageView;
    this.imgConfirmPassword = imgConfirmPassword;
    this.imgPassword = imgPassword;
    this.layoutBackArrow = layoutBackArrow;
    this.layoutHeader = layoutHeader;
    this.txtChangePassword = txtChangePassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root.
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than the parent; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its field name.
    int id;
    String missingName;
    // In this labeled block, a failed lookup records the field name and breaks out, which skips
    // the return and reaches the throw below. Only a run in which every view is present returns
    // from inside the block.
    missingId: {
      id = R.id.edt_change_password;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // TextInputEditText. A view with this ID but another class therefore throws
      // ClassCastException instead of being reported as missing.
      TextInputEditText edtChangePassword = rootView.findViewById(id);
      if (edtChangePassword == null) {
        missingName = "edtChangePassword";
        break missingId;
      }

      id = R.id.edt_change_password_confirm;
      TextInputEditText edtChangePasswordConfirm = rootView.findViewById(id);
      if (edtChangePasswordConfirm == null) {
        missingName = "edtChangePasswordConfirm";
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingName = "imageView";
        break missingId;
      }

      id = R.id.img_confirm_password;
      ImageView imgConfirmPassword = rootView.findViewById(id);
      if (imgConfirmPassword == null) {
        missingName = "imgConfirmPassword";
        break missingId;
      }

      id = R.id.img_password;
      ImageView imgPassword = rootView.findViewById(id);
      if (imgPassword == null) {
        missingName = "imgPassword";
        break missingId;
      }

      id = R.id.layout_back_arrow;
      RelativeLayout layoutBackArrow = rootView.findViewById(id);
      if (layoutBackArrow == null) {
        missingName = "layoutBackArrow";
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        missingName = "layoutHeader";
        break missingId;
      }

      id = R.id.txt_change_password;
      TextView txtChangePassword = rootView.findViewById(id);
      if (txtChangePassword == null) {
        missingName = "txtChangePassword";
        break missingId;
      }

      // The cast assumes the root passed in is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityNewPasswordBinding((RelativeLayout) rootView, edtChangePassword,
          edtChangePasswordConfirm, imageView, imgConfirmPassword, imgPassword, layoutBackArrow,
          layoutHeader, txtChangePassword);
    }
    // Example: if img_password is absent, the first four lookups succeed, missingName is
    // "imgPassword", and the message reads "Missing required view with ID: imgPassword". The
    // message uses the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
