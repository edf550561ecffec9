/*
 * Inflates the all_trip_filter_dialog layout and holds typed references to its CardView root and
 * 31 descendant views: five check boxes, one image view, thirteen relative layouts and twelve text
 * views. A caller either goes through inflate, which builds the view tree and passes it to bind,
 * or calls bind directly on a tree it already has. bind looks up each child by resource ID in a
 * fixed order and calls the private constructor only once all of them are found, so every public
 * field of a returned instance is non-null. The instance keeps no other state and never queries
 * the tree again.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

/**
 * All fields are final and the constructor is private, so bind is the only way to get an instance
 * and its references never change afterwards.
 */
public final class AllTripFilterDialogBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to CardView. getRoot returns this same object, so the
   * view handed back to callers is the one that contains all the child fields.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The five CheckBox fields are looked up by chk_acp_book, chk_all, chk_com_book, chk_drv_can and
   * chk_pen_book. If the layout declares any of these IDs on a view that is not a CheckBox, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox chkAcpBook;

  @NonNull
  public final CheckBox chkAll;

  @NonNull
  public final CheckBox chkComBook;

  @NonNull
  public final CheckBox chkDrvCan;

  @NonNull
  public final CheckBox chkPenBook;

  @NonNull
  public final ImageView imgCloseIcon;

  /**
   * The field name keeps the spelling of its resource ID, layour_pen_book_check. layoutCalcel
   * likewise follows layout_calcel, so the layout and bind must both use these exact spellings.
   */
  @NonNull
  public final RelativeLayout layourPenBookCheck;

  @NonNull
  public final RelativeLayout layoutAcpBookCheck;

  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final RelativeLayout layoutAllCheck;

  @NonNull
  public final RelativeLayout layoutApply;

  @NonNull
  public final RelativeLayout layoutCalcel;

  @NonNull
  public final RelativeLayout layoutComBook;

  @NonNull
  public final RelativeLayout layoutComBookCheck;

  @NonNull
  public final RelativeLayout layoutDrvAccept;

  @NonNull
  public final RelativeLayout layoutDrvRejectCheck;

  @NonNull
  public final RelativeLayout layoutPendingBook;

  @NonNull
  public final RelativeLayout layoutRegBook;

  /**
   * Unlike the other IDs, relativeLayout3 is written in camelCase in the layout, so the field name
   * and the ID are the same.
   */
  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView txtA;

  @NonNull
  public final TextView txtAcceptBooking;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtApplyPopup;

  @NonNull
  public final TextView txtC;

  @NonNull
  public final TextView txtCancelPopup;

  @NonNull
  public final TextView txtComBook;

  @NonNull
  public final TextView txtD;

  @NonNull
  public final TextView txtDrvAcp;

  @NonNull
  public final TextView txtDrvCan;

  @NonNull
  public final TextView txtP;

  @NonNull
  public final TextView txtPendingBooking;

  /**
   * The constructor performs no checks and only stores each reference; it relies on bind to have
   * rejected null lookups first. Several parameters share a type, so swapping two CheckBox or
   * TextView arguments in the call from bind would compile but bind the wrong views.
   */
  private AllTripFilterDialogBinding(@NonNull CardView rootView, @NonNull CheckBox chkAcpBook,
      @NonNull CheckBox chkAll, @NonNull CheckBox chkComBook, @NonNull CheckBox chkDrvCan,
      @NonNull CheckBox chkPenBook, @NonNull ImageView imgCloseIcon,
      @NonNull RelativeLayout layourPenBookCheck, @NonNull RelativeLayout layoutAcpBookCheck,
      @NonNull RelativeLayout layoutAll, @NonNull RelativeLayout layoutAllCheck,
      @NonNull RelativeLayout layoutApply, @NonNull RelativeLayout layoutCalcel,
      @NonNull RelativeLayout layoutComBook, @NonNull RelativeLayout layoutComBookCheck,
      @NonNull RelativeLayout layoutDrvAccept, @NonNull RelativeLayout layoutDrvRejectCheck,
      @NonNull RelativeLayout layoutPendingBook, @NonNull RelativeLayout layoutRegBook,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView txtA,
      @NonNull TextView txtAcceptBooking, @NonNull TextView txtAll, @NonNull TextView txtApplyPopup,
      @NonNull TextView txtC, @NonNull TextView txtCancelPopup, @NonNull TextView txtComBook,
      @NonNull TextView txtD, @NonNull TextView txtDrvAcp, @NonNull TextView txtDrvCan,
      @NonNull TextView txtP, @NonNull TextView txtPendingBooking) {
    this.rootView = rootView;
    this.chkAcpBook = chkAcpBook;
    this.chkAll = chkAll;
    this.chkComBook = chkComBook;
    this.chkDrvCan = chkDrvCan;
    this.chkPenBook = chkPenBook;
    this.imgCloseIcon = imgCloseIcon;
    this.layourPenBookCheck = layourPenBookCheck;
    this.layoutAcpBookCheck = layoutAcpBookCheck;
    this.layoutAll = layoutAll;
    this.layoutAllCheck = layoutAllCheck;
    this.layoutApply = layoutApply;
    this.layoutCalcel = layoutCalcel;
    this.layoutComBook = layoutComBook;
    this.layoutComBookCheck = layoutComBookCheck;
    this.layoutDrvAccept = layoutDrvAccept;
    this.layoutDrvRejectCheck = layoutDrvRejectCheck;
    this.layoutPendingBook = layoutPendingBook;
    this.layoutRegBook = layoutRegBook;
    this.relativeLayout3 = relativeLayout3;
    this.txtA = txtA;
    this.txtAcceptBooking = txtAcceptBooking;
    this.txtAll = txtAll;
    this.txtApplyPopup = txtApplyPopup;
    this.txtC = txtC;
    this.txtCancelPopup = txtCancelPopup;
    this.txtComBook = txtComBook;
    this.txtD = txtD;
    this.txtDrvAcp = txtDrvAcp;
    this.txtDrvCan = txtDrvCan;
    this.txtP = txtP;
    this.txtPendingBooking = txtPendingBooking;
  }

  /**
   * Returns the root view given to bind, typed as CardView. After inflate with attachToParent
   * false, the root has no parent, and the caller must place it in a window or container.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching. The root then gets no layout params
   * from a parent, because LayoutInflater creates those only when a parent is supplied.
   */
  @NonNull
  public static AllTripFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called directly and
   * throws NullPointerException on a null parent.
   */
  @NonNull
  public static AllTripFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build layout params from the
    // parent. It still returns the layout's own root instead of the parent, and bind needs that
    // root to cast it to CardView.
    View root = inflater.inflate(R.layout.all_trip_filter_dialog, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, with the layout params set above. The binding
      // still wraps root, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any tree whose root is a CardView and contains all 31 IDs, whether inflate built
   * it or other code did. findViewById searches the root and its descendants, so if an ID occurs
   * more than once, only one of those views is bound.
   */
  @NonNull
  public static AllTripFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    // The labeled block lets every failed lookup leave through break and reach the single throw
    // below. A complete pass returns from inside the block, so the throw runs only after a break.
    missingId: {
      // Lookups run in field order and stop at the first null, so when several views are absent,
      // only the first of them in this order is named.
      missingId = "chkAcpBook";
      CheckBox chkAcpBook = rootView.findViewById(R.id.chk_acp_book);
      if (chkAcpBook == null) {
        break missingId;
      }

      missingId = "chkAll";
      CheckBox chkAll = rootView.findViewById(R.id.chk_all);
      if (chkAll == null) {
        break missingId;
      }

      missingId = "chkComBook";
      CheckBox chkComBook = rootView.findViewById(R.id.chk_com_book);
      if (chkComBook == null) {
        break missingId;
      }

      missingId = "chkDrvCan";
      CheckBox chkDrvCan = rootView.findViewById(R.id.chk_drv_can);
      if (chkDrvCan == null) {
        break missingId;
      }

      missingId = "chkPenBook";
      CheckBox chkPenBook = rootView.findViewById(R.id.chk_pen_book);
      if (chkPenBook == null) {
        break missingId;
      }

      missingId = "imgCloseIcon";
      ImageView imgCloseIcon = rootView.findViewById(R.id.img_close_icon);
      if (imgCloseIcon == null) {
        break missingId;
      }

      missingId = "layourPenBookCheck";
      RelativeLayout layourPenBookCheck = rootView.findViewById(R.id.layour_pen_book_check);
      if (layourPenBookCheck == null) {
        break missingId;
      }

      missingId = "layoutAcpBookCheck";
      RelativeLayout layoutAcpBookCheck = rootView.findViewById(R.id.layout_acp_book_check);
      if (layoutAcpBookCheck == null) {
        break missingId;
      }

      missingId = "layoutAll";
      RelativeLayout layoutAll = rootView.findViewById(R.id.layout_all);
      if (layoutAll == null) {
        break missingId;
      }

      missingId = "layoutAllCheck";
      RelativeLayout layoutAllCheck = rootView.findViewById(R.id.layout_all_check);
      if (layoutAllCheck == null) {
        break missingId;
      }

      missingId = "layoutApply";
      RelativeLayout layoutApply = rootView.findViewById(R.id.layout_apply);
      if (layoutApply == null) {
        break missingId;
      }

      missingId = "layoutCalcel";
      RelativeLayout layoutCalcel = rootView.findViewById(R.id.layout_calcel);
      if (layoutCalcel == null) {
        break missingId;
      }

      missingId = "layoutComBook";
      RelativeLayout layoutComBook = rootView.findViewById(R.id.layout_com_book);
      if (layoutComBook == null) {
        break missingId;
      }

      missingId = "layoutComBookCheck";
      RelativeLayout layoutComBookCheck = rootView.findViewById(R.id.layout_com_book_check);
      if (layoutComBookCheck == null) {
        break missingId;
      }

      missingId = "layoutDrvAccept";
      RelativeLayout layoutDrvAccept = rootView.findViewById(R.id.layout_drv_accept);
      if (layoutDrvAccept == null) {
        break missingId;
      }

      missingId = "layoutDrvRejectCheck";
      RelativeLayout layoutDrvRejectCheck = rootView.findViewById(R.id.layout_drv_reject_check);
      if (layoutDrvRejectCheck == null) {
        break missingId;
      }

      missingId = "layoutPendingBook";
      RelativeLayout layoutPendingBook = rootView.findViewById(R.id.layout_pending_book);
      if (layoutPendingBook == null) {
        break missingId;
      }

      missingId = "layoutRegBook";
      RelativeLayout layoutRegBook = rootView.findViewById(R.id.layout_reg_book);
      if (layoutRegBook == null) {
        break missingId;
      }

      missingId = "relativeLayout3";
      RelativeLayout relativeLayout3 = rootView.findViewById(R.id.relativeLayout3);
      if (relativeLayout3 == null) {
        break missingId;
      }

      missingId = "txtA";
      TextView txtA = rootView.findViewById(R.id.txt_a);
      if (txtA == null) {
        break missingId;
      }

      missingId = "txtAcceptBooking";
      TextView txtAcceptBooking = rootView.findViewById(R.id.txt_accept_booking);
      if (txtAcceptBooking == null) {
        break missingId;
      }

      missingId = "txtAll";
      TextView txtAll = rootView.findViewById(R.id.txt_all);
      if (txtAll == null) {
        break missingId;
      }

      missingId = "txtApplyPopup";
      TextView txtApplyPopup = rootView.findViewById(R.id.txt_apply_popup);
      if (txtApplyPopup == null) {
        break missingId;
      }

      missingId = "txtC";
      TextView txtC = rootView.findViewById(R.id.txt_c);
      if (txtC == null) {
        break missingId;
      }

      missingId = "txtCancelPopup";
      TextView txtCancelPopup = rootView.findViewById(R.id.txt_cancel_popup);
      if (txtCancelPopup == null) {
        break missingId;
      }

      missingId = "txtComBook";
      TextView txtComBook = rootView.findViewById(R.id.txt_com_book);
      if (txtComBook == null) {
        break missingId;
      }

      missingId = "txtD";
      TextView txtD = rootView.findViewById(R.id.txt_d);
      if (txtD == null) {
        break missingId;
      }

      missingId = "txtDrvAcp";
      TextView txtDrvAcp = rootView.findViewById(R.id.txt_drv_acp);
      if (txtDrvAcp == null) {
        break missingId;
      }

      missingId = "txtDrvCan";
      TextView txtDrvCan = rootView.findViewById(R.id.txt_drv_can);
      if (txtDrvCan == null) {
        break missingId;
      }

      missingId = "txtP";
      TextView txtP = rootView.findViewById(R.id.txt_p);
      if (txtP == null) {
        break missingId;
      }

      missingId = "txtPendingBooking";
      TextView txtPendingBooking = rootView.findViewById(R.id.txt_pending_booking);
      if (txtPendingBooking == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a CardView fails here
      // with ClassCastException, not with the missing-view message.
      return new AllTripFilterDialogBinding((CardView) rootView, chkAcpBook, chkAll, chkComBook,
          chkDrvCan, chkPenBook, imgCloseIcon, layourPenBookCheck, layoutAcpBookCheck, layoutAll,
          layoutAllCheck, layoutApply, layoutCalcel, layoutComBook, layoutComBookCheck,
          layoutDrvAccept, layoutDrvRejectCheck, layoutPendingBook, layoutRegBook, relativeLayout3,
          txtA, txtAcceptBooking, txtAll, txtApplyPopup, txtC, txtCancelPopup, txtComBook, txtD,
          txtDrvAcp, txtDrvCan, txtP, txtPendingBooking);
    }
    // The message names the binding field, not the resource ID. For example, if chk_com_book is
    // absent, the first two lookups succeed, missingId stays "chkComBook", and the text reads
    // "Missing required view with ID: chkComBook".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
