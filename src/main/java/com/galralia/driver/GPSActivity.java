package com.galralia.driver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.galralia.driver.databinding.ActivityGpsBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The location and permission settings screen that the login and home screens open. Each button
 * opens the system screen its name says; gohome returns to the home screen.
 */
public class GPSActivity extends AppCompatActivity {

    private ActivityGpsBinding binding;

    /**
     * The phone makers' own auto-start screens; the first one this phone has is opened.
     */
    private static final ComponentName[] AUTO_START = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGpsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.activegps.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        binding.activephone.setOnClickListener(v -> startActivity(appSettings()));
        binding.setting.setOnClickListener(v -> startActivity(appSettings()));
        // Display over other apps, which the offered-trip popup needs when it opens from the service.
        binding.permi.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()))));
        binding.battrey.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)));
        binding.autostrart.setOnClickListener(v -> {
            // Where the phone has no auto-start screen, the app's own settings screen opens.
            Intent intent = appSettings();
            for (ComponentName component : AUTO_START) {
                Intent autoStart = new Intent().setComponent(component);
                if (getPackageManager().resolveActivity(autoStart, 0) != null) {
                    intent = autoStart;
                    break;
                }
            }
            startActivity(intent);
        });
        binding.film.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Url.learn))));

        binding.gohome.setOnClickListener(v -> {
            startActivity(new Intent(this, HomeActivity2.class));
            finish();
        });
    }

    private Intent appSettings() {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
