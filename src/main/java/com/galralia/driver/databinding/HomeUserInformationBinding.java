/*
 * Holds typed references to the twenty-two views found under the LinearLayout root of the
 * home_user_information layout. Those views include cards, buttons, a Switch, several container
 * layouts and text views. inflate creates the hierarchy and delegates to bind, while bind alone
 * performs the lookups and builds the instance. Lookups run in field order, and the first view not
 * found ends binding with a NullPointerException carrying that field's name. A returned binding
 * therefore never holds a null field, and it keeps no state beyond the root and these references.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class HomeUserInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addbook;

  @NonNull
  public final TextView addbook1;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final Button fbtActive;

  @NonNull
  public final Button fbtInactive;

  @NonNull
  public final LinearLayout homeSupport;

  @NonNull
  public final LinearLayout homeTaxilist;

  @NonNull
  public final LinearLayout homeWallet;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutSlidemenu;

  @NonNull
  public final ConstraintLayout llTravelNumber;

  /**
   * This is the platform android.widget.Switch, so callers get its checked-state methods without a
   * cast.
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

  private HomeUserInformationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addbook,
      @NonNull TextView addbook1, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull Button fbtActive, @NonNull Button fbtInactive,
      @NonNull LinearLayout homeSupport, @NonNull LinearLayout homeTaxilist,
      @NonNull LinearLayout homeWallet, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutSlidemenu, @NonNull ConstraintLayout llTravelNumber,
      @NonNull Switch switchDriverStatus2, @NonNull TextView txtBounceHome,
      @NonNull TextView txtDriverStatus2, @NonNull TextView txtMsgGps, @NonNull TextView txtRating,
      @NonNull TextView txtTodayIncoming, @NonNull TextView txtTodayTrip,
      @NonNull TextView txtTravelAmountTitle1, @NonNull TextView txtTravelNumberTitle) {
    // Stores the already checked references; nothing here validates or copies them.
    this.rootView = rootView;
    this.addbook = addbook;
    this.addbook1 = addbook1;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.fbtActive = fbtActive;
    this.fbtInactive = fbtInactive;
    this.homeSupport = homeSupport;
    this.homeTaxilist = homeTaxilist;
    this.homeWallet = homeWallet;
    this.layoutHeader = layoutHeader;
    this.layoutSlidemenu = layoutSlidemenu;
    this.llTravelNumber = llTravelNumber;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the return value of inflate as the
    // new root, so bind searches the right tree.
    View root = inflater.inflate(R.layout.home_user_information, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Each failed check breaks to the throw that follows the block. If fbt_inactive is absent, six
    // views are found first, missingId ends as "fbtInactive", and the fifteen later lookups are
    // skipped.
    missingId: {
      missingId = "addbook";
      // Some IDs here match their field names exactly, such as addbook and card1, while others are
      // snake_case, such as switch_driver_status_2 for switchDriverStatus2; the reported name is
      // always the field name.
      LinearLayout addbook = rootView.findViewById(R.id.addbook);
      if (addbook == null) {
        break missingId;
      }

      missingId = "addbook1";
      TextView addbook1 = rootView.findViewById(R.id.addbook1);
      if (addbook1 == null) {
        break missingId;
      }

      missingId = "card1";
      CardView card1 = rootView.findViewById(R.id.card1);
      if (card1 == null) {
        break missingId;
      }

      missingId = "card2";
      CardView card2 = rootView.findViewById(R.id.card2);
      if (card2 == null) {
        break missingId;
      }

      missingId = "card3";
      CardView card3 = rootView.findViewById(R.id.card3);
      if (card3 == null) {
        break missingId;
      }

      missingId = "fbtActive";
      Button fbtActive = rootView.findViewById(R.id.fbt_active);
      if (fbtActive == null) {
        break missingId;
      }

      missingId = "fbtInactive";
      Button fbtInactive = rootView.findViewById(R.id.fbt_inactive);
      if (fbtInactive == null) {
        break missingId;
      }

      missingId = "homeSupport";
      LinearLayout homeSupport = rootView.findViewById(R.id.home_support);
      if (homeSupport == null) {
        break missingId;
      }

      missingId = "homeTaxilist";
      LinearLayout homeTaxilist = rootView.findViewById(R.id.home_taxilist);
      if (homeTaxilist == null) {
        break missingId;
      }

      missingId = "homeWallet";
      LinearLayout homeWallet = rootView.findViewById(R.id.home_wallet);
      if (homeWallet == null) {
        break missingId;
      }

      missingId = "layoutHeader";
      RelativeLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingId = "layoutSlidemenu";
      RelativeLayout layoutSlidemenu = rootView.findViewById(R.id.layout_slidemenu);
      if (layoutSlidemenu == null) {
        break missingId;
      }

      missingId = "llTravelNumber";
      ConstraintLayout llTravelNumber = rootView.findViewById(R.id.ll_travel_number);
      if (llTravelNumber == null) {
        break missingId;
      }

      missingId = "switchDriverStatus2";
      // findViewById is generic, so a view with this ID that is not a Switch throws
      // ClassCastException at this assignment instead of yielding null.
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

      // Reached only after every lookup succeeds; the cast then enforces the LinearLayout root
      // type.
      return new HomeUserInformationBinding((LinearLayout) rootView, addbook, addbook1, card1,
          card2, card3, fbtActive, fbtInactive, homeSupport, homeTaxilist, homeWallet, layoutHeader,
          layoutSlidemenu, llTravelNumber, switchDriverStatus2, txtBounceHome, txtDriverStatus2,
          txtMsgGps, txtRating, txtTodayIncoming, txtTodayTrip, txtTravelAmountTitle1,
          txtTravelNumberTitle);
    }
    // Only one missing view is reported per call, even when several IDs are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
