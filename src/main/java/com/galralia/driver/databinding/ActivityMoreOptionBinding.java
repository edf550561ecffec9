/*
 * Binds the activity_more_option layout, whose root is a LinearLayout, into eleven typed
 * references, one of them a MapView from org.neshan.mapsdk. inflate creates the tree and hands its
 * root to bind. bind looks up each ID in field order and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first missing field. The binding
 * only holds references and makes no calls on the map view.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

import org.neshan.mapsdk.MapView;

public final class ActivityMoreOptionBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a LinearLayout, so bind casts to
   * LinearLayout and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox bar;

  /**
   * Declared as a TextView, so the view under R.id.btnSubmit must be a TextView or a subclass of
   * it for the lookup in bind to succeed.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText changeprice;

  @NonNull
  public final CheckBox checkBack;

  @NonNull
  public final CheckBox coler;

  @NonNull
  public final EditText edtStopTime;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Typed as the map SDK's MapView; the lookup casts to this class, so the layout's view under
   * R.id.map must be an instance of it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar progressSubmit;

  @NonNull
  public final TextView txtTitle;

  private ActivityMoreOptionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox bar,
      @NonNull TextView btnSubmit, @NonNull EditText changeprice, @NonNull CheckBox checkBack,
      @NonNull CheckBox coler, @NonNull EditText edtStopTime, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutHeader, @NonNull MapView map, @NonNull ProgressBar progressSubmit,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnSubmit = btnSubmit;
    this.changeprice = changeprice;
    this.checkBack = checkBack;
    this.coler = coler;
    this.edtStopTime = edtStopTime;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.map = map;
    this.progressSubmit = progressSubmit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it before bind
   * runs.
   */
  @NonNull
  public static ActivityMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated LinearLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreOptionBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name of its field.
    String missingId;
    // Any null lookup breaks out of this block past the return; missingId then still holds the
    // field name of that lookup.
    missingId: {
      missingId = "bar";
      CheckBox bar = rootView.findViewById(R.id.bar);
      if (bar == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      TextView btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "changeprice";
      EditText changeprice = rootView.findViewById(R.id.changeprice);
      if (changeprice == null) {
        break missingId;
      }

      missingId = "checkBack";
      CheckBox checkBack = rootView.findViewById(R.id.checkBack);
      if (checkBack == null) {
        break missingId;
      }

      missingId = "coler";
      CheckBox coler = rootView.findViewById(R.id.coler);
      if (coler == null) {
        break missingId;
      }

      missingId = "edtStopTime";
      EditText edtStopTime = rootView.findViewById(R.id.edtStopTime);
      if (edtStopTime == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "layoutHeader";
      LinearLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingId = "map";
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      missingId = "progressSubmit";
      ProgressBar progressSubmit = rootView.findViewById(R.id.progressSubmit);
      if (progressSubmit == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only once all eleven views are found; a root that is not a LinearLayout throws
      // ClassCastException here, after the lookups.
      return new ActivityMoreOptionBinding((LinearLayout) rootView, bar, btnSubmit, changeprice,
          checkBack, coler, edtStopTime, imgBack, layoutHeader, map, progressSubmit, txtTitle);
    }
    // For example, if bar, btnSubmit and changeprice resolve but checkBack does not, the message
    // ends in checkBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
