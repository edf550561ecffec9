/*
 * Gives typed references to the views of the station screen, found once by id instead of at each
 * use. Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated tree to bind. Both routes end in bind, which looks up ten child views in a fixed order
 * and only then calls the private constructor. Because that constructor is reached from bind
 * alone, a binding either holds all ten views or is not created at all.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

/**
 * View binding for R.layout.activity_station. Use the static
 * {@link #inflate} or {@link #bind} methods to get access to its Views.
 */
public final class ActivityStationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout layoutBackArrow;

  public final RelativeLayout layoutHeader;

  public final RelativeLayout layoutSlidemenu;

  public final ListView listView;

  public final Button stationInactive;

  public final CardView stationName;

  public final CardView stationlist;

  public final TextView txtChargeMoney;

  public final TextView txtStation;

  public final TextView txtTravelNumberTitle;

  /**
   * Stores the references without checking them; it relies on bind having rejected every null.
   */
  private ActivityStationBinding(RelativeLayout rootView, RelativeLayout layoutBackArrow,
      RelativeLayout layoutHeader, RelativeLayout layoutSlidemenu, ListView listView,
      Button stationInactive, CardView stationName, CardView stationlist, TextView txtChargeMoney,
      TextView txtStation, TextView txtTravelNumberTitle) {
    this.rootView = rootView;
    this.layoutBackArrow = layoutBackArrow;
    this.layoutHeader = layoutHeader;
    this.layoutSlidemenu = layoutSlidemenu;
    this.listView = listView;
    this.stationInactive = stationInactive;
    this.stationName = stationName;
    this.stationlist = stationlist;
    this.txtChargeMoney = txtChargeMoney;
    this.txtStation = txtStation;
    this.txtTravelNumberTitle = txtTravelNumberTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityStationBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityStationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the call returns the
    // layout's own root instead of the parent. A non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_station, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStationBinding bind(View rootView) {
    // The first view that is not found stops the lookup; its field name goes into the exception.
    int id;
    String missingName;
    missingId: {
      id = R.id.layout_back_arrow;
      // The declared local type is the cast target. A view with this id but of another class
      // throws ClassCastException rather than reaching the null check.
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

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        missingName = "listView";
        break missingId;
      }

      id = R.id.station_inactive;
      Button stationInactive = rootView.findViewById(id);
      if (stationInactive == null) {
        missingName = "stationInactive";
        break missingId;
      }

      id = R.id.station_name;
      // Example: if the layout lacked station_name, the five lookups before it would succeed. Bind
      // would then throw "Missing required view with ID: stationName" without searching the last
      // four ids.
      CardView stationName = rootView.findViewById(id);
      if (stationName == null) {
        missingName = "stationName";
        break missingId;
      }

      id = R.id.stationlist;
      CardView stationlist = rootView.findViewById(id);
      if (stationlist == null) {
        missingName = "stationlist";
        break missingId;
      }

      id = R.id.txt_charge_money;
      TextView txtChargeMoney = rootView.findViewById(id);
      if (txtChargeMoney == null) {
        missingName = "txtChargeMoney";
        break missingId;
      }

      id = R.id.txt_station;
      TextView txtStation = rootView.findViewById(id);
      if (txtStation == null) {
        missingName = "txtStation";
        break missingId;
      }

      id = R.id.txt_travel_number_title;
      TextView txtTravelNumberTitle = rootView.findViewById(id);
      if (txtTravelNumberTitle == null) {
        missingName = "txtTravelNumberTitle";
        break missingId;
      }

      // The root is not checked against any id; it is only cast. A layout whose top-level view is
      // not a RelativeLayout therefore fails here, after all ten lookups have passed.
      return new ActivityStationBinding((RelativeLayout) rootView, layoutBackArrow, layoutHeader,
          layoutSlidemenu, listView, stationInactive, stationName, stationlist, txtChargeMoney,
          txtStation, txtTravelNumberTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
