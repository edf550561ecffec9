/*
 * Gives typed, non-null references to the views of the activity_profile_edit layout, so callers
 * reach each view through a field instead of looking it up by id. Either inflate overload builds
 * the view tree from that layout and passes its root to bind. bind looks up every required view by
 * id and wraps the four included sub-layouts in their own binding objects. It then hands
 * everything to the private constructor, which stores each reference once in a final field. If any
 * id is absent, bind throws NullPointerException naming the first missing field, so no partly
 * filled instance can exist.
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
 * Instances come only from inflate or bind, because the constructor is private; the class is final
 * and holds no state beyond the view references set at construction.
 */
public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is filled with the view bind found under the matching id; by the time
   * the constructor runs, bind has checked every one against null.
   */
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
  public final RelativeLayout layoutAlert;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutBackNext;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * These three header fields are LinearLayouts while the other layout fields are RelativeLayouts;
   * findViewById casts its result to the assigned type, so changing the view class in the layout
   * without changing the type here makes bind throw ClassCastException.
   */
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

  /**
   * Holds a nested binding for an included sub-layout rather than a single view; views inside that
   * include are reached through this object.
   */
  @NonNull
  public final RegisterStepOneBinding registerStepOne;

  @NonNull
  public final RegisterStepThreeBinding registerStepThree;

  @NonNull
  public final RegisterStepTwoBinding registerStepTwo;

  @NonNull
  public final TextView txtNext;

  /**
   * Nested binding for the included alert view, built from the view with id vAlert; it is a
   * separate object from layoutAlert above.
   */
  @NonNull
  public final NotifyAlertBinding vAlert;

  /**
   * Called only from bind, after every argument has passed its null check; it stores each argument
   * unchanged and does no checks of its own.
   */
  private ActivityProfileEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconPendingFirThd, @NonNull ImageView iconPendingFirst,
      @NonNull ImageView iconPendingSecThd, @NonNull ImageView imgLeglaInactiveStepFirst,
      @NonNull ImageView imgLeglaInactiveStepSecound, @NonNull ImageView imgLeglaInactiveStepThd,
      @NonNull ImageView imgNext, @NonNull ImageView imgPersonalStepFirst,
      @NonNull ImageView imgPersonalStepSecound, @NonNull ImageView imgPersonalStepThd,
      @NonNull ImageView imgPrev, @NonNull ImageView imgVerticalInactive,
      @NonNull ImageView imgVerticalInactiveStepFirst, @NonNull ImageView imgVerticalInactiveStepThd,
      @NonNull RelativeLayout layoutAlert, @NonNull RelativeLayout layoutBack,
      @NonNull RelativeLayout layoutBackNext, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutHeaderStepFirst, @NonNull LinearLayout layoutHeaderStepSecound,
      @NonNull LinearLayout layoutHeaderStepThd, @NonNull RelativeLayout layoutNext,
      @NonNull RelativeLayout llLegalDetailsInactiveStepFirst,
      @NonNull RelativeLayout llLegalDetailsInactiveStepSecound,
      @NonNull RelativeLayout llLegalDetailsInactiveStepThd,
      @NonNull RelativeLayout llPersonalDetailsActiveStepFirst,
      @NonNull RelativeLayout llPersonalDetailsActiveStepSecound,
      @NonNull RelativeLayout llPersonalDetailsActiveStepThd,
      @NonNull RelativeLayout llVehicleDetailsInactiveStepFirst,
      @NonNull RelativeLayout llVehicleDetailsInactiveStepSecound,
      @NonNull RelativeLayout llVehicleDetailsInactiveStepThd,
      @NonNull RegisterStepOneBinding registerStepOne,
      @NonNull RegisterStepThreeBinding registerStepThree,
      @NonNull RegisterStepTwoBinding registerStepTwo, @NonNull TextView txtNext,
      @NonNull NotifyAlertBinding vAlert) {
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
    this.layoutAlert = layoutAlert;
    this.layoutBack = layoutBack;
    this.layoutBackNext = layoutBackNext;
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
    this.registerStepOne = registerStepOne;
    this.registerStepThree = registerStepThree;
    this.registerStepTwo = registerStepTwo;
    this.txtNext = txtNext;
    this.vAlert = vAlert;
  }

  /**
   * Satisfies ViewBinding; it returns the same RelativeLayout that bind received, so it is the top
   * of the inflated tree and the parent of the other views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent, LayoutInflater ignores the layout_
   * attributes on the root element, so the caller must supply layout params if it needs them.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because LayoutInflater.inflate returns the parent instead of the
    // new root when it attaches; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    // Attachment is done by hand after inflation, so root stays the layout's own top view whether
    // or not it is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups and validation are left to bind, so inflate and a direct call on an existing tree
    // take the same path.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of the layout, because the constructor call
   * casts it. Each findViewById searches rootView and all its descendants. The lookups run in a
   * fixed order that decides which name is reported when several views are missing. For example,
   * if both imgNext and txtNext are absent, the message names imgNext, because it is checked
   * first.
   */
  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingName;
    // Labelled block. Every failed lookup breaks out of it to the throw at the end; the only way
    // out without an exception is the return at the bottom of the block.
    missingId: {
      // missingName is set before each lookup, so at a break it holds the name of the lookup that
      // just failed, never a stale earlier one.
      missingName = "iconPendingFirThd";
      ImageView iconPendingFirThd = rootView.findViewById(R.id.icon_pending_fir_thd);
      if (iconPendingFirThd == null) {
        break missingId;
      }

      missingName = "iconPendingFirst";
      ImageView iconPendingFirst = rootView.findViewById(R.id.icon_pending_first);
      if (iconPendingFirst == null) {
        break missingId;
      }

      missingName = "iconPendingSecThd";
      ImageView iconPendingSecThd = rootView.findViewById(R.id.icon_pending_sec_thd);
      if (iconPendingSecThd == null) {
        break missingId;
      }

      missingName = "imgLeglaInactiveStepFirst";
      ImageView imgLeglaInactiveStepFirst = rootView.findViewById(R.id.img_legla_inactive_step_first);
      if (imgLeglaInactiveStepFirst == null) {
        break missingId;
      }

      missingName = "imgLeglaInactiveStepSecound";
      ImageView imgLeglaInactiveStepSecound = rootView.findViewById(R.id.img_legla_inactive_step_secound);
      if (imgLeglaInactiveStepSecound == null) {
        break missingId;
      }

      missingName = "imgLeglaInactiveStepThd";
      ImageView imgLeglaInactiveStepThd = rootView.findViewById(R.id.img_legla_inactive_step_thd);
      if (imgLeglaInactiveStepThd == null) {
        break missingId;
      }

      missingName = "imgNext";
      ImageView imgNext = rootView.findViewById(R.id.img_next);
      if (imgNext == null) {
        break missingId;
      }

      missingName = "imgPersonalStepFirst";
      ImageView imgPersonalStepFirst = rootView.findViewById(R.id.img_personal_step_first);
      if (imgPersonalStepFirst == null) {
        break missingId;
      }

      missingName = "imgPersonalStepSecound";
      ImageView imgPersonalStepSecound = rootView.findViewById(R.id.img_personal_step_secound);
      if (imgPersonalStepSecound == null) {
        break missingId;
      }

      missingName = "imgPersonalStepThd";
      ImageView imgPersonalStepThd = rootView.findViewById(R.id.img_personal_step_thd);
      if (imgPersonalStepThd == null) {
        break missingId;
      }

      missingName = "imgPrev";
      ImageView imgPrev = rootView.findViewById(R.id.img_prev);
      if (imgPrev == null) {
        break missingId;
      }

      missingName = "imgVerticalInactive";
      ImageView imgVerticalInactive = rootView.findViewById(R.id.img_vertical_inactive);
      if (imgVerticalInactive == null) {
        break missingId;
      }

      missingName = "imgVerticalInactiveStepFirst";
      ImageView imgVerticalInactiveStepFirst = rootView.findViewById(R.id.img_vertical_inactive_step_first);
      if (imgVerticalInactiveStepFirst == null) {
        break missingId;
      }

      missingName = "imgVerticalInactiveStepThd";
      ImageView imgVerticalInactiveStepThd = rootView.findViewById(R.id.img_vertical_inactive_step_thd);
      if (imgVerticalInactiveStepThd == null) {
        break missingId;
      }

      missingName = "layoutAlert";
      RelativeLayout layoutAlert = rootView.findViewById(R.id.layout_alert);
      if (layoutAlert == null) {
        break missingId;
      }

      missingName = "layoutBack";
      RelativeLayout layoutBack = rootView.findViewById(R.id.layout_back);
      if (layoutBack == null) {
        break missingId;
      }

      missingName = "layoutBackNext";
      RelativeLayout layoutBackNext = rootView.findViewById(R.id.layout_back_next);
      if (layoutBackNext == null) {
        break missingId;
      }

      missingName = "layoutHeader";
      RelativeLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingName = "layoutHeaderStepFirst";
      LinearLayout layoutHeaderStepFirst = rootView.findViewById(R.id.layout_header_step_first);
      if (layoutHeaderStepFirst == null) {
        break missingId;
      }

      missingName = "layoutHeaderStepSecound";
      LinearLayout layoutHeaderStepSecound = rootView.findViewById(R.id.layout_header_step_secound);
      if (layoutHeaderStepSecound == null) {
        break missingId;
      }

      missingName = "layoutHeaderStepThd";
      LinearLayout layoutHeaderStepThd = rootView.findViewById(R.id.layout_header_step_thd);
      if (layoutHeaderStepThd == null) {
        break missingId;
      }

      missingName = "layoutNext";
      RelativeLayout layoutNext = rootView.findViewById(R.id.layout_next);
      if (layoutNext == null) {
        break missingId;
      }

      missingName = "llLegalDetailsInactiveStepFirst";
      RelativeLayout llLegalDetailsInactiveStepFirst = rootView.findViewById(R.id.ll_legal_details_inactive_step_first);
      if (llLegalDetailsInactiveStepFirst == null) {
        break missingId;
      }

      missingName = "llLegalDetailsInactiveStepSecound";
      RelativeLayout llLegalDetailsInactiveStepSecound = rootView.findViewById(R.id.ll_legal_details_inactive_step_secound);
      if (llLegalDetailsInactiveStepSecound == null) {
        break missingId;
      }

      missingName = "llLegalDetailsInactiveStepThd";
      RelativeLayout llLegalDetailsInactiveStepThd = rootView.findViewById(R.id.ll_legal_details_inactive_step_thd);
      if (llLegalDetailsInactiveStepThd == null) {
        break missingId;
      }

      missingName = "llPersonalDetailsActiveStepFirst";
      RelativeLayout llPersonalDetailsActiveStepFirst = rootView.findViewById(R.id.ll_personal_details_active_step_first);
      if (llPersonalDetailsActiveStepFirst == null) {
        break missingId;
      }

      missingName = "llPersonalDetailsActiveStepSecound";
      RelativeLayout llPersonalDetailsActiveStepSecound = rootView.findViewById(R.id.ll_personal_details_active_step_secound);
      if (llPersonalDetailsActiveStepSecound == null) {
        break missingId;
      }

      missingName = "llPersonalDetailsActiveStepThd";
      RelativeLayout llPersonalDetailsActiveStepThd = rootView.findViewById(R.id.ll_personal_details_active_step_thd);
      if (llPersonalDetailsActiveStepThd == null) {
        break missingId;
      }

      missingName = "llVehicleDetailsInactiveStepFirst";
      RelativeLayout llVehicleDetailsInactiveStepFirst = rootView.findViewById(R.id.ll_vehicle_details_inactive_step_first);
      if (llVehicleDetailsInactiveStepFirst == null) {
        break missingId;
      }

      missingName = "llVehicleDetailsInactiveStepSecound";
      RelativeLayout llVehicleDetailsInactiveStepSecound = rootView.findViewById(R.id.ll_vehicle_details_inactive_step_secound);
      if (llVehicleDetailsInactiveStepSecound == null) {
        break missingId;
      }

      missingName = "llVehicleDetailsInactiveStepThd";
      RelativeLayout llVehicleDetailsInactiveStepThd = rootView.findViewById(R.id.ll_vehicle_details_inactive_step_thd);
      if (llVehicleDetailsInactiveStepThd == null) {
        break missingId;
      }

      missingName = "registerStepOne";
      // The include is first found as a plain View and checked like any other lookup, before its
      // own binding is built.
      View registerStepOne = rootView.findViewById(R.id.register_step_one);
      if (registerStepOne == null) {
        break missingId;
      }
      // Built only after the null check, so RegisterStepOneBinding.bind never receives null;
      // lookups inside the include are left to that class.
      RegisterStepOneBinding registerStepOneBinding = RegisterStepOneBinding.bind(registerStepOne);

      missingName = "registerStepThree";
      View registerStepThree = rootView.findViewById(R.id.register_step_three);
      if (registerStepThree == null) {
        break missingId;
      }
      // The same pattern as for step one. The lookup order here (one, three, two) follows the
      // field order, not the step numbering, and only decides which name is reported first.
      RegisterStepThreeBinding registerStepThreeBinding = RegisterStepThreeBinding.bind(registerStepThree);

      missingName = "registerStepTwo";
      View registerStepTwo = rootView.findViewById(R.id.register_step_two);
      if (registerStepTwo == null) {
        break missingId;
      }
      // As with the other includes, the nested binding is created as soon as its root view is
      // confirmed present.
      RegisterStepTwoBinding registerStepTwoBinding = RegisterStepTwoBinding.bind(registerStepTwo);

      missingName = "txtNext";
      TextView txtNext = rootView.findViewById(R.id.txt_next);
      if (txtNext == null) {
        break missingId;
      }

      missingName = "vAlert";
      // Unlike the snake_case ids above, this id is vAlert itself, so renaming it in the layout
      // means changing this reference too.
      View vAlert = rootView.findViewById(R.id.vAlert);
      if (vAlert == null) {
        break missingId;
      }
      // The alert include is wrapped in the same way as the register steps; its inner lookups
      // belong to NotifyAlertBinding.bind.
      NotifyAlertBinding vAlertBinding = NotifyAlertBinding.bind(vAlert);

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly. Because many share a type, swapping two ImageViews or two
      // RelativeLayouts would compile but wire the wrong view to a field. If rootView is not a
      // RelativeLayout, the cast throws ClassCastException.
      return new ActivityProfileEditBinding((RelativeLayout) rootView, iconPendingFirThd,
          iconPendingFirst, iconPendingSecThd, imgLeglaInactiveStepFirst,
          imgLeglaInactiveStepSecound, imgLeglaInactiveStepThd, imgNext, imgPersonalStepFirst,
          imgPersonalStepSecound, imgPersonalStepThd, imgPrev, imgVerticalInactive,
          imgVerticalInactiveStepFirst, imgVerticalInactiveStepThd, layoutAlert, layoutBack,
          layoutBackNext, layoutHeader, layoutHeaderStepFirst, layoutHeaderStepSecound,
          layoutHeaderStepThd, layoutNext, llLegalDetailsInactiveStepFirst,
          llLegalDetailsInactiveStepSecound, llLegalDetailsInactiveStepThd,
          llPersonalDetailsActiveStepFirst, llPersonalDetailsActiveStepSecound,
          llPersonalDetailsActiveStepThd, llVehicleDetailsInactiveStepFirst,
          llVehicleDetailsInactiveStepSecound, llVehicleDetailsInactiveStepThd,
          registerStepOneBinding, registerStepThreeBinding, registerStepTwoBinding, txtNext,
          vAlertBinding);
    }
    // Reached only through a break. The message is the fixed prefix plus the field name, for
    // example "Missing required view with ID: txtNext". missingName cannot be null here, because
    // it is assigned before every break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
