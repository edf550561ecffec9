/*
 * Gives typed access to the views of the activity_our_support layout. inflate builds the layout
 * and hands its root to bind, which finds 19 required children by ID in a fixed order and passes
 * them to the private constructor. Only bind creates instances, so every field is non-null, and
 * the RelativeLayout root is available through getRoot. A missing ID ends binding with a
 * NullPointerException naming the first absent field.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class ActivityOurSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etProblemDescription;

  /**
   * imgBack and imgBack2, like layoutHeader/layoutHeader2 and txtTitle/txtTitle2, are distinct
   * views with their own IDs, each checked separately.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack2;

  /**
   * Typed LinearLayout here, while the binding for activity_new_password holds R.id.layout_header
   * as a RelativeLayout. Lookups are scoped to each binding's own root, so the shared ID does not
   * clash.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutHeader2;

  /**
   * A RelativeLayout bound in its own right inside the root, separate from the root itself.
   */
  @NonNull
  public final RelativeLayout rlForm;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView txtAddressProblem;

  @NonNull
  public final TextView txtAppProblem;

  @NonNull
  public final TextView txtBoxProblem;

  @NonNull
  public final TextView txtPickupProblem;

  @NonNull
  public final TextView txtPriceProblem;

  @NonNull
  public final TextView txtProblemDescription;

  @NonNull
  public final TextView txtProblemTitle;

  @NonNull
  public final TextView txtRecipeProblem;

  @NonNull
  public final TextView txtSupportProblem;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtUserProblem;

  /**
   * Private, so an instance exists only when bind has found all 19 views.
   */
  private ActivityOurSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etProblemDescription, @NonNull ImageView imgBack,
      @NonNull ImageView imgBack2, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutHeader2, @NonNull RelativeLayout rlForm,
      @NonNull Button sendButton, @NonNull TextView txtAddressProblem,
      @NonNull TextView txtAppProblem, @NonNull TextView txtBoxProblem,
      @NonNull TextView txtPickupProblem, @NonNull TextView txtPriceProblem,
      @NonNull TextView txtProblemDescription, @NonNull TextView txtProblemTitle,
      @NonNull TextView txtRecipeProblem, @NonNull TextView txtSupportProblem,
      @NonNull TextView txtTitle, @NonNull TextView txtTitle2, @NonNull TextView txtUserProblem) {
    this.rootView = rootView;
    this.etProblemDescription = etProblemDescription;
    this.imgBack = imgBack;
    this.imgBack2 = imgBack2;
    this.layoutHeader = layoutHeader;
    this.layoutHeader2 = layoutHeader2;
    this.rlForm = rlForm;
    this.sendButton = sendButton;
    this.txtAddressProblem = txtAddressProblem;
    this.txtAppProblem = txtAppProblem;
    this.txtBoxProblem = txtBoxProblem;
    this.txtPickupProblem = txtPickupProblem;
    this.txtPriceProblem = txtPriceProblem;
    this.txtProblemDescription = txtProblemDescription;
    this.txtProblemTitle = txtProblemTitle;
    this.txtRecipeProblem = txtRecipeProblem;
    this.txtSupportProblem = txtSupportProblem;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtUserProblem = txtUserProblem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOurSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind needs. The
    // parent only supplies layout params, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.activity_our_support, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOurSupportBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its field name.
    int id;
    String missingName;
    // In this labeled block, a failed lookup stores the field name and breaks to the throw after
    // the block. Only a run where all 19 lookups succeed reaches the return.
    missingId: {
      id = R.id.et_problem_description;
      // findViewById searches rootView and its descendants. The generic result is cast to
      // EditText, so a view with this ID but a different class throws ClassCastException instead
      // of being reported as missing.
      EditText etProblemDescription = rootView.findViewById(id);
      if (etProblemDescription == null) {
        missingName = "etProblemDescription";
        break missingId;
      }

      // This ID is camelCase, unlike most here, but the reported name is still the field name, so
      // the two agree in this case.
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        missingName = "imgBack";
        break missingId;
      }

      id = R.id.imgBack2;
      ImageView imgBack2 = rootView.findViewById(id);
      if (imgBack2 == null) {
        missingName = "imgBack2";
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        missingName = "layoutHeader";
        break missingId;
      }

      id = R.id.layout_header2;
      LinearLayout layoutHeader2 = rootView.findViewById(id);
      if (layoutHeader2 == null) {
        missingName = "layoutHeader2";
        break missingId;
      }

      id = R.id.rl_form;
      RelativeLayout rlForm = rootView.findViewById(id);
      if (rlForm == null) {
        missingName = "rlForm";
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        missingName = "sendButton";
        break missingId;
      }

      id = R.id.txt_address_problem;
      TextView txtAddressProblem = rootView.findViewById(id);
      if (txtAddressProblem == null) {
        missingName = "txtAddressProblem";
        break missingId;
      }

      id = R.id.txt_app_problem;
      TextView txtAppProblem = rootView.findViewById(id);
      if (txtAppProblem == null) {
        missingName = "txtAppProblem";
        break missingId;
      }

      id = R.id.txt_box_problem;
      TextView txtBoxProblem = rootView.findViewById(id);
      if (txtBoxProblem == null) {
        missingName = "txtBoxProblem";
        break missingId;
      }

      id = R.id.txt_pickup_problem;
      TextView txtPickupProblem = rootView.findViewById(id);
      if (txtPickupProblem == null) {
        missingName = "txtPickupProblem";
        break missingId;
      }

      id = R.id.txt_price_problem;
      TextView txtPriceProblem = rootView.findViewById(id);
      if (txtPriceProblem == null) {
        missingName = "txtPriceProblem";
        break missingId;
      }

      id = R.id.txt_problem_description;
      TextView txtProblemDescription = rootView.findViewById(id);
      if (txtProblemDescription == null) {
        missingName = "txtProblemDescription";
        break missingId;
      }

      id = R.id.txt_problem_title;
      TextView txtProblemTitle = rootView.findViewById(id);
      if (txtProblemTitle == null) {
        missingName = "txtProblemTitle";
        break missingId;
      }

      id = R.id.txt_recipe_problem;
      TextView txtRecipeProblem = rootView.findViewById(id);
      if (txtRecipeProblem == null) {
        missingName = "txtRecipeProblem";
        break missingId;
      }

      id = R.id.txt_support_problem;
      TextView txtSupportProblem = rootView.findViewById(id);
      if (txtSupportProblem == null) {
        missingName = "txtSupportProblem";
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        missingName = "txtTitle";
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = rootView.findViewById(id);
      if (txtTitle2 == null) {
        missingName = "txtTitle2";
        break missingId;
      }

      id = R.id.txt_user_problem;
      TextView txtUserProblem = rootView.findViewById(id);
      if (txtUserProblem == null) {
        missingName = "txtUserProblem";
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; a different root type
      // throws ClassCastException after all lookups have passed.
      return new ActivityOurSupportBinding((RelativeLayout) rootView, etProblemDescription, imgBack,
          imgBack2, layoutHeader, layoutHeader2, rlForm, sendButton, txtAddressProblem,
          txtAppProblem, txtBoxProblem, txtPickupProblem, txtPriceProblem, txtProblemDescription,
          txtProblemTitle, txtRecipeProblem, txtSupportProblem, txtTitle, txtTitle2,
          txtUserProblem);
    }
    // Example: with et_problem_description and txt_user_problem both absent, the first lookup
    // already fails, so the message is "Missing required view with ID: etProblemDescription" and
    // the later absence is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
