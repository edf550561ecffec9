/*
 * Binds the custom_progress_dialog tree, whose RelativeLayout root must contain a RotateLoading
 * view with the ID rotateloading_register. inflate builds the tree, and bind finds that view
 * before creating the holder, throwing NullPointerException if it is absent.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;
import com.victor.loading.rotate.RotateLoading;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RotateLoading rotateloadingRegister;

  private CustomProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RotateLoading rotateloadingRegister) {
    this.rootView = rootView;
    this.rotateloadingRegister = rotateloadingRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is false here, the inflater returns the layout's root rather than
    // parent. When the caller asks to attach, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "rotateloadingRegister";
      RotateLoading rotateloadingRegister = rootView.findViewById(R.id.rotateloading_register);
      if (rotateloadingRegister == null) {
        break missingId;
      }

      // The RotateLoading reference is stored as found, and this binding neither starts nor stops
      // it. A root that is not a RelativeLayout fails the cast here.
      return new CustomProgressDialogBinding((RelativeLayout) rootView, rotateloadingRegister);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
