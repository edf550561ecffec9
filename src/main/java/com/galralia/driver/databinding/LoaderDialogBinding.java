/*
 * Binds the loader_dialog layout to its RelativeLayout root and two child views. bind looks up
 * rlLoaderMainView and then rotateloading, casting them to RelativeLayout and to the RotateLoading
 * widget from com.victor.loading, and builds the object from those references. Both inflate
 * methods inflate the layout and pass it to bind, which throws a NullPointerException naming the
 * first ID it cannot find.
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

public final class LoaderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLoaderMainView;

  /**
   * bind casts this view to RotateLoading, so the view under rotateloading must be that widget or
   * a subclass of it.
   */
  @NonNull
  public final RotateLoading rotateloading;

  private LoaderDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoaderMainView, @NonNull RotateLoading rotateloading) {
    this.rootView = rootView;
    this.rlLoaderMainView = rlLoaderMainView;
    this.rotateloading = rotateloading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.loader_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.rlLoaderMainView;
      missingId = "rlLoaderMainView";
      RelativeLayout rlLoaderMainView = (RelativeLayout) rootView.findViewById(id);
      if (rlLoaderMainView == null) {
        break missingId;
      }

      id = R.id.rotateloading;
      missingId = "rotateloading";
      RotateLoading rotateloading = (RotateLoading) rootView.findViewById(id);
      if (rotateloading == null) {
        break missingId;
      }

      // rlLoaderMainView comes from its own lookup. findViewById checks the view it is called on
      // before its children, so that lookup may return the root itself if the root carries that
      // ID.
      return new LoaderDialogBinding((RelativeLayout) rootView, rlLoaderMainView, rotateloading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
