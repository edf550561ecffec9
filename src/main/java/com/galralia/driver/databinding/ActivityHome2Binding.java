/*
 * Gives typed access to the views of the activity_home2 layout, rooted in a ConstraintLayout,
 * including a MapView from org.neshan.mapsdk, a ViewPager2 and five CardViews. Both inflate
 * overloads create that tree and pass its root to bind. bind resolves sixteen ids in a fixed order
 * and builds the binding from all of them, or throws NullPointerException naming the first field
 * it could not find.
 */
package com.galralia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galralia.driver.R;

import org.neshan.mapsdk.MapView;

/**
 * Implements ViewBinding, and getRoot narrows the returned root to ConstraintLayout so callers
 * need no cast.
 */
public final class ActivityHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnService;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final CardView cardBalance;

  @NonNull
  public final CardView cardBooks;

  @NonNull
  public final CardView cardHamber;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView50;

  @NonNull
  public final ImageView iclocation;

  @NonNull
  public final ImageView imgHamber;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Stored like any other view; this class calls none of the map's methods, so any lifecycle
   * handling the MapView needs falls to the code that owns the binding.
   */
  @NonNull
  public final MapView map;

  /**
   * Bound as an ImageView here, while ActivityGpsBinding binds R.id.permi as a Button. Each
   * binding searches only its own tree, so the shared id does not conflict.
   */
  @NonNull
  public final ImageView permi;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final ViewPager2 viewPagerBooks;

  /**
   * Called only from bind with sixteen non-null views. Several parameters share a type (five
   * CardViews, three ImageViews, three TextViews, two Buttons), so the argument order at the call
   * must match exactly.
   */
  private ActivityHome2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnService, @NonNull TextView carNum, @NonNull CardView cardBalance,
      @NonNull CardView cardBooks, @NonNull CardView cardHamber, @NonNull CardView cardView4,
      @NonNull CardView cardView50, @NonNull ImageView iclocation, @NonNull ImageView imgHamber,
      @NonNull LinearLayout linearLayout, @NonNull MapView map, @NonNull ImageView permi,
      @NonNull TextView text, @NonNull TextView txtBalance, @NonNull ViewPager2 viewPagerBooks) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnService = btnService;
    this.carNum = carNum;
    this.cardBalance = cardBalance;
    this.cardBooks = cardBooks;
    this.cardHamber = cardHamber;
    this.cardView4 = cardView4;
    this.cardView50 = cardView50;
    this.iclocation = iclocation;
    this.imgHamber = imgHamber;
    this.linearLayout = linearLayout;
    this.map = map;
    this.permi = permi;
    this.text = text;
    this.txtBalance = txtBalance;
    this.viewPagerBooks = viewPagerBooks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout parameters, since attachToRoot is false. The addView
    // below attaches the root when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String name;
    missingId: {
      // Lookups run in this written order, so the reported name is the earliest missing view in
      // this sequence, not in the layout's own order.
      id = R.id.btnCancel;
      name = "btnCancel";
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnService;
      name = "btnService";
      Button btnService = rootView.findViewById(id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.car_num;
      name = "carNum";
      TextView carNum = rootView.findViewById(id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.cardBalance;
      name = "cardBalance";
      CardView cardBalance = rootView.findViewById(id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.cardBooks;
      name = "cardBooks";
      CardView cardBooks = rootView.findViewById(id);
      if (cardBooks == null) {
        break missingId;
      }

      id = R.id.cardHamber;
      name = "cardHamber";
      CardView cardHamber = rootView.findViewById(id);
      if (cardHamber == null) {
        break missingId;
      }

      id = R.id.cardView4;
      name = "cardView4";
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView50;
      name = "cardView50";
      CardView cardView50 = rootView.findViewById(id);
      if (cardView50 == null) {
        break missingId;
      }

      id = R.id.iclocation;
      name = "iclocation";
      ImageView iclocation = rootView.findViewById(id);
      if (iclocation == null) {
        break missingId;
      }

      id = R.id.imgHamber;
      name = "imgHamber";
      ImageView imgHamber = rootView.findViewById(id);
      if (imgHamber == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      name = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.map;
      name = "map";
      // The generic findViewById result is cast to MapView at this assignment, so a different view
      // under id map throws ClassCastException rather than reaching the missing-view error.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.permi;
      name = "permi";
      ImageView permi = rootView.findViewById(id);
      if (permi == null) {
        break missingId;
      }

      id = R.id.text;
      name = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      name = "txtBalance";
      TextView txtBalance = rootView.findViewById(id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.viewPagerBooks;
      name = "viewPagerBooks";
      // Last lookup: if only viewPagerBooks is missing, all fifteen earlier views are found first
      // and the message reads "Missing required view with ID: viewPagerBooks".
      ViewPager2 viewPagerBooks = rootView.findViewById(id);
      if (viewPagerBooks == null) {
        break missingId;
      }

      // Every lookup succeeded; casting rootView assumes the top element of the bound tree is a
      // ConstraintLayout, and throws ClassCastException otherwise.
      return new ActivityHome2Binding((ConstraintLayout) rootView, btnCancel, btnService, carNum,
          cardBalance, cardBooks, cardHamber, cardView4, cardView50, iclocation, imgHamber,
          linearLayout, map, permi, text, txtBalance, viewPagerBooks);
    }
    // Reached only by a break, so bind never returns a partly populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
