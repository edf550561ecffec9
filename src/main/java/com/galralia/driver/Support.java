/*
 * Shows the support page in an embedded web view under a side menu that opens from the right. The
 * address is read from Common.supportlink once, in onCreate, so a later change there takes effect
 * only when the screen is opened again.
 */
package com.galralia.driver;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.special.ResideMenu.ResideMenu;
import com.galralia.driver.databinding.ActivitySupportBinding;
import com.galralia.driver.utils.Common;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The online support chat: Common.supportlink in the screen's web view.
 */
public class Support extends AppCompatActivity {

    private ActivitySupportBinding binding;
    ResideMenu resideMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // One layout is given for both sides, but left swipes are disabled and the button opens
        // only the right side.
        resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);
        Common.SlideMenuDesign(resideMenu, Support.this, "help");
        binding.layoutSlidemenu.setOnClickListener(v -> {
            if (resideMenu.isOpened())
                resideMenu.closeMenu();
            else
                resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
        });

        binding.layoutBackArrow.setOnClickListener(v -> onBackPressed());
        // WebView runs no JavaScript by default, so without this the chat page's scripts would not
        // run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside the web view rather than in the browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(Common.supportlink);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open menu first; pages visited inside the web view are not stepped back
        // through, so back with the menu closed leaves the screen.
        if (resideMenu.isOpened())
            resideMenu.closeMenu();
        else
            finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
