/*
 * Fetches the station list with a POST carrying the stored app token, then fills a SimpleAdapter
 * list and a header naming the driver's current station. Join and leave requests go through
 * StationCall, and each success reloads the list. Both requests share one progress dialog and
 * spinner, which are shown before the call and cancelled first thing in each callback.
 * Common.Station_id is the shared state: it is set from every successful reply and read by the
 * leave button. A side menu wraps the screen and takes the back press while it is open.
 */
package com.galralia.driver;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;
import com.galralia.driver.databinding.ActivityStationBinding;
import com.galralia.driver.utils.Common;
import com.victor.loading.rotate.RotateLoading;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The taxi stations screen of the side menu: the stations the server lists, each with the number
 * of drivers waiting there. A tap on a station joins its queue (Common.Station_id); the
 * station_inactive button leaves it.
 */
public class StationActivity extends AppCompatActivity {

    private ActivityStationBinding binding;

    ResideMenu resideMenu;
    SharedPreferences userPref;
    /**
     * Translucent dialog on custom_progress_dialog, shared by both requests; it is not cancelable,
     * so back cannot remove it while a call runs.
     */
    Dialog ProgressDialog;
    RotateLoading cusRotateLoading;

    /**
     * One map per listed station: "id", "name" and "drivers" (the row's text).
     */
    ArrayList<HashMap<String, String>> stationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userPref = PreferenceManager.getDefaultSharedPreferences(this);

        ProgressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        ProgressDialog.setContentView(R.layout.custom_progress_dialog);
        ProgressDialog.setCancelable(false);
        // Looked up on the dialog, not the activity, so this must come after the dialog's
        // setContentView above.
        cusRotateLoading = (RotateLoading) ProgressDialog.findViewById(R.id.rotateloading_register);

        // One layout is given for both sides, but left swipes are disabled and the button below
        // opens only the right side.
        resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);
        Common.SlideMenuDesign(resideMenu, StationActivity.this, "station");

        binding.layoutSlidemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resideMenu.isOpened())
                    resideMenu.closeMenu();
                else
                    resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
            }
        });
        binding.layoutBackArrow.setOnClickListener(v -> onBackPressed());

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes stationList directly, which matches the rows because the
                // adapter is rebuilt on that same list after every refill.
                StationCall(Url.station_join, stationList.get(position).get("id"));
            }
        });
        binding.stationInactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current Common.Station_id; GetStations hides this button whenever that
                // id is 0, so leaving is offered only while in a station.
                StationCall(Url.station_inactive, String.valueOf(Common.Station_id));
            }
        });

        // The list stays empty until the first reply arrives.
        GetStations();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open side menu first; only a press with the menu closed leaves the
        // screen.
        if (resideMenu.isOpened())
            resideMenu.closeMenu();
        else
            finish();
    }

    /**
     * Lists the stations and shows the one the server has the driver in; Common.Station_id follows
     * the server (0 = in none).
     */
    private void GetStations() {
        ProgressDialog.show();
        cusRotateLoading.start();
        Ion.with(StationActivity.this)
                .load(Url.stations)
                .setTimeout(60 * 60 * 1000)
                .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d("stations", "stations = " + result + "==" + e);
                        // The dialog closes before any check, so every outcome, errors included,
                        // frees the screen.
                        ProgressDialog.cancel();
                        cusRotateLoading.stop();
                        // On a transport error or empty body, only the generic server error is
                        // shown and the list keeps what it showed before.
                        if (e != null || result == null) {
                            Common.showMkError(StationActivity.this, getResources().getString(R.string.server_error));
                            return;
                        }
                        try {
                            JSONObject reader = new JSONObject(result);
                            if (!reader.getString("status").equals("success")) {
                                // Replies that are not "success" carry their message under "error
                                // code", which is shown as it is.
                                Common.showMkError(StationActivity.this, reader.getString("error code"));
                                return;
                            }
                            // Read before the loop so each station's id can be compared with it;
                            // if the key is missing, JSONException is thrown before the list is
                            // cleared.
                            Common.Station_id = reader.getInt("station_id");
                            String current = "";
                            stationList.clear();
                            JSONArray stations = reader.getJSONArray("stations");
                            for (int i = 0; i < stations.length(); i++) {
                                JSONObject station = stations.getJSONObject(i);
                                HashMap<String, String> row = new HashMap<>();
                                row.put("id", station.getString("id"));
                                row.put("name", station.getString("name"));
                                // The count string fills station_drivers' placeholder; a count of
                                // "3", for example, is put into that text, which the row shows
                                // beside the name.
                                row.put("drivers", getResources().getString(R.string.station_drivers, station.getString("drivers")));
                                stationList.add(row);
                                // The ids are compared as integers here, while the row stores the
                                // id as text for join requests.
                                if (station.getInt("id") == Common.Station_id) {
                                    current = station.getString("name");
                                }
                            }
                            // A fresh adapter on each refresh maps "name" to R.id.name and
                            // "drivers" to R.id.driver in station_list rows.
                            binding.listView.setAdapter(new SimpleAdapter(StationActivity.this, stationList,
                                    R.layout.station_list, new String[]{"name", "drivers"},
                                    new int[]{R.id.name, R.id.driver}));

                            // If Station_id is nonzero but matches no listed id, current is still
                            // empty, so the header is blank while leave is offered.
                            if (Common.Station_id != 0) {
                                binding.txtChargeMoney.setText(current);
                                binding.stationInactive.setVisibility(View.VISIBLE);
                            } else {
                                binding.txtChargeMoney.setText(R.string.no_station);
                                binding.stationInactive.setVisibility(View.GONE);
                            }
                        } catch (JSONException jsonException) {
                            // A malformed reply is only logged; the dialog is already gone and the
                            // screen keeps its last state.
                            jsonException.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Joins (station_join) or leaves (station_inactive) a station, then lists the stations again.
     */
    private void StationCall(String url, String stationId) {
        ProgressDialog.show();
        cusRotateLoading.start();
        // Uses the same token and one-hour timeout as GetStations, plus the station id the server
        // acts on.
        Ion.with(StationActivity.this)
                .load(url)
                .setTimeout(60 * 60 * 1000)
                .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                .setBodyParameter("station_id", stationId)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d("station", url + " = " + result + "==" + e);
                        ProgressDialog.cancel();
                        cusRotateLoading.stop();
                        if (e != null || result == null) {
                            Common.showMkError(StationActivity.this, getResources().getString(R.string.server_error));
                            return;
                        }
                        try {
                            JSONObject reader = new JSONObject(result);
                            if (reader.getString("status").equals("success")) {
                                // The id is stored at once, and then GetStations sets it again
                                // from its own reply; that call reopens the dialog, so the screen
                                // stays blocked until the list is back.
                                Common.Station_id = reader.getInt("station_id");
                                GetStations();
                            } else {
                                Common.showMkError(StationActivity.this, reader.getString("error code"));
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so its inflation interceptors apply to the views
        // this screen inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
