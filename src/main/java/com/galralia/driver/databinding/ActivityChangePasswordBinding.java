/*
 * Resolves the nine child views of the activity_change_password layout once and keeps them in
 * final fields under a RelativeLayout root. Callers either use inflate, which inflates the layout
 * and then calls bind, or call bind on an existing tree. bind checks the ids in a fixed order, and
 * the constructor runs only when every one of them resolved.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editConPass;

  @NonNull
  public final EditText editCurrentPass;

  @NonNull
  public final EditText editNewPass;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout layoutBackArrow;

  @NonNull
  public final Button layoutChangePassword;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtForgotPassword;

  /**
   * Private, so instances come only from bind, after every argument has been found. Several
   * parameters share a type, such as the three EditText ones, so an order that differs from the
   * call in bind would still compile but put views in the wrong fields.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editConPass, @NonNull EditText editCurrentPass,
      @NonNull EditText editNewPass, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout layoutBackArrow, @NonNull Button layoutChangePassword,
      @NonNull RelativeLayout layoutMenu, @NonNull TextView txtChangePassword,
      @NonNull TextView txtForgotPassword) {
    this.rootView = rootView;
    this.editConPass = editConPass;
    this.editCurrentPass = editCurrentPass;
    this.editNewPass = editNewPass;
    this.imgLogo = imgLogo;
    this.layoutBackArrow = layoutBackArrow;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutMenu = layoutMenu;
    this.txtChangePassword = txtChangePassword;
    this.txtForgotPassword = txtForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the returned root
    // has no container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, because an attaching inflate returns the parent rather
    // than the new root, and bind needs the new root. parent, when given, only supplies layout
    // params, and addView does the attaching.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // On a missing view, the binding field name is reported in the exception.
    int id;
    String missingField;
    // A break from any check below skips the constructor call and reaches the throw. The block
    // cannot fall through, because it ends in a return.
    missingId: {
      // edit_con_pass is checked first. If several views are absent, only the first one in this
      // order is named in the exception.
      id = R.id.edit_con_pass;
      EditText editConPass = rootView.findViewById(id);
      if (editConPass == null) {
        missingField = "editConPass";
        break missingId;
      }

      id = R.id.edit_current_pass;
      EditText editCurrentPass = rootView.findViewById(id);
      if (editCurrentPass == null) {
        missingField = "editCurrentPass";
        break missingId;
      }

      id = R.id.edit_new_pass;
      EditText editNewPass = rootView.findViewById(id);
      if (editNewPass == null) {
        missingField = "editNewPass";
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        missingField = "imgLogo";
        break missingId;
      }

      id = R.id.layout_back_arrow;
      RelativeLayout layoutBackArrow = rootView.findViewById(id);
      if (layoutBackArrow == null) {
        missingField = "layoutBackArrow";
        break missingId;
      }

      id = R.id.layout_change_password;
      // The widget declared under layout_change_password must be a Button, or this assignment
      // throws ClassCastException.
      Button layoutChangePassword = rootView.findViewById(id);
      if (layoutChangePassword == null) {
        missingField = "layoutChangePassword";
        break missingId;
      }

      id = R.id.layout_menu;
      RelativeLayout layoutMenu = rootView.findViewById(id);
      if (layoutMenu == null) {
        missingField = "layoutMenu";
        break missingId;
      }

      id = R.id.txt_change_password;
      TextView txtChangePassword = rootView.findViewById(id);
      if (txtChangePassword == null) {
        missingField = "txtChangePassword";
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        missingField = "txtForgotPassword";
        break missingId;
      }

      // rootView must itself be a RelativeLayout; calling bind on a tree with another root type
      // throws ClassCastException here.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, editConPass,
          editCurrentPass, editNewPass, imgLogo, layoutBackArrow, layoutChangePassword, layoutMenu,
          txtChangePassword, txtForgotPassword);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
