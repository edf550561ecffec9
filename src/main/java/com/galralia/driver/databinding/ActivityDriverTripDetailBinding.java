/*
 * Gives typed access to the 63 child views of the activity_driver_trip_detail layout, plus its
 * root. inflate builds the view tree from that layout and adds it to a parent if asked, then hands
 * the root to bind. bind looks up each id under that root in a fixed order. It either builds a
 * holder with every reference filled or throws, naming the first view it could not find. The root
 * is kept privately and returned by getRoot, while each child reference is a public final field
 * set once by the private constructor. A holder keeps no other state and matches only the tree it
 * was bound from, so each newly inflated tree needs its own holder.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

/**
 * Holds references only: it sets no text, changes no visibility and attaches no listeners, so the
 * code that owns this holder must fill the views and handle their clicks itself.
 */
public final class ActivityDriverTripDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, stored after bind casts it to RelativeLayout; it is private,
   * so callers reach it only through getRoot, which is the single method the ViewBinding interface
   * asks for.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, from R.id.cancel_trip; field names are camel case while most ids are
   * snake case, and error messages use the field name rather than the id.
   */
  @NonNull
  public final Button cancelTrip;

  @NonNull
  public final RelativeLayout drop2;

  @NonNull
  public final Button googleopen;

  @NonNull
  public final Button googleopendrop;

  @NonNull
  public final Button googleopendrop2;

  @NonNull
  public final ImageView imageEta;

  /**
   * Declared and looked up as a RelativeLayout, so if the element carrying R.id.imageView2 in the
   * layout becomes another view class, bind fails with ClassCastException at this lookup instead
   * of reporting a missing view.
   */
  @NonNull
  public final RelativeLayout imageView2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMobileIcon;

  @NonNull
  public final ImageView imgTrcIcon;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final ImageView imgVerticalSep;

  /**
   * Like every public field here it is final and assigned once, so callers may change this view's
   * state freely but can never make the field refer to a different view.
   */
  @NonNull
  public final LinearLayout layoutAccepted;

  @NonNull
  public final LinearLayout layoutApproxTime;

  @NonNull
  public final RelativeLayout layoutArrived;

  @NonNull
  public final RelativeLayout layoutBeginTrip;

  @NonNull
  public final RelativeLayout layoutDetailsSectionBackground;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutDriverDetail;

  @NonNull
  public final RelativeLayout layoutFinished;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutLicMobNum;

  @NonNull
  public final LinearLayout layoutLiniar;

  @NonNull
  public final RelativeLayout layoutPaymentDetail;

  @NonNull
  public final LinearLayout layoutPaymentType;

  @NonNull
  public final RelativeLayout layoutSlidemenu;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @NonNull
  public final RelativeLayout layoutTuckNumPlate;

  @NonNull
  public final RelativeLayout layoutUserCall;

  @NonNull
  public final RelativeLayout layoutUserName;

  /**
   * Typed as LinearLayout; the field type, not the name, is what must match the element carrying
   * R.id.relativeLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtApproxTime;

  @NonNull
  public final TextView txtApproxTimeVal;

  @NonNull
  public final TextView txtBookingDate;

  @NonNull
  public final TextView txtBookingId;

  @NonNull
  public final TextView txtBookingIdVal;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCommentVal;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistanceKm;

  @NonNull
  public final TextView txtDistanceVal;

  /**
   * Bound from R.id.txt_drop2_point; together with drop2, googleopendrop2 and txtDrop2PointVal it
   * is required by bind, so the layout must always contain these views however they are later
   * shown or hidden.
   */
  @NonNull
  public final TextView txtDrop2Point;

  @NonNull
  public final TextView txtDrop2PointVal;

  @NonNull
  public final TextView txtDropPoint;

  @NonNull
  public final TextView txtDropPointVal;

  @NonNull
  public final TextView txtMobileNum;

  @NonNull
  public final TextView txtPaymentDetial;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtPaymentTypeVal;

  @NonNull
  public final TextView txtPickupPoint;

  @NonNull
  public final TextView txtPickupPointVal;

  /**
   * Bound from R.id.txtTitle, an id written in camel case like imgBack, imageView2 and
   * relativeLayout, unlike the snake case ids used for most other views.
   */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceDol;

  @NonNull
  public final TextView txtTotalPriceVal;

  @NonNull
  public final TextView txtUserEmail;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtVehicleDetail;

  /**
   * Together with wazeopendrop, this is among the last ids bind checks, so a missing one is
   * reported only after all other lookups have succeeded.
   */
  @NonNull
  public final Button wazeopen;

  @NonNull
  public final Button wazeopendrop;

  private ActivityDriverTripDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelTrip, @NonNull RelativeLayout drop2, @NonNull Button googleopen,
      @NonNull Button googleopendrop, @NonNull Button googleopendrop2,
      @NonNull ImageView imageEta, @NonNull RelativeLayout imageView2, @NonNull ImageView imgBack,
      @NonNull ImageView imgMobileIcon, @NonNull ImageView imgTrcIcon,
      @NonNull ImageView imgUserIcon, @NonNull ImageView imgUserImage,
      @NonNull ImageView imgVerticalSep, @NonNull LinearLayout layoutAccepted,
      @NonNull LinearLayout layoutApproxTime, @NonNull RelativeLayout layoutArrived,
      @NonNull RelativeLayout layoutBeginTrip, @NonNull RelativeLayout layoutDetailsSectionBackground,
      @NonNull LinearLayout layoutDistance, @NonNull LinearLayout layoutDriverDetail,
      @NonNull RelativeLayout layoutFinished, @NonNull RelativeLayout layoutFooter,
      @NonNull LinearLayout layoutHeader, @NonNull RelativeLayout layoutLicMobNum,
      @NonNull LinearLayout layoutLiniar, @NonNull RelativeLayout layoutPaymentDetail,
      @NonNull LinearLayout layoutPaymentType, @NonNull RelativeLayout layoutSlidemenu,
      @NonNull LinearLayout layoutTotalPrice, @NonNull RelativeLayout layoutTuckNumPlate,
      @NonNull RelativeLayout layoutUserCall, @NonNull RelativeLayout layoutUserName,
      @NonNull LinearLayout relativeLayout, @NonNull ScrollView scrollView,
      @NonNull TextView txtApproxTime, @NonNull TextView txtApproxTimeVal,
      @NonNull TextView txtBookingDate, @NonNull TextView txtBookingId,
      @NonNull TextView txtBookingIdVal, @NonNull TextView txtComment,
      @NonNull TextView txtCommentVal, @NonNull TextView txtDistance,
      @NonNull TextView txtDistanceKm, @NonNull TextView txtDistanceVal,
      @NonNull TextView txtDrop2Point, @NonNull TextView txtDrop2PointVal,
      @NonNull TextView txtDropPoint, @NonNull TextView txtDropPointVal,
      @NonNull TextView txtMobileNum, @NonNull TextView txtPaymentDetial,
      @NonNull TextView txtPaymentType, @NonNull TextView txtPaymentTypeVal,
      @NonNull TextView txtPickupPoint, @NonNull TextView txtPickupPointVal,
      @NonNull TextView txtTitle, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtTotalPriceDol, @NonNull TextView txtTotalPriceVal,
      @NonNull TextView txtUserEmail, @NonNull TextView txtUserName,
      @NonNull TextView txtVehicleDetail, @NonNull Button wazeopen,
      @NonNull Button wazeopendrop) {
    // Each argument is stored as given. Most parameters share a type, so an argument passed in the
    // wrong position still compiles but binds the wrong view. Adding a view means adding a field,
    // a parameter, an assignment, a lookup in bind and an argument in bind's constructor call, all
    // kept in matching order.
    this.rootView = rootView;
    this.cancelTrip = cancelTrip;
    this.drop2 = drop2;
    this.googleopen = googleopen;
    this.googleopendrop = googleopendrop;
    this.googleopendrop2 = googleopendrop2;
    this.imageEta = imageEta;
    this.imageView2 = imageView2;
    this.imgBack = imgBack;
    this.imgMobileIcon = imgMobileIcon;
    this.imgTrcIcon = imgTrcIcon;
    this.imgUserIcon = imgUserIcon;
    this.imgUserImage = imgUserImage;
    this.imgVerticalSep = imgVerticalSep;
    this.layoutAccepted = layoutAccepted;
    this.layoutApproxTime = layoutApproxTime;
    this.layoutArrived = layoutArrived;
    this.layoutBeginTrip = layoutBeginTrip;
    this.layoutDetailsSectionBackground = layoutDetailsSectionBackground;
    this.layoutDistance = layoutDistance;
    this.layoutDriverDetail = layoutDriverDetail;
    this.layoutFinished = layoutFinished;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutLicMobNum = layoutLicMobNum;
    this.layoutLiniar = layoutLiniar;
    this.layoutPaymentDetail = layoutPaymentDetail;
    this.layoutPaymentType = layoutPaymentType;
    this.layoutSlidemenu = layoutSlidemenu;
    this.layoutTotalPrice = layoutTotalPrice;
    this.layoutTuckNumPlate = layoutTuckNumPlate;
    this.layoutUserCall = layoutUserCall;
    this.layoutUserName = layoutUserName;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.txtApproxTime = txtApproxTime;
    this.txtApproxTimeVal = txtApproxTimeVal;
    this.txtBookingDate = txtBookingDate;
    this.txtBookingId = txtBookingId;
    this.txtBookingIdVal = txtBookingIdVal;
    this.txtComment = txtComment;
    this.txtCommentVal = txtCommentVal;
    this.txtDistance = txtDistance;
    this.txtDistanceKm = txtDistanceKm;
    this.txtDistanceVal = txtDistanceVal;
    this.txtDrop2Point = txtDrop2Point;
    this.txtDrop2PointVal = txtDrop2PointVal;
    this.txtDropPoint = txtDropPoint;
    this.txtDropPointVal = txtDropPointVal;
    this.txtMobileNum = txtMobileNum;
    this.txtPaymentDetial = txtPaymentDetial;
    this.txtPaymentType = txtPaymentType;
    this.txtPaymentTypeVal = txtPaymentTypeVal;
    this.txtPickupPoint = txtPickupPoint;
    this.txtPickupPointVal = txtPickupPointVal;
    this.txtTitle = txtTitle;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceDol = txtTotalPriceDol;
    this.txtTotalPriceVal = txtTotalPriceVal;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
    this.txtVehicleDetail = txtVehicleDetail;
    this.wazeopen = wazeopen;
    this.wazeopendrop = wazeopendrop;
  }

  /**
   * Returns the same object that was passed to bind. For a holder made by inflate, that is the
   * freshly inflated tree, which is already attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is built detached and LayoutInflater ignores the root
   * element's layout_ attributes, since there is no container to build layout parameters from.
   */
  @NonNull
  public static ActivityDriverTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching. With true, LayoutInflater would return
   * the parent instead of the layout root, and bind would then search and cast the wrong view.
   * Passing parent still lets the inflater build layout parameters for the root. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityDriverTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_driver_trip_detail, parent, false);
    // Adding happens before bind runs, so if a required view is absent the exception is thrown
    // after the tree has already been placed into parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every listed id, not only one produced by inflate. The
   * view itself must be a RelativeLayout, because the final constructor call casts it.
   * findViewById searches the view and all its descendants, so nested views are found at any
   * depth.
   */
  @NonNull
  public static ActivityDriverTripDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, remembering its field name for the error.
    int id;
    // id and missingName are reassigned before every lookup, so after a break they describe
    // exactly the view that came back null, and earlier successful lookups leave no trace.
    String missingName;
    // Example: if the layout lacks txt_comment_val, every lookup up to txtComment succeeds.
    // missingName is then set to "txtCommentVal" and findViewById returns null. The break skips
    // all later lookups, including txtDistance, and the throw after the block reports "Missing
    // required view with ID: txtCommentVal".
    missingId: {
      id = R.id.cancel_trip;
      missingName = "cancelTrip";
      // findViewById is generic, so the cast to Button happens at this assignment; a view of
      // another class under R.id.cancel_trip raises ClassCastException here rather than taking the
      // null check and break path.
      Button cancelTrip = rootView.findViewById(id);
      if (cancelTrip == null) {
        break missingId;
      }

      id = R.id.drop2;
      missingName = "drop2";
      RelativeLayout drop2 = rootView.findViewById(id);
      if (drop2 == null) {
        break missingId;
      }

      id = R.id.googleopen;
      missingName = "googleopen";
      Button googleopen = rootView.findViewById(id);
      if (googleopen == null) {
        break missingId;
      }

      id = R.id.googleopendrop;
      missingName = "googleopendrop";
      Button googleopendrop = rootView.findViewById(id);
      if (googleopendrop == null) {
        break missingId;
      }

      id = R.id.googleopendrop2;
      missingName = "googleopendrop2";
      Button googleopendrop2 = rootView.findViewById(id);
      if (googleopendrop2 == null) {
        break missingId;
      }

      id = R.id.image_eta;
      missingName = "imageEta";
      ImageView imageEta = rootView.findViewById(id);
      if (imageEta == null) {
        break missingId;
      }

      id = R.id.imageView2;
      missingName = "imageView2";
      RelativeLayout imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      missingName = "imgBack";
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_mobile_icon;
      missingName = "imgMobileIcon";
      ImageView imgMobileIcon = rootView.findViewById(id);
      if (imgMobileIcon == null) {
        break missingId;
      }

      id = R.id.img_trc_icon;
      missingName = "imgTrcIcon";
      ImageView imgTrcIcon = rootView.findViewById(id);
      if (imgTrcIcon == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      missingName = "imgUserIcon";
      ImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.img_user_image;
      missingName = "imgUserImage";
      ImageView imgUserImage = rootView.findViewById(id);
      if (imgUserImage == null) {
        break missingId;
      }

      id = R.id.img_vertical_sep;
      missingName = "imgVerticalSep";
      ImageView imgVerticalSep = rootView.findViewById(id);
      if (imgVerticalSep == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, not in the order views appear in the
      // layout, so when several views are absent the one reported is the first by name, e.g.
      // imgBack is reported before txtTitle.
      id = R.id.layout_accepted;
      missingName = "layoutAccepted";
      LinearLayout layoutAccepted = rootView.findViewById(id);
      if (layoutAccepted == null) {
        break missingId;
      }

      id = R.id.layout_approx_time;
      missingName = "layoutApproxTime";
      LinearLayout layoutApproxTime = rootView.findViewById(id);
      if (layoutApproxTime == null) {
        break missingId;
      }

      id = R.id.layout_arrived;
      missingName = "layoutArrived";
      RelativeLayout layoutArrived = rootView.findViewById(id);
      if (layoutArrived == null) {
        break missingId;
      }

      id = R.id.layout_begin_trip;
      missingName = "layoutBeginTrip";
      RelativeLayout layoutBeginTrip = rootView.findViewById(id);
      if (layoutBeginTrip == null) {
        break missingId;
      }

      id = R.id.layout_details_section_background;
      missingName = "layoutDetailsSectionBackground";
      RelativeLayout layoutDetailsSectionBackground = rootView.findViewById(id);
      if (layoutDetailsSectionBackground == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      missingName = "layoutDistance";
      LinearLayout layoutDistance = rootView.findViewById(id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_driver_detail;
      missingName = "layoutDriverDetail";
      LinearLayout layoutDriverDetail = rootView.findViewById(id);
      if (layoutDriverDetail == null) {
        break missingId;
      }

      id = R.id.layout_finished;
      missingName = "layoutFinished";
      RelativeLayout layoutFinished = rootView.findViewById(id);
      if (layoutFinished == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      missingName = "layoutFooter";
      RelativeLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_header;
      missingName = "layoutHeader";
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_lic_mob_num;
      missingName = "layoutLicMobNum";
      RelativeLayout layoutLicMobNum = rootView.findViewById(id);
      if (layoutLicMobNum == null) {
        break missingId;
      }

      id = R.id.layout_liniar;
      missingName = "layoutLiniar";
      LinearLayout layoutLiniar = rootView.findViewById(id);
      if (layoutLiniar == null) {
        break missingId;
      }

      id = R.id.layout_payment_detail;
      missingName = "layoutPaymentDetail";
      RelativeLayout layoutPaymentDetail = rootView.findViewById(id);
      if (layoutPaymentDetail == null) {
        break missingId;
      }

      id = R.id.layout_payment_type;
      missingName = "layoutPaymentType";
      LinearLayout layoutPaymentType = rootView.findViewById(id);
      if (layoutPaymentType == null) {
        break missingId;
      }

      id = R.id.layout_slidemenu;
      missingName = "layoutSlidemenu";
      RelativeLayout layoutSlidemenu = rootView.findViewById(id);
      if (layoutSlidemenu == null) {
        break missingId;
      }

      id = R.id.layout_total_price;
      missingName = "layoutTotalPrice";
      LinearLayout layoutTotalPrice = rootView.findViewById(id);
      if (layoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.layout_tuck_num_plate;
      missingName = "layoutTuckNumPlate";
      RelativeLayout layoutTuckNumPlate = rootView.findViewById(id);
      if (layoutTuckNumPlate == null) {
        break missingId;
      }

      id = R.id.layout_user_call;
      missingName = "layoutUserCall";
      RelativeLayout layoutUserCall = rootView.findViewById(id);
      if (layoutUserCall == null) {
        break missingId;
      }

      id = R.id.layout_user_name;
      missingName = "layoutUserName";
      RelativeLayout layoutUserName = rootView.findViewById(id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      missingName = "relativeLayout";
      LinearLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Found by searching the whole tree under rootView, so the scroll view need not be a direct
      // child of the root; if an id occurs more than once, the view findViewById reaches first is
      // the one bound.
      id = R.id.scroll_view;
      missingName = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_approx_time;
      missingName = "txtApproxTime";
      TextView txtApproxTime = rootView.findViewById(id);
      if (txtApproxTime == null) {
        break missingId;
      }

      id = R.id.txt_approx_time_val;
      missingName = "txtApproxTimeVal";
      TextView txtApproxTimeVal = rootView.findViewById(id);
      if (txtApproxTimeVal == null) {
        break missingId;
      }

      id = R.id.txt_booking_date;
      missingName = "txtBookingDate";
      TextView txtBookingDate = rootView.findViewById(id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txt_booking_id;
      missingName = "txtBookingId";
      TextView txtBookingId = rootView.findViewById(id);
      if (txtBookingId == null) {
        break missingId;
      }

      id = R.id.txt_booking_id_val;
      missingName = "txtBookingIdVal";
      TextView txtBookingIdVal = rootView.findViewById(id);
      if (txtBookingIdVal == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      missingName = "txtComment";
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_comment_val;
      missingName = "txtCommentVal";
      TextView txtCommentVal = rootView.findViewById(id);
      if (txtCommentVal == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      missingName = "txtDistance";
      TextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_distance_km;
      missingName = "txtDistanceKm";
      TextView txtDistanceKm = rootView.findViewById(id);
      if (txtDistanceKm == null) {
        break missingId;
      }

      id = R.id.txt_distance_val;
      missingName = "txtDistanceVal";
      TextView txtDistanceVal = rootView.findViewById(id);
      if (txtDistanceVal == null) {
        break missingId;
      }

      id = R.id.txt_drop2_point;
      missingName = "txtDrop2Point";
      TextView txtDrop2Point = rootView.findViewById(id);
      if (txtDrop2Point == null) {
        break missingId;
      }

      id = R.id.txt_drop2_point_val;
      missingName = "txtDrop2PointVal";
      TextView txtDrop2PointVal = rootView.findViewById(id);
      if (txtDrop2PointVal == null) {
        break missingId;
      }

      id = R.id.txt_drop_point;
      missingName = "txtDropPoint";
      TextView txtDropPoint = rootView.findViewById(id);
      if (txtDropPoint == null) {
        break missingId;
      }

      id = R.id.txt_drop_point_val;
      missingName = "txtDropPointVal";
      TextView txtDropPointVal = rootView.findViewById(id);
      if (txtDropPointVal == null) {
        break missingId;
      }

      id = R.id.txt_mobile_num;
      missingName = "txtMobileNum";
      TextView txtMobileNum = rootView.findViewById(id);
      if (txtMobileNum == null) {
        break missingId;
      }

      // Bound from R.id.txt_payment_detial; the field name and the id must keep the same spelling
      // as the layout for this lookup to find the view.
      id = R.id.txt_payment_detial;
      missingName = "txtPaymentDetial";
      TextView txtPaymentDetial = rootView.findViewById(id);
      if (txtPaymentDetial == null) {
        break missingId;
      }

      id = R.id.txt_payment_type;
      missingName = "txtPaymentType";
      TextView txtPaymentType = rootView.findViewById(id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txt_payment_type_val;
      missingName = "txtPaymentTypeVal";
      TextView txtPaymentTypeVal = rootView.findViewById(id);
      if (txtPaymentTypeVal == null) {
        break missingId;
      }

      id = R.id.txt_pickup_point;
      missingName = "txtPickupPoint";
      TextView txtPickupPoint = rootView.findViewById(id);
      if (txtPickupPoint == null) {
        break missingId;
      }

      id = R.id.txt_pickup_point_val;
      missingName = "txtPickupPointVal";
      TextView txtPickupPointVal = rootView.findViewById(id);
      if (txtPickupPointVal == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      missingName = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      missingName = "txtTotalPrice";
      TextView txtTotalPrice = rootView.findViewById(id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_price_dol;
      missingName = "txtTotalPriceDol";
      TextView txtTotalPriceDol = rootView.findViewById(id);
      if (txtTotalPriceDol == null) {
        break missingId;
      }

      id = R.id.txt_total_price_val;
      missingName = "txtTotalPriceVal";
      TextView txtTotalPriceVal = rootView.findViewById(id);
      if (txtTotalPriceVal == null) {
        break missingId;
      }

      id = R.id.txt_user_email;
      missingName = "txtUserEmail";
      TextView txtUserEmail = rootView.findViewById(id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      missingName = "txtUserName";
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_detail;
      missingName = "txtVehicleDetail";
      TextView txtVehicleDetail = rootView.findViewById(id);
      if (txtVehicleDetail == null) {
        break missingId;
      }

      id = R.id.wazeopen;
      missingName = "wazeopen";
      Button wazeopen = rootView.findViewById(id);
      if (wazeopen == null) {
        break missingId;
      }

      id = R.id.wazeopendrop;
      missingName = "wazeopendrop";
      Button wazeopendrop = rootView.findViewById(id);
      if (wazeopendrop == null) {
        break missingId;
      }

      // Reached only when no break fired, so every local passed here is non-null. The cast
      // requires the root element to be a RelativeLayout, and arguments must follow the
      // constructor's parameter order exactly, since it does no checks of its own.
      return new ActivityDriverTripDetailBinding((RelativeLayout) rootView, cancelTrip, drop2,
          googleopen, googleopendrop, googleopendrop2, imageEta, imageView2, imgBack,
          imgMobileIcon, imgTrcIcon, imgUserIcon, imgUserImage, imgVerticalSep, layoutAccepted,
          layoutApproxTime, layoutArrived, layoutBeginTrip, layoutDetailsSectionBackground,
          layoutDistance, layoutDriverDetail, layoutFinished, layoutFooter, layoutHeader,
          layoutLicMobNum, layoutLiniar, layoutPaymentDetail, layoutPaymentType, layoutSlidemenu,
          layoutTotalPrice, layoutTuckNumPlate, layoutUserCall, layoutUserName, relativeLayout,
          scrollView, txtApproxTime, txtApproxTimeVal, txtBookingDate, txtBookingId,
          txtBookingIdVal, txtComment, txtCommentVal, txtDistance, txtDistanceKm, txtDistanceVal,
          txtDrop2Point, txtDrop2PointVal, txtDropPoint, txtDropPointVal, txtMobileNum,
          txtPaymentDetial, txtPaymentType, txtPaymentTypeVal, txtPickupPoint, txtPickupPointVal,
          txtTitle, txtTotalPrice, txtTotalPriceDol, txtTotalPriceVal, txtUserEmail, txtUserName,
          txtVehicleDetail, wazeopen, wazeopendrop);
    }
    // An unchecked exception, so callers of bind and inflate are not forced to catch it. The
    // message carries the field name, not the resource id, e.g. "Missing required view with ID:
    // wazeopendrop" when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
