/*
 * Binds the activity_register_sms_activation layout's widgets to typed fields, including a nested
 * NotifyAlertBinding for the view under include3. Both inflate overloads funnel into bind, which
 * looks each view up by ID in order and stops at the first absent one with a NullPointerException
 * naming it. Only after all lookups succeed does it cast the root to RelativeLayout and build the
 * holder.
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

public final class ActivityRegisterSmsActivationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editOneTimePass;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final NotifyAlertBinding include3;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView txtForPassLogo;

  @NonNull
  public final TextView txtResendSms;

  @NonNull
  public final Button txtSubmit;

  /**
   * Stores references only; bind has already confirmed none is null before calling it.
   */
  private ActivityRegisterSmsActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editOneTimePass, @NonNull EditText editPass, @NonNull ImageView imgLogo,
      @NonNull NotifyAlertBinding include3, @NonNull TextView tvAccept,
      @NonNull TextView txtForPassLogo, @NonNull TextView txtResendSms, @NonNull Button txtSubmit) {
    this.rootView = rootView;
    this.editOneTimePass = editOneTimePass;
    this.editPass = editPass;
    this.imgLogo = imgLogo;
    this.include3 = include3;
    this.tvAccept = tvAccept;
    this.txtForPassLogo = txtForPassLogo;
    this.txtResendSms = txtResendSms;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSmsActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   * The inflater is always told not to attach, so the returned root is the layout itself.
   */
  @NonNull
  public static ActivityRegisterSmsActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_sms_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSmsActivationBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out; its field name goes into the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.edit_one_time_pass;
      missingId = "editOneTimePass";
      EditText editOneTimePass = rootView.findViewById(id);
      if (editOneTimePass == null) {
        break missingId;
      }

      id = R.id.edit_pass;
      missingId = "editPass";
      EditText editPass = rootView.findViewById(id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.img_logo;
      missingId = "imgLogo";
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The view under include3 is passed to NotifyAlertBinding.bind before the later lookups, so
      // its own failures surface first.
      id = R.id.include3;
      missingId = "include3";
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      NotifyAlertBinding binding_include3 = NotifyAlertBinding.bind(include3);

      id = R.id.tv_accept;
      missingId = "tvAccept";
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.txt_for_pass_logo;
      missingId = "txtForPassLogo";
      TextView txtForPassLogo = rootView.findViewById(id);
      if (txtForPassLogo == null) {
        break missingId;
      }

      id = R.id.txt_resend_sms;
      missingId = "txtResendSms";
      TextView txtResendSms = rootView.findViewById(id);
      if (txtResendSms == null) {
        break missingId;
      }

      // Unlike the other txt-named fields, this one is looked up as a Button, so a view of another
      // class under txtSubmit would throw ClassCastException on assignment.
      id = R.id.txtSubmit;
      missingId = "txtSubmit";
      Button txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The include3 field receives the nested holder, not the raw view found above.
      return new ActivityRegisterSmsActivationBinding((RelativeLayout) rootView, editOneTimePass,
          editPass, imgLogo, binding_include3, tvAccept, txtForPassLogo, txtResendSms, txtSubmit);
    }
    // Example: if tv_accept is absent, the message ends with tvAccept, and the views from
    // txtForPassLogo onward are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
