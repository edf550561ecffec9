/*
 * Shows an about screen whose views open web pages or the phone dialer, with a slide-out
 * ResideMenu. onCreate inflates the view binding, builds and attaches the menu, then looks up the
 * views and wires click listeners. Everything after that happens inside those listeners. Three
 * buttons each start an ACTION_VIEW intent for an address taken from Url, and two text views start
 * ACTION_DIAL with fixed numbers. The base context is wrapped by ViewPump before any view is
 * inflated.
 */
package com.galralia.driver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.special.ResideMenu.ResideMenu;
import com.galralia.driver.databinding.ActivityAboutUsBinding;
import com.galralia.driver.utils.Common;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class AboutUsActivity extends AppCompatActivity {
  private ActivityAboutUsBinding binding;
  RelativeLayout layout_slidemenu, layout_back_arrow;
  ResideMenu resideMenu;
  TextView txt_about_us_email, txt_about_us_code, txt_about_us_name, txt_about_us_address, txt_about_us_phone;
  Button terms_button, about_button, help_bt;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
    View view = binding.getRoot();
    setContentView(view);

    resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
    resideMenu.setBackground(R.drawable.background);
    resideMenu.attachToActivity(this);
    // With the left swipe disabled, only the right side can be opened by gesture, which matches
    // the DIRECTION_RIGHT used by the toggle below. Both sides were given the same left_menu
    // layout.
    resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
    resideMenu.setUse3D(true);

    layout_back_arrow = (RelativeLayout) findViewById(R.id.layout_back_arrow);
    // Tapping the back image takes the same path as the system back key, which finishes this
    // screen.
    binding.imgBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
       onBackPressed();
      }
    });
    Common.SlideMenuDesign(resideMenu, AboutUsActivity.this, "about us");
    layout_slidemenu = (RelativeLayout) findViewById(R.id.layout_slidemenu);
    layout_slidemenu.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Acts as a toggle: an open menu is closed, and a closed menu opens from the right.
        if (resideMenu.isOpened()) {
          resideMenu.closeMenu();
        } else {
          resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
        }
      }
    });
    txt_about_us_name = (TextView) findViewById(R.id.txt_about_us_name);
    txt_about_us_code = (TextView) findViewById(R.id.txt_about_us_code);
    txt_about_us_email = (TextView) findViewById(R.id.txt_about_us_email);
    txt_about_us_address = (TextView) findViewById(R.id.txt_about_us_address);
    txt_about_us_phone = (TextView) findViewById(R.id.txt_about_us_phone);
    terms_button = (Button) findViewById(R.id.terms_button);
    about_button = (Button) findViewById(R.id.about_button);
    help_bt = (Button) findViewById(R.id.help_button);
    // Each of the three buttons passes a fixed address from Url to whatever app handles
    // ACTION_VIEW for it. The screen stays in the back stack underneath.
    terms_button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Url.term));
        startActivity(intent);
      }
    });
    help_bt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Url.learn));
        startActivity(intent);
      }
    });
    about_button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Url.aboutus));
        startActivity(intent);
      }
    });

    // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no call
    // permission is involved. An exception from startActivity, such as when no dialer exists, is
    // logged instead of crashing the screen.
    TextView callPhone = (TextView) findViewById(R.id.txt_about_us_all);
    callPhone.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          Intent callIntent = new Intent(Intent.ACTION_DIAL);
          callIntent.setData(Uri.parse("tel:" + "02100000001"));
          startActivity(callIntent);
        } catch (Exception e) {
          Log.e("e", e.toString());
        }
      }
    });
    // This is the same view already held in the txt_about_us_code field, looked up a second time
    // to attach the second dial listener.
    TextView callPhone1 = (TextView) findViewById(R.id.txt_about_us_code);
    callPhone1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          Intent callIntent = new Intent(Intent.ACTION_DIAL);
          callIntent.setData(Uri.parse("tel:" + "02100000002"));
          startActivity(callIntent);
        } catch (Exception e) {
          Log.e("e", e.toString());
        }
      }
    });
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wrapping the base context here means every view this activity inflates passes through
    // ViewPump's inflation interceptors.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

}
