/*
 * Holds typed references to the views of the activity_home_driver_trip layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up all twenty-two required child views by ID in a fixed order. Only when every one is
 * found does it build the object through the private constructor. The first absent view ends the
 * lookup with a NullPointerException naming its field, and once built the final references never
 * change.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityHomeDriverTripBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and handed out only through getRoot; bind casts
   * the view it is given to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the constructor. bind reaches the constructor
   * only after checking every lookup for null, so none of them is null on a built object.
   */
  @NonNull
  public final RelativeLayout homeSupport;

  @NonNull
  public final RelativeLayout homeTaxilist;

  @NonNull
  public final RelativeLayout homeWallet;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutNoRecourdFound;

  @NonNull
  public final LinearLayout layoutRecycleview;

  @NonNull
  public final RelativeLayout layoutSlidemenu;

  @NonNull
  public final LinearLayout llTravelNumber;

  @NonNull
  public final RecyclerView recycleAllTrip;

  @NonNull
  public final RelativeLayout support1;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Declared as the platform Switch class, so the view under R.id.switch_driver_status_2 must be a
   * Switch or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchDriverStatus2;

  @NonNull
  public final TextView txtBounceHome;

  @NonNull
  public final TextView txtDriverStatus2;

  @NonNull
  public final TextView txtMsgGps;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtTodayIncoming;

  @NonNull
  public final TextView txtTodayTrip;

  @NonNull
  public final TextView txtTravelAmountTitle1;

  @NonNull
  public final TextView txtTravelNumberTitle;

  /**
   * Private, so the only way to build an instance is through bind, which guarantees that every
   * argument was found in the same view tree.
   */
  private ActivityHomeDriverTripBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeSupport, @NonNull RelativeLayout homeTaxilist,
      @NonNull RelativeLayout homeWallet, @NonNull RelativeLayout layoutBackground,
      @NonNull RelativeLayout layoutFilter, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutNoRecourdFound, @NonNull LinearLayout layoutRecycleview,
      @NonNull RelativeLayout layoutSlidemenu, @NonNull LinearLayout llTravelNumber,
      @NonNull RecyclerView recycleAllTrip, @NonNull RelativeLayout support1,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Switch switchDriverStatus2,
      @NonNull TextView txtBounceHome, @NonNull TextView txtDriverStatus2,
      @NonNull TextView txtMsgGps, @NonNull TextView txtRating, @NonNull TextView txtTodayIncoming,
      @NonNull TextView txtTodayTrip, @NonNull TextView txtTravelAmountTitle1,
      @NonNull TextView txtTravelNumberTitle) {
    this.rootView = rootView;
    this.homeSupport = homeSupport;
    this.homeTaxilist = homeTaxilist;
    this.homeWallet = homeWallet;
    this.layoutBackground = layoutBackground;
    this.layoutFilter = layoutFilter;
    this.layoutHeader = layoutHeader;
    this.layoutNoRecourdFound = layoutNoRecourdFound;
    this.layoutRecycleview = layoutRecycleview;
    this.layoutSlidemenu = layoutSlidemenu;
    this.llTravelNumber = llTravelNumber;
    this.recycleAllTrip = recycleAllTrip;
    this.support1 = support1;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchDriverStatus2 = switchDriverStatus2;
    this.txtBounceHome = txtBounceHome;
    this.txtDriverStatus2 = txtDriverStatus2;
    this.txtMsgGps = txtMsgGps;
    this.txtRating = txtRating;
    this.txtTodayIncoming = txtTodayIncoming;
    this.txtTodayTrip = txtTodayTrip;
    this.txtTravelAmountTitle1 = txtTravelAmountTitle1;
    this.txtTravelNumberTitle = txtTravelNumberTitle;
  }

  /**
   * Returns the same object given to bind; for a binding made by inflate, that is the newly
   * inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place it in the view hierarchy itself.
   */
  @NonNull
  public static ActivityHomeDriverTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView before binding.
   */
  @NonNull
  public static ActivityHomeDriverTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of parent, which is what bind needs; parent, when given, still supplies layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.activity_home_driver_trip, parent, false);
    // Attaching here by hand rather than through the inflater keeps the returned view the layout
    // root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from the same layout. A root of another class fails the RelativeLayout
   * cast at construction, and a tree lacking any of the IDs below fails with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityHomeDriverTripBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name of its field.
    String missingId;
    // Every failed check breaks out of this labeled block, skipping the return, so control reaches
    // the throw with missingId still naming the view just tried.
    missingId: {
      missingId = "homeSupport";
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared local type on assignment, so an ID on a view of another class throws
      // ClassCastException rather than reaching the null check.
      RelativeLayout homeSupport = rootView.findViewById(R.id.home_support);
      if (homeSupport == null) {
        break missingId;
      }

      missingId = "homeTaxilist";
      RelativeLayout homeTaxilist = rootView.findViewById(R.id.home_taxilist);
      if (homeTaxilist == null) {
        break missingId;
      }

      missingId = "homeWallet";
      RelativeLayout homeWallet = rootView.findViewById(R.id.home_wallet);
      if (homeWallet == null) {
        break missingId;
      }

      missingId = "layoutBackground";
      RelativeLayout layoutBackground = rootView.findViewById(R.id.layout_background);
      if (layoutBackground == null) {
        break missingId;
      }

      missingId = "layoutFilter";
      RelativeLayout layoutFilter = rootView.findViewById(R.id.layout_filter);
      if (layoutFilter == null) {
        break missingId;
      }

      missingId = "layoutHeader";
      RelativeLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingId = "layoutNoRecourdFound";
      RelativeLayout layoutNoRecourdFound = rootView.findViewById(R.id.layout_no_recourd_found);
      if (layoutNoRecourdFound == null) {
        break missingId;
      }

      missingId = "layoutRecycleview";
      LinearLayout layoutRecycleview = rootView.findViewById(R.id.layout_recycleview);
      if (layoutRecycleview == null) {
        break missingId;
      }

      missingId = "layoutSlidemenu";
      RelativeLayout layoutSlidemenu = rootView.findViewById(R.id.layout_slidemenu);
      if (layoutSlidemenu == null) {
        break missingId;
      }

      missingId = "llTravelNumber";
      LinearLayout llTravelNumber = rootView.findViewById(R.id.ll_travel_number);
      if (llTravelNumber == null) {
        break missingId;
      }

      missingId = "recycleAllTrip";
      RecyclerView recycleAllTrip = rootView.findViewById(R.id.recycle_all_trip);
      if (recycleAllTrip == null) {
        break missingId;
      }

      missingId = "support1";
      RelativeLayout support1 = rootView.findViewById(R.id.support1);
      if (support1 == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "switchDriverStatus2";
      Switch switchDriverStatus2 = rootView.findViewById(R.id.switch_driver_status_2);
      if (switchDriverStatus2 == null) {
        break missingId;
      }

      missingId = "txtBounceHome";
      TextView txtBounceHome = rootView.findViewById(R.id.txt_bounce_home);
      if (txtBounceHome == null) {
        break missingId;
      }

      missingId = "txtDriverStatus2";
      TextView txtDriverStatus2 = rootView.findViewById(R.id.txt_driver_status_2);
      if (txtDriverStatus2 == null) {
        break missingId;
      }

      missingId = "txtMsgGps";
      TextView txtMsgGps = rootView.findViewById(R.id.txt_msg_gps);
      if (txtMsgGps == null) {
        break missingId;
      }

      missingId = "txtRating";
      TextView txtRating = rootView.findViewById(R.id.txt_rating);
      if (txtRating == null) {
        break missingId;
      }

      missingId = "txtTodayIncoming";
      TextView txtTodayIncoming = rootView.findViewById(R.id.txt_today_incoming);
      if (txtTodayIncoming == null) {
        break missingId;
      }

      missingId = "txtTodayTrip";
      TextView txtTodayTrip = rootView.findViewById(R.id.txt_today_trip);
      if (txtTodayTrip == null) {
        break missingId;
      }

      missingId = "txtTravelAmountTitle1";
      TextView txtTravelAmountTitle1 = rootView.findViewById(R.id.txt_travel_amount_title1);
      if (txtTravelAmountTitle1 == null) {
        break missingId;
      }

      missingId = "txtTravelNumberTitle";
      TextView txtTravelNumberTitle = rootView.findViewById(R.id.txt_travel_number_title);
      if (txtTravelNumberTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups return non-null; the cast matches the return
      // type of getRoot.
      return new ActivityHomeDriverTripBinding((RelativeLayout) rootView, homeSupport,
          homeTaxilist, homeWallet, layoutBackground, layoutFilter, layoutHeader,
          layoutNoRecourdFound, layoutRecycleview, layoutSlidemenu, llTravelNumber, recycleAllTrip,
          support1, swipeRefreshLayout, switchDriverStatus2, txtBounceHome, txtDriverStatus2,
          txtMsgGps, txtRating, txtTodayIncoming, txtTodayTrip, txtTravelAmountTitle1,
          txtTravelNumberTitle);
    }
    // Reports the first missing view in lookup order by field name, not resource name. For
    // example, if home_support exists but home_taxilist does not, the message ends in
    // homeTaxilist, even when later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
