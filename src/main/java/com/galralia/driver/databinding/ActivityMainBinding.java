/*
 * Binds the activity_main layout into six typed view references. inflate creates the view tree and
 * forwards its root to bind, which checks each of the six IDs in field order. It builds the object
 * only when all are present and otherwise throws a NullPointerException that names the first
 * missing field.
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

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Stored as the RelativeLayout that bind casts the incoming view to, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView layoutForgot;

  @NonNull
  public final Button layoutSignIn;

  @NonNull
  public final Button layoutSignUp;

  @NonNull
  public final TextView tvAccept;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull EditText editMobile,
      @NonNull ImageView ivLogo, @NonNull TextView layoutForgot, @NonNull Button layoutSignIn,
      @NonNull Button layoutSignUp, @NonNull TextView tvAccept) {
    this.rootView = rootView;
    this.editMobile = editMobile;
    this.ivLogo = ivLogo;
    this.layoutForgot = layoutForgot;
    this.layoutSignIn = layoutSignIn;
    this.layoutSignUp = layoutSignUp;
    this.tvAccept = tvAccept;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout parameters and no attachment; the caller places the
   * returned root itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent.
    // Attaching, when requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name of its field.
    String missingId;
    // A null from any lookup breaks out here past the return, leaving missingId set to that view's
    // field name for the throw below.
    missingId: {
      missingId = "editMobile";
      EditText editMobile = rootView.findViewById(R.id.edit_mobile);
      if (editMobile == null) {
        break missingId;
      }

      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "layoutForgot";
      TextView layoutForgot = rootView.findViewById(R.id.layout_forgot);
      if (layoutForgot == null) {
        break missingId;
      }

      missingId = "layoutSignIn";
      Button layoutSignIn = rootView.findViewById(R.id.layout_sign_in);
      if (layoutSignIn == null) {
        break missingId;
      }

      missingId = "layoutSignUp";
      Button layoutSignUp = rootView.findViewById(R.id.layout_sign_up);
      if (layoutSignUp == null) {
        break missingId;
      }

      missingId = "tvAccept";
      TextView tvAccept = rootView.findViewById(R.id.tv_accept);
      if (tvAccept == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, editMobile, ivLogo, layoutForgot,
          layoutSignIn, layoutSignUp, tvAccept);
    }
    // For example, a layout with edit_mobile and iv_logo but without layout_forgot yields a
    // message ending in layoutForgot, and the later lookups are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
