package com.galralia.driver;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galralia.driver.databinding.ActivityStationBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The taxi stations screen of the side menu.
 */
public class StationActivity extends AppCompatActivity {

    private ActivityStationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.layoutBackArrow.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
