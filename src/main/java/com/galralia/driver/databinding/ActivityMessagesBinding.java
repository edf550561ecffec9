/*
 * Binds the activity_messages layout, whose root is a RelativeLayout, into nine typed child-view
 * references. inflate creates the view tree and passes its root to bind. bind resolves each ID in
 * field order and stops at the first null with a NullPointerException naming that field. Otherwise
 * it calls the private constructor, so every public field of a built binding refers to a view
 * found in that one tree.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class ActivityMessagesBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView50;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutSlidemenu;

  @NonNull
  public final LinearLayout llDiscountCode;

  @NonNull
  public final EditText message;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after all nine lookups succeed, so no argument here is null.
   */
  private ActivityMessagesBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView50,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutHeader,
      @NonNull RelativeLayout layoutSlidemenu, @NonNull LinearLayout llDiscountCode,
      @NonNull EditText message, @NonNull RecyclerView rv, @NonNull Button send,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView50 = cardView50;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.layoutSlidemenu = layoutSlidemenu;
    this.llDiscountCode = llDiscountCode;
    this.message = message;
    this.rv = rv;
    this.send = send;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added to it with addView
   * before binding.
   */
  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the inflated root instead of parent, so
    // bind sees the layout root in either case.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the root of an activity_messages tree or a RelativeLayout holding the
   * same IDs; other view classes fail the cast at construction.
   */
  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name of its field.
    String missingId;
    missingId: {
      missingId = "cardView50";
      // The generic findViewById result is cast to CardView on assignment, so a view of another
      // class under this ID throws ClassCastException before the null check.
      CardView cardView50 = rootView.findViewById(R.id.cardView50);
      if (cardView50 == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "layoutHeader";
      LinearLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      missingId = "layoutSlidemenu";
      RelativeLayout layoutSlidemenu = rootView.findViewById(R.id.layout_slidemenu);
      if (layoutSlidemenu == null) {
        break missingId;
      }

      missingId = "llDiscountCode";
      LinearLayout llDiscountCode = rootView.findViewById(R.id.ll_discount_code);
      if (llDiscountCode == null) {
        break missingId;
      }

      missingId = "message";
      EditText message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      missingId = "rv";
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      missingId = "send";
      Button send = rootView.findViewById(R.id.send);
      if (send == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityMessagesBinding((RelativeLayout) rootView, cardView50, imgBack,
          layoutHeader, layoutSlidemenu, llDiscountCode, message, rv, send, txtTitle);
    }
    // For example, when cardView50, imgBack and layout_header resolve but layout_slidemenu does
    // not, the message ends in layoutSlidemenu and the remaining lookups are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
