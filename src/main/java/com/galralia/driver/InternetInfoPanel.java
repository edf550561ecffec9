package com.galralia.driver;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.galralia.driver.databinding.InternetinfopanelBinding;

/**
 * The no-internet panel: a translucent, title-less dialog on internetinfopanel that slides in when
 * shown and closes by itself after its duration, or earlier through its OK button (getIv_ok).
 */
public class InternetInfoPanel extends Dialog {

    public enum InternetInfoPanelType {
        MKInfoPanelTypeInfo
    }

    private final Activity activity;
    private final InternetinfopanelBinding binding;
    private final int duration;

    /**
     * The layout has no text views, so subtitle is only given to the panel as its content
     * description (what a screen reader says); title is not shown.
     */
    public InternetInfoPanel(Activity activity, InternetInfoPanelType type, String title, String subtitle,
                             int duration) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        this.activity = activity;
        this.duration = duration;
        binding = InternetinfopanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.main.setContentDescription(subtitle);
    }

    @Override
    public void show() {
        super.show();
        binding.main.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_up_map));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                try {
                    if (isShowing() && !activity.isFinishing()) {
                        cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, duration);
    }

    public ImageView getIv_ok() {
        return binding.ivOk;
    }
}
