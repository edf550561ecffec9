/*
 * Binds the views of the left_menu layout to typed fields, so callers can reach each one without
 * doing their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated tree straight to bind. bind
 * looks up every required ID in a fixed order and casts each result to its expected widget type.
 * It then either hands all the references to the private constructor or throws, naming the first
 * ID it could not find. The finished object only holds these references; it keeps no other state
 * and does no later lookups.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

/**
 * Holds one final reference per required view, so each public field is set once and never changes.
 * Objects come only from bind, because the constructor is private, and bind returns only after
 * every lookup has found a view.
 */
public final class LeftMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind stores the very view it was given, cast to
   * RelativeLayout, so a root of any other class fails with ClassCastException before this field
   * is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ImageView fields are filled from the IDs that start with img_. Each one is the view that
   * findViewById found in the root's tree, so changing it, for example with a new drawable,
   * changes what is on screen.
   */
  @NonNull
  public final ImageView imgAddbook;

  @NonNull
  public final ImageView imgCahngePassword;

  @NonNull
  public final ImageView imgCharge;

  @NonNull
  public final ImageView imgContactUs;

  @NonNull
  public final ImageView imgDriverDetail;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgInviteFriends;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgMessages;

  @NonNull
  public final ImageView imgMyHome;

  @NonNull
  public final ImageView imgMyTrip;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgStation;

  @NonNull
  public final ImageView imgSupport;

  @NonNull
  public final ImageView imgUser;

  /**
   * The RelativeLayout fields map to the layout_ IDs in the same way. Each field name is the
   * camel-case form of its ID, for example layout_driver_detail1 becomes layoutDriverDetail1.
   */
  @NonNull
  public final RelativeLayout layoutAddbook;

  @NonNull
  public final RelativeLayout layoutCahngePassword;

  @NonNull
  public final RelativeLayout layoutCharge;

  @NonNull
  public final RelativeLayout layoutContactUs;

  @NonNull
  public final RelativeLayout layoutDriverDetail1;

  @NonNull
  public final RelativeLayout layoutFooterLogout;

  @NonNull
  public final RelativeLayout layoutHelp;

  @NonNull
  public final RelativeLayout layoutHomePage;

  @NonNull
  public final RelativeLayout layoutInviteFriends;

  @NonNull
  public final RelativeLayout layoutLogout;

  @NonNull
  public final RelativeLayout layoutMessages;

  @NonNull
  public final RelativeLayout layoutMyTrip;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final RelativeLayout layoutStation;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final RelativeLayout layoutSupport;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final RelativeLayout layoutUserImage;

  /**
   * Typed as the framework class android.widget.Switch, so the view under switch_driver_status
   * must be that class or a subclass of it. Any other widget under that ID makes the cast in bind
   * throw ClassCastException.
   */
  @NonNull
  public final Switch switchDriverStatus;

  /**
   * The TextView fields come from the txt_ IDs. bind uses the field name as the string it reports
   * when the view is missing. Renaming an ID therefore means changing the field, the constructor
   * parameter, the lookup and that string together.
   */
  @NonNull
  public final TextView txtAddbok;

  @NonNull
  public final TextView txtCahngePassword;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtContactUs;

  @NonNull
  public final TextView txtDriverDetail;

  @NonNull
  public final TextView txtDriverStatus;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtInviteFriends;

  @NonNull
  public final TextView txtMessages;

  @NonNull
  public final TextView txtMyHome;

  @NonNull
  public final TextView txtMyTrip;

  @NonNull
  public final TextView txtSignOut;

  @NonNull
  public final TextView txtStation;

  @NonNull
  public final TextView txtSupport;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserNumber;

  private LeftMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAddbook,
      @NonNull ImageView imgCahngePassword, @NonNull ImageView imgCharge,
      @NonNull ImageView imgContactUs, @NonNull ImageView imgDriverDetail,
      @NonNull ImageView imgHelp, @NonNull ImageView imgInviteFriends, @NonNull ImageView imgLogout,
      @NonNull ImageView imgMessages, @NonNull ImageView imgMyHome, @NonNull ImageView imgMyTrip,
      @NonNull ImageView imgSetting, @NonNull ImageView imgStation, @NonNull ImageView imgSupport,
      @NonNull ImageView imgUser, @NonNull RelativeLayout layoutAddbook,
      @NonNull RelativeLayout layoutCahngePassword, @NonNull RelativeLayout layoutCharge,
      @NonNull RelativeLayout layoutContactUs, @NonNull RelativeLayout layoutDriverDetail1,
      @NonNull RelativeLayout layoutFooterLogout, @NonNull RelativeLayout layoutHelp,
      @NonNull RelativeLayout layoutHomePage, @NonNull RelativeLayout layoutInviteFriends,
      @NonNull RelativeLayout layoutLogout, @NonNull RelativeLayout layoutMessages,
      @NonNull RelativeLayout layoutMyTrip, @NonNull RelativeLayout layoutSetting,
      @NonNull RelativeLayout layoutStation, @NonNull RelativeLayout layoutStatus,
      @NonNull RelativeLayout layoutSupport, @NonNull RelativeLayout layoutUser,
      @NonNull RelativeLayout layoutUserImage, @NonNull Switch switchDriverStatus,
      @NonNull TextView txtAddbok, @NonNull TextView txtCahngePassword, @NonNull TextView txtCharge,
      @NonNull TextView txtContactUs, @NonNull TextView txtDriverDetail,
      @NonNull TextView txtDriverStatus, @NonNull TextView txtHelp,
      @NonNull TextView txtInviteFriends, @NonNull TextView txtMessages, @NonNull TextView txtMyHome,
      @NonNull TextView txtMyTrip, @NonNull TextView txtSignOut, @NonNull TextView txtStation,
      @NonNull TextView txtSupport, @NonNull TextView txtUserName, @NonNull TextView txtUserNumber) {
    this.rootView = rootView;
    this.imgAddbook = imgAddbook;
    this.imgCahngePassword = imgCahngePassword;
    this.imgCharge = imgCharge;
    this.imgContactUs = imgContactUs;
    this.imgDriverDetail = imgDriverDetail;
    this.imgHelp = imgHelp;
    this.imgInviteFriends = imgInviteFriends;
    this.imgLogout = imgLogout;
    this.imgMessages = imgMessages;
    this.imgMyHome = imgMyHome;
    this.imgMyTrip = imgMyTrip;
    this.imgSetting = imgSetting;
    this.imgStation = imgStation;
    this.imgSupport = imgSupport;
    this.imgUser = imgUser;
    this.layoutAddbook = layoutAddbook;
    this.layoutCahngePassword = layoutCahngePassword;
    this.layoutCharge = layoutCharge;
    this.layoutContactUs = layoutContactUs;
    this.layoutDriverDetail1 = layoutDriverDetail1;
    this.layoutFooterLogout = layoutFooterLogout;
    this.layoutHelp = layoutHelp;
    this.layoutHomePage = layoutHomePage;
    this.layoutInviteFriends = layoutInviteFriends;
    this.layoutLogout = layoutLogout;
    this.layoutMessages = layoutMessages;
    this.layoutMyTrip = layoutMyTrip;
    this.layoutSetting = layoutSetting;
    this.layoutStation = layoutStation;
    this.layoutStatus = layoutStatus;
    this.layoutSupport = layoutSupport;
    this.layoutUser = layoutUser;
    this.layoutUserImage = layoutUserImage;
    this.switchDriverStatus = switchDriverStatus;
    this.txtAddbok = txtAddbok;
    this.txtCahngePassword = txtCahngePassword;
    this.txtCharge = txtCharge;
    this.txtContactUs = txtContactUs;
    this.txtDriverDetail = txtDriverDetail;
    this.txtDriverStatus = txtDriverStatus;
    this.txtHelp = txtHelp;
    this.txtInviteFriends = txtInviteFriends;
    this.txtMessages = txtMessages;
    this.txtMyHome = txtMyHome;
    this.txtMyTrip = txtMyTrip;
    this.txtSignOut = txtSignOut;
    this.txtStation = txtStation;
    this.txtSupport = txtSupport;
    this.txtUserName = txtUserName;
    this.txtUserNumber = txtUserNumber;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type RelativeLayout, so callers get the
   * root without a cast. It is the same view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The inflater then has no parent from which to
   * build layout params for the root, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static LeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent lets LayoutInflater build the root's layout params for that parent. If
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. With true, the inflater would return the
    // parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.left_menu, parent, false);
    // Attaching after inflation adds the root as the parent's last child, carrying the layout
    // params built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID still surfaces as the NullPointerException from bind. By that point the root
    // may already be a child of the parent.
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere. findViewById searches rootView and all of
   * its descendants, so the IDs may sit at any depth below the root.
   */
  @NonNull
  public static LeftMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    // Holds the name of the lookup in progress and is overwritten just before each findViewById.
    // When a lookup returns null, the break carries that lookup's name to the throw below.
    String missingId;
    // A labelled block used instead of a loop. There are only two ways out: the return at its end,
    // which is reached only when every lookup succeeded, or a break that jumps to the throw.
    missingId: {
      id = R.id.img_addbook;
      missingId = "imgAddbook";
      // The cast runs before the null check. A view found under this ID but of another class
      // throws ClassCastException rather than being reported as missing.
      ImageView imgAddbook = (ImageView) rootView.findViewById(id);
      if (imgAddbook == null) {
        break missingId;
      }

      // The checks run in field order, so only the first absent ID is ever named. If img_help and
      // txt_help were both absent, the message would name imgHelp, and txt_help would never be
      // looked up.
      id = R.id.img_cahnge_password;
      missingId = "imgCahngePassword";
      ImageView imgCahngePassword = (ImageView) rootView.findViewById(id);
      if (imgCahngePassword == null) {
        break missingId;
      }

      id = R.id.img_charge;
      missingId = "imgCharge";
      ImageView imgCharge = (ImageView) rootView.findViewById(id);
      if (imgCharge == null) {
        break missingId;
      }

      id = R.id.img_contact_us;
      missingId = "imgContactUs";
      ImageView imgContactUs = (ImageView) rootView.findViewById(id);
      if (imgContactUs == null) {
        break missingId;
      }

      id = R.id.img_driver_detail;
      missingId = "imgDriverDetail";
      ImageView imgDriverDetail = (ImageView) rootView.findViewById(id);
      if (imgDriverDetail == null) {
        break missingId;
      }

      id = R.id.img_help;
      missingId = "imgHelp";
      ImageView imgHelp = (ImageView) rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_invite_friends;
      missingId = "imgInviteFriends";
      ImageView imgInviteFriends = (ImageView) rootView.findViewById(id);
      if (imgInviteFriends == null) {
        break missingId;
      }

      id = R.id.img_logout;
      missingId = "imgLogout";
      ImageView imgLogout = (ImageView) rootView.findViewById(id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.img_messages;
      missingId = "imgMessages";
      ImageView imgMessages = (ImageView) rootView.findViewById(id);
      if (imgMessages == null) {
        break missingId;
      }

      id = R.id.img_my_home;
      missingId = "imgMyHome";
      ImageView imgMyHome = (ImageView) rootView.findViewById(id);
      if (imgMyHome == null) {
        break missingId;
      }

      id = R.id.img_my_trip;
      missingId = "imgMyTrip";
      ImageView imgMyTrip = (ImageView) rootView.findViewById(id);
      if (imgMyTrip == null) {
        break missingId;
      }

      id = R.id.img_setting;
      missingId = "imgSetting";
      ImageView imgSetting = (ImageView) rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_station;
      missingId = "imgStation";
      ImageView imgStation = (ImageView) rootView.findViewById(id);
      if (imgStation == null) {
        break missingId;
      }

      id = R.id.img_support;
      missingId = "imgSupport";
      ImageView imgSupport = (ImageView) rootView.findViewById(id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.img_user;
      missingId = "imgUser";
      ImageView imgUser = (ImageView) rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      // From here on the lookups expect RelativeLayout. A view of a different class under any
      // layout_ ID fails its cast before its null check is reached.
      id = R.id.layout_addbook;
      missingId = "layoutAddbook";
      RelativeLayout layoutAddbook = (RelativeLayout) rootView.findViewById(id);
      if (layoutAddbook == null) {
        break missingId;
      }

      id = R.id.layout_cahnge_password;
      missingId = "layoutCahngePassword";
      RelativeLayout layoutCahngePassword = (RelativeLayout) rootView.findViewById(id);
      if (layoutCahngePassword == null) {
        break missingId;
      }

      id = R.id.layout_charge;
      missingId = "layoutCharge";
      RelativeLayout layoutCharge = (RelativeLayout) rootView.findViewById(id);
      if (layoutCharge == null) {
        break missingId;
      }

      id = R.id.layout_contact_us;
      missingId = "layoutContactUs";
      RelativeLayout layoutContactUs = (RelativeLayout) rootView.findViewById(id);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.layout_driver_detail1;
      missingId = "layoutDriverDetail1";
      RelativeLayout layoutDriverDetail1 = (RelativeLayout) rootView.findViewById(id);
      if (layoutDriverDetail1 == null) {
        break missingId;
      }

      id = R.id.layout_footer_logout;
      missingId = "layoutFooterLogout";
      RelativeLayout layoutFooterLogout = (RelativeLayout) rootView.findViewById(id);
      if (layoutFooterLogout == null) {
        break missingId;
      }

      id = R.id.layout_help;
      missingId = "layoutHelp";
      RelativeLayout layoutHelp = (RelativeLayout) rootView.findViewById(id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_home_page;
      missingId = "layoutHomePage";
      RelativeLayout layoutHomePage = (RelativeLayout) rootView.findViewById(id);
      if (layoutHomePage == null) {
        break missingId;
      }

      id = R.id.layout_invite_friends;
      missingId = "layoutInviteFriends";
      RelativeLayout layoutInviteFriends = (RelativeLayout) rootView.findViewById(id);
      if (layoutInviteFriends == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      missingId = "layoutLogout";
      RelativeLayout layoutLogout = (RelativeLayout) rootView.findViewById(id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_messages;
      missingId = "layoutMessages";
      RelativeLayout layoutMessages = (RelativeLayout) rootView.findViewById(id);
      if (layoutMessages == null) {
        break missingId;
      }

      id = R.id.layout_my_trip;
      missingId = "layoutMyTrip";
      RelativeLayout layoutMyTrip = (RelativeLayout) rootView.findViewById(id);
      if (layoutMyTrip == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      missingId = "layoutSetting";
      RelativeLayout layoutSetting = (RelativeLayout) rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_station;
      missingId = "layoutStation";
      RelativeLayout layoutStation = (RelativeLayout) rootView.findViewById(id);
      if (layoutStation == null) {
        break missingId;
      }

      id = R.id.layout_status;
      missingId = "layoutStatus";
      RelativeLayout layoutStatus = (RelativeLayout) rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_support;
      missingId = "layoutSupport";
      RelativeLayout layoutSupport = (RelativeLayout) rootView.findViewById(id);
      if (layoutSupport == null) {
        break missingId;
      }

      id = R.id.layout_user;
      missingId = "layoutUser";
      RelativeLayout layoutUser = (RelativeLayout) rootView.findViewById(id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layout_user_image;
      missingId = "layoutUserImage";
      RelativeLayout layoutUserImage = (RelativeLayout) rootView.findViewById(id);
      if (layoutUserImage == null) {
        break missingId;
      }

      // The only lookup cast to Switch. A missing switch is reported as switchDriverStatus, but a
      // view of the wrong class surfaces as ClassCastException instead.
      id = R.id.switch_driver_status;
      missingId = "switchDriverStatus";
      Switch switchDriverStatus = (Switch) rootView.findViewById(id);
      if (switchDriverStatus == null) {
        break missingId;
      }

      // The text lookups come after the layout and switch lookups. A missing txt_ ID is therefore
      // reported only when every img_, layout_ and switch ID before it was found.
      id = R.id.txt_addbok;
      missingId = "txtAddbok";
      TextView txtAddbok = (TextView) rootView.findViewById(id);
      if (txtAddbok == null) {
        break missingId;
      }

      id = R.id.txt_cahnge_password;
      missingId = "txtCahngePassword";
      TextView txtCahngePassword = (TextView) rootView.findViewById(id);
      if (txtCahngePassword == null) {
        break missingId;
      }

      id = R.id.txt_charge;
      missingId = "txtCharge";
      TextView txtCharge = (TextView) rootView.findViewById(id);
      if (txtCharge == null) {
        break missingId;
      }

      id = R.id.txt_contact_us;
      missingId = "txtContactUs";
      TextView txtContactUs = (TextView) rootView.findViewById(id);
      if (txtContactUs == null) {
        break missingId;
      }

      id = R.id.txt_driver_detail;
      missingId = "txtDriverDetail";
      TextView txtDriverDetail = (TextView) rootView.findViewById(id);
      if (txtDriverDetail == null) {
        break missingId;
      }

      id = R.id.txt_driver_status;
      missingId = "txtDriverStatus";
      TextView txtDriverStatus = (TextView) rootView.findViewById(id);
      if (txtDriverStatus == null) {
        break missingId;
      }

      id = R.id.txt_help;
      missingId = "txtHelp";
      TextView txtHelp = (TextView) rootView.findViewById(id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_invite_friends;
      missingId = "txtInviteFriends";
      TextView txtInviteFriends = (TextView) rootView.findViewById(id);
      if (txtInviteFriends == null) {
        break missingId;
      }

      id = R.id.txt_messages;
      missingId = "txtMessages";
      TextView txtMessages = (TextView) rootView.findViewById(id);
      if (txtMessages == null) {
        break missingId;
      }

      id = R.id.txt_my_home;
      missingId = "txtMyHome";
      TextView txtMyHome = (TextView) rootView.findViewById(id);
      if (txtMyHome == null) {
        break missingId;
      }

      id = R.id.txt_my_trip;
      missingId = "txtMyTrip";
      TextView txtMyTrip = (TextView) rootView.findViewById(id);
      if (txtMyTrip == null) {
        break missingId;
      }

      id = R.id.txt_sign_out;
      missingId = "txtSignOut";
      TextView txtSignOut = (TextView) rootView.findViewById(id);
      if (txtSignOut == null) {
        break missingId;
      }

      id = R.id.txt_station;
      missingId = "txtStation";
      TextView txtStation = (TextView) rootView.findViewById(id);
      if (txtStation == null) {
        break missingId;
      }

      id = R.id.txt_support;
      missingId = "txtSupport";
      TextView txtSupport = (TextView) rootView.findViewById(id);
      if (txtSupport == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      missingId = "txtUserName";
      TextView txtUserName = (TextView) rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every local variable in the block is non-null and the
      // constructor call below runs.
      id = R.id.txt_user_number;
      missingId = "txtUserNumber";
      TextView txtUserNumber = (TextView) rootView.findViewById(id);
      if (txtUserNumber == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many neighbouring parameters
      // share a type, so a swap would still compile but would bind fields to the wrong views. The
      // root cast throws ClassCastException if the tree's top view is not a RelativeLayout.
      return new LeftMenuBinding((RelativeLayout) rootView, imgAddbook, imgCahngePassword, imgCharge,
          imgContactUs, imgDriverDetail, imgHelp, imgInviteFriends, imgLogout, imgMessages,
          imgMyHome, imgMyTrip, imgSetting, imgStation, imgSupport, imgUser, layoutAddbook,
          layoutCahngePassword, layoutCharge, layoutContactUs, layoutDriverDetail1,
          layoutFooterLogout, layoutHelp, layoutHomePage, layoutInviteFriends, layoutLogout,
          layoutMessages, layoutMyTrip, layoutSetting, layoutStation, layoutStatus, layoutSupport,
          layoutUser, layoutUserImage, switchDriverStatus, txtAddbok, txtCahngePassword, txtCharge,
          txtContactUs, txtDriverDetail, txtDriverStatus, txtHelp, txtInviteFriends, txtMessages,
          txtMyHome, txtMyTrip, txtSignOut, txtStation, txtSupport, txtUserName, txtUserNumber);
    }
    // Reached only through a break. concat appends the recorded name, so if txt_user_number were
    // the first view absent, the message would read: Missing required view with ID: txtUserNumber.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
