/*
 * Binds the views of the activity_register layout to typed fields, so callers reach each widget
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already-inflated root to bind, and both paths end in bind. bind looks up
 * every required view by resource ID in a fixed order and stops at the first one that is absent.
 * Four of the found views are passed on to RegisterStepOneBinding, RegisterStepTwoBinding,
 * RegisterStepThreeBinding and NotifyAlertBinding, so the result nests their holders. Only after
 * every lookup succeeds is the root cast to RelativeLayout and the holder built.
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
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

/**
 * Holds one final reference per required view. The private constructor means instances come only
 * from bind, so a caller that receives one can rely on every view field having been found.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout's top view, the same object bind received, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconPendingFirThd;

  @NonNull
  public final ImageView iconPendingFirst;

  @NonNull
  public final ImageView iconPendingSecThd;

  @NonNull
  public final ImageView imgLeglaInactiveStepFirst;

  @NonNull
  public final ImageView imgLeglaInactiveStepSecound;

  @NonNull
  public final ImageView imgLeglaInactiveStepThd;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPersonalStepFirst;

  @NonNull
  public final ImageView imgPersonalStepSecound;

  @NonNull
  public final ImageView imgPersonalStepThd;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final ImageView imgVerticalInactive;

  @NonNull
  public final ImageView imgVerticalInactiveStepFirst;

  @NonNull
  public final ImageView imgVerticalInactiveStepThd;

  @NonNull
  public final RelativeLayout layouHeaderSub;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutHeaderStepFirst;

  @NonNull
  public final LinearLayout layoutHeaderStepSecound;

  @NonNull
  public final LinearLayout layoutHeaderStepThd;

  @NonNull
  public final RelativeLayout layoutNext;

  @NonNull
  public final RelativeLayout llLegalDetailsInactiveStepFirst;

  @NonNull
  public final RelativeLayout llLegalDetailsInactiveStepSecound;

  @NonNull
  public final RelativeLayout llLegalDetailsInactiveStepThd;

  @NonNull
  public final RelativeLayout llPersonalDetailsActiveStepFirst;

  @NonNull
  public final RelativeLayout llPersonalDetailsActiveStepSecound;

  @NonNull
  public final RelativeLayout llPersonalDetailsActiveStepThd;

  @NonNull
  public final RelativeLayout llVehicleDetailsInactiveStepFirst;

  @NonNull
  public final RelativeLayout llVehicleDetailsInactiveStepSecound;

  @NonNull
  public final RelativeLayout llVehicleDetailsInactiveStepThd;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Child holders for the three step sections, each built by passing the view found under its ID
   * to that holder's own bind. Their inner widgets are reached through these holders rather than
   * through fields of this class.
   */
  @NonNull
  public final RegisterStepOneBinding registerStepOne;

  @NonNull
  public final RegisterStepThreeBinding registerStepThree;

  @NonNull
  public final RegisterStepTwoBinding registerStepTwo;

  @NonNull
  public final TextView tvCaptionSignup;

  @NonNull
  public final TextView txtNext;

  /**
   * Holder for the view under the vAlert ID, built the same way as the step holders; the SMS
   * activation binding uses NotifyAlertBinding for its include3 view as well.
   */
  @NonNull
  public final NotifyAlertBinding vAlert;

  /**
   * Only stores references and does no checking of its own, so it depends on bind having rejected
   * any null lookup first. Argument order follows field order, and the call in bind must match it
   * exactly, because most parameters share a type and a swap would still compile.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconPendingFirThd, @NonNull ImageView iconPendingFirst,
      @NonNull ImageView iconPendingSecThd, @NonNull ImageView imgLeglaInactiveStepFirst,
      @NonNull ImageView imgLeglaInactiveStepSecound, @NonNull ImageView imgLeglaInactiveStepThd,
      @NonNull ImageView imgNext, @NonNull ImageView imgPersonalStepFirst,
      @NonNull ImageView imgPersonalStepSecound, @NonNull ImageView imgPersonalStepThd,
      @NonNull ImageView imgPrev, @NonNull ImageView imgVerticalInactive,
      @NonNull ImageView imgVerticalInactiveStepFirst, @NonNull ImageView imgVerticalInactiveStepThd,
      @NonNull RelativeLayout layouHeaderSub, @NonNull RelativeLayout layoutBack,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout layoutHeaderStepFirst,
      @NonNull LinearLayout layoutHeaderStepSecound, @NonNull LinearLayout layoutHeaderStepThd,
      @NonNull RelativeLayout layoutNext, @NonNull RelativeLayout llLegalDetailsInactiveStepFirst,
      @NonNull RelativeLayout llLegalDetailsInactiveStepSecound,
      @NonNull RelativeLayout llLegalDetailsInactiveStepThd,
      @NonNull RelativeLayout llPersonalDetailsActiveStepFirst,
      @NonNull RelativeLayout llPersonalDetailsActiveStepSecound,
      @NonNull RelativeLayout llPersonalDetailsActiveStepThd,
      @NonNull RelativeLayout llVehicleDetailsInactiveStepFirst,
      @NonNull RelativeLayout llVehicleDetailsInactiveStepSecound,
      @NonNull RelativeLayout llVehicleDetailsInactiveStepThd,
      @NonNull RelativeLayout mainLayout, @NonNull RegisterStepOneBinding registerStepOne,
      @NonNull RegisterStepThreeBinding registerStepThree,
      @NonNull RegisterStepTwoBinding registerStepTwo, @NonNull TextView tvCaptionSignup,
      @NonNull TextView txtNext, @NonNull NotifyAlertBinding vAlert) {
    // Every field is final, so this is the only place they are set and a binding never points at a
    // different view later.
    this.rootView = rootView;
    this.iconPendingFirThd = iconPendingFirThd;
    this.iconPendingFirst = iconPendingFirst;
    this.iconPendingSecThd = iconPendingSecThd;
    this.imgLeglaInactiveStepFirst = imgLeglaInactiveStepFirst;
    this.imgLeglaInactiveStepSecound = imgLeglaInactiveStepSecound;
    this.imgLeglaInactiveStepThd = imgLeglaInactiveStepThd;
    this.imgNext = imgNext;
    this.imgPersonalStepFirst = imgPersonalStepFirst;
    this.imgPersonalStepSecound = imgPersonalStepSecound;
    this.imgPersonalStepThd = imgPersonalStepThd;
    this.imgPrev = imgPrev;
    this.imgVerticalInactive = imgVerticalInactive;
    this.imgVerticalInactiveStepFirst = imgVerticalInactiveStepFirst;
    this.imgVerticalInactiveStepThd = imgVerticalInactiveStepThd;
    this.layouHeaderSub = layouHeaderSub;
    this.layoutBack = layoutBack;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderStepFirst = layoutHeaderStepFirst;
    this.layoutHeaderStepSecound = layoutHeaderStepSecound;
    this.layoutHeaderStepThd = layoutHeaderStepThd;
    this.layoutNext = layoutNext;
    this.llLegalDetailsInactiveStepFirst = llLegalDetailsInactiveStepFirst;
    this.llLegalDetailsInactiveStepSecound = llLegalDetailsInactiveStepSecound;
    this.llLegalDetailsInactiveStepThd = llLegalDetailsInactiveStepThd;
    this.llPersonalDetailsActiveStepFirst = llPersonalDetailsActiveStepFirst;
    this.llPersonalDetailsActiveStepSecound = llPersonalDetailsActiveStepSecound;
    this.llPersonalDetailsActiveStepThd = llPersonalDetailsActiveStepThd;
    this.llVehicleDetailsInactiveStepFirst = llVehicleDetailsInactiveStepFirst;
    this.llVehicleDetailsInactiveStepSecound = llVehicleDetailsInactiveStepSecound;
    this.llVehicleDetailsInactiveStepThd = llVehicleDetailsInactiveStepThd;
    this.mainLayout = mainLayout;
    this.registerStepOne = registerStepOne;
    this.registerStepThree = registerStepThree;
    this.registerStepTwo = registerStepTwo;
    this.tvCaptionSignup = tvCaptionSignup;
    this.txtNext = txtNext;
    this.vAlert = vAlert;
  }

  /**
   * Returns the view bind received, typed as RelativeLayout; this is the view to hand to whatever
   * hosts the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: with null, the inflated root gets no parent-derived
   * layout parameters and stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because it is used directly in parent.addView and a null parent would throw there
   * before bind runs.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted: the inflater then uses parent only to build
    // layout parameters for the root. The attach is done explicitly below, so root stays the
    // inflated layout itself rather than the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as an externally supplied root, so a
    // layout missing any required ID fails here too.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by ID, hands the four section views to their own
   * holders, and returns the filled binding. rootView must itself be a RelativeLayout, or the cast
   * at construction throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out; its field name goes into the error message.
    int id;
    // Updated before every lookup, so at any break it names the view that was just found missing.
    String missingId;
    // Labelled block: a successful run returns from inside it, so reaching the statement after it
    // means a break occurred.
    missingId: {
      // Lookups run in the field order listed above. Changing the order changes which name is
      // reported when several views are missing, but not whether bind fails.
      id = R.id.icon_pending_fir_thd;
      missingId = "iconPendingFirThd";
      // findViewById infers ImageView from the assignment target, so a view of another class under
      // this ID would make this line throw ClassCastException.
      ImageView iconPendingFirThd = rootView.findViewById(id);
      if (iconPendingFirThd == null) {
        break missingId;
      }

      id = R.id.icon_pending_first;
      missingId = "iconPendingFirst";
      ImageView iconPendingFirst = rootView.findViewById(id);
      if (iconPendingFirst == null) {
        break missingId;
      }

      id = R.id.icon_pending_sec_thd;
      missingId = "iconPendingSecThd";
      ImageView iconPendingSecThd = rootView.findViewById(id);
      if (iconPendingSecThd == null) {
        break missingId;
      }

      id = R.id.img_legla_inactive_step_first;
      missingId = "imgLeglaInactiveStepFirst";
      ImageView imgLeglaInactiveStepFirst = rootView.findViewById(id);
      if (imgLeglaInactiveStepFirst == null) {
        break missingId;
      }

      id = R.id.img_legla_inactive_step_secound;
      missingId = "imgLeglaInactiveStepSecound";
      ImageView imgLeglaInactiveStepSecound = rootView.findViewById(id);
      if (imgLeglaInactiveStepSecound == null) {
        break missingId;
      }

      id = R.id.img_legla_inactive_step_thd;
      missingId = "imgLeglaInactiveStepThd";
      ImageView imgLeglaInactiveStepThd = rootView.findViewById(id);
      if (imgLeglaInactiveStepThd == null) {
        break missingId;
      }

      // Worked case: if the layout lacks img_next while the six earlier IDs resolve, the seventh
      // lookup yields null and missingId is still imgNext. The exception message then ends with
      // imgNext, and later views are never searched.
      id = R.id.img_next;
      missingId = "imgNext";
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_personal_step_first;
      missingId = "imgPersonalStepFirst";
      ImageView imgPersonalStepFirst = rootView.findViewById(id);
      if (imgPersonalStepFirst == null) {
        break missingId;
      }

      id = R.id.img_personal_step_secound;
      missingId = "imgPersonalStepSecound";
      ImageView imgPersonalStepSecound = rootView.findViewById(id);
      if (imgPersonalStepSecound == null) {
        break missingId;
      }

      id = R.id.img_personal_step_thd;
      missingId = "imgPersonalStepThd";
      ImageView imgPersonalStepThd = rootView.findViewById(id);
      if (imgPersonalStepThd == null) {
        break missingId;
      }

      id = R.id.img_prev;
      missingId = "imgPrev";
      ImageView imgPrev = rootView.findViewById(id);
      if (imgPrev == null) {
        break missingId;
      }

      id = R.id.img_vertical_inactive;
      missingId = "imgVerticalInactive";
      ImageView imgVerticalInactive = rootView.findViewById(id);
      if (imgVerticalInactive == null) {
        break missingId;
      }

      id = R.id.img_vertical_inactive_step_first;
      missingId = "imgVerticalInactiveStepFirst";
      ImageView imgVerticalInactiveStepFirst = rootView.findViewById(id);
      if (imgVerticalInactiveStepFirst == null) {
        break missingId;
      }

      id = R.id.img_vertical_inactive_step_thd;
      missingId = "imgVerticalInactiveStepThd";
      ImageView imgVerticalInactiveStepThd = rootView.findViewById(id);
      if (imgVerticalInactiveStepThd == null) {
        break missingId;
      }

      id = R.id.layou_header_sub;
      missingId = "layouHeaderSub";
      RelativeLayout layouHeaderSub = rootView.findViewById(id);
      if (layouHeaderSub == null) {
        break missingId;
      }

      id = R.id.layout_back;
      missingId = "layoutBack";
      RelativeLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_header;
      missingId = "layoutHeader";
      RelativeLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_header_step_first;
      missingId = "layoutHeaderStepFirst";
      LinearLayout layoutHeaderStepFirst = rootView.findViewById(id);
      if (layoutHeaderStepFirst == null) {
        break missingId;
      }

      id = R.id.layout_header_step_secound;
      missingId = "layoutHeaderStepSecound";
      LinearLayout layoutHeaderStepSecound = rootView.findViewById(id);
      if (layoutHeaderStepSecound == null) {
        break missingId;
      }

      id = R.id.layout_header_step_thd;
      missingId = "layoutHeaderStepThd";
      LinearLayout layoutHeaderStepThd = rootView.findViewById(id);
      if (layoutHeaderStepThd == null) {
        break missingId;
      }

      id = R.id.layout_next;
      missingId = "layoutNext";
      RelativeLayout layoutNext = rootView.findViewById(id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.ll_legal_details_inactive_step_first;
      missingId = "llLegalDetailsInactiveStepFirst";
      RelativeLayout llLegalDetailsInactiveStepFirst = rootView.findViewById(id);
      if (llLegalDetailsInactiveStepFirst == null) {
        break missingId;
      }

      id = R.id.ll_legal_details_inactive_step_secound;
      missingId = "llLegalDetailsInactiveStepSecound";
      RelativeLayout llLegalDetailsInactiveStepSecound = rootView.findViewById(id);
      if (llLegalDetailsInactiveStepSecound == null) {
        break missingId;
      }

      id = R.id.ll_legal_details_inactive_step_thd;
      missingId = "llLegalDetailsInactiveStepThd";
      RelativeLayout llLegalDetailsInactiveStepThd = rootView.findViewById(id);
      if (llLegalDetailsInactiveStepThd == null) {
        break missingId;
      }

      id = R.id.ll_personal_details_active_step_first;
      missingId = "llPersonalDetailsActiveStepFirst";
      RelativeLayout llPersonalDetailsActiveStepFirst = rootView.findViewById(id);
      if (llPersonalDetailsActiveStepFirst == null) {
        break missingId;
      }

      id = R.id.ll_personal_details_active_step_secound;
      missingId = "llPersonalDetailsActiveStepSecound";
      RelativeLayout llPersonalDetailsActiveStepSecound = rootView.findViewById(id);
      if (llPersonalDetailsActiveStepSecound == null) {
        break missingId;
      }

      id = R.id.ll_personal_details_active_step_thd;
      missingId = "llPersonalDetailsActiveStepThd";
      RelativeLayout llPersonalDetailsActiveStepThd = rootView.findViewById(id);
      if (llPersonalDetailsActiveStepThd == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_details_inactive_step_first;
      missingId = "llVehicleDetailsInactiveStepFirst";
      RelativeLayout llVehicleDetailsInactiveStepFirst = rootView.findViewById(id);
      if (llVehicleDetailsInactiveStepFirst == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_details_inactive_step_secound;
      missingId = "llVehicleDetailsInactiveStepSecound";
      RelativeLayout llVehicleDetailsInactiveStepSecound = rootView.findViewById(id);
      if (llVehicleDetailsInactiveStepSecound == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_details_inactive_step_thd;
      missingId = "llVehicleDetailsInactiveStepThd";
      RelativeLayout llVehicleDetailsInactiveStepThd = rootView.findViewById(id);
      if (llVehicleDetailsInactiveStepThd == null) {
        break missingId;
      }

      id = R.id.main_layout;
      missingId = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.register_step_one;
      missingId = "registerStepOne";
      // Fetched as a plain View because its concrete type only matters to RegisterStepOneBinding,
      // which receives it next.
      View registerStepOne = rootView.findViewById(id);
      if (registerStepOne == null) {
        break missingId;
      }
      // Called before the remaining lookups, so any exception RegisterStepOneBinding.bind raises
      // escapes this method ahead of the checks on later IDs.
      RegisterStepOneBinding binding_registerStepOne = RegisterStepOneBinding.bind(registerStepOne);

      // The step-three lookup comes before step two, matching field order rather than step number.
      id = R.id.register_step_three;
      missingId = "registerStepThree";
      View registerStepThree = rootView.findViewById(id);
      if (registerStepThree == null) {
        break missingId;
      }
      RegisterStepThreeBinding binding_registerStepThree = RegisterStepThreeBinding.bind(registerStepThree);

      id = R.id.register_step_two;
      missingId = "registerStepTwo";
      View registerStepTwo = rootView.findViewById(id);
      if (registerStepTwo == null) {
        break missingId;
      }
      RegisterStepTwoBinding binding_registerStepTwo = RegisterStepTwoBinding.bind(registerStepTwo);

      id = R.id.tv_caption_signup;
      missingId = "tvCaptionSignup";
      TextView tvCaptionSignup = rootView.findViewById(id);
      if (tvCaptionSignup == null) {
        break missingId;
      }

      id = R.id.txt_next;
      missingId = "txtNext";
      TextView txtNext = rootView.findViewById(id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.vAlert;
      missingId = "vAlert";
      View vAlert = rootView.findViewById(id);
      if (vAlert == null) {
        break missingId;
      }
      // Last nested holder; once it exists, every value the constructor needs has been found.
      NotifyAlertBinding binding_vAlert = NotifyAlertBinding.bind(vAlert);

      // The cast happens only here, so a root of the wrong type is detected after all view
      // lookups, not before.
      return new ActivityRegisterBinding((RelativeLayout) rootView, iconPendingFirThd,
          iconPendingFirst, iconPendingSecThd, imgLeglaInactiveStepFirst,
          imgLeglaInactiveStepSecound, imgLeglaInactiveStepThd, imgNext, imgPersonalStepFirst,
          imgPersonalStepSecound, imgPersonalStepThd, imgPrev, imgVerticalInactive,
          imgVerticalInactiveStepFirst, imgVerticalInactiveStepThd, layouHeaderSub, layoutBack,
          layoutHeader, layoutHeaderStepFirst, layoutHeaderStepSecound, layoutHeaderStepThd,
          layoutNext, llLegalDetailsInactiveStepFirst, llLegalDetailsInactiveStepSecound,
          llLegalDetailsInactiveStepThd, llPersonalDetailsActiveStepFirst,
          llPersonalDetailsActiveStepSecound, llPersonalDetailsActiveStepThd,
          llVehicleDetailsInactiveStepFirst, llVehicleDetailsInactiveStepSecound,
          llVehicleDetailsInactiveStepThd, mainLayout, binding_registerStepOne, binding_registerStepThree, binding_registerStepTwo, tvCaptionSignup, txtNext,
          binding_vAlert);
    }
    // A missing ID is reported as a NullPointerException naming only the first absent view, for
    // example "Missing required view with ID: layoutBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
