/*
 * Collects the 26 child views of the activity_charge_money layout into final typed fields, with a
 * LinearLayout as the root. inflate builds the tree and hands it to bind, and bind may also be
 * called on a tree inflated elsewhere. bind looks up each id in a fixed order and stops with a
 * NullPointerException naming the first field it cannot find. Otherwise it builds the binding
 * through the private constructor, after which no field changes.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class ActivityChargeMoneyBinding implements ViewBinding {
  /**
   * Declared as a LinearLayout, so getRoot here returns a LinearLayout and bind's final cast
   * expects that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the ids turned into camelCase: charge_btn_2 becomes chargeBtn2, while an id
   * already written as txtPrice1 keeps its name.
   */
  @NonNull
  public final TextView chargeBtn2;

  @NonNull
  public final TextView chargeBtn3;

  @NonNull
  public final TextView chargeBtn4;

  @NonNull
  public final TextView chargeBtn5;

  /**
   * This one is a Button, while chargeBtn2 to chargeBtn5 are TextView. The layout must keep these
   * same widget types under each id for bind to succeed.
   */
  @NonNull
  public final Button chargeBtn6;

  @NonNull
  public final EditText editGiftCardCode;

  @NonNull
  public final EditText editMoneyCustom;

  @NonNull
  public final TextView giftCardBtn;

  @NonNull
  public final RelativeLayout layoutBackArrow;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutSlidemenu;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final LinearLayout llMoney20000;

  @NonNull
  public final LinearLayout llMoney30000;

  @NonNull
  public final LinearLayout llMoney40000;

  @NonNull
  public final LinearLayout llMoney50000;

  @NonNull
  public final LinearLayout llMoneyCustom;

  @NonNull
  public final TextView txtChargeMoney;

  @NonNull
  public final TextView txtMoney20000Title;

  @NonNull
  public final TextView txtMoney30000Title;

  @NonNull
  public final TextView txtMoney40000Title;

  @NonNull
  public final TextView txtMoney50000Title;

  @NonNull
  public final TextView txtPrice1;

  @NonNull
  public final TextView txtPrice2;

  @NonNull
  public final TextView txtPrice3;

  @NonNull
  public final TextView txtPrice4;

  /**
   * Private and reached only from bind. Most of the 27 parameters are TextView or LinearLayout, so
   * an argument order that differs from the call in bind still compiles but stores views in the
   * wrong fields.
   */
  private ActivityChargeMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView chargeBtn2,
      @NonNull TextView chargeBtn3, @NonNull TextView chargeBtn4, @NonNull TextView chargeBtn5,
      @NonNull Button chargeBtn6, @NonNull EditText editGiftCardCode,
      @NonNull EditText editMoneyCustom, @NonNull TextView giftCardBtn,
      @NonNull RelativeLayout layoutBackArrow, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutSlidemenu, @NonNull LinearLayout llGiftCard,
      @NonNull LinearLayout llMoney20000, @NonNull LinearLayout llMoney30000,
      @NonNull LinearLayout llMoney40000, @NonNull LinearLayout llMoney50000,
      @NonNull LinearLayout llMoneyCustom, @NonNull TextView txtChargeMoney,
      @NonNull TextView txtMoney20000Title, @NonNull TextView txtMoney30000Title,
      @NonNull TextView txtMoney40000Title, @NonNull TextView txtMoney50000Title,
      @NonNull TextView txtPrice1, @NonNull TextView txtPrice2, @NonNull TextView txtPrice3,
      @NonNull TextView txtPrice4) {
    this.rootView = rootView;
    this.chargeBtn2 = chargeBtn2;
    this.chargeBtn3 = chargeBtn3;
    this.chargeBtn4 = chargeBtn4;
    this.chargeBtn5 = chargeBtn5;
    this.chargeBtn6 = chargeBtn6;
    this.editGiftCardCode = editGiftCardCode;
    this.editMoneyCustom = editMoneyCustom;
    this.giftCardBtn = giftCardBtn;
    this.layoutBackArrow = layoutBackArrow;
    this.layoutHeader = layoutHeader;
    this.layoutSlidemenu = layoutSlidemenu;
    this.llGiftCard = llGiftCard;
    this.llMoney20000 = llMoney20000;
    this.llMoney30000 = llMoney30000;
    this.llMoney40000 = llMoney40000;
    this.llMoney50000 = llMoney50000;
    this.llMoneyCustom = llMoneyCustom;
    this.txtChargeMoney = txtChargeMoney;
    this.txtMoney20000Title = txtMoney20000Title;
    this.txtMoney30000Title = txtMoney30000Title;
    this.txtMoney40000Title = txtMoney40000Title;
    this.txtMoney50000Title = txtMoney50000Title;
    this.txtPrice1 = txtPrice1;
    this.txtPrice2 = txtPrice2;
    this.txtPrice3 = txtPrice3;
    this.txtPrice4 = txtPrice4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached and
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because attaching during inflation would make the inflater
    // return the parent instead of the new root. The root is therefore inflated detached and added
    // below. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_charge_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a layout missing one of the required ids is already attached to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityChargeMoneyBinding bind(@NonNull View rootView) {
    // On a missing view, the binding field name is reported in the exception.
    int id;
    String missingField;
    // Each failed check sets missingField and breaks to the single throw after this block. The
    // constructor call at the block's end is reached only when all 26 lookups returned a view.
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth. It returns the first match it meets, which matters if an id appears more than once
      // in the tree.
      id = R.id.charge_btn_2;
      TextView chargeBtn2 = rootView.findViewById(id);
      if (chargeBtn2 == null) {
        missingField = "chargeBtn2";
        break missingId;
      }

      id = R.id.charge_btn_3;
      TextView chargeBtn3 = rootView.findViewById(id);
      if (chargeBtn3 == null) {
        missingField = "chargeBtn3";
        break missingId;
      }

      id = R.id.charge_btn_4;
      TextView chargeBtn4 = rootView.findViewById(id);
      if (chargeBtn4 == null) {
        missingField = "chargeBtn4";
        break missingId;
      }

      id = R.id.charge_btn_5;
      TextView chargeBtn5 = rootView.findViewById(id);
      if (chargeBtn5 == null) {
        missingField = "chargeBtn5";
        break missingId;
      }

      id = R.id.charge_btn_6;
      Button chargeBtn6 = rootView.findViewById(id);
      if (chargeBtn6 == null) {
        missingField = "chargeBtn6";
        break missingId;
      }

      // Only presence and type are checked here; bind reads no text or other state from the
      // EditText fields.
      id = R.id.edit_gift_card_code;
      EditText editGiftCardCode = rootView.findViewById(id);
      if (editGiftCardCode == null) {
        missingField = "editGiftCardCode";
        break missingId;
      }

      id = R.id.edit_money_custom;
      EditText editMoneyCustom = rootView.findViewById(id);
      if (editMoneyCustom == null) {
        missingField = "editMoneyCustom";
        break missingId;
      }

      id = R.id.gift_card_btn;
      TextView giftCardBtn = rootView.findViewById(id);
      if (giftCardBtn == null) {
        missingField = "giftCardBtn";
        break missingId;
      }

      // The same layout_back_arrow id is used by the change-password binding; here it must resolve
      // to a RelativeLayout inside this tree.
      id = R.id.layout_back_arrow;
      RelativeLayout layoutBackArrow = rootView.findViewById(id);
      if (layoutBackArrow == null) {
        missingField = "layoutBackArrow";
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        missingField = "layoutHeader";
        break missingId;
      }

      id = R.id.layout_slidemenu;
      RelativeLayout layoutSlidemenu = rootView.findViewById(id);
      if (layoutSlidemenu == null) {
        missingField = "layoutSlidemenu";
        break missingId;
      }

      id = R.id.ll_gift_card;
      LinearLayout llGiftCard = rootView.findViewById(id);
      if (llGiftCard == null) {
        missingField = "llGiftCard";
        break missingId;
      }

      id = R.id.ll_money_20000;
      LinearLayout llMoney20000 = rootView.findViewById(id);
      if (llMoney20000 == null) {
        missingField = "llMoney20000";
        break missingId;
      }

      id = R.id.ll_money_30000;
      LinearLayout llMoney30000 = rootView.findViewById(id);
      if (llMoney30000 == null) {
        missingField = "llMoney30000";
        break missingId;
      }

      id = R.id.ll_money_40000;
      LinearLayout llMoney40000 = rootView.findViewById(id);
      if (llMoney40000 == null) {
        missingField = "llMoney40000";
        break missingId;
      }

      id = R.id.ll_money_50000;
      LinearLayout llMoney50000 = rootView.findViewById(id);
      if (llMoney50000 == null) {
        missingField = "llMoney50000";
        break missingId;
      }

      id = R.id.ll_money_custom;
      LinearLayout llMoneyCustom = rootView.findViewById(id);
      if (llMoneyCustom == null) {
        missingField = "llMoneyCustom";
        break missingId;
      }

      id = R.id.txt_charge_money;
      TextView txtChargeMoney = rootView.findViewById(id);
      if (txtChargeMoney == null) {
        missingField = "txtChargeMoney";
        break missingId;
      }

      id = R.id.txt_money_20000_title;
      TextView txtMoney20000Title = rootView.findViewById(id);
      if (txtMoney20000Title == null) {
        missingField = "txtMoney20000Title";
        break missingId;
      }

      id = R.id.txt_money_30000_title;
      TextView txtMoney30000Title = rootView.findViewById(id);
      if (txtMoney30000Title == null) {
        missingField = "txtMoney30000Title";
        break missingId;
      }

      id = R.id.txt_money_40000_title;
      TextView txtMoney40000Title = rootView.findViewById(id);
      if (txtMoney40000Title == null) {
        missingField = "txtMoney40000Title";
        break missingId;
      }

      id = R.id.txt_money_50000_title;
      TextView txtMoney50000Title = rootView.findViewById(id);
      if (txtMoney50000Title == null) {
        missingField = "txtMoney50000Title";
        break missingId;
      }

      // These four ids are already camelCase in the layout, so their field names match the ids
      // exactly.
      id = R.id.txtPrice1;
      TextView txtPrice1 = rootView.findViewById(id);
      if (txtPrice1 == null) {
        missingField = "txtPrice1";
        break missingId;
      }

      id = R.id.txtPrice2;
      TextView txtPrice2 = rootView.findViewById(id);
      if (txtPrice2 == null) {
        missingField = "txtPrice2";
        break missingId;
      }

      id = R.id.txtPrice3;
      TextView txtPrice3 = rootView.findViewById(id);
      if (txtPrice3 == null) {
        missingField = "txtPrice3";
        break missingId;
      }

      id = R.id.txtPrice4;
      TextView txtPrice4 = rootView.findViewById(id);
      if (txtPrice4 == null) {
        missingField = "txtPrice4";
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout. Passing a child view, or a
      // tree with another root type, throws ClassCastException.
      return new ActivityChargeMoneyBinding((LinearLayout) rootView, chargeBtn2, chargeBtn3,
          chargeBtn4, chargeBtn5, chargeBtn6, editGiftCardCode, editMoneyCustom, giftCardBtn,
          layoutBackArrow, layoutHeader, layoutSlidemenu, llGiftCard, llMoney20000, llMoney30000,
          llMoney40000, llMoney50000, llMoneyCustom, txtChargeMoney, txtMoney20000Title,
          txtMoney30000Title, txtMoney40000Title, txtMoney50000Title, txtPrice1, txtPrice2,
          txtPrice3, txtPrice4);
    }
    // For example, with all earlier views present and ll_money_custom absent, the exception reads
    // "Missing required view with ID: llMoneyCustom". The nine views from txt_charge_money onward
    // are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
