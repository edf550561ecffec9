package com.galralia.driver;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galralia.driver.databinding.ActivityDriverTripDetailBinding;
import com.galralia.driver.utils.Common;
import com.galralia.driver.utils.DriverAllTripFeed;

import org.json.JSONException;
import org.json.JSONObject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The details of a finished or cancelled trip, Common.driverAllTripFeed, read only: the action
 * panels stay hidden, and the map buttons open the points in a map app.
 */
public class DriverTripDetailActivity extends AppCompatActivity {

    private ActivityDriverTripDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDriverTripDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imgBack.setOnClickListener(v -> onBackPressed());

        DriverAllTripFeed trip = Common.driverAllTripFeed;
        binding.txtBookingIdVal.setText(trip.getId());
        binding.txtBookingDate.setText(trip.getPickupDateTime());
        binding.txtPickupPointVal.setText(trip.getPickupArea());
        binding.txtDropPointVal.setText(trip.getDropArea());
        // The second drop is shown only when it has an area, as on TrackTruckActivity.
        if (trip.getDropArea2().isEmpty()) {
            binding.drop2.setVisibility(View.GONE);
        } else {
            binding.txtDrop2PointVal.setText(trip.getDropArea2());
        }
        binding.txtDistanceVal.setText(trip.getKm());
        binding.txtApproxTimeVal.setText(trip.getApproxTime());
        binding.txtTotalPriceVal.setText(trip.getAmount());
        binding.txtPaymentTypeVal.setText(trip.getPaymentType().equals("cash") ? "نقدی" : "آنلاین");
        binding.txtCommentVal.setText(trip.getComment());
        binding.layoutTuckNumPlate.setVisibility(View.GONE);

        // user_detail is JSON object text with name, username and mobile; an empty name shows
        // the username instead.
        if (trip.getuserDetail() != null && !trip.getuserDetail().equals("")) {
            try {
                JSONObject user = new JSONObject(trip.getuserDetail());
                String name = user.getString("name");
                binding.txtUserName.setText(name.equals("") ? user.getString("username") : name);
                binding.txtUserEmail.setText(user.getString("username"));
                binding.txtMobileNum.setText(user.getString("mobile"));
            } catch (JSONException e) {
                Log.e("trip detail", "user_detail: " + e.getMessage());
            }
        }

        // Nothing can be done to a finished or cancelled trip.
        binding.layoutFooter.setVisibility(View.GONE);

        binding.googleopen.setOnClickListener(v -> openMap(trip.getPickupLat(), trip.getPickupLongs()));
        binding.wazeopen.setOnClickListener(v -> openMap(trip.getPickupLat(), trip.getPickupLongs()));
        binding.googleopendrop.setOnClickListener(v -> openMap(trip.getDropLat(), trip.getDropLongs()));
        binding.wazeopendrop.setOnClickListener(v -> openMap(trip.getDropLat(), trip.getDropLongs()));
        binding.googleopendrop2.setOnClickListener(v -> openMap(trip.getDropLat2(), trip.getDropLng2()));
    }

    /**
     * Opens the point in a map app through a geo: URI, or Google Maps directions when no app
     * handles geo: URIs, as TrackTruckActivity does.
     */
    private void openMap(String lat, String lng) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng)));
        } catch (ActivityNotFoundException ex) {
            Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + lat + "," + lng + "&travelmode=driving");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
