package com.galralia.driver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galralia.driver.databinding.ActivityGpsBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The location and permission settings screen that the login and home screens open; gohome
 * returns to the home screen.
 */
public class GPSActivity extends AppCompatActivity {

    private ActivityGpsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGpsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.gohome.setOnClickListener(v -> {
            startActivity(new Intent(this, HomeActivity2.class));
            finish();
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
