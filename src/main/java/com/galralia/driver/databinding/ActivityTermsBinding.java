package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

/**
 * View binding for R.layout.activity_terms. Use the static
 * {@link #inflate} or {@link #bind} methods to get access to its Views.
 */
public final class ActivityTermsBinding implements ViewBinding {
  /**
   * The root here is a ScrollView, unlike the RelativeLayout roots of the other screens. bind
   * casts the given view to it.
   */
  private final ScrollView rootView;

  public final TextView txtTerms;

  private ActivityTermsBinding(ScrollView rootView, TextView txtTerms) {
    this.rootView = rootView;
    this.txtTerms = txtTerms;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityTermsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTermsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps inflate returning the root itself; with attach set to true it
    // would return the parent.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTermsBinding bind(View rootView) {
    // The first view that is not found stops the lookup; its field name goes into the exception.
    int id;
    String missingName;
    missingId: {
      id = R.id.txt_terms;
      // The only required view. If it is absent, the exception names txtTerms.
      TextView txtTerms = rootView.findViewById(id);
      if (txtTerms == null) {
        missingName = "txtTerms";
        break missingId;
      }

      return new ActivityTermsBinding((ScrollView) rootView, txtTerms);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
