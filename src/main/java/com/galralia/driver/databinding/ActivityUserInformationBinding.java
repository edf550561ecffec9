/*
 * Binds the views of the activity_user_information layout to typed final fields so callers reach
 * each widget without repeated lookups. Instances come from inflate, which inflates the layout,
 * optionally attaches it to a parent and then passes the root to bind. bind resolves every id
 * under that root and calls the private constructor only once all of them are found. So a finished
 * binding never holds a null view, and the first absent id ends construction with a
 * NullPointerException. getRoot hands back the same LinearLayout that bind received, and the root
 * must be a LinearLayout or the cast in bind fails.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

/**
 * The class is final with a private constructor, so bind is the only way to get an instance, and
 * every view field is set exactly once there.
 */
public final class ActivityUserInformationBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot with its
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chargeBtn;

  /**
   * The only editable view among the bound fields; the others are buttons, LinearLayout
   * containers, one ImageView and TextViews.
   */
  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCompDiscount;

  @NonNull
  public final LinearLayout llDriverAmount;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llPaytoAmount;

  @NonNull
  public final LinearLayout llReagentCode;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llSiteAmount;

  @NonNull
  public final LinearLayout llTravelDistance;

  @NonNull
  public final LinearLayout llTravelNumber;

  @NonNull
  public final Button requestBtn;

  /**
   * Typed as a LinearLayout rather than a Button, so Button-specific calls are not available on it
   * through this field.
   */
  @NonNull
  public final LinearLayout requestMoney;

  @NonNull
  public final Button shareAppBtn;

  @NonNull
  public final TextView txtCancelTitle;

  @NonNull
  public final TextView txtCancelValue;

  @NonNull
  public final TextView txtCompTitle;

  @NonNull
  public final TextView txtDriverAmount;

  @NonNull
  public final TextView txtDriverAmountValue;

  @NonNull
  public final TextView txtMoneyTitle;

  @NonNull
  public final TextView txtMoneyValue;

  @NonNull
  public final TextView txtPaytoAmount;

  @NonNull
  public final TextView txtPaytoAmountValue;

  @NonNull
  public final TextView txtReagentCodeTitle;

  @NonNull
  public final TextView txtReagentCodeValue;

  @NonNull
  public final TextView txtScoreTitle;

  @NonNull
  public final TextView txtScoreValue;

  @NonNull
  public final TextView txtSiteAmount;

  @NonNull
  public final TextView txtSiteAmountValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTravelAmountTitle;

  @NonNull
  public final TextView txtTravelAmountValue;

  @NonNull
  public final TextView txtTravelCompValue;

  @NonNull
  public final TextView txtTravelDistanceTitle;

  @NonNull
  public final TextView txtTravelDistanceValue;

  @NonNull
  public final TextView txtTravelNumberTitle;

  @NonNull
  public final TextView txtTravelNumberValue;

  /**
   * Performs no checks of its own and relies on bind having rejected nulls first. Many parameters
   * share a type, so swapping two TextView arguments would still compile but would point fields at
   * the wrong views; bind passes them in field declaration order.
   */
  private ActivityUserInformationBinding(@NonNull LinearLayout rootView, @NonNull Button chargeBtn,
      @NonNull EditText edtMoney, @NonNull ImageView imgBack, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llCompDiscount, @NonNull LinearLayout llDriverAmount,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llPaytoAmount,
      @NonNull LinearLayout llReagentCode, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llSiteAmount, @NonNull LinearLayout llTravelDistance,
      @NonNull LinearLayout llTravelNumber, @NonNull Button requestBtn,
      @NonNull LinearLayout requestMoney, @NonNull Button shareAppBtn,
      @NonNull TextView txtCancelTitle, @NonNull TextView txtCancelValue,
      @NonNull TextView txtCompTitle, @NonNull TextView txtDriverAmount,
      @NonNull TextView txtDriverAmountValue, @NonNull TextView txtMoneyTitle,
      @NonNull TextView txtMoneyValue, @NonNull TextView txtPaytoAmount,
      @NonNull TextView txtPaytoAmountValue, @NonNull TextView txtReagentCodeTitle,
      @NonNull TextView txtReagentCodeValue, @NonNull TextView txtScoreTitle,
      @NonNull TextView txtScoreValue, @NonNull TextView txtSiteAmount,
      @NonNull TextView txtSiteAmountValue, @NonNull TextView txtTitle,
      @NonNull TextView txtTravelAmountTitle, @NonNull TextView txtTravelAmountValue,
      @NonNull TextView txtTravelCompValue, @NonNull TextView txtTravelDistanceTitle,
      @NonNull TextView txtTravelDistanceValue, @NonNull TextView txtTravelNumberTitle,
      @NonNull TextView txtTravelNumberValue) {
    // These are the only writes to the fields, since every field is final.
    this.rootView = rootView;
    this.chargeBtn = chargeBtn;
    this.edtMoney = edtMoney;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.llAmount = llAmount;
    this.llCancel = llCancel;
    this.llCompDiscount = llCompDiscount;
    this.llDriverAmount = llDriverAmount;
    this.llMoney = llMoney;
    this.llPaytoAmount = llPaytoAmount;
    this.llReagentCode = llReagentCode;
    this.llScore = llScore;
    this.llSiteAmount = llSiteAmount;
    this.llTravelDistance = llTravelDistance;
    this.llTravelNumber = llTravelNumber;
    this.requestBtn = requestBtn;
    this.requestMoney = requestMoney;
    this.shareAppBtn = shareAppBtn;
    this.txtCancelTitle = txtCancelTitle;
    this.txtCancelValue = txtCancelValue;
    this.txtCompTitle = txtCompTitle;
    this.txtDriverAmount = txtDriverAmount;
    this.txtDriverAmountValue = txtDriverAmountValue;
    this.txtMoneyTitle = txtMoneyTitle;
    this.txtMoneyValue = txtMoneyValue;
    this.txtPaytoAmount = txtPaytoAmount;
    this.txtPaytoAmountValue = txtPaytoAmountValue;
    this.txtReagentCodeTitle = txtReagentCodeTitle;
    this.txtReagentCodeValue = txtReagentCodeValue;
    this.txtScoreTitle = txtScoreTitle;
    this.txtScoreValue = txtScoreValue;
    this.txtSiteAmount = txtSiteAmount;
    this.txtSiteAmountValue = txtSiteAmountValue;
    this.txtTitle = txtTitle;
    this.txtTravelAmountTitle = txtTravelAmountTitle;
    this.txtTravelAmountValue = txtTravelAmountValue;
    this.txtTravelCompValue = txtTravelCompValue;
    this.txtTravelDistanceTitle = txtTravelDistanceTitle;
    this.txtTravelDistanceValue = txtTravelDistanceValue;
    this.txtTravelNumberTitle = txtTravelNumberTitle;
    this.txtTravelNumberValue = txtTravelNumberValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root rather than the parent, while a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    // Attachment is done by hand after inflation. Passing true with a null parent fails with a
    // NullPointerException at addView, so callers asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths run bind, so a layout missing any id fails at inflation time instead of
    // at a later field access.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the first missing view.
    String viewName;
    // The labeled block lets each null check jump straight to the throw after it. The block ends
    // in a return, so the throw is reached only through a break.
    missingId: {
      viewName = "chargeBtn";
      // For example, if the layout lacks charge_btn, viewName is already "chargeBtn" when the
      // break fires, and the message reads "Missing required view with ID: chargeBtn". The message
      // carries the Java field name, not the XML id, and every later lookup is skipped.
      Button chargeBtn = rootView.findViewById(R.id.charge_btn);
      if (chargeBtn == null) {
        break missingId;
      }

      viewName = "edtMoney";
      EditText edtMoney = rootView.findViewById(R.id.edt_money);
      if (edtMoney == null) {
        break missingId;
      }

      viewName = "imgBack";
      // This id is spelled in camel case (imgBack), unlike the snake-case ids used for most views
      // here, so the layout must keep exactly this spelling.
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      viewName = "layoutHeader";
      LinearLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      viewName = "llAmount";
      LinearLayout llAmount = rootView.findViewById(R.id.ll_amount);
      if (llAmount == null) {
        break missingId;
      }

      viewName = "llCancel";
      LinearLayout llCancel = rootView.findViewById(R.id.ll_cancel);
      if (llCancel == null) {
        break missingId;
      }

      viewName = "llCompDiscount";
      LinearLayout llCompDiscount = rootView.findViewById(R.id.ll_comp_discount);
      if (llCompDiscount == null) {
        break missingId;
      }

      viewName = "llDriverAmount";
      LinearLayout llDriverAmount = rootView.findViewById(R.id.ll_driver_amount);
      if (llDriverAmount == null) {
        break missingId;
      }

      viewName = "llMoney";
      LinearLayout llMoney = rootView.findViewById(R.id.ll_money);
      if (llMoney == null) {
        break missingId;
      }

      viewName = "llPaytoAmount";
      LinearLayout llPaytoAmount = rootView.findViewById(R.id.ll_payto_amount);
      if (llPaytoAmount == null) {
        break missingId;
      }

      viewName = "llReagentCode";
      LinearLayout llReagentCode = rootView.findViewById(R.id.ll_reagent_code);
      if (llReagentCode == null) {
        break missingId;
      }

      viewName = "llScore";
      LinearLayout llScore = rootView.findViewById(R.id.ll_score);
      if (llScore == null) {
        break missingId;
      }

      viewName = "llSiteAmount";
      LinearLayout llSiteAmount = rootView.findViewById(R.id.ll_site_amount);
      if (llSiteAmount == null) {
        break missingId;
      }

      viewName = "llTravelDistance";
      LinearLayout llTravelDistance = rootView.findViewById(R.id.ll_travel_distance);
      if (llTravelDistance == null) {
        break missingId;
      }

      viewName = "llTravelNumber";
      LinearLayout llTravelNumber = rootView.findViewById(R.id.ll_travel_number);
      if (llTravelNumber == null) {
        break missingId;
      }

      viewName = "requestBtn";
      Button requestBtn = rootView.findViewById(R.id.request_btn);
      if (requestBtn == null) {
        break missingId;
      }

      viewName = "requestMoney";
      // Cast to LinearLayout by assignment; if the layout declares a different view type under
      // request_money, the failure is a ClassCastException here, not the missing-view exception.
      LinearLayout requestMoney = rootView.findViewById(R.id.request_money);
      if (requestMoney == null) {
        break missingId;
      }

      viewName = "shareAppBtn";
      Button shareAppBtn = rootView.findViewById(R.id.share_app_btn);
      if (shareAppBtn == null) {
        break missingId;
      }

      viewName = "txtCancelTitle";
      TextView txtCancelTitle = rootView.findViewById(R.id.txt_cancel_title);
      if (txtCancelTitle == null) {
        break missingId;
      }

      viewName = "txtCancelValue";
      TextView txtCancelValue = rootView.findViewById(R.id.txt_cancel_value);
      if (txtCancelValue == null) {
        break missingId;
      }

      viewName = "txtCompTitle";
      TextView txtCompTitle = rootView.findViewById(R.id.txt_comp_title);
      if (txtCompTitle == null) {
        break missingId;
      }

      viewName = "txtDriverAmount";
      TextView txtDriverAmount = rootView.findViewById(R.id.txt_driver_amount);
      if (txtDriverAmount == null) {
        break missingId;
      }

      viewName = "txtDriverAmountValue";
      TextView txtDriverAmountValue = rootView.findViewById(R.id.txt_driver_amount_value);
      if (txtDriverAmountValue == null) {
        break missingId;
      }

      viewName = "txtMoneyTitle";
      TextView txtMoneyTitle = rootView.findViewById(R.id.txt_money_title);
      if (txtMoneyTitle == null) {
        break missingId;
      }

      viewName = "txtMoneyValue";
      TextView txtMoneyValue = rootView.findViewById(R.id.txt_money_value);
      if (txtMoneyValue == null) {
        break missingId;
      }

      viewName = "txtPaytoAmount";
      TextView txtPaytoAmount = rootView.findViewById(R.id.txt_payto_amount);
      if (txtPaytoAmount == null) {
        break missingId;
      }

      viewName = "txtPaytoAmountValue";
      TextView txtPaytoAmountValue = rootView.findViewById(R.id.txt_payto_amount_value);
      if (txtPaytoAmountValue == null) {
        break missingId;
      }

      viewName = "txtReagentCodeTitle";
      TextView txtReagentCodeTitle = rootView.findViewById(R.id.txt_reagent_code_title);
      if (txtReagentCodeTitle == null) {
        break missingId;
      }

      viewName = "txtReagentCodeValue";
      TextView txtReagentCodeValue = rootView.findViewById(R.id.txt_reagent_code_value);
      if (txtReagentCodeValue == null) {
        break missingId;
      }

      viewName = "txtScoreTitle";
      TextView txtScoreTitle = rootView.findViewById(R.id.txt_score_title);
      if (txtScoreTitle == null) {
        break missingId;
      }

      viewName = "txtScoreValue";
      TextView txtScoreValue = rootView.findViewById(R.id.txt_score_value);
      if (txtScoreValue == null) {
        break missingId;
      }

      viewName = "txtSiteAmount";
      TextView txtSiteAmount = rootView.findViewById(R.id.txt_site_amount);
      if (txtSiteAmount == null) {
        break missingId;
      }

      viewName = "txtSiteAmountValue";
      TextView txtSiteAmountValue = rootView.findViewById(R.id.txt_site_amount_value);
      if (txtSiteAmountValue == null) {
        break missingId;
      }

      viewName = "txtTitle";
      // Like imgBack, this id is camel case (txtTitle), so renaming it in the layout to the
      // snake-case style used elsewhere would break this lookup.
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      viewName = "txtTravelAmountTitle";
      TextView txtTravelAmountTitle = rootView.findViewById(R.id.txt_travel_amount_title);
      if (txtTravelAmountTitle == null) {
        break missingId;
      }

      viewName = "txtTravelAmountValue";
      TextView txtTravelAmountValue = rootView.findViewById(R.id.txt_travel_amount_value);
      if (txtTravelAmountValue == null) {
        break missingId;
      }

      viewName = "txtTravelCompValue";
      TextView txtTravelCompValue = rootView.findViewById(R.id.txt_travel_comp_value);
      if (txtTravelCompValue == null) {
        break missingId;
      }

      viewName = "txtTravelDistanceTitle";
      TextView txtTravelDistanceTitle = rootView.findViewById(R.id.txt_travel_distance_title);
      if (txtTravelDistanceTitle == null) {
        break missingId;
      }

      viewName = "txtTravelDistanceValue";
      TextView txtTravelDistanceValue = rootView.findViewById(R.id.txt_travel_distance_value);
      if (txtTravelDistanceValue == null) {
        break missingId;
      }

      viewName = "txtTravelNumberTitle";
      TextView txtTravelNumberTitle = rootView.findViewById(R.id.txt_travel_number_title);
      if (txtTravelNumberTitle == null) {
        break missingId;
      }

      viewName = "txtTravelNumberValue";
      TextView txtTravelNumberValue = rootView.findViewById(R.id.txt_travel_number_value);
      if (txtTravelNumberValue == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout. A root of any other type passes every
      // lookup and then fails here with a ClassCastException rather than the NullPointerException
      // below.
      return new ActivityUserInformationBinding((LinearLayout) rootView, chargeBtn, edtMoney,
          imgBack, layoutHeader, llAmount, llCancel, llCompDiscount, llDriverAmount, llMoney,
          llPaytoAmount, llReagentCode, llScore, llSiteAmount, llTravelDistance, llTravelNumber,
          requestBtn, requestMoney, shareAppBtn, txtCancelTitle, txtCancelValue, txtCompTitle,
          txtDriverAmount, txtDriverAmountValue, txtMoneyTitle, txtMoneyValue, txtPaytoAmount,
          txtPaytoAmountValue, txtReagentCodeTitle, txtReagentCodeValue, txtScoreTitle,
          txtScoreValue, txtSiteAmount, txtSiteAmountValue, txtTitle, txtTravelAmountTitle,
          txtTravelAmountValue, txtTravelCompValue, txtTravelDistanceTitle, txtTravelDistanceValue,
          txtTravelNumberTitle, txtTravelNumberValue);
    }
    // viewName still holds the name assigned just before the failing lookup, so callers that catch
    // this exception can read the missing field from getMessage().
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
