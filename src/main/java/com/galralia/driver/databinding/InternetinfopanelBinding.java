/*
 * Binds the internetinfopanel layout, which has a RelativeLayout root, an ImageView and a
 * RelativeLayout. Inflating goes through bind, which looks up both views by ID, throws naming the
 * first one missing, and otherwise builds the instance.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class InternetinfopanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final RelativeLayout main;

  private InternetinfopanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOk,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetinfopanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetinfopanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so that bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.internetinfopanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetinfopanelBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // If iv_ok is missing, the block exits with missingId set to "ivOk" and the main lookup never
    // runs.
    missingId: {
      missingId = "ivOk";
      ImageView ivOk = rootView.findViewById(R.id.iv_ok);
      if (ivOk == null) {
        break missingId;
      }

      missingId = "main";
      // findViewById also matches the root view itself, not only its descendants.
      RelativeLayout main = rootView.findViewById(R.id.main);
      if (main == null) {
        break missingId;
      }

      return new InternetinfopanelBinding((RelativeLayout) rootView, ivOk, main);
    }
    // Thrown only when a lookup breaks out of the block; the normal path returns inside it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
