/*
 * Inflates the notify_alert layout directly into a caller-supplied parent, then looks up two
 * required child views in that parent and holds them in final fields. Because bind receives the
 * parent, the root this binding reports is the parent container itself, not a separate new tree.
 * If either child is absent, construction stops with a NullPointerException naming the field.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class NotifyAlertBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlMainView;

  @NonNull
  public final TextView tvTitle;

  private NotifyAlertBinding(@NonNull View rootView, @NonNull RelativeLayout rlMainView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlMainView = rlMainView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here because the layout is attached into it and then searched, so a
    // null parent would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.notify_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static NotifyAlertBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      RelativeLayout rlMainView = rootView.findViewById(R.id.rlMainView);
      if (rlMainView == null) {
        missingId = "rlMainView";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new NotifyAlertBinding(rootView, rlMainView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
