/*
 * Gives typed access to the views of the activity_gps layout, whose root is a LinearLayout. It
 * holds eight Buttons alongside one nested LinearLayout, one ImageView and two TextViews. Both
 * inflate overloads create the tree and call bind. bind resolves all twelve ids in a fixed order,
 * then either builds the instance or throws on the first id it cannot find.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class ActivityGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activegps;

  @NonNull
  public final LinearLayout activegps22;

  @NonNull
  public final Button activephone;

  @NonNull
  public final Button autostrart;

  @NonNull
  public final Button battrey;

  @NonNull
  public final Button film;

  @NonNull
  public final Button gohome;

  @NonNull
  public final ImageView imgBg;

  /**
   * R.id.permi is also looked up by ActivityHome2Binding, which binds it as an ImageView. Each
   * binding searches only its own tree, so the shared id does not clash.
   */
  @NonNull
  public final Button permi;

  @NonNull
  public final Button setting;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  /**
   * Only bind calls this constructor. Eight parameters share the Button type, so reordering them
   * at the call site would still compile and bind buttons to the wrong fields.
   */
  private ActivityGpsBinding(@NonNull LinearLayout rootView, @NonNull Button activegps,
      @NonNull LinearLayout activegps22, @NonNull Button activephone, @NonNull Button autostrart,
      @NonNull Button battrey, @NonNull Button film, @NonNull Button gohome,
      @NonNull ImageView imgBg, @NonNull Button permi, @NonNull Button setting,
      @NonNull TextView textView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.activegps = activegps;
    this.activegps22 = activegps22;
    this.activephone = activephone;
    this.autostrart = autostrart;
    this.battrey = battrey;
    this.film = film;
    this.gohome = gohome;
    this.imgBg = imgBg;
    this.permi = permi;
    this.setting = setting;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters based on
    // the parent without adding it. The addView below attaches it only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String name;
    missingId: {
      id = R.id.activegps;
      name = "activegps";
      // The generic findViewById result is cast to Button here, so a different view type under
      // this id throws ClassCastException instead of taking the missing-view path.
      Button activegps = rootView.findViewById(id);
      if (activegps == null) {
        break missingId;
      }

      id = R.id.activegps22;
      name = "activegps22";
      LinearLayout activegps22 = rootView.findViewById(id);
      if (activegps22 == null) {
        break missingId;
      }

      id = R.id.activephone;
      name = "activephone";
      Button activephone = rootView.findViewById(id);
      if (activephone == null) {
        break missingId;
      }

      id = R.id.autostrart;
      name = "autostrart";
      Button autostrart = rootView.findViewById(id);
      if (autostrart == null) {
        break missingId;
      }

      id = R.id.battrey;
      name = "battrey";
      Button battrey = rootView.findViewById(id);
      if (battrey == null) {
        break missingId;
      }

      id = R.id.film;
      name = "film";
      Button film = rootView.findViewById(id);
      if (film == null) {
        break missingId;
      }

      id = R.id.gohome;
      name = "gohome";
      Button gohome = rootView.findViewById(id);
      if (gohome == null) {
        break missingId;
      }

      id = R.id.img_bg;
      name = "imgBg";
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.permi;
      name = "permi";
      Button permi = rootView.findViewById(id);
      if (permi == null) {
        break missingId;
      }

      id = R.id.setting;
      name = "setting";
      Button setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.textView;
      name = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      name = "textView1";
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; casting rootView to LinearLayout throws
      // ClassCastException if the bound tree has another root type.
      return new ActivityGpsBinding((LinearLayout) rootView, activegps, activegps22, activephone,
          autostrart, battrey, film, gohome, imgBg, permi, setting, textView, textView1);
    }
    // Only a break leads here, and name then holds the field for the first absent id. With gohome
    // missing, the message ends in "gohome" and imgBg onward are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
