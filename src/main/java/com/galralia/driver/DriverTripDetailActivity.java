package com.galralia.driver;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galralia.driver.databinding.ActivityDriverTripDetailBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The details of a finished or cancelled trip, Common.driverAllTripFeed.
 */
public class DriverTripDetailActivity extends AppCompatActivity {

    private ActivityDriverTripDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDriverTripDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imgBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
