/*
 * Binds the home screen layout's views to typed, final fields so callers can reach them without
 * repeated ID lookups. An instance comes either from inflate, which inflates
 * R.layout.activity_home and hands its root to bind, or from bind called on a view tree inflated
 * elsewhere. bind looks up each required ID beneath the root and builds the object only after
 * every lookup succeeds. Otherwise it throws NullPointerException naming the first field it could
 * not fill. The fields are fixed at that moment, so the binding describes the tree as it was when
 * bind ran, and getRoot returns the RelativeLayout at the top.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

import org.neshan.mapsdk.MapView;

/**
 * Implements ViewBinding, whose contract is getRoot; everything else is final fields filled once
 * by the private constructor, so a binding never changes which views it points at.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; it is typed RelativeLayout
   * because bind casts the view it receives to that class, so a layout rooted in another kind of
   * view fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancelTrip;

  @NonNull
  public final TextView btNow;

  @NonNull
  public final TextView btSecondPath;

  @NonNull
  public final CardView cardFooter;

  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cardSearchResult;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final EditText editOtherMobile;

  @NonNull
  public final EditText editOtherName;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final EditText edtDropLocation;

  /**
   * edtPickupLocation is an AutoCompleteTextView while edtDropLocation is a plain EditText.
   * Changing either widget's class in the layout requires changing the field type here too, or the
   * matching lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView edtPickupLocation;

  @NonNull
  public final ImageView homeMarkerIv;

  @NonNull
  public final ImageView imgDropAdd;

  @NonNull
  public final ImageView imgDropLocation;

  @NonNull
  public final ImageView imgPickupAdd;

  @NonNull
  public final ImageView imgPickupLocation;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final RelativeLayout layoutAddressLocation;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final RelativeLayout layoutPickupDragLocation;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * layoutSlidemenu is bound as an ImageView, so the layout must declare an ImageView, or a
   * subclass of it, under R.id.layout_slidemenu.
   */
  @NonNull
  public final ImageView layoutSlidemenu;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llOthermobile;

  /**
   * Holds the Neshan MapView found under R.id.map; this class only keeps the reference and calls
   * nothing on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView noLocation;

  @NonNull
  public final RelativeLayout pathDetailsLayout;

  @NonNull
  public final RelativeLayout pathDetailsLayout1;

  @NonNull
  public final LinearLayout pathDetailsLayout2;

  @NonNull
  public final LinearLayout pickDropLl;

  @NonNull
  public final CardView pickDropLlCardView;

  @NonNull
  public final TextView pleaseCheck;

  @NonNull
  public final RecyclerView recycleAddressLocation;

  @NonNull
  public final RecyclerView recycleCabDetail;

  @NonNull
  public final RecyclerView recyclePickupLocation;

  @NonNull
  public final RecyclerView recyclePickupLocationSave;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtTripDistance;

  @NonNull
  public final TextView txtTripPrice;

  @NonNull
  public final TextView txtTripTime;

  /**
   * Typed as plain View, so any widget carrying R.id.view_center satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Private, so the only way to obtain an instance is bind, which has already rejected null for
   * every argument; the constructor stores the references as given, without checks of its own.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancelTrip,
      @NonNull TextView btNow, @NonNull TextView btSecondPath, @NonNull CardView cardFooter,
      @NonNull CardView cardHeader, @NonNull CardView cardSearch,
      @NonNull CardView cardSearchResult, @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull EditText editOtherMobile, @NonNull EditText editOtherName, @NonNull EditText edtDesc,
      @NonNull EditText edtDropLocation, @NonNull AutoCompleteTextView edtPickupLocation,
      @NonNull ImageView homeMarkerIv, @NonNull ImageView imgDropAdd,
      @NonNull ImageView imgDropLocation, @NonNull ImageView imgPickupAdd,
      @NonNull ImageView imgPickupLocation, @NonNull ImageView ivMarker,
      @NonNull RelativeLayout layoutAddressLocation, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutNoResult,
      @NonNull RelativeLayout layoutPickupDragLocation, @NonNull RelativeLayout layoutSearch,
      @NonNull ImageView layoutSlidemenu, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llOthermobile, @NonNull MapView map, @NonNull TextView noLocation,
      @NonNull RelativeLayout pathDetailsLayout, @NonNull RelativeLayout pathDetailsLayout1,
      @NonNull LinearLayout pathDetailsLayout2, @NonNull LinearLayout pickDropLl,
      @NonNull CardView pickDropLlCardView, @NonNull TextView pleaseCheck,
      @NonNull RecyclerView recycleAddressLocation, @NonNull RecyclerView recycleCabDetail,
      @NonNull RecyclerView recyclePickupLocation,
      @NonNull RecyclerView recyclePickupLocationSave, @NonNull TextView txtHome,
      @NonNull TextView txtNotFound, @NonNull TextView txtTripDistance,
      @NonNull TextView txtTripPrice, @NonNull TextView txtTripTime, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.btCancelTrip = btCancelTrip;
    this.btNow = btNow;
    this.btSecondPath = btSecondPath;
    this.cardFooter = cardFooter;
    this.cardHeader = cardHeader;
    this.cardSearch = cardSearch;
    this.cardSearchResult = cardSearchResult;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.editOtherMobile = editOtherMobile;
    this.editOtherName = editOtherName;
    this.edtDesc = edtDesc;
    this.edtDropLocation = edtDropLocation;
    this.edtPickupLocation = edtPickupLocation;
    this.homeMarkerIv = homeMarkerIv;
    this.imgDropAdd = imgDropAdd;
    this.imgDropLocation = imgDropLocation;
    this.imgPickupAdd = imgPickupAdd;
    this.imgPickupLocation = imgPickupLocation;
    this.ivMarker = ivMarker;
    this.layoutAddressLocation = layoutAddressLocation;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutNoResult = layoutNoResult;
    this.layoutPickupDragLocation = layoutPickupDragLocation;
    this.layoutSearch = layoutSearch;
    this.layoutSlidemenu = layoutSlidemenu;
    this.ll2 = ll2;
    this.llOthermobile = llOthermobile;
    this.map = map;
    this.noLocation = noLocation;
    this.pathDetailsLayout = pathDetailsLayout;
    this.pathDetailsLayout1 = pathDetailsLayout1;
    this.pathDetailsLayout2 = pathDetailsLayout2;
    this.pickDropLl = pickDropLl;
    this.pickDropLlCardView = pickDropLlCardView;
    this.pleaseCheck = pleaseCheck;
    this.recycleAddressLocation = recycleAddressLocation;
    this.recycleCabDetail = recycleCabDetail;
    this.recyclePickupLocation = recyclePickupLocation;
    this.recyclePickupLocationSave = recyclePickupLocationSave;
    this.txtHome = txtHome;
    this.txtNotFound = txtNotFound;
    this.txtTripDistance = txtTripDistance;
    this.txtTripPrice = txtTripPrice;
    this.txtTripTime = txtTripTime;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_*
    // attributes on the root of activity_home are not turned into params here; this overload suits
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is the view bind must receive. parent is still passed so that, when present,
    // the root gets LayoutParams generated by that container.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching is done afterwards by hand. A caller passing true must also pass a non-null
    // parent, or addView is invoked on null and throws NullPointerException before any binding
    // exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the freshly inflated root goes through the same lookups as
    // an externally supplied view.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by field name.
    int id;
    String missingId;
    // Labelled block: a failed lookup breaks straight out of it to the throw below, skipping the
    // constructor. Execution never falls off its end, because the block's last statement returns.
    missingId: {
      // id and missingId are updated before each lookup, so when a break happens missingId holds
      // the name of the field being filled. Example: if bt_cancel_trip is found but bt_now is not,
      // this step passes, the next sets missingId to "btNow", findViewById returns null, and the
      // message becomes "Missing required view with ID: btNow".
      id = R.id.bt_cancel_trip;
      missingId = "btCancelTrip";
      // findViewById searches rootView and its descendants, and its return type is inferred from
      // the variable. A view under this ID of an incompatible class therefore throws
      // ClassCastException instead of yielding null. If an ID occurs more than once under the
      // root, whichever match the search reaches first is bound.
      Button btCancelTrip = rootView.findViewById(id);
      if (btCancelTrip == null) {
        break missingId;
      }

      id = R.id.bt_now;
      missingId = "btNow";
      TextView btNow = rootView.findViewById(id);
      if (btNow == null) {
        break missingId;
      }

      id = R.id.bt_second_path;
      missingId = "btSecondPath";
      TextView btSecondPath = rootView.findViewById(id);
      if (btSecondPath == null) {
        break missingId;
      }

      id = R.id.cardFooter;
      missingId = "cardFooter";
      CardView cardFooter = rootView.findViewById(id);
      if (cardFooter == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      missingId = "cardHeader";
      CardView cardHeader = rootView.findViewById(id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      missingId = "cardSearch";
      CardView cardSearch = rootView.findViewById(id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.cardSearchResult;
      missingId = "cardSearchResult";
      CardView cardSearchResult = rootView.findViewById(id);
      if (cardSearchResult == null) {
        break missingId;
      }

      id = R.id.cardView;
      missingId = "cardView";
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      missingId = "cardView2";
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.edit_other_mobile;
      missingId = "editOtherMobile";
      EditText editOtherMobile = rootView.findViewById(id);
      if (editOtherMobile == null) {
        break missingId;
      }

      id = R.id.edit_other_name;
      missingId = "editOtherName";
      EditText editOtherName = rootView.findViewById(id);
      if (editOtherName == null) {
        break missingId;
      }

      id = R.id.edt_desc;
      missingId = "edtDesc";
      EditText edtDesc = rootView.findViewById(id);
      if (edtDesc == null) {
        break missingId;
      }

      id = R.id.edt_drop_location;
      missingId = "edtDropLocation";
      EditText edtDropLocation = rootView.findViewById(id);
      if (edtDropLocation == null) {
        break missingId;
      }

      id = R.id.edt_pickup_location;
      missingId = "edtPickupLocation";
      // The variable requires AutoCompleteTextView, so a plain EditText carrying
      // R.id.edt_pickup_location fails this assignment even though it is not null.
      AutoCompleteTextView edtPickupLocation = rootView.findViewById(id);
      if (edtPickupLocation == null) {
        break missingId;
      }

      id = R.id.home_marker_iv;
      missingId = "homeMarkerIv";
      ImageView homeMarkerIv = rootView.findViewById(id);
      if (homeMarkerIv == null) {
        break missingId;
      }

      id = R.id.img_drop_add;
      missingId = "imgDropAdd";
      ImageView imgDropAdd = rootView.findViewById(id);
      if (imgDropAdd == null) {
        break missingId;
      }

      id = R.id.img_drop_location;
      missingId = "imgDropLocation";
      ImageView imgDropLocation = rootView.findViewById(id);
      if (imgDropLocation == null) {
        break missingId;
      }

      id = R.id.img_pickup_add;
      missingId = "imgPickupAdd";
      ImageView imgPickupAdd = rootView.findViewById(id);
      if (imgPickupAdd == null) {
        break missingId;
      }

      id = R.id.img_pickup_location;
      missingId = "imgPickupLocation";
      ImageView imgPickupLocation = rootView.findViewById(id);
      if (imgPickupLocation == null) {
        break missingId;
      }

      id = R.id.iv_marker;
      missingId = "ivMarker";
      ImageView ivMarker = rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.layout_address_location;
      missingId = "layoutAddressLocation";
      RelativeLayout layoutAddressLocation = rootView.findViewById(id);
      if (layoutAddressLocation == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      missingId = "layoutFooter";
      LinearLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_header;
      missingId = "layoutHeader";
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      missingId = "layoutNoResult";
      LinearLayout layoutNoResult = rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.layout_pickup_drag_location;
      missingId = "layoutPickupDragLocation";
      RelativeLayout layoutPickupDragLocation = rootView.findViewById(id);
      if (layoutPickupDragLocation == null) {
        break missingId;
      }

      id = R.id.layout_search;
      missingId = "layoutSearch";
      RelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_slidemenu;
      missingId = "layoutSlidemenu";
      ImageView layoutSlidemenu = rootView.findViewById(id);
      if (layoutSlidemenu == null) {
        break missingId;
      }

      id = R.id.ll_2;
      missingId = "ll2";
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_othermobile;
      missingId = "llOthermobile";
      LinearLayout llOthermobile = rootView.findViewById(id);
      if (llOthermobile == null) {
        break missingId;
      }

      id = R.id.map;
      missingId = "map";
      // Looked up like any other view; bind does no further setup on the map, leaving anything the
      // MapView needs to the caller.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.no_location;
      missingId = "noLocation";
      TextView noLocation = rootView.findViewById(id);
      if (noLocation == null) {
        break missingId;
      }

      id = R.id.path_details_layout;
      missingId = "pathDetailsLayout";
      // pathDetailsLayout and pathDetailsLayout1 must be RelativeLayouts while pathDetailsLayout2
      // must be a LinearLayout; swapping their classes in the layout breaks the matching lookups.
      RelativeLayout pathDetailsLayout = rootView.findViewById(id);
      if (pathDetailsLayout == null) {
        break missingId;
      }

      id = R.id.path_details_layout1;
      missingId = "pathDetailsLayout1";
      RelativeLayout pathDetailsLayout1 = rootView.findViewById(id);
      if (pathDetailsLayout1 == null) {
        break missingId;
      }

      id = R.id.path_details_layout2;
      missingId = "pathDetailsLayout2";
      LinearLayout pathDetailsLayout2 = rootView.findViewById(id);
      if (pathDetailsLayout2 == null) {
        break missingId;
      }

      id = R.id.pick_drop_ll;
      missingId = "pickDropLl";
      LinearLayout pickDropLl = rootView.findViewById(id);
      if (pickDropLl == null) {
        break missingId;
      }

      id = R.id.pick_drop_llCardView;
      missingId = "pickDropLlCardView";
      CardView pickDropLlCardView = rootView.findViewById(id);
      if (pickDropLlCardView == null) {
        break missingId;
      }

      id = R.id.please_check;
      missingId = "pleaseCheck";
      TextView pleaseCheck = rootView.findViewById(id);
      if (pleaseCheck == null) {
        break missingId;
      }

      id = R.id.recycle_address_location;
      missingId = "recycleAddressLocation";
      RecyclerView recycleAddressLocation = rootView.findViewById(id);
      if (recycleAddressLocation == null) {
        break missingId;
      }

      id = R.id.recycle_cab_detail;
      missingId = "recycleCabDetail";
      RecyclerView recycleCabDetail = rootView.findViewById(id);
      if (recycleCabDetail == null) {
        break missingId;
      }

      id = R.id.recycle_pickup_location;
      missingId = "recyclePickupLocation";
      RecyclerView recyclePickupLocation = rootView.findViewById(id);
      if (recyclePickupLocation == null) {
        break missingId;
      }

      id = R.id.recycle_pickup_location_save;
      missingId = "recyclePickupLocationSave";
      RecyclerView recyclePickupLocationSave = rootView.findViewById(id);
      if (recyclePickupLocationSave == null) {
        break missingId;
      }

      id = R.id.txt_home;
      missingId = "txtHome";
      TextView txtHome = rootView.findViewById(id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txt_not_found;
      missingId = "txtNotFound";
      TextView txtNotFound = rootView.findViewById(id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txt_trip_distance;
      missingId = "txtTripDistance";
      TextView txtTripDistance = rootView.findViewById(id);
      if (txtTripDistance == null) {
        break missingId;
      }

      id = R.id.txt_trip_price;
      missingId = "txtTripPrice";
      TextView txtTripPrice = rootView.findViewById(id);
      if (txtTripPrice == null) {
        break missingId;
      }

      id = R.id.txt_trip_time;
      missingId = "txtTripTime";
      TextView txtTripTime = rootView.findViewById(id);
      if (txtTripTime == null) {
        break missingId;
      }

      id = R.id.view_center;
      missingId = "viewCenter";
      // Last lookup. Reaching the return below means every earlier findViewById returned non-null.
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast of rootView happens only after all children are found, so a layout that both
      // lacks a view and has a non-RelativeLayout root reports the missing view first.
      return new ActivityHomeBinding((RelativeLayout) rootView, btCancelTrip, btNow, btSecondPath,
          cardFooter, cardHeader, cardSearch, cardSearchResult, cardView, cardView2,
          editOtherMobile, editOtherName, edtDesc, edtDropLocation, edtPickupLocation,
          homeMarkerIv, imgDropAdd, imgDropLocation, imgPickupAdd, imgPickupLocation, ivMarker,
          layoutAddressLocation, layoutFooter, layoutHeader, layoutNoResult,
          layoutPickupDragLocation, layoutSearch, layoutSlidemenu, ll2, llOthermobile, map,
          noLocation, pathDetailsLayout, pathDetailsLayout1, pathDetailsLayout2, pickDropLl,
          pickDropLlCardView, pleaseCheck, recycleAddressLocation, recycleCabDetail,
          recyclePickupLocation, recyclePickupLocationSave, txtHome, txtNotFound, txtTripDistance,
          txtTripPrice, txtTripTime, viewCenter);
    }
    // Reached only through a break, at which point missingId names the field whose lookup returned
    // null; the exception carries no binding, so the caller gets no partially filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
