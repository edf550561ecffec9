/*
 * Binds the sheet_accept_travel layout, a LinearLayout root with a ProgressBar and three
 * TextViews, to typed fields. The inflate overloads build the tree and pass it to bind, which
 * resolves the four children in order and throws on the first missing one; otherwise the private
 * constructor stores them alongside the root.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class SheetAcceptTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressAccept;

  @NonNull
  public final TextView txtAccept;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtOrigin;

  private SheetAcceptTravelBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressAccept, @NonNull TextView txtAccept,
      @NonNull TextView txtDestination, @NonNull TextView txtOrigin) {
    this.rootView = rootView;
    this.progressAccept = progressAccept;
    this.txtAccept = txtAccept;
    this.txtDestination = txtDestination;
    this.txtOrigin = txtOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetAcceptTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetAcceptTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from the
    // container and returns the root rather than the parent. addView then attaches it only when
    // attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.sheet_accept_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up progressAccept, txtAccept, txtDestination and txtOrigin in that order, with missingId
   * holding the name of the lookup in progress. A tree lacking txtOrigin throws naming txtOrigin
   * after the other three succeed.
   */
  @NonNull
  public static SheetAcceptTravelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.progressAccept;
      missingId = "progressAccept";
      ProgressBar progressAccept = rootView.findViewById(id);
      if (progressAccept == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      missingId = "txtAccept";
      TextView txtAccept = rootView.findViewById(id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtDestination;
      missingId = "txtDestination";
      TextView txtDestination = rootView.findViewById(id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txtOrigin;
      missingId = "txtOrigin";
      TextView txtOrigin = rootView.findViewById(id);
      if (txtOrigin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type throws
      // ClassCastException here.
      return new SheetAcceptTravelBinding((LinearLayout) rootView, progressAccept, txtAccept,
          txtDestination, txtOrigin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
