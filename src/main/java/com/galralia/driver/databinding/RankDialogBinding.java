/*
 * Inflates or wraps the rank_dialog layout, whose root must be a LinearLayout, and collects nine
 * required child views: six check boxes, a rating bar, a text view and an edit text. Both inflate
 * variants end in bind, which is the only path to the private constructor, so every public field
 * of a returned binding is non-null. Callers read and drive the views directly through those
 * fields.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

public final class RankDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final RatingBar dialogRatingbar;

  @NonNull
  public final TextView rankDialogText1;

  @NonNull
  public final EditText yoursugest;

  private RankDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
      @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5, @NonNull RatingBar dialogRatingbar,
      @NonNull TextView rankDialogText1, @NonNull EditText yoursugest) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.dialogRatingbar = dialogRatingbar;
    this.rankDialogText1 = rankDialogText1;
    this.yoursugest = yoursugest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent; the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without attaching. Attaching then happens explicitly, so the flag is honoured. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.rank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the first null breaks out of the labelled block to the throw
    // below, so only the earliest missing view is reported. For example, if checkBox2 and
    // yoursugest are both absent, the message ends in "checkBox2".
    missingId: {
      CheckBox checkBox = rootView.findViewById(R.id.checkBox);
      if (checkBox == null) {
        missingId = "checkBox";
        break missingId;
      }

      CheckBox checkBox1 = rootView.findViewById(R.id.checkBox1);
      if (checkBox1 == null) {
        missingId = "checkBox1";
        break missingId;
      }

      CheckBox checkBox2 = rootView.findViewById(R.id.checkBox2);
      if (checkBox2 == null) {
        missingId = "checkBox2";
        break missingId;
      }

      CheckBox checkBox3 = rootView.findViewById(R.id.checkBox3);
      if (checkBox3 == null) {
        missingId = "checkBox3";
        break missingId;
      }

      CheckBox checkBox4 = rootView.findViewById(R.id.checkBox4);
      if (checkBox4 == null) {
        missingId = "checkBox4";
        break missingId;
      }

      CheckBox checkBox5 = rootView.findViewById(R.id.checkBox5);
      if (checkBox5 == null) {
        missingId = "checkBox5";
        break missingId;
      }

      RatingBar dialogRatingbar = rootView.findViewById(R.id.dialog_ratingbar);
      if (dialogRatingbar == null) {
        missingId = "dialogRatingbar";
        break missingId;
      }

      TextView rankDialogText1 = rootView.findViewById(R.id.rank_dialog_text1);
      if (rankDialogText1 == null) {
        missingId = "rankDialogText1";
        break missingId;
      }

      EditText yoursugest = rootView.findViewById(R.id.yoursugest);
      if (yoursugest == null) {
        missingId = "yoursugest";
        break missingId;
      }

      // The cast requires the passed root itself to be a LinearLayout. Any other root type fails
      // here with a ClassCastException even after all nine lookups succeed.
      return new RankDialogBinding((LinearLayout) rootView, checkBox, checkBox1, checkBox2,
          checkBox3, checkBox4, checkBox5, dialogRatingbar, rankDialogText1, yoursugest);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
