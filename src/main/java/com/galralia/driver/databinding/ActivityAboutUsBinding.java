/*
 * Binds the about-us layout to typed view fields. inflate inflates the layout, optionally adds it
 * to a parent, and hands the root to bind. bind looks up each of the twelve views by id and either
 * builds the binding or throws, naming the first view it could not find. Every field is final and
 * set once by the private constructor, so a binding that exists holds all twelve views.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galralia.driver.R;

/**
 * View binding for R.layout.activity_about_us. Use the static
 * {@link #inflate} or {@link #bind} methods to get access to its Views.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so the layout root must be one.
   */
  private final RelativeLayout rootView;

  public final Button aboutButton;

  public final Button helpButton;

  public final ImageView imgBack;

  public final RelativeLayout layoutBackArrow;

  public final RelativeLayout layoutSlidemenu;

  public final Button termsButton;

  public final TextView txtAboutUsAddress;

  public final TextView txtAboutUsAll;

  public final TextView txtAboutUsCode;

  public final TextView txtAboutUsEmail;

  public final TextView txtAboutUsName;

  public final TextView txtAboutUsPhone;

  private ActivityAboutUsBinding(RelativeLayout rootView, Button aboutButton, Button helpButton,
      ImageView imgBack, RelativeLayout layoutBackArrow, RelativeLayout layoutSlidemenu,
      Button termsButton, TextView txtAboutUsAddress, TextView txtAboutUsAll,
      TextView txtAboutUsCode, TextView txtAboutUsEmail, TextView txtAboutUsName,
      TextView txtAboutUsPhone) {
    this.rootView = rootView;
    this.aboutButton = aboutButton;
    this.helpButton = helpButton;
    this.imgBack = imgBack;
    this.layoutBackArrow = layoutBackArrow;
    this.layoutSlidemenu = layoutSlidemenu;
    this.termsButton = termsButton;
    this.txtAboutUsAddress = txtAboutUsAddress;
    this.txtAboutUsAll = txtAboutUsAll;
    this.txtAboutUsCode = txtAboutUsCode;
    this.txtAboutUsEmail = txtAboutUsEmail;
    this.txtAboutUsName = txtAboutUsName;
    this.txtAboutUsPhone = txtAboutUsPhone;
  }

  /**
   * Returns the view that bind was given; after inflate this is the inflated layout root.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against a parent.
   */
  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the call fails at addView with a
   * NullPointerException.
   */
  public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate because attach set to true would return the parent, not the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent when bind runs, so a layout that lacks one of the views
    // throws here while it stays attached.
    return bind(root);
  }

  /**
   * Checks run in field order. If several views are absent, only the first one is reported.
   */
  public static ActivityAboutUsBinding bind(View rootView) {
    // The first view that is not found stops the lookup; its field name goes into the exception.
    int id;
    String missingName;
    // Control can only leave this labeled block by the return at its end or by a break, and each
    // break lands on the throw below with missingName set.
    missingId: {
      id = R.id.about_button;
      // findViewById searches rootView and all its descendants, so a view with this id may sit
      // anywhere in the inflated tree.
      Button aboutButton = rootView.findViewById(id);
      if (aboutButton == null) {
        missingName = "aboutButton";
        break missingId;
      }

      id = R.id.help_button;
      Button helpButton = rootView.findViewById(id);
      if (helpButton == null) {
        missingName = "helpButton";
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        missingName = "imgBack";
        break missingId;
      }

      id = R.id.layout_back_arrow;
      RelativeLayout layoutBackArrow = rootView.findViewById(id);
      if (layoutBackArrow == null) {
        missingName = "layoutBackArrow";
        break missingId;
      }

      id = R.id.layout_slidemenu;
      RelativeLayout layoutSlidemenu = rootView.findViewById(id);
      if (layoutSlidemenu == null) {
        missingName = "layoutSlidemenu";
        break missingId;
      }

      id = R.id.terms_button;
      Button termsButton = rootView.findViewById(id);
      if (termsButton == null) {
        missingName = "termsButton";
        break missingId;
      }

      id = R.id.txt_about_us_address;
      TextView txtAboutUsAddress = rootView.findViewById(id);
      if (txtAboutUsAddress == null) {
        missingName = "txtAboutUsAddress";
        break missingId;
      }

      id = R.id.txt_about_us_all;
      TextView txtAboutUsAll = rootView.findViewById(id);
      if (txtAboutUsAll == null) {
        missingName = "txtAboutUsAll";
        break missingId;
      }

      id = R.id.txt_about_us_code;
      TextView txtAboutUsCode = rootView.findViewById(id);
      if (txtAboutUsCode == null) {
        missingName = "txtAboutUsCode";
        break missingId;
      }

      id = R.id.txt_about_us_email;
      TextView txtAboutUsEmail = rootView.findViewById(id);
      if (txtAboutUsEmail == null) {
        missingName = "txtAboutUsEmail";
        break missingId;
      }

      id = R.id.txt_about_us_name;
      TextView txtAboutUsName = rootView.findViewById(id);
      if (txtAboutUsName == null) {
        missingName = "txtAboutUsName";
        break missingId;
      }

      id = R.id.txt_about_us_phone;
      TextView txtAboutUsPhone = rootView.findViewById(id);
      if (txtAboutUsPhone == null) {
        missingName = "txtAboutUsPhone";
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so a root that is not a RelativeLayout
      // shows up as a ClassCastException here, not as the missing-view exception.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, aboutButton, helpButton, imgBack,
          layoutBackArrow, layoutSlidemenu, termsButton, txtAboutUsAddress, txtAboutUsAll,
          txtAboutUsCode, txtAboutUsEmail, txtAboutUsName, txtAboutUsPhone);
    }
    // The message carries the field name, not the resource name: with help_button and terms_button
    // both absent it reads "Missing required view with ID: helpButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
