/*
 * Binds the car_type_layout tree. inflate builds it from R.layout.car_type_layout and passes it to
 * bind, which finds an image view, a relative layout and a text view by ID. Only when all three
 * exist does bind wrap them, together with the LinearLayout root, in an immutable holder.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class CarTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCarImage;

  @NonNull
  public final RelativeLayout layoutCarTypeMain;

  @NonNull
  public final TextView txtCarType;

  private CarTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCarImage,
      @NonNull RelativeLayout layoutCarTypeMain, @NonNull TextView txtCarType) {
    this.rootView = rootView;
    this.imgCarImage = imgCarImage;
    this.layoutCarTypeMain = layoutCarTypeMain;
    this.txtCarType = txtCarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach, so the inflater returns
    // this layout's root rather than parent. addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.car_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarTypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "imgCarImage";
      ImageView imgCarImage = rootView.findViewById(R.id.img_car_image);
      if (imgCarImage == null) {
        break missingId;
      }

      missingId = "layoutCarTypeMain";
      RelativeLayout layoutCarTypeMain = rootView.findViewById(R.id.layout_car_type_main);
      if (layoutCarTypeMain == null) {
        break missingId;
      }

      missingId = "txtCarType";
      TextView txtCarType = rootView.findViewById(R.id.txt_car_type);
      if (txtCarType == null) {
        break missingId;
      }

      // This runs only when all three lookups succeed. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new CarTypeLayoutBinding((LinearLayout) rootView, imgCarImage, layoutCarTypeMain,
          txtCarType);
    }
    // For example, if txt_car_type is absent, missingId still holds "txtCarType", and that field
    // name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
