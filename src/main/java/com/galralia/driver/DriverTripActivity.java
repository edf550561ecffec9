/*
 * Shows the driver's trips as a paged, pull-to-refresh list loaded from the server and filtered by
 * trip statuses that the driver picks in a dialog and keeps in default SharedPreferences. Every
 * load goes through FilterAllDriverTrips, which posts the shared FilterString and a page offset
 * and fills DriverAllTripArray in its callback. Loads come from onCreate, a swipe refresh, a
 * filter apply, a scroll to the next page, or a pending booking id seen in onResume. Callers that
 * filter build FilterString from the stored status keys just before the call, and the field is
 * cleared right after, so it carries a value for one request only. A row tap reaches GoTripDetail,
 * which uses the trip's status either to offer accepting the trip or to open a tracking or detail
 * screen.
 */
package com.galralia.driver;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;
import com.galralia.driver.Adapter.DriverAllTripAdapter;
import com.galralia.driver.databinding.ActivityDriverTripBinding;
import com.galralia.driver.databinding.AllTripFilterDialogBinding;
import com.galralia.driver.utils.AllTripFeed;
import com.galralia.driver.utils.Common;
import com.galralia.driver.utils.DriverAllTripFeed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own row-click listener: the adapter calls back into GoTripDetail when a row is
 * tapped and into scrollToLoad when the list needs its next page.
 */
public class DriverTripActivity extends AppCompatActivity implements DriverAllTripAdapter.OnAllTripClickListener {
    /**
     * Rebuilt empty when a request starts for offset 0, and appended to by each later page. The
     * same list object is handed to the adapter, so rows added to it show after updateItems.
     */
    ArrayList<DriverAllTripFeed> DriverAllTripArray;
    ResideMenu resideMenu;
    private RelativeLayout layout_slidemenu;

    private ActivityDriverTripBinding binding;
    RecyclerView recycle_all_trip;
    DriverAllTripAdapter DrvAllTripAdapter;
    SwipeRefreshLayout swipe_refresh_layout;
    SharedPreferences userPref;
    RelativeLayout layout_no_recourd_found, layout_background;
    Typeface OpenSans_Bold, OpenSans_Regular;
    /**
     * Kept only so that it can be passed to each new DriverAllTripAdapter built for page 0.
     */
    Bundle savedInstState;
    LoaderView loader;
    /**
     * Only ever logged in the load callback and never filled.
     */
    AllTripFeed allTripFeed1 = new AllTripFeed();
    /**
     * One-shot buffer of comma-separated status codes such as "0,3", with no trailing comma. It is
     * built by the caller, extended and posted by FilterAllDriverTrips, then reset to "" both
     * there and by the caller.
     */
    String FilterString = "";
    /**
     * checkAllClick tracks whether the All box in the filter dialog counts as on.
     * tripUnderWayOpened keeps openTripUnderWay to a single automatic launch for each instance of
     * this screen.
     */
    boolean checkAllClick = false, tripUnderWayOpened = false, isRefreshData = false;
    AlertDialog filterDialog;
    /**
     * Reset to 0 in onCreate and onResume and not read anywhere in this class.
     */
    int gototrip = 0;
    private AllTripFilterDialogBinding dialogBinding;

    LinearLayout layout_recycleview;
    private RecyclerView.LayoutManager AllTripLayoutManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for the adapter, which is built later in the asynchronous load callback and not
        // here.
        savedInstState = savedInstanceState;
        binding = ActivityDriverTripBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        gototrip =0;
        userPref = PreferenceManager.getDefaultSharedPreferences(DriverTripActivity.this);
        isRefreshData = true;
        recycle_all_trip = findViewById(R.id.recycle_all_trip);
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        layout_background = findViewById(R.id.layout_background);
        layout_no_recourd_found = findViewById(R.id.layout_no_recourd_found);
        layout_recycleview = findViewById(R.id.layout_recycleview);
        loader = new LoaderView(DriverTripActivity.this);
        OpenSans_Bold = Typeface.createFromAsset(getAssets(), getString(R.string.font_bold_opensans));
        OpenSans_Regular = Typeface.createFromAsset(getAssets(), getString(R.string.font_regular_opensans));

        // The same layout is given for both menu sides. Left swipe is then disabled below, so the
        // right menu, opened from layout_slidemenu, is the one in use.
        resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);
        resideMenu.getRightMenuView();

        recycle_all_trip = findViewById(R.id.recycle_all_trip);
        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        layout_recycleview = findViewById(R.id.layout_recycleview);
        AllTripLayoutManager = new LinearLayoutManager(this);
        // A vertical LinearLayoutManager is set before any adapter exists, so the adapter attached
        // later in the load callback can lay out at once.
        recycle_all_trip.setLayoutManager(AllTripLayoutManager);

        // The loader is cancelled in the completion callback of FilterAllDriverTrips, or below when
        // there is no network.
        loader.show();

        // Without a network no request is made, so the loader has to be cancelled here, because
        // the load callback will never run to cancel it.
        if (Common.isNetworkAvailable(DriverTripActivity.this)) {
            // "setFilter" is true when the last filter Apply left at least one status ticked. Each
            // status key holds its own code (pending 0, accepted 1, driver cancel 2, completed 3)
            // when selected, and 4 when it is not.
            if (userPref.getBoolean("setFilter", false)) {
                boolean fltr = false;
                // Worked example: with pending and completed stored as 0 and 3, the string grows
                // to "0," and then "0,3,", and the trim below turns it into "0,3".
                if (userPref.getInt("pending booking", 4) == 0) {
                    FilterString = FilterString + "0,";
                    fltr = true;
                }
                if (userPref.getInt("accepted booking", 4) == 1) {
                    FilterString = FilterString + "1,";
                    fltr = true;
                }
                if (userPref.getInt("driver cancel", 4) == 2) {
                    FilterString = FilterString + "2,";
                    fltr = true;
                }
                if (userPref.getInt("completed booking", 4) == 3) {
                    FilterString = FilterString + "3,";
                    fltr = true;
                }
                // Drops the trailing comma. The length check keeps substring from getting -1 when
                // no status matched.
                if(FilterString.length()>0)
                    FilterString = FilterString.substring(0, FilterString.length() - 1);
                SharedPreferences.Editor prefsEditor = userPref.edit();
                // Rewrites the flag from the keys actually found. If none of them hold their code,
                // filtering is switched off for later loads.
                prefsEditor.putBoolean("setFilter", fltr);
                prefsEditor.commit();

                // With all four statuses selected, the list is sent as an empty string, the same
                // as the unfiltered request.
                if (userPref.getInt("pending booking", 4) == 0 && userPref.getInt("accepted booking", 4) == 1
                        && userPref.getInt("driver cancel", 4) == 2 && userPref.getInt("completed booking", 4) == 3)
                    FilterString = "";
                // FilterAllDriverTrips reads FilterString when it builds the request, so the value
                // must be set before this call. The line after it clears the buffer so the next
                // load starts from nothing.
                FilterAllDriverTrips(0,"filter", false);
                FilterString = "";
            } else {
                FilterAllDriverTrips(0,"", false);
            }
        } else {
            loader.cancel();
            Common.showInternetInfo(DriverTripActivity.this, "Network is not available");
            // Pull-to-refresh stays off until a later response with at least one trip turns it
            // back on in the load callback.
            swipe_refresh_layout.setEnabled(false);
        }

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        Common common = new Common();
        // Builds the slide menu items for this screen, marked with the "my trip" key.
        common.SlideMenuDesign(resideMenu, DriverTripActivity.this, "my trip");

        layout_slidemenu = findViewById(R.id.layout_slidemenu);
        layout_slidemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resideMenu.isOpened()) {
                    resideMenu.closeMenu();
                } else {
                    resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
            }
        });

        // Reloads from offset 0 with the same filter-building steps as onCreate. The list is
        // disabled for the duration and re-enabled in the load callback.
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Common.isNetworkAvailable(DriverTripActivity.this)) {
                    // Blocks row taps while DriverAllTripArray is replaced by an empty list, so
                    // GoTripDetail cannot index a list that has not been filled yet.
                    recycle_all_trip.setClickable(false);
                    recycle_all_trip.setEnabled(false);
                    if (userPref.getBoolean("setFilter", false)) {
                        boolean fltr = false;
                        if (userPref.getInt("pending booking", 4) == 0) {
                            FilterString = FilterString + "0,";
                            fltr = true;
                        }
                        if (userPref.getInt("accepted booking", 4) == 1) {
                            FilterString = FilterString + "1,";
                            fltr = true;
                        }
                        if (userPref.getInt("driver cancel", 4) == 2) {
                            FilterString = FilterString + "2,";
                            fltr = true;
                        }
                        if (userPref.getInt("completed booking", 4) == 3) {
                            FilterString = FilterString + "3,";
                            fltr = true;
                        }
                        if(FilterString.length()>0)
                            FilterString = FilterString.substring(0, FilterString.length() - 1);
                        SharedPreferences.Editor prefsEditor = userPref.edit();
                        prefsEditor.putBoolean("setFilter", fltr);
                        prefsEditor.commit();

                        if (userPref.getInt("pending booking", 4) == 0 && userPref.getInt("accepted booking", 4) == 1
                                && userPref.getInt("driver cancel", 4) == 2 && userPref.getInt("completed booking", 4) == 3)
                            FilterString = "";
                        FilterAllDriverTrips(0,"", true);
                        FilterString = "";
                    } else {
                        FilterAllDriverTrips(0,"", true);
                    }
                } else {
                    // No request is made on this path, so the list is re-enabled here directly.
                    recycle_all_trip.setClickable(true);
                    recycle_all_trip.setEnabled(true);
                    Common.showInternetInfo(DriverTripActivity.this, "Network is not available");
                }
            }
        });

        // The filter dialog is inflated and built once, and the same instance is shown on each
        // filter tap. Its checkbox states therefore persist between openings.
        dialogBinding = AllTripFilterDialogBinding.inflate(getLayoutInflater(), null, false);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DriverTripActivity.this);
        dialogBuilder.setView(dialogBinding.getRoot());
        filterDialog = dialogBuilder.create();
        // A transparent window background lets the dialog layout draw its own shape and
        // background.
        filterDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogAnimation;

        binding.imgFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        filterDialog.show();
                    }
                });

        dialogBinding.txtAll.setTypeface(OpenSans_Regular);
        dialogBinding.txtPendingBooking.setTypeface(OpenSans_Regular);
        dialogBinding.txtAcceptBooking.setTypeface(OpenSans_Regular);
        dialogBinding.txtDrvCan.setTypeface(OpenSans_Regular);
        dialogBinding.txtComBook.setTypeface(OpenSans_Regular);
        dialogBinding.txtApplyPopup.setTypeface(OpenSans_Regular);
        dialogBinding.txtApplyPopup.setTypeface(OpenSans_Regular);
        dialogBinding.txtCancelPopup.setTypeface(OpenSans_Regular);

        // Wires the click handling for all five rows. Only the "all" tag is compared by
        // CheckBoxChecked; the other tags just select the per-status branch.
        CheckBoxChecked(dialogBinding.layoutAllCheck, dialogBinding.chkAll, "all");
        CheckBoxChecked(dialogBinding.layourPenBookCheck, dialogBinding.chkPenBook, "pending booking");
        CheckBoxChecked(dialogBinding.layoutAcpBookCheck, dialogBinding.chkAcpBook, "accept booking");
        CheckBoxChecked(dialogBinding.layoutComBookCheck, dialogBinding.chkComBook, "completed booking");
        CheckBoxChecked(dialogBinding.layoutDrvRejectCheck, dialogBinding.chkDrvCan, "driver cancel");

        // Restores the ticks from the stored status codes, so the dialog opens showing the filter
        // last applied.
        if (userPref.getInt("pending booking", 4) == 0)
            dialogBinding.chkPenBook.setChecked(true);
        if (userPref.getInt("accepted booking", 4) == 1)
            dialogBinding.chkAcpBook.setChecked(true);
        if (userPref.getInt("driver cancel", 4) == 2)
            dialogBinding.chkDrvCan.setChecked(true);
        if (userPref.getInt("completed booking", 4) == 3)
            dialogBinding.chkComBook.setChecked(true);
        // The flag is set along with the All tick, so the first tap on All clears every box
        // instead of ticking them again.
        if (userPref.getInt("pending booking", 4) == 0 && userPref.getInt("accepted booking", 4) == 1
                && userPref.getInt("driver cancel", 4) == 2 && userPref.getInt("completed booking", 4) == 3) {
            dialogBinding.chkAll.setChecked(true);
            checkAllClick = true;
        }

        dialogBinding.imgCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both close paths hide layout_background and dismiss the dialog without touching
                // the stored filter.
                layout_background.setVisibility(View.GONE);
                filterDialog.cancel();
            }
        });
        dialogBinding.layoutCalcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_background.setVisibility(View.GONE);
                filterDialog.cancel();
            }
        });

        // Saves each box as its status code or 4, rebuilds FilterString from the boxes, and
        // reloads from offset 0. Each key is committed before the next one is read, so the
        // all-four check below sees the new values.
        dialogBinding.layoutApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_background.setVisibility(View.GONE);
                filterDialog.cancel();
                boolean fltr = false;
                SharedPreferences.Editor prefsEditor = userPref.edit();
                // A ticked box appends its code and stores that code. An unticked one stores 4,
                // the same value the getInt reads use as their default for "not selected".
                if (dialogBinding.chkPenBook.isChecked()) {
                    FilterString = FilterString + "0,";
                    prefsEditor.putInt("pending booking", 0);
                    fltr = true;
                } else
                    prefsEditor.putInt("pending booking", 4);
                prefsEditor.commit();

                prefsEditor = userPref.edit();
                if (dialogBinding.chkAcpBook.isChecked()) {
                    FilterString = FilterString + "1,";
                    prefsEditor.putInt("accepted booking", 1);
                    fltr = true;
                } else
                    prefsEditor.putInt("accepted booking", 4);
                prefsEditor.commit();

                prefsEditor = userPref.edit();
                if (dialogBinding.chkDrvCan.isChecked()) {
                    FilterString = FilterString + "2,";
                    prefsEditor.putInt("driver cancel", 2);
                    fltr = true;
                } else
                    prefsEditor.putInt("driver cancel", 4);
                prefsEditor.commit();

                prefsEditor = userPref.edit();
                if (dialogBinding.chkComBook.isChecked()) {
                    FilterString = FilterString + "3,";
                    prefsEditor.putInt("completed booking", 3);
                    fltr = true;
                } else
                    prefsEditor.putInt("completed booking", 4);
                prefsEditor.commit();


                Log.d("FilterString", "FilterString = " + FilterString);

                // Trims the trailing comma; for example "0,1," becomes "0,1". With no box ticked,
                // the string stays "" and setFilter becomes false.
                if(FilterString.length()>0)
                    FilterString = FilterString.substring(0, FilterString.length() - 1);

                Log.d("FilterString", "FilterString = " + FilterString);
                prefsEditor = userPref.edit();
                prefsEditor.putBoolean("setFilter", fltr);
                prefsEditor.commit();
                // All four ticked means no status filter is needed, so an empty list is sent.
                if (userPref.getInt("pending booking", 4) == 0 && userPref.getInt("accepted booking", 4) == 1
                        && userPref.getInt("driver cancel", 4) == 2 && userPref.getInt("completed booking", 4) == 3)
                    FilterString = "";
                FilterAllDriverTrips(0,"filter", true);
                FilterString = "";
            }
        });
    }

    /**
     * Called by the adapter with the page it last loaded. The next offset, currentPage + 1, makes
     * FilterAllDriverTrips append to DriverAllTripArray instead of resetting it.
     */
    @Override
    public void scrollToLoad(int currentPage) {
        // retrieve data
        if (userPref.getBoolean("setFilter", false)) {
            boolean fltr = false;
            if (userPref.getInt("pending booking", 4) == 0) {
                FilterString = FilterString + "0,";
                fltr = true;
            }
            if (userPref.getInt("accepted booking", 4) == 1) {
                FilterString = FilterString + "1,";
                fltr = true;
            }
            if (userPref.getInt("driver cancel", 4) == 2) {
                FilterString = FilterString + "2,";
                fltr = true;
            }
            if (userPref.getInt("completed booking", 4) == 3) {
                FilterString = FilterString + "3,";
                fltr = true;
            }
            if(FilterString.length()>0)
                FilterString = FilterString.substring(0, FilterString.length() - 1);
            SharedPreferences.Editor prefsEditor = userPref.edit();
            prefsEditor.putBoolean("setFilter", fltr);
            prefsEditor.commit();

            if (userPref.getInt("pending booking", 4) == 0 && userPref.getInt("accepted booking", 4) == 1
                    && userPref.getInt("driver cancel", 4) == 2 && userPref.getInt("completed booking", 4) == 3)
                FilterString = "";
            FilterAllDriverTrips(currentPage+1,"", true);
            FilterString = "";
        } else {
            FilterAllDriverTrips(currentPage+1,"", true);
        }
    }

    /**
     * Routes a tapped row by its status string. Status "1" shows an accept dialog, statuses 3, 7
     * and 8 open TrackTruckActivity, and statuses 2, 4, 5, 6 and 9 open DriverTripDetailActivity.
     * Any other status leaves the screen unchanged.
     */
    @Override
    public void GoTripDetail(int adapterPosition) {
        // The size check covers an empty list only. adapterPosition must also be a valid index
        // into DriverAllTripArray.
        if (DriverAllTripArray.size() > 0) {
            // Stored in Common before any branch runs, so the chosen trip stays available there
            // after this screen starts another activity.
            Common.driverAllTripFeed = DriverAllTripArray.get(adapterPosition);
            if (Common.driverAllTripFeed.getStatus().equals("1")) {
                // The accept action runs only from the positive button. The negative button just
                // closes the dialog.
                new MaterialDialog.Builder(DriverTripActivity.this)
                        .title("قبول کردن درخواست")
                        .content("می خواهید این درخواست را قبول کنید")
                        .negativeText(R.string.dialog_cancel)
                        .positiveText("قبول می کنم")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(final MaterialDialog dialog, DialogAction which) {

                                // Posts the app token and the selected trip id to the accept
                                // endpoint. The dialog's positive action ends without waiting for
                                // the reply.
                                Ion.with(DriverTripActivity.this)
                                        .load(Url.DriverAcceptTripUrl)
                                        .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                                        .setBodyParameter("booking_id", String.valueOf(Common.driverAllTripFeed.getId()))
                                        .asString().setCallback(new FutureCallback<String>() {
                                    @Override
                                    public void onCompleted(Exception e, String response) {
                                        // Only a parsed body with status "success" counts as
                                        // accepted. Any other status, or a body that fails to
                                        // parse, shows the same long toast.
                                        if (e == null && response != null) {
                                            try {
                                                ArrayList<DriverAllTripFeed> FilterArray;
                                                JSONObject resObj = new JSONObject(response);
                                                Log.e("resObj", String.valueOf(resObj));
                                                if (resObj.getString("status").equals("success")) {
                                                    FilterArray = new ArrayList<>();
                                                } else {
                                                    Toast.makeText(DriverTripActivity.this, "درخواست شما توسط راننده دیگری قبول شده است", Toast.LENGTH_LONG).show();
                                                }
                                            } catch (JSONException ex) {
                                                Log.i("driver_accpt", "accept book _error 1 : " + ex.getMessage());
                                                ex.printStackTrace();
                                                Toast.makeText(DriverTripActivity.this, "درخواست شما توسط راننده دیگری قبول شده است", Toast.LENGTH_LONG).show();
                                            }

                                        } else {
                                            Log.i("driver_accpt", "accept book _error: " + e.getMessage());
                                        }
                                    }
                                });

                                //Remove Padding booking id onOK button click event
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs 3000 ms after Accept whatever the server answered.
                                        // It clears the stored paddingbook and recreates the
                                        // activity, which goes back through onCreate and reloads
                                        // from offset 0.
                                        Common.paddingbook = "";
                                        recreate();
                                    }
                                }, 3000);
                            }

                        })
                        .build().show();
            }

            //Start Track Truck
            if (Common.driverAllTripFeed.getStatus().equals("3") || Common.driverAllTripFeed.getStatus().equals("7") || Common.driverAllTripFeed.getStatus().equals("8")) {
                // Both intents carry the adapter position under "position" and the trip id under
                // "id".
                Intent intent = new Intent(DriverTripActivity.this, TrackTruckActivity.class);
                intent.putExtra("position", adapterPosition);
                intent.putExtra("id", Common.driverAllTripFeed.getId());
                startActivity(intent);
            }
            //DriverTripDetailActivity
            if (Common.driverAllTripFeed.getStatus().equals("2") || Common.driverAllTripFeed.getStatus().equals("4") || Common.driverAllTripFeed.getStatus().equals("5") || Common.driverAllTripFeed.getStatus().equals("6") || Common.driverAllTripFeed.getStatus().equals("9")) {
                Intent i = new Intent(DriverTripActivity.this, DriverTripDetailActivity.class);
                i.putExtra("position", adapterPosition);
                i.putExtra("id", Common.driverAllTripFeed.getId());
                startActivity(i);

            }
        }


    }

    /**
     * Called after every response that has no network error, even when parsing failed. If the
     * first trip in the list has status "3", "7" or "8", TrackTruckActivity opens without a tap,
     * once for this screen: later pages and reloads open it no more.
     */
    public void openTripUnderWay(){
        // Only index 0 is checked, so this method acts only when the server lists the under-way
        // trip first.
        Log.d("GoTripDetail1" , DriverAllTripArray.toString());
        if (DriverAllTripArray.size() > 0) {
            Common.driverAllTripFeed = DriverAllTripArray.get(0);
           // The flag is checked before the status, and it is never reset within this instance.
           // Later pages and reloads therefore cannot open tracking a second time, while a
           // recreate starts over with the flag false.
           if (!tripUnderWayOpened && (Common.driverAllTripFeed.getStatus().equals("3") || Common.driverAllTripFeed.getStatus().equals("8") || Common.driverAllTripFeed.getStatus().equals("7"))) {
                tripUnderWayOpened = true;
                Common.driverAllTripFeed = DriverAllTripArray.get(0);
                Intent intent = new Intent(this, TrackTruckActivity.class);
                // Unlike GoTripDetail, the trip id is put under "position" here and no "id" extra
                // is added.
                intent.putExtra("position", Common.driverAllTripFeed.getId());
                startActivity(intent);
            }
        }
    }

    /**
     * Gives one dialog row two ways in, the checkbox itself and its surrounding layout, and keeps
     * the All box consistent with the four status boxes either way.
     */
    public void CheckBoxChecked(RelativeLayout reLayout_chk, CheckBox chkBox, String strWhich) {
        // A CheckBox flips its own state before this listener runs, so the isChecked reads below
        // already see the new value.
        chkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("checkAllClick", "checkAllClick = " + checkAllClick + "==" + checkAllClick);
                // For All, the checkAllClick flag decides the result, not the box's own state.
                // Example: with the flag false, a tap ticks all five boxes and sets the flag to
                // true.
                if (strWhich.equals("all")) {
                    if (checkAllClick) {
                        dialogBinding.chkAll.setChecked(false);
                        dialogBinding.chkPenBook.setChecked(false);
                        dialogBinding.chkComBook.setChecked(false);
                        dialogBinding.chkDrvCan.setChecked(false);
                        dialogBinding.chkAcpBook.setChecked(false);
                        checkAllClick = false;
                    } else {
                        dialogBinding.chkAll.setChecked(true);
                        dialogBinding.chkPenBook.setChecked(true);
                        dialogBinding.chkComBook.setChecked(true);
                        dialogBinding.chkDrvCan.setChecked(true);
                        dialogBinding.chkAcpBook.setChecked(true);
                        checkAllClick = true;
                    }
                } else {
                    // After a single status box changes, All is ticked only when all four status
                    // boxes are ticked, and checkAllClick follows it.
                    if (dialogBinding.chkPenBook.isChecked() && dialogBinding.chkComBook.isChecked() && dialogBinding.chkDrvCan.isChecked() && dialogBinding.chkAcpBook.isChecked()) {
                        dialogBinding.chkAll.setChecked(true);
                        checkAllClick = true;
                    } else {
                        dialogBinding.chkAll.setChecked(false);
                        checkAllClick = false;
                    }
                }
            }
        });

        // A tap on the row's layout does not reach the checkbox, so the box is flipped by hand
        // first. The same All and per-status logic then runs.
        reLayout_chk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chkBox.isChecked())
                    chkBox.setChecked(false);
                else
                    chkBox.setChecked(true);

                Log.d("checkAllClick", "checkAllClick = " + checkAllClick + "==" + checkAllClick);
                // For the All row, the manual flip above is overwritten, because the flag decides
                // every box's final state.
                if (strWhich.equals("all")) {
                    if (checkAllClick) {
                        dialogBinding.chkAll.setChecked(false);
                        dialogBinding.chkPenBook.setChecked(false);
                        dialogBinding.chkComBook.setChecked(false);
                        dialogBinding.chkDrvCan.setChecked(false);
                        dialogBinding.chkAcpBook.setChecked(false);
                        checkAllClick = false;
                    } else {
                        dialogBinding.chkAll.setChecked(true);
                        dialogBinding.chkPenBook.setChecked(true);
                        dialogBinding.chkComBook.setChecked(true);
                        dialogBinding.chkDrvCan.setChecked(true);
                        dialogBinding.chkAcpBook.setChecked(true);
                        checkAllClick = true;
                    }
                } else {
                    if (dialogBinding.chkPenBook.isChecked() && dialogBinding.chkComBook.isChecked() && dialogBinding.chkDrvCan.isChecked() && dialogBinding.chkAcpBook.isChecked()) {
                        dialogBinding.chkAll.setChecked(true);
                        checkAllClick = true;
                    } else {
                        dialogBinding.chkAll.setChecked(false);
                        checkAllClick = false;
                    }
                }

            }
        });
    }


    /**
     * Fetches one page of trips for offset off. It posts the current FilterString and, in the
     * callback, parses the trips into DriverAllTripArray and updates the list or the no-record
     * layout. The callback also undoes the loader, the refresh indicator and the disabled list.
     */
    public void FilterAllDriverTrips(int off, String strMode,final boolean isDataLoading) {
        // Page 0 replaces the list. Any later offset keeps it and appends to it, so pages must be
        // requested in order.
        if(off==0)
            DriverAllTripArray = new ArrayList<>();
        // A non-empty list gets ",0" added, so "1,3" is posted as "1,3,0". An empty list is posted
        // as "".
        if (FilterString.length() > 0)
            FilterString = FilterString + ",0";


                    // The request carries the token, the status list, Common.paddingbook, the
                    // offset, and the device position from Common.lat and Common.lon.
                    Ion.with(DriverTripActivity.this)
                            .load(Url.DriverFilterTripUrl)
                            .setBodyParameter("app_token", userPref.getString("AppToken", ""))
                            .setBodyParameter("filter", FilterString)
                            .setBodyParameter("paddingbook", Common.paddingbook)
                            .setBodyParameter("off", String.valueOf(off))
                            .setBodyParameter("lat", String.valueOf(Common.lat))
                            .setBodyParameter("lon", String.valueOf(Common.lon))
                            .asString()
                            .setCallback(new FutureCallback<String>() {
                                @Override
                                public void onCompleted(Exception e, String result) {
                                    Log.e("load_trips result", "load_trips result = " + result + "==" + e);

                                    // Runs for every completion, including errors, and undoes the
                                    // loader, the refresh indicator and the disabled list set by the
                                    // caller.
                                    loader.cancel();
                                    swipe_refresh_layout.setRefreshing(false);
                                    recycle_all_trip.setClickable(true);
                                    recycle_all_trip.setEnabled(true);
                                    // An exception here means the network call failed. Any parse
                                    // or field error on the success path is caught further down.
                                    if (e == null) {
                                        try {
                                            JSONObject jsonObj = new JSONObject(result);
                                            Log.d("loadTripsUrl", "loadTripsUrl two= " + jsonObj);
                                            if (jsonObj.getString("status").equals("success")) {
                                                // "all_trip" is read as a string and then parsed
                                                // again as a JSON array.
                                                JSONArray jsonArray = new JSONArray(jsonObj.getString("all_trip"));
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    // Every field read with getString must be present. A
                                                    // missing one throws, the rest of the page is
                                                    // skipped, and the data_not_found toast appears.
                                                    // Trips added before the failing one stay in
                                                    // DriverAllTripArray.
                                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                                    DriverAllTripFeed dATrip = new DriverAllTripFeed();
                                                    dATrip.setId(jsonObject.getString("id"));
                                                    dATrip.setDriverFlag(jsonObject.getString("driver_flag"));
                                                    dATrip.setDropArea(jsonObject.getString("drop_area"));
                                                    dATrip.setPickupArea(jsonObject.getString("pickup_area"));
                                                    dATrip.setCarType(jsonObject.getString("car_type"));
                                                    dATrip.setPickupDateTime(jsonObject.getString("pickup_date_time"));
                                                    dATrip.setAmount(jsonObject.getString("amount"));
                                                    dATrip.setCarIcon(jsonObject.getString("icon"));
                                                    dATrip.setKm(jsonObject.getString("km"));
                                                    dATrip.setUserDetail(jsonObject.getString("user_detail"));
                                                    dATrip.setStatus(jsonObject.getString("status"));
                                                    dATrip.setStartTime(jsonObject.getString("start_time"));
                                                    dATrip.setEndTime(jsonObject.getString("end_time"));
                                                    dATrip.setServerTime(jsonObject.getString("server_time"));
                                                    dATrip.setApproxTime(jsonObject.getString("approx_time"));
                                                    dATrip.setPerMinuteRate(jsonObject.getString("per_minute_rate"));

                                                    dATrip.setPickupLat(jsonObject.getString("pickup_lat"));
                                                    dATrip.setPickupLongs(jsonObject.getString("pickup_longs"));

                                                    dATrip.setComment(jsonObject.getString("comment"));
                                                    dATrip.setDropLat(jsonObject.getString("drop_lat"));
                                                    dATrip.setDropLongs(jsonObject.getString("drop_longs"));
                                                    dATrip.setPaymentType(jsonObject.getString("payment_type"));
                                                    dATrip.setUserDetail(jsonObject.getString("user_detail"));

                                                    // The single & evaluates both has checks. When both
                                                    // second-drop coordinates are present, drop_area2
                                                    // must also be present, or getString throws as
                                                    // above.
                                                    if (jsonObject.has("droplat2") & jsonObject.has("droplong2")) {
                                                        dATrip.setDropLat2(jsonObject.getString("droplat2"));
                                                        dATrip.setDropLng2(jsonObject.getString("droplong2"));
                                                        dATrip.setDropArea2(jsonObject.getString("drop_area2"));
                                                    }
                                                    // payment_status is optional and defaults to "" so
                                                    // the trip's payment status is never left unset.
                                                    if (jsonObject.has("payment_status")) {
                                                        dATrip.setPaymentStatus(jsonObject.getString("payment_status"));
                                                    } else {
                                                        dATrip.setPaymentStatus("");
                                                    }

                                                    DriverAllTripArray.add(dATrip);
                                                }

                                                Log.d("loadTripsUrl", "loadTripsUrl three= " + DriverAllTripArray.size());
                                                // For page 0, a fresh adapter is attached, or, when
                                                // the page is empty, the old rows go and the
                                                // no-record layout shows. An empty later page changes
                                                // nothing on screen.
                                                if (DriverAllTripArray != null && DriverAllTripArray.size() > 0) {
                                                    // Only page 0 builds and attaches a new adapter over
                                                    // the fresh list. Later pages reuse the adapter
                                                    // already attached, whose list is the same
                                                    // DriverAllTripArray.
                                                    if(off==0) {
                                                        layout_recycleview.setVisibility(View.VISIBLE);
                                                        layout_no_recourd_found.setVisibility(View.GONE);
                                                        DrvAllTripAdapter = new DriverAllTripAdapter(DriverTripActivity.this, DriverAllTripArray, false, savedInstState);
                                                        recycle_all_trip.setAdapter(DrvAllTripAdapter);
                                                        DrvAllTripAdapter.setOnAllTripItemClickListener(DriverTripActivity.this);
                                                        swipe_refresh_layout.setRefreshing(false);
                                                    }
                                                    // Runs for each page that has rows, so rows appended
                                                    // by a later page appear.
                                                    DrvAllTripAdapter.updateItems();
                                                    // Turns pull-to-refresh back on after it was
                                                    // disabled by a missing network in onCreate.
                                                    swipe_refresh_layout.setEnabled(true);
                                                } else if (off == 0) {
                                                    // An empty first page detaches the adapter so no old
                                                    // rows remain, and shows the no-record layout.
                                                    recycle_all_trip.setAdapter(null);
                                                    layout_no_recourd_found.setVisibility(View.VISIBLE);
                                                }
                                            } else if (jsonObj.getString("status").equals("false")) {
                                                // Status "false" shows the server's "error code"
                                                // text. When the account is also flagged inactive,
                                                // the app returns to SplashActivity after 2500 ms.
                                                Common.showMkError(DriverTripActivity.this, jsonObj.getString("error code"));
                                                if (jsonObj.has("Isactive") && jsonObj.getString("Isactive").equals("Inactive")) {
                                                    Common.showMkError(DriverTripActivity.this, "خطای در اتصال به سرور پیش امده است لطفا دوباره برسی نمایید");
                                                    final Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Intent mStartActivity = new Intent(DriverTripActivity.this, SplashActivity.class);
                                                            // CLEAR_TASK together with the flags added to the
                                                            // intent leaves SplashActivity as the only activity
                                                            // in a new task. finish() then closes this screen as
                                                            // well.
                                                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            startActivity(mStartActivity);
                                                            finish();

                                                        }
                                                    }, 2500);


                                                }
                                            } else {
                                                // Any other status value is treated as no data.
                                                Toast.makeText(DriverTripActivity.this, getResources().getString(R.string.data_not_found), Toast.LENGTH_LONG).show();
                                            }

                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                            Toast.makeText(DriverTripActivity.this, getResources().getString(R.string.data_not_found), Toast.LENGTH_LONG).show();
                                        }

                                        Log.d("GoTripDetail1" , allTripFeed1.toString());
                                        // Reached after every completed request, whether parsing
                                        // failed or not. It may open tracking for the first trip,
                                        // as described on the method.
                                        openTripUnderWay();

                                    } else {
                                        // Network or HTTP failure. openTripUnderWay is not called on
                                        // this path.
                                        Common.ShowHttpErrorMessage(DriverTripActivity.this, e.getMessage());
                                    }
                                }
                            });

        // Clears the buffer right after the request is set up, so the ",0" added above never
        // builds up across calls. The request has already copied the value.
        FilterString = "";


    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the paddingbook value before any reload here, so requests from this screen post
        // it empty unless something sets it again.
        Common.paddingbook = "";
        OkswissApplication.activityResumed(DriverTripActivity.this);
        gototrip = 0;
        // profile_edit is a one-shot flag: the success message shows once, and the flag is reset
        // so it does not show on the next resume.
        if (Common.profile_edit == 1) {
            Common.showMkSucess(this, getResources().getString(R.string.update_profile), "yes");
            Common.profile_edit = 0;
        }

        // A non-empty Common.BookingId makes this screen reload page 0 on resume. Both ids are
        // then cleared, so the reload happens once for each booking id set.
        if (Common.BookingId != null && !Common.BookingId.equals("")) {
            if (Common.isNetworkAvailable(DriverTripActivity.this)) {
                Common.BookingId= "";
                recycle_all_trip.setClickable(false);
                recycle_all_trip.setEnabled(false);
                FilterAllDriverTrips(0,"", true);
            } else {
                recycle_all_trip.setClickable(true);
                recycle_all_trip.setEnabled(true);
                // Without a network the reload is attempted anyway and the list is left enabled.
                // Its callback then handles the failed request.
                FilterAllDriverTrips(0,"", true);
                Common.showInternetInfo(DriverTripActivity.this, "Network is not available");
            }
            // ActionClick and BookingId are cleared on both branches, so the reload is not
            // repeated on the next resume.
            Common.ActionClick = "";
            Common.BookingId = "";
        }

    }



    @Override
    protected void onDestroy() {
        // The paddingbook value is cleared whenever this screen is destroyed or left with Back, as
        // well as on resume.
        Common.paddingbook = "";
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Common.paddingbook = "";
    }

}
