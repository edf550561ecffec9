/*
 * Binds the dialog_gps tree: a CardView root with two text views found by the camelCase IDs txtNo
 * and txtYes, which match the field names. inflate builds the tree, and bind returns a holder only
 * when both views exist.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class DialogGpsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  private DialogGpsBinding(@NonNull CardView rootView, @NonNull TextView txtNo,
      @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the CardView root itself. Attaching happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "txtNo";
      TextView txtNo = rootView.findViewById(R.id.txtNo);
      if (txtNo == null) {
        break missingId;
      }

      missingId = "txtYes";
      TextView txtYes = rootView.findViewById(R.id.txtYes);
      if (txtYes == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CardView.
      return new DialogGpsBinding((CardView) rootView, txtNo, txtYes);
    }
    // If txtNo is found but txtYes is not, missingId is "txtYes", and the message ends with that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
