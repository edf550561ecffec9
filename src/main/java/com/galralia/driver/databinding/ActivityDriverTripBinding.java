/*
 * Looks up the twelve child views of the activity_driver_trip layout once and keeps them in final
 * typed fields under a RelativeLayout root. Among them are a RecyclerView and a SwipeRefreshLayout
 * from androidx. Both inflate overloads finish in bind, which may also be called on an existing
 * tree. bind checks the ids in a fixed order and throws a NullPointerException naming the first
 * missing field; otherwise it builds the binding through the private constructor.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class ActivityDriverTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RelativeLayout layoutBackground;

  /**
   * Typed as LinearLayout here, while ActivityChargeMoneyBinding types the same layout_header id
   * as RelativeLayout; each binding follows the widget its own layout declares.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutNoRecourdFound;

  @NonNull
  public final LinearLayout layoutRecycleview;

  @NonNull
  public final RelativeLayout layoutSlidemenu;

  @NonNull
  public final RecyclerView recycleAllTrip;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Switch switchDriverStatus2;

  @NonNull
  public final TextView txtDriverStatus2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only caller. ImageView, RelativeLayout and LinearLayout each appear
   * more than once among the parameters, so an order that disagrees with bind's call compiles yet
   * swaps fields.
   */
  private ActivityDriverTripBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFilter, @NonNull RelativeLayout layoutBackground,
      @NonNull LinearLayout layoutHeader, @NonNull RelativeLayout layoutNoRecourdFound,
      @NonNull LinearLayout layoutRecycleview, @NonNull RelativeLayout layoutSlidemenu,
      @NonNull RecyclerView recycleAllTrip, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Switch switchDriverStatus2, @NonNull TextView txtDriverStatus2,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.layoutBackground = layoutBackground;
    this.layoutHeader = layoutHeader;
    this.layoutNoRecourdFound = layoutNoRecourdFound;
    this.layoutRecycleview = layoutRecycleview;
    this.layoutSlidemenu = layoutSlidemenu;
    this.recycleAllTrip = recycleAllTrip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchDriverStatus2 = switchDriverStatus2;
    this.txtDriverStatus2 = txtDriverStatus2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverTripBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that the new root, not the parent, comes back
    // to be bound. parent only supplies layout params. With attachToParent true it must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.activity_driver_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverTripBinding bind(@NonNull View rootView) {
    // On a missing view, the binding field name is reported in the exception.
    int id;
    String missingField;
    // Any break below skips the return and reaches the throw after the block, so the constructor
    // runs only when every one of the twelve lookups found a view.
    missingId: {
      // The imgBack and imgFilter ids are already camelCase, so the fields keep those names, while
      // snake_case ids such as switch_driver_status_2 become switchDriverStatus2.
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        missingField = "imgBack";
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        missingField = "imgFilter";
        break missingId;
      }

      id = R.id.layout_background;
      RelativeLayout layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        missingField = "layoutBackground";
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        missingField = "layoutHeader";
        break missingId;
      }

      id = R.id.layout_no_recourd_found;
      RelativeLayout layoutNoRecourdFound = rootView.findViewById(id);
      if (layoutNoRecourdFound == null) {
        missingField = "layoutNoRecourdFound";
        break missingId;
      }

      id = R.id.layout_recycleview;
      LinearLayout layoutRecycleview = rootView.findViewById(id);
      if (layoutRecycleview == null) {
        missingField = "layoutRecycleview";
        break missingId;
      }

      id = R.id.layout_slidemenu;
      RelativeLayout layoutSlidemenu = rootView.findViewById(id);
      if (layoutSlidemenu == null) {
        missingField = "layoutSlidemenu";
        break missingId;
      }

      id = R.id.recycle_all_trip;
      // findViewById searches the whole subtree below rootView, so nesting does not matter; only
      // this view's id and its RecyclerView type are checked.
      RecyclerView recycleAllTrip = rootView.findViewById(id);
      if (recycleAllTrip == null) {
        missingField = "recycleAllTrip";
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        missingField = "swipeRefreshLayout";
        break missingId;
      }

      id = R.id.switch_driver_status_2;
      // The widget under this id must be an android.widget.Switch or a subclass of it; any other
      // class throws ClassCastException here.
      Switch switchDriverStatus2 = rootView.findViewById(id);
      if (switchDriverStatus2 == null) {
        missingField = "switchDriverStatus2";
        break missingId;
      }

      id = R.id.txt_driver_status_2;
      TextView txtDriverStatus2 = rootView.findViewById(id);
      if (txtDriverStatus2 == null) {
        missingField = "txtDriverStatus2";
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        missingField = "txtTitle";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new ActivityDriverTripBinding((RelativeLayout) rootView, imgBack, imgFilter,
          layoutBackground, layoutHeader, layoutNoRecourdFound, layoutRecycleview, layoutSlidemenu,
          recycleAllTrip, swipeRefreshLayout, switchDriverStatus2, txtDriverStatus2, txtTitle);
    }
    // For example, with the first eight views present and swipe_refresh_layout absent, the message
    // is "Missing required view with ID: swipeRefreshLayout", and the last three ids are never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
