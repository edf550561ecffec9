/*
 * Wraps the now_dialog_layout view tree, whose root must be a RelativeLayout, and exposes 39
 * required descendants through public final fields so callers can read inputs and set content on
 * them directly. Either inflate method creates the tree and hands it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind looks up each view by resource id in a fixed order. Only
 * when every lookup succeeds does it call the private constructor, so a returned binding never
 * holds a null field.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class NowDialogLayoutBinding implements ViewBinding {
  /**
   * Kept apart from the 39 child fields and typed RelativeLayout because bind casts the supplied
   * root to that type; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound by its own id, separately from paymentRadioGroup; this class does not check that the
   * button sits inside that group.
   */
  @NonNull
  public final RadioButton cashRadioButton;

  /**
   * Declared as AppCompatCheckBox, so the view under checkbox_sweep must be that class or a
   * subclass, or bind fails with a ClassCastException at the lookup instead of the missing-id
   * exception.
   */
  @NonNull
  public final AppCompatCheckBox checkboxSweep;

  @NonNull
  public final Button discountCodeBtn;

  @NonNull
  public final EditText editDiscountCode;

  @NonNull
  public final EditText editOtherMobile;

  @NonNull
  public final EditText editOtherName;

  @NonNull
  public final ImageView imgDolPerson;

  @NonNull
  public final ImageView imgDownErrow;

  @NonNull
  public final RelativeLayout layoutBook;

  @NonNull
  public final RelativeLayout layoutCancle;

  @NonNull
  public final RelativeLayout layoutFarBreakup;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutPopup;

  @NonNull
  public final LinearLayout llBasePrice;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountCode;

  @NonNull
  public final LinearLayout llOthermobile;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSweep;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final RadioGroup paymentRadioGroup;

  @NonNull
  public final Spinner spinnerPerson;

  /**
   * Has no type prefix in its name, unlike the other edit fields, and the missing-id message uses
   * the name as is: "stops".
   */
  @NonNull
  public final EditText stops;

  @NonNull
  public final TextView txtBook;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCarDescriptin;

  @NonNull
  public final TextView txtCarHeader;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtFarBreakup;

  @NonNull
  public final TextView txtMoneyAmount;

  @NonNull
  public final TextView txtMoneyAmountTitle;

  @NonNull
  public final TextView txtNowTripPriceTitle;

  @NonNull
  public final TextView txtNowTripPriceValue;

  @NonNull
  public final TextView txtTripDiscountTitle;

  @NonNull
  public final TextView txtTripDiscountValue;

  @NonNull
  public final TextView txtTripTotalPriceTitle;

  @NonNull
  public final TextView txtTripTotalPriceValue;

  @NonNull
  public final RadioButton walletRadioButton;

  /**
   * Private so that bind is the only way to build an instance; it stores the arguments without
   * checks and relies on bind having already rejected any null.
   */
  private NowDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cashRadioButton, @NonNull AppCompatCheckBox checkboxSweep,
      @NonNull Button discountCodeBtn, @NonNull EditText editDiscountCode,
      @NonNull EditText editOtherMobile, @NonNull EditText editOtherName,
      @NonNull ImageView imgDolPerson, @NonNull ImageView imgDownErrow,
      @NonNull RelativeLayout layoutBook, @NonNull RelativeLayout layoutCancle,
      @NonNull RelativeLayout layoutFarBreakup, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout layoutPopup, @NonNull LinearLayout llBasePrice,
      @NonNull LinearLayout llCarType, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llDiscountCode, @NonNull LinearLayout llOthermobile,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSweep,
      @NonNull LinearLayout llTotalPrice, @NonNull RadioGroup paymentRadioGroup,
      @NonNull Spinner spinnerPerson, @NonNull EditText stops, @NonNull TextView txtBook,
      @NonNull TextView txtCancel, @NonNull TextView txtCarDescriptin,
      @NonNull TextView txtCarHeader, @NonNull TextView txtCurrency, @NonNull TextView txtFarBreakup,
      @NonNull TextView txtMoneyAmount, @NonNull TextView txtMoneyAmountTitle,
      @NonNull TextView txtNowTripPriceTitle, @NonNull TextView txtNowTripPriceValue,
      @NonNull TextView txtTripDiscountTitle, @NonNull TextView txtTripDiscountValue,
      @NonNull TextView txtTripTotalPriceTitle, @NonNull TextView txtTripTotalPriceValue,
      @NonNull RadioButton walletRadioButton) {
    this.rootView = rootView;
    this.cashRadioButton = cashRadioButton;
    this.checkboxSweep = checkboxSweep;
    this.discountCodeBtn = discountCodeBtn;
    this.editDiscountCode = editDiscountCode;
    this.editOtherMobile = editOtherMobile;
    this.editOtherName = editOtherName;
    this.imgDolPerson = imgDolPerson;
    this.imgDownErrow = imgDownErrow;
    this.layoutBook = layoutBook;
    this.layoutCancle = layoutCancle;
    this.layoutFarBreakup = layoutFarBreakup;
    this.layoutFooter = layoutFooter;
    this.layoutPopup = layoutPopup;
    this.llBasePrice = llBasePrice;
    this.llCarType = llCarType;
    this.llDiscount = llDiscount;
    this.llDiscountCode = llDiscountCode;
    this.llOthermobile = llOthermobile;
    this.llPrice = llPrice;
    this.llSweep = llSweep;
    this.llTotalPrice = llTotalPrice;
    this.paymentRadioGroup = paymentRadioGroup;
    this.spinnerPerson = spinnerPerson;
    this.stops = stops;
    this.txtBook = txtBook;
    this.txtCancel = txtCancel;
    this.txtCarDescriptin = txtCarDescriptin;
    this.txtCarHeader = txtCarHeader;
    this.txtCurrency = txtCurrency;
    this.txtFarBreakup = txtFarBreakup;
    this.txtMoneyAmount = txtMoneyAmount;
    this.txtMoneyAmountTitle = txtMoneyAmountTitle;
    this.txtNowTripPriceTitle = txtNowTripPriceTitle;
    this.txtNowTripPriceValue = txtNowTripPriceValue;
    this.txtTripDiscountTitle = txtTripDiscountTitle;
    this.txtTripDiscountValue = txtTripDiscountValue;
    this.txtTripTotalPriceTitle = txtTripTotalPriceTitle;
    this.txtTripTotalPriceValue = txtTripTotalPriceValue;
    this.walletRadioButton = walletRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type so callers get the RelativeLayout without casting.
    return rootView;
  }

  @NonNull
  public static NowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree. No parent supplies layout params and nothing is attached, so
    // the caller must add getRoot() to a window or container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach. The parent, if given,
    // only supplies layout params here, and inflate returns the new layout rather than the parent.
    // Attaching is done by addView below.
    View root = inflater.inflate(R.layout.now_dialog_layout, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, bind runs after addView, so if a child is missing the exception is thrown
    // while the incomplete tree is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static NowDialogLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each findViewById searches rootView and all its descendants. A failed check breaks to the
    // throw after this block and skips every later lookup.
    missingId: {
      RadioButton cashRadioButton = rootView.findViewById(R.id.cash_radio_button);
      if (cashRadioButton == null) {
        // The message uses the field name, not the resource id: a missing cash_radio_button is
        // reported as "Missing required view with ID: cashRadioButton".
        missingId = "cashRadioButton";
        break missingId;
      }

      AppCompatCheckBox checkboxSweep = rootView.findViewById(R.id.checkbox_sweep);
      if (checkboxSweep == null) {
        missingId = "checkboxSweep";
        break missingId;
      }

      Button discountCodeBtn = rootView.findViewById(R.id.discount_code_btn);
      if (discountCodeBtn == null) {
        missingId = "discountCodeBtn";
        break missingId;
      }

      // The binding holds the edit widgets, not their text, so callers must read getText() at the
      // moment they need the value.
      EditText editDiscountCode = rootView.findViewById(R.id.edit_discount_code);
      if (editDiscountCode == null) {
        missingId = "editDiscountCode";
        break missingId;
      }

      EditText editOtherMobile = rootView.findViewById(R.id.edit_other_mobile);
      if (editOtherMobile == null) {
        missingId = "editOtherMobile";
        break missingId;
      }

      EditText editOtherName = rootView.findViewById(R.id.edit_other_name);
      if (editOtherName == null) {
        missingId = "editOtherName";
        break missingId;
      }

      ImageView imgDolPerson = rootView.findViewById(R.id.img_dol_person);
      if (imgDolPerson == null) {
        missingId = "imgDolPerson";
        break missingId;
      }

      ImageView imgDownErrow = rootView.findViewById(R.id.img_down_errow);
      if (imgDownErrow == null) {
        missingId = "imgDownErrow";
        break missingId;
      }

      RelativeLayout layoutBook = rootView.findViewById(R.id.layout_book);
      if (layoutBook == null) {
        missingId = "layoutBook";
        break missingId;
      }

      // The field and the message keep the spelling of the resource id layout_cancle, camel-cased
      // as layoutCancle.
      RelativeLayout layoutCancle = rootView.findViewById(R.id.layout_cancle);
      if (layoutCancle == null) {
        missingId = "layoutCancle";
        break missingId;
      }

      RelativeLayout layoutFarBreakup = rootView.findViewById(R.id.layout_far_breakup);
      if (layoutFarBreakup == null) {
        missingId = "layoutFarBreakup";
        break missingId;
      }

      LinearLayout layoutFooter = rootView.findViewById(R.id.layout_footer);
      if (layoutFooter == null) {
        missingId = "layoutFooter";
        break missingId;
      }

      LinearLayout layoutPopup = rootView.findViewById(R.id.layout_popup);
      if (layoutPopup == null) {
        missingId = "layoutPopup";
        break missingId;
      }

      LinearLayout llBasePrice = rootView.findViewById(R.id.ll_base_price);
      if (llBasePrice == null) {
        missingId = "llBasePrice";
        break missingId;
      }

      LinearLayout llCarType = rootView.findViewById(R.id.ll_car_type);
      if (llCarType == null) {
        missingId = "llCarType";
        break missingId;
      }

      LinearLayout llDiscount = rootView.findViewById(R.id.ll_discount);
      if (llDiscount == null) {
        missingId = "llDiscount";
        break missingId;
      }

      LinearLayout llDiscountCode = rootView.findViewById(R.id.ll_discount_code);
      if (llDiscountCode == null) {
        missingId = "llDiscountCode";
        break missingId;
      }

      LinearLayout llOthermobile = rootView.findViewById(R.id.ll_othermobile);
      if (llOthermobile == null) {
        missingId = "llOthermobile";
        break missingId;
      }

      LinearLayout llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        missingId = "llPrice";
        break missingId;
      }

      LinearLayout llSweep = rootView.findViewById(R.id.ll_sweep);
      if (llSweep == null) {
        missingId = "llSweep";
        break missingId;
      }

      LinearLayout llTotalPrice = rootView.findViewById(R.id.ll_total_price);
      if (llTotalPrice == null) {
        missingId = "llTotalPrice";
        break missingId;
      }

      // The group is bound as its own field. Because the two radio buttons are found by their own
      // ids, this code does not require them to be children of this group.
      RadioGroup paymentRadioGroup = rootView.findViewById(R.id.payment_radio_group);
      if (paymentRadioGroup == null) {
        missingId = "paymentRadioGroup";
        break missingId;
      }

      // Only the view is bound; its adapter and selection are left to the caller.
      Spinner spinnerPerson = rootView.findViewById(R.id.spinner_person);
      if (spinnerPerson == null) {
        missingId = "spinnerPerson";
        break missingId;
      }

      EditText stops = rootView.findViewById(R.id.stops);
      if (stops == null) {
        missingId = "stops";
        break missingId;
      }

      // From here on the lookups are TextViews, and findViewById casts to the declared type. An id
      // on a Button still binds because Button extends TextView, while an ImageView under one of
      // these ids fails with a ClassCastException.
      TextView txtBook = rootView.findViewById(R.id.txt_book);
      if (txtBook == null) {
        missingId = "txtBook";
        break missingId;
      }

      TextView txtCancel = rootView.findViewById(R.id.txt_cancel);
      if (txtCancel == null) {
        missingId = "txtCancel";
        break missingId;
      }

      TextView txtCarDescriptin = rootView.findViewById(R.id.txt_car_descriptin);
      if (txtCarDescriptin == null) {
        missingId = "txtCarDescriptin";
        break missingId;
      }

      TextView txtCarHeader = rootView.findViewById(R.id.txt_car_header);
      if (txtCarHeader == null) {
        missingId = "txtCarHeader";
        break missingId;
      }

      TextView txtCurrency = rootView.findViewById(R.id.txt_currency);
      if (txtCurrency == null) {
        missingId = "txtCurrency";
        break missingId;
      }

      TextView txtFarBreakup = rootView.findViewById(R.id.txt_far_breakup);
      if (txtFarBreakup == null) {
        missingId = "txtFarBreakup";
        break missingId;
      }

      TextView txtMoneyAmount = rootView.findViewById(R.id.txt_money_amount);
      if (txtMoneyAmount == null) {
        missingId = "txtMoneyAmount";
        break missingId;
      }

      TextView txtMoneyAmountTitle = rootView.findViewById(R.id.txt_money_amount_title);
      if (txtMoneyAmountTitle == null) {
        missingId = "txtMoneyAmountTitle";
        break missingId;
      }

      TextView txtNowTripPriceTitle = rootView.findViewById(R.id.txt_now_trip_price_title);
      if (txtNowTripPriceTitle == null) {
        missingId = "txtNowTripPriceTitle";
        break missingId;
      }

      TextView txtNowTripPriceValue = rootView.findViewById(R.id.txt_now_trip_price_value);
      if (txtNowTripPriceValue == null) {
        missingId = "txtNowTripPriceValue";
        break missingId;
      }

      TextView txtTripDiscountTitle = rootView.findViewById(R.id.txt_trip_discount_title);
      if (txtTripDiscountTitle == null) {
        missingId = "txtTripDiscountTitle";
        break missingId;
      }

      TextView txtTripDiscountValue = rootView.findViewById(R.id.txt_trip_discount_value);
      if (txtTripDiscountValue == null) {
        missingId = "txtTripDiscountValue";
        break missingId;
      }

      TextView txtTripTotalPriceTitle = rootView.findViewById(R.id.txt_trip_total_price_title);
      if (txtTripTotalPriceTitle == null) {
        missingId = "txtTripTotalPriceTitle";
        break missingId;
      }

      TextView txtTripTotalPriceValue = rootView.findViewById(R.id.txt_trip_total_price_value);
      if (txtTripTotalPriceValue == null) {
        missingId = "txtTripTotalPriceValue";
        break missingId;
      }

      // This is the last lookup and matches the last constructor parameter. To add a view, keep
      // the field, the constructor parameter, the lookup and the constructor argument in the same
      // order. Arguments are matched by position and many share a type, so a swap still compiles
      // but wires the wrong fields.
      RadioButton walletRadioButton = rootView.findViewById(R.id.wallet_radio_button);
      if (walletRadioButton == null) {
        missingId = "walletRadioButton";
        break missingId;
      }

      // The root type is checked only here. A root that is not a RelativeLayout throws a
      // ClassCastException after all 39 lookups have passed.
      return new NowDialogLayoutBinding((RelativeLayout) rootView, cashRadioButton, checkboxSweep,
          discountCodeBtn, editDiscountCode, editOtherMobile, editOtherName, imgDolPerson,
          imgDownErrow, layoutBook, layoutCancle, layoutFarBreakup, layoutFooter, layoutPopup,
          llBasePrice, llCarType, llDiscount, llDiscountCode, llOthermobile, llPrice, llSweep,
          llTotalPrice, paymentRadioGroup, spinnerPerson, stops, txtBook, txtCancel, txtCarDescriptin,
          txtCarHeader, txtCurrency, txtFarBreakup, txtMoneyAmount, txtMoneyAmountTitle,
          txtNowTripPriceTitle, txtNowTripPriceValue, txtTripDiscountTitle, txtTripDiscountValue,
          txtTripTotalPriceTitle, txtTripTotalPriceValue, walletRadioButton);
    }
    // Reached only through a break, so missingId is always assigned, and only the first absent
    // view is named. For example, with both llPrice and txtBook absent, the message ends in
    // "llPrice" because llPrice is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
