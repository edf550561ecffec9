/*
 * Binds the activity_login layout. inflate builds the view tree and passes its root to bind, which
 * resolves eight required views by ID and stores them in final fields, or throws a
 * NullPointerException naming the first field whose view is absent.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot, kept as its own field apart from the child views.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView captionSignin;

  @NonNull
  public final EditText edtRegPassword;

  @NonNull
  public final EditText edtRegUsername;

  @NonNull
  public final TextView getpermissin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView layoutForgot;

  @NonNull
  public final Button layoutSignin;

  @NonNull
  public final Button tvForgotPassword;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView captionSignin,
      @NonNull EditText edtRegPassword, @NonNull EditText edtRegUsername,
      @NonNull TextView getpermissin, @NonNull ImageView imageView, @NonNull TextView layoutForgot,
      @NonNull Button layoutSignin, @NonNull Button tvForgotPassword) {
    this.rootView = rootView;
    this.captionSignin = captionSignin;
    this.edtRegPassword = edtRegPassword;
    this.edtRegUsername = edtRegUsername;
    this.getpermissin = getpermissin;
    this.imageView = imageView;
    this.layoutForgot = layoutForgot;
    this.layoutSignin = layoutSignin;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws at addView, so callers that attach must
   * supply the container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root rather than parent, and
    // bind searches that root for the IDs below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order. The view passed in must be a RelativeLayout, since it is
   * cast to one when the binding is built.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name of its field.
    String missingId;
    missingId: {
      missingId = "captionSignin";
      TextView captionSignin = rootView.findViewById(R.id.caption_signin);
      if (captionSignin == null) {
        break missingId;
      }

      missingId = "edtRegPassword";
      // Assigning to an EditText local casts the generic findViewById result, so a view of another
      // class under this ID throws ClassCastException before the null check.
      EditText edtRegPassword = rootView.findViewById(R.id.edt_reg_password);
      if (edtRegPassword == null) {
        break missingId;
      }

      missingId = "edtRegUsername";
      EditText edtRegUsername = rootView.findViewById(R.id.edt_reg_username);
      if (edtRegUsername == null) {
        break missingId;
      }

      missingId = "getpermissin";
      TextView getpermissin = rootView.findViewById(R.id.getpermissin);
      if (getpermissin == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "layoutForgot";
      TextView layoutForgot = rootView.findViewById(R.id.layout_forgot);
      if (layoutForgot == null) {
        break missingId;
      }

      missingId = "layoutSignin";
      // layoutSignin and tvForgotPassword are looked up as Button while layoutForgot is a
      // TextView; each view in the layout must match its declared type, or the assignment cast
      // fails.
      Button layoutSignin = rootView.findViewById(R.id.layout_signin);
      if (layoutSignin == null) {
        break missingId;
      }

      missingId = "tvForgotPassword";
      Button tvForgotPassword = rootView.findViewById(R.id.tv_forgot_password);
      if (tvForgotPassword == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, captionSignin, edtRegPassword,
          edtRegUsername, getpermissin, imageView, layoutForgot, layoutSignin, tvForgotPassword);
    }
    // For example, if every view up to layout_forgot is found but layout_signin is not, the
    // message ends with layoutSignin.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
