/*
 * Binds the custom_dialog tree. inflate builds it and passes it to bind, which finds three
 * relative layouts, an image view and two text views by ID in a fixed order, and returns a holder
 * only if all six are present. The RelativeLayout root and the six children are stored in final
 * fields, so a returned binding never holds a null reference and never changes which views it
 * points to.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final RelativeLayout dialogMainLayout;

  @NonNull
  public final RelativeLayout galleryLayout;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  /**
   * After the root, three parameters share the RelativeLayout type, so their order must match the
   * call in bind exactly. A swap would compile but bind the wrong views.
   */
  private CustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cameraLayout, @NonNull RelativeLayout dialogMainLayout,
      @NonNull RelativeLayout galleryLayout, @NonNull ImageView imgCancel,
      @NonNull TextView tvCamera, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.dialogMainLayout = dialogMainLayout;
    this.galleryLayout = galleryLayout;
    this.imgCancel = imgCancel;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns this layout's root with layout params
    // taken from the parent. addView then attaches it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "cameraLayout";
      RelativeLayout cameraLayout = rootView.findViewById(R.id.camera_layout);
      if (cameraLayout == null) {
        break missingId;
      }

      missingId = "dialogMainLayout";
      RelativeLayout dialogMainLayout = rootView.findViewById(R.id.dialog_main_layout);
      if (dialogMainLayout == null) {
        break missingId;
      }

      missingId = "galleryLayout";
      RelativeLayout galleryLayout = rootView.findViewById(R.id.gallery_layout);
      if (galleryLayout == null) {
        break missingId;
      }

      missingId = "imgCancel";
      ImageView imgCancel = rootView.findViewById(R.id.img_cancel);
      if (imgCancel == null) {
        break missingId;
      }

      missingId = "tvCamera";
      TextView tvCamera = rootView.findViewById(R.id.tv_camera);
      if (tvCamera == null) {
        break missingId;
      }

      missingId = "tvGallery";
      TextView tvGallery = rootView.findViewById(R.id.tv_gallery);
      if (tvGallery == null) {
        break missingId;
      }

      // This runs only after all six lookups succeed. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new CustomDialogBinding((RelativeLayout) rootView, cameraLayout, dialogMainLayout,
          galleryLayout, imgCancel, tvCamera, tvGallery);
    }
    // For example, a missing gallery_layout leaves missingId at "galleryLayout", so the message
    // names the field rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
