/*
 * Binds the activity_splash layout's reload button, two images and two text views to final fields.
 * The inflate overloads delegate to bind, which finds each view by ID in field order and throws a
 * NullPointerException naming the first one absent. Otherwise it wraps the root, which must be a
 * RelativeLayout.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btReload;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtProgress;

  /**
   * Stores references only; bind has already rejected any null lookup.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Button btReload,
      @NonNull ImageView imgBg, @NonNull ImageView imgLogo, @NonNull TextView txtBrand,
      @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.btReload = btReload;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.txtBrand = txtBrand;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView. The inflater itself never attaches,
   * so bind always receives the inflated layout root.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no nested holders here, so every check is a plain lookup; the RelativeLayout cast on
   * rootView comes only after all five succeed.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out; its field name goes into the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.bt_reload;
      missingId = "btReload";
      Button btReload = rootView.findViewById(id);
      if (btReload == null) {
        break missingId;
      }

      id = R.id.img_bg;
      missingId = "imgBg";
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_logo;
      missingId = "imgLogo";
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txt_brand;
      missingId = "txtBrand";
      TextView txtBrand = rootView.findViewById(id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      missingId = "txtProgress";
      TextView txtProgress = rootView.findViewById(id);
      if (txtProgress == null) {
        break missingId;
      }

      // Argument order must match the constructor, since imgBg and imgLogo share a type, as do
      // txtBrand and txtProgress, so a swap would still compile.
      return new ActivitySplashBinding((RelativeLayout) rootView, btReload, imgBg, imgLogo,
          txtBrand, txtProgress);
    }
    // For example, a root lacking bt_reload fails on the first lookup with a message ending in
    // btReload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
