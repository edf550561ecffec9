/*
 * Wraps the cartype_dialog tree: a RelativeLayout root holding one RecyclerView found by the ID
 * recycle_car_type. inflate creates the tree, and bind checks that this one child exists before
 * building the holder.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class CartypeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleCarType;

  private CartypeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleCarType) {
    this.rootView = rootView;
    this.recycleCarType = recycleCarType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params based on the parent
    // while still returning the root, not parent. When attaching is requested, addView below does
    // it and requires a non-null parent.
    View root = inflater.inflate(R.layout.cartype_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartypeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "recycleCarType";
      RecyclerView recycleCarType = rootView.findViewById(R.id.recycle_car_type);
      if (recycleCarType == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after the lookup has already passed.
      return new CartypeDialogBinding((RelativeLayout) rootView, recycleCarType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
