/*
 * Keeps typed references to the views of the driver_trip_layout resource: a CardView root and
 * twenty-one views found beneath it. Both inflate overloads inflate that layout and then hand the
 * result to bind. Code that already holds such a hierarchy can call bind directly. bind looks up
 * each view by resource ID and stops with an exception at the first one it cannot find. The
 * private constructor runs only after every lookup has succeeded, so each field of a returned
 * instance refers to a real view.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

/**
 * The class is final and its only constructor is private, so bind is the single place instances
 * come from, and the null checks there cover every instance.
 */
public final class DriverTripLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView captionPaymentType;

  @NonNull
  public final ImageView imgAddressLine;

  @NonNull
  public final ImageView imgCalenderIcon;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgUserImage;

  @NonNull
  public final LinearLayout layoutAllTrip;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutFooterDetail;

  @NonNull
  public final RelativeLayout layoutStatusCancle;

  @NonNull
  public final LinearLayout layputBooking;

  @NonNull
  public final LinearLayout rlPaymentType;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPaymentType1;

  @NonNull
  public final TextView txtBookingId;

  @NonNull
  public final TextView txtBookingIdVal;

  @NonNull
  public final TextView txtComaVal;

  @NonNull
  public final TextView txtCurrentBooking;

  @NonNull
  public final TextView txtDropAddress;

  @NonNull
  public final TextView txtPickupAddress;

  @NonNull
  public final TextView txtTripDate;

  private DriverTripLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView captionPaymentType, @NonNull ImageView imgAddressLine,
      @NonNull ImageView imgCalenderIcon, @NonNull ImageView imgLocationIcon,
      @NonNull ImageView imgStatus, @NonNull ImageView imgUserImage,
      @NonNull LinearLayout layoutAllTrip, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutFooterDetail, @NonNull RelativeLayout layoutStatusCancle,
      @NonNull LinearLayout layputBooking, @NonNull LinearLayout rlPaymentType,
      @NonNull TextView tvPaymentType, @NonNull TextView tvPaymentType1,
      @NonNull TextView txtBookingId, @NonNull TextView txtBookingIdVal,
      @NonNull TextView txtComaVal, @NonNull TextView txtCurrentBooking,
      @NonNull TextView txtDropAddress, @NonNull TextView txtPickupAddress,
      @NonNull TextView txtTripDate) {
    // Arguments are stored without checks; bind has already rejected null for each of them.
    this.rootView = rootView;
    this.captionPaymentType = captionPaymentType;
    this.imgAddressLine = imgAddressLine;
    this.imgCalenderIcon = imgCalenderIcon;
    this.imgLocationIcon = imgLocationIcon;
    this.imgStatus = imgStatus;
    this.imgUserImage = imgUserImage;
    this.layoutAllTrip = layoutAllTrip;
    this.layoutDetail = layoutDetail;
    this.layoutFooterDetail = layoutFooterDetail;
    this.layoutStatusCancle = layoutStatusCancle;
    this.layputBooking = layputBooking;
    this.rlPaymentType = rlPaymentType;
    this.tvPaymentType = tvPaymentType;
    this.tvPaymentType1 = tvPaymentType1;
    this.txtBookingId = txtBookingId;
    this.txtBookingIdVal = txtBookingIdVal;
    this.txtComaVal = txtComaVal;
    this.txtCurrentBooking = txtCurrentBooking;
    this.txtDropAddress = txtDropAddress;
    this.txtPickupAddress = txtPickupAddress;
    this.txtTripDate = txtTripDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverTripLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new root gets no layout params from a container and is
    // not attached; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverTripLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type for
    // the root. With true here, inflate would return the parent instead of the new view, and bind
    // would then search the wrong hierarchy.
    View root = inflater.inflate(R.layout.driver_trip_layout, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise this addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverTripLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Any failed lookup breaks out to the throw after the block, and the success path returns from
    // inside it, so the throw runs only on a miss. Checking stops at the first miss. For example,
    // if img_status is absent, five lookups succeed, missingId becomes "imgStatus" and the
    // remaining views are never searched.
    missingId: {
      missingId = "captionPaymentType";
      // findViewById checks the root itself and then its descendants. The result is cast to the
      // local's type, so a view with this ID of another class throws ClassCastException here
      // instead of returning null.
      TextView captionPaymentType = rootView.findViewById(R.id.caption_payment_type);
      if (captionPaymentType == null) {
        break missingId;
      }

      missingId = "imgAddressLine";
      ImageView imgAddressLine = rootView.findViewById(R.id.img_address_line);
      if (imgAddressLine == null) {
        break missingId;
      }

      missingId = "imgCalenderIcon";
      ImageView imgCalenderIcon = rootView.findViewById(R.id.img_calender_icon);
      if (imgCalenderIcon == null) {
        break missingId;
      }

      missingId = "imgLocationIcon";
      ImageView imgLocationIcon = rootView.findViewById(R.id.img_location_icon);
      if (imgLocationIcon == null) {
        break missingId;
      }

      missingId = "imgStatus";
      ImageView imgStatus = rootView.findViewById(R.id.img_status);
      if (imgStatus == null) {
        break missingId;
      }

      missingId = "imgUserImage";
      ImageView imgUserImage = rootView.findViewById(R.id.img_user_image);
      if (imgUserImage == null) {
        break missingId;
      }

      missingId = "layoutAllTrip";
      LinearLayout layoutAllTrip = rootView.findViewById(R.id.layout_all_trip);
      if (layoutAllTrip == null) {
        break missingId;
      }

      missingId = "layoutDetail";
      LinearLayout layoutDetail = rootView.findViewById(R.id.layout_detail);
      if (layoutDetail == null) {
        break missingId;
      }

      missingId = "layoutFooterDetail";
      LinearLayout layoutFooterDetail = rootView.findViewById(R.id.layout_footer_detail);
      if (layoutFooterDetail == null) {
        break missingId;
      }

      missingId = "layoutStatusCancle";
      RelativeLayout layoutStatusCancle = rootView.findViewById(R.id.layout_status_cancle);
      if (layoutStatusCancle == null) {
        break missingId;
      }

      missingId = "layputBooking";
      LinearLayout layputBooking = rootView.findViewById(R.id.layput_booking);
      if (layputBooking == null) {
        break missingId;
      }

      missingId = "rlPaymentType";
      LinearLayout rlPaymentType = rootView.findViewById(R.id.rl_payment_type);
      if (rlPaymentType == null) {
        break missingId;
      }

      missingId = "tvPaymentType";
      TextView tvPaymentType = rootView.findViewById(R.id.tv_payment_type);
      if (tvPaymentType == null) {
        break missingId;
      }

      missingId = "tvPaymentType1";
      TextView tvPaymentType1 = rootView.findViewById(R.id.tv_payment_type1);
      if (tvPaymentType1 == null) {
        break missingId;
      }

      missingId = "txtBookingId";
      TextView txtBookingId = rootView.findViewById(R.id.txt_booking_id);
      if (txtBookingId == null) {
        break missingId;
      }

      missingId = "txtBookingIdVal";
      TextView txtBookingIdVal = rootView.findViewById(R.id.txt_booking_id_val);
      if (txtBookingIdVal == null) {
        break missingId;
      }

      missingId = "txtComaVal";
      TextView txtComaVal = rootView.findViewById(R.id.txt_coma_val);
      if (txtComaVal == null) {
        break missingId;
      }

      missingId = "txtCurrentBooking";
      TextView txtCurrentBooking = rootView.findViewById(R.id.txt_current_booking);
      if (txtCurrentBooking == null) {
        break missingId;
      }

      missingId = "txtDropAddress";
      TextView txtDropAddress = rootView.findViewById(R.id.txt_drop_address);
      if (txtDropAddress == null) {
        break missingId;
      }

      missingId = "txtPickupAddress";
      TextView txtPickupAddress = rootView.findViewById(R.id.txt_pickup_address);
      if (txtPickupAddress == null) {
        break missingId;
      }

      missingId = "txtTripDate";
      TextView txtTripDate = rootView.findViewById(R.id.txt_trip_date);
      if (txtTripDate == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view, in the same order as the
      // constructor parameters.
      return new DriverTripLayoutBinding((CardView) rootView, captionPaymentType, imgAddressLine,
          imgCalenderIcon, imgLocationIcon, imgStatus, imgUserImage, layoutAllTrip, layoutDetail,
          layoutFooterDetail, layoutStatusCancle, layputBooking, rlPaymentType, tvPaymentType,
          tvPaymentType1, txtBookingId, txtBookingIdVal, txtComaVal, txtCurrentBooking,
          txtDropAddress, txtPickupAddress, txtTripDate);
    }
    // The message carries the field name, such as "txtTripDate", not the resource name
    // txt_trip_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
