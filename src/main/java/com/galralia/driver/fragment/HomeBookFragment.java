/*
 * Shows one trip offer passed in as a BookModel and lets the driver accept it within a countdown
 * shown on the accept button. The offer arrives through the arguments written by newInstance and
 * is read back by checkArguments before any view is filled. Tapping accept posts the stored app
 * token and booking id, locks the button while waiting, and on success stores the first returned
 * trip in Common.driverAllTripFeed before opening TrackTruckActivity. The countdown and the
 * pending-accept state share the accept button: a disabled button stops the countdown from
 * rewriting its label.
 */
package com.galralia.driver.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.galralia.driver.R;
import com.galralia.driver.TrackTruckActivity;
import com.galralia.driver.Url;
import com.galralia.driver.databinding.FragmentHomeBookBinding;
import com.galralia.driver.model.BookModel;
import com.galralia.driver.utils.AllTripFeed;
import com.galralia.driver.utils.Common;
import com.galralia.driver.utils.DriverAllTripFeed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeBookFragment extends BaseFragment {

    private static final String TAG = "HomeBookFragmentTAG";
    private final AllTripFeed allTripFeed1 = new AllTripFeed();
    FragmentHomeBookBinding binding;
    /**
     * Set only by checkArguments; stays null when the fragment was not built through newInstance.
     */
    private BookModel book;
    /**
     * Created in onViewCreated and cancelled in onDestroyView, so its ticks never touch a released
     * binding.
     */
    private CountDownTimer timer;


    /**
     * Serializes the offer into the arguments bundle under "BOOK_MODEL", the key checkArguments
     * reads, so the offer is restored with the fragment.
     */
    public static HomeBookFragment newInstance(BookModel book) {

        HomeBookFragment fragment = new HomeBookFragment();

        Bundle args = new Bundle();
        args.putSerializable("BOOK_MODEL", book);

        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBookBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the setText calls below, which read book directly.
        checkArguments();

        binding.txtDrop.setText(book.drop_area);
        binding.txtPickup.setText(book.pickup_area);
        binding.txtDrop2.setText(book.drop2_area);

        // The amount string is formatted by Common.splitPrice and followed by a space and the
        // currency label.
        binding.txtPrice.setText(Common.splitPrice(book.amount) + " " + getString(R.string.toman));

        // km is a float, so string concatenation keeps its decimal: a km of 12 shows as "12.0"
        // followed by the unit label.
        binding.txtDistance.setText(book.km + " " + getString(R.string.km));

        binding.txtComment.setText(book.comment);


        // Shows the remaining seconds on the accept button; cancelled in onDestroyView
        timer = new CountDownTimer(20000, 1000) {

            // Ticks once a second for 20 seconds and shows whole seconds left, truncated. For
            // example, 14500 ms left shows 14. Nothing is shown while an accept is pending (the
            // button is disabled and its spinner shown).
            public void onTick(long millisUntilFinished) {
                if (binding.txtAccept.isEnabled())
                    binding.txtAccept.setText(millisUntilFinished / 1000 + "  تایید ");

            }

            public void onFinish() {
            }
        }.start();

        // Locks the button first so further taps cannot send a second request while one is
        // pending.
        binding.txtAccept.setOnClickListener(v -> {

            showAcceptProgress(binding.txtAccept, binding.progressAccept);

            // The app token comes from default shared preferences and is sent as an empty string
            // when none is stored.
            Ion.with(requireContext()).load(Url.DriverAcceptTripUrl)
                    .setBodyParameter("app_token", PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("AppToken", ""))
                    .setBodyParameter("booking_id", String.valueOf(book.id))
                    .asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    // The driver may have left the screen before the reply came.
                    if (!isAdded())
                        return;

                    // Runs before the reply is parsed, so the button is usable again on every
                    // path, including success.
                    hideAcceptProgress(binding.txtAccept, binding.progressAccept);

                    // A transport error is logged and shown as a failure toast. A null result
                    // ends silently.
                    if (e == null) {
                        if (result != null) {
                            try {
                                JSONObject resObj = new JSONObject(result);
                                Log.e("resObj", String.valueOf(resObj));
                                // Any status other than "success" means another driver took
                                // the trip; a parse failure shows a general error instead.
                                if (resObj.getString("status").equals("success")) {
                                    // The accepted trips are read from the all_trip array inside
                                    // the book object of the reply.
                                    JSONArray jarr = resObj.getJSONObject("book").getJSONArray("all_trip");
                                    DriverAllTripFeed driverAllTripFeed;
                                    ArrayList<DriverAllTripFeed> driverAllTripFeedArray = new ArrayList<>();
                                    // Each getString throws JSONException when its key is missing,
                                    // which drops to the catch below and shows the general error
                                    // toast.
                                    for (int i = 0; i < jarr.length(); i++) {
                                        JSONObject bookJson = jarr.getJSONObject(i);

                                        driverAllTripFeed = new DriverAllTripFeed();
                                        driverAllTripFeed.setId(bookJson.getString("id"));
                                        driverAllTripFeed.setDriverFlag(bookJson.getString("driver_flag"));
                                        driverAllTripFeed.setDropArea(bookJson.getString("drop_area"));
                                        driverAllTripFeed.setPickupArea(bookJson.getString("pickup_area"));
                                        driverAllTripFeed.setCarType(bookJson.getString("car_type"));
                                        driverAllTripFeed.setPickupDateTime(bookJson.getString("pickup_date_time"));
                                        driverAllTripFeed.setAmount(bookJson.getString("amount"));
                                        driverAllTripFeed.setCarIcon(bookJson.getString("icon"));
                                        driverAllTripFeed.setKm(bookJson.getString("km"));
                                        driverAllTripFeed.setUserDetail(bookJson.getString("user_detail"));
                                        driverAllTripFeed.setStatus(bookJson.getString("status"));
                                        driverAllTripFeed.setStartTime(bookJson.getString("start_time"));
                                        driverAllTripFeed.setEndTime(bookJson.getString("end_time"));
                                        driverAllTripFeed.setServerTime(bookJson.getString("server_time"));
                                        driverAllTripFeed.setApproxTime(bookJson.getString("approx_time"));
                                        driverAllTripFeed.setPerMinuteRate(bookJson.getString("per_minute_rate"));
                                        driverAllTripFeed.setPickupLat(bookJson.getString("pickup_lat"));
                                        driverAllTripFeed.setPickupLongs(bookJson.getString("pickup_longs"));
                                        driverAllTripFeed.setComment(bookJson.getString("comment"));
                                        driverAllTripFeed.setDropLat(bookJson.getString("drop_lat"));
                                        driverAllTripFeed.setDropLongs(bookJson.getString("drop_longs"));
                                        driverAllTripFeed.setPaymentType(bookJson.getString("payment_type"));
                                        driverAllTripFeed.setUserDetail(bookJson.getString("user_detail"));

                                        // The second drop point is copied only when both of its
                                        // coordinates are present; drop_area2 is then also
                                        // required.
                                        if (bookJson.has("droplat2") & bookJson.has("droplong2")) {
                                            driverAllTripFeed.setDropLat2(bookJson.getString("droplat2"));
                                            driverAllTripFeed.setDropLng2(bookJson.getString("droplong2"));
                                            driverAllTripFeed.setDropArea2(bookJson.getString("drop_area2"));
                                        }

                                        // Overwritten on each pass, so after the loop it holds the
                                        // id of the last trip in the array.
                                        Common.book_id = bookJson.getString("id");

                                        // A missing payment_status is stored as an empty string.
                                        if (bookJson.has("payment_status"))
                                            driverAllTripFeed.setPaymentStatus(bookJson.getString("payment_status"));
                                        else
                                            driverAllTripFeed.setPaymentStatus("");


                                        driverAllTripFeedArray.add(driverAllTripFeed);
                                    }

                                    // Only the first trip is kept; an empty all_trip array makes
                                    // get(0) throw, which the catch turns into the general error
                                    // toast.
                                    Common.driverAllTripFeed = driverAllTripFeedArray.get(0);

                                    Intent intent = new Intent(requireContext(), TrackTruckActivity.class);
                                    // Position 0 matches the element just stored in
                                    // Common.driverAllTripFeed.
                                    intent.putExtra("position", 0);
                                    startActivity(intent);
                                } else {
                                    toast("درخواست شما توسط راننده دیگری قبول شده است");
                                }
                            } catch (Exception ex) {
                                Log.i(TAG, "accept book _error 1 : " + ex.getMessage());
                                ex.printStackTrace();
                                toast(R.string.somthing_worng);
                            }

                        }

                    } else {
                        Log.i(TAG, "accept book _error: " + e.getMessage());
                        toast(R.string.somthing_worng);
                    }

                }
            });
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks, which write to binding, once the view is gone.
        timer.cancel();
    }

    /**
     * Leaves book unchanged when there are no arguments.
     */
    private void checkArguments() {
        if (getArguments() != null) {
            book = (BookModel) getArguments().getSerializable("BOOK_MODEL");
        }
    }

    /**
     * Disabling the button also makes onTick skip it, so the countdown no longer overwrites the
     * empty label while the request runs.
     */
    private void showAcceptProgress(TextView btnAccept, ProgressBar progressAccept) {
        btnAccept.setText("");
        btnAccept.setEnabled(false);
        progressAccept.setVisibility(View.VISIBLE);

    }

    /**
     * Restores the label from resources; while the timer is still running, the next tick replaces
     * it with the countdown again.
     */
    final void hideAcceptProgress(TextView btnAccept, ProgressBar progressAccept) {
        btnAccept.setText(getString(R.string.accept_travel));
        btnAccept.setEnabled(true);
        progressAccept.setVisibility(View.GONE);
    }


}
