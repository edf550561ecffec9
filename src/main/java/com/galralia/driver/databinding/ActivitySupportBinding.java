/*
 * Gives typed references to the support screen's views: three layouts, a text view and a web view.
 * Both inflate methods end in bind, which finds the five views by id in a fixed order. It throws
 * on the first one absent and otherwise builds the binding through the private constructor.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

/**
 * View binding for R.layout.activity_support. Use the static
 * {@link #inflate} or {@link #bind} methods to get access to its Views.
 */
public final class ActivitySupportBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout layoutBackArrow;

  public final RelativeLayout layoutHeader;

  public final RelativeLayout layoutSlidemenu;

  public final TextView txtChangePassword;

  /**
   * Only the reference is held; nothing here loads content into the web view or configures it.
   */
  public final WebView webView;

  private ActivitySupportBinding(RelativeLayout rootView, RelativeLayout layoutBackArrow,
      RelativeLayout layoutHeader, RelativeLayout layoutSlidemenu, TextView txtChangePassword,
      WebView webView) {
    this.rootView = rootView;
    this.layoutBackArrow = layoutBackArrow;
    this.layoutHeader = layoutHeader;
    this.layoutSlidemenu = layoutSlidemenu;
    this.txtChangePassword = txtChangePassword;
    this.webView = webView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySupportBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent. That is valid only because attachToParent is false, so addView
    // is never called.
    return inflate(inflater, null, false);
  }

  public static ActivitySupportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching, if asked for, is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySupportBinding bind(View rootView) {
    // The first view that is not found stops the lookup; its field name goes into the exception.
    int id;
    String missingName;
    missingId: {
      id = R.id.layout_back_arrow;
      RelativeLayout layoutBackArrow = rootView.findViewById(id);
      if (layoutBackArrow == null) {
        missingName = "layoutBackArrow";
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        missingName = "layoutHeader";
        break missingId;
      }

      id = R.id.layout_slidemenu;
      RelativeLayout layoutSlidemenu = rootView.findViewById(id);
      if (layoutSlidemenu == null) {
        missingName = "layoutSlidemenu";
        break missingId;
      }

      id = R.id.txt_change_password;
      TextView txtChangePassword = rootView.findViewById(id);
      if (txtChangePassword == null) {
        missingName = "txtChangePassword";
        break missingId;
      }

      // Example: with every view present except web_view, four lookups succeed and the exception
      // names "webView".
      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        missingName = "webView";
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; otherwise
      // ClassCastException is thrown after all five lookups have passed.
      return new ActivitySupportBinding((RelativeLayout) rootView, layoutBackArrow, layoutHeader,
          layoutSlidemenu, txtChangePassword, webView);
    }
    // Reached only through a break, so missingName is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
