/*
 * Gives typed access to the views of the fragment_home_book layout: a LinearLayout root, one
 * ProgressBar and seven TextViews. Both inflate methods inflate the layout and then route through
 * bind. bind performs the lookups in the same order as the constructor parameters. bind returns an
 * instance only when every view is present; otherwise it throws a NullPointerException naming the
 * first absent view. Fields are final and set once, so a binding always points at the hierarchy it
 * was built from.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class FragmentHomeBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressAccept;

  @NonNull
  public final TextView txtAccept;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDrop;

  @NonNull
  public final TextView txtDrop2;

  @NonNull
  public final TextView txtPickup;

  @NonNull
  public final TextView txtPrice;

  private FragmentHomeBookBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressAccept, @NonNull TextView txtAccept,
      @NonNull TextView txtComment, @NonNull TextView txtDistance, @NonNull TextView txtDrop,
      @NonNull TextView txtDrop2, @NonNull TextView txtPickup, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.progressAccept = progressAccept;
    this.txtAccept = txtAccept;
    this.txtComment = txtComment;
    this.txtDistance = txtDistance;
    this.txtDrop = txtDrop;
    this.txtDrop2 = txtDrop2;
    this.txtPickup = txtPickup;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params and is not attached; the caller
    // owns adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching happens separately
    // below so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_home_book, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBookBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A miss jumps past the return to the throw, with missingId still holding the name just tried.
    // For example, a missing txtDistance view leaves "txtDistance" there after the first three
    // lookups succeeded.
    missingId: {
      missingId = "progressAccept";
      // The resource IDs in this layout are already camelCase, so each field name matches its ID
      // exactly.
      ProgressBar progressAccept = rootView.findViewById(R.id.progressAccept);
      if (progressAccept == null) {
        break missingId;
      }

      missingId = "txtAccept";
      TextView txtAccept = rootView.findViewById(R.id.txtAccept);
      if (txtAccept == null) {
        break missingId;
      }

      missingId = "txtComment";
      TextView txtComment = rootView.findViewById(R.id.txtComment);
      if (txtComment == null) {
        break missingId;
      }

      missingId = "txtDistance";
      TextView txtDistance = rootView.findViewById(R.id.txtDistance);
      if (txtDistance == null) {
        break missingId;
      }

      missingId = "txtDrop";
      TextView txtDrop = rootView.findViewById(R.id.txtDrop);
      if (txtDrop == null) {
        break missingId;
      }

      missingId = "txtDrop2";
      TextView txtDrop2 = rootView.findViewById(R.id.txtDrop2);
      if (txtDrop2 == null) {
        break missingId;
      }

      missingId = "txtPickup";
      TextView txtPickup = rootView.findViewById(R.id.txtPickup);
      if (txtPickup == null) {
        break missingId;
      }

      missingId = "txtPrice";
      TextView txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentHomeBookBinding((LinearLayout) rootView, progressAccept, txtAccept,
          txtComment, txtDistance, txtDrop, txtDrop2, txtPickup, txtPrice);
    }
    // The concatenation produces, for example, "Missing required view with ID: txtPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
