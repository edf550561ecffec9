/*
 * Binds the mk_dialog_panel layout to three views: layout_info_panel and main as RelativeLayouts,
 * and subtitle as a TextView. getRoot returns the RelativeLayout root. Either inflate method ends
 * in bind, which searches the root's tree for each ID in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class MkDialogPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutInfoPanel;

  /**
   * Looked up by the ID main. findViewById matches the view it is called on as well as its
   * descendants, so this may be the root itself if the root carries that ID.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView subtitle;

  private MkDialogPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutInfoPanel, @NonNull RelativeLayout main,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.layoutInfoPanel = layoutInfoPanel;
    this.main = main;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkDialogPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkDialogPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects.
    // If attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.mk_dialog_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkDialogPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_info_panel;
      missingId = "layoutInfoPanel";
      RelativeLayout layoutInfoPanel = (RelativeLayout) rootView.findViewById(id);
      if (layoutInfoPanel == null) {
        break missingId;
      }

      id = R.id.main;
      missingId = "main";
      RelativeLayout main = (RelativeLayout) rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      // The last lookup. If layout_info_panel and main were both found but subtitle is absent, the
      // message ends with subtitle.
      id = R.id.subtitle;
      missingId = "subtitle";
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      // This is a separate requirement from the main lookup, which may or may not resolve to the
      // same view.
      return new MkDialogPanelBinding((RelativeLayout) rootView, layoutInfoPanel, main, subtitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
