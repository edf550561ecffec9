package com.galralia.driver.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.driver.R;
import com.galralia.driver.databinding.DriverTripLayoutBinding;
import com.galralia.driver.utils.DriverAllTripFeed;

import java.util.ArrayList;

/**
 * Rows of the driver's trip list (driver_trip_layout), one per trip of the list it is given, which
 * it shares with the caller. A tapped row is reported to the listener by its position; scrolling
 * down to the last row asks the listener for the page after the last one asked for.
 */
public class DriverAllTripAdapter extends RecyclerView.Adapter<DriverAllTripAdapter.TripViewHolder> {

    public interface OnAllTripClickListener {
        void scrollToLoad(int currentPage);

        void GoTripDetail(int adapterPosition);
    }

    private final Context context;
    private final ArrayList<DriverAllTripFeed> trips;
    private OnAllTripClickListener listener;
    /** The last page asked for (0 = the first, which the caller loaded itself). */
    private int currentPage = 0;
    /** The list size when the next page was last asked for, so each size asks once. */
    private int askedAtSize = -1;

    /**
     * flag and savedInstanceState are what DriverTripActivity passes (false and its saved state);
     * this adapter does not use them.
     */
    public DriverAllTripAdapter(Context context, ArrayList<DriverAllTripFeed> trips, boolean flag,
                                Bundle savedInstanceState) {
        this.context = context;
        this.trips = trips;
    }

    static class TripViewHolder extends RecyclerView.ViewHolder {
        final DriverTripLayoutBinding binding;

        TripViewHolder(DriverTripLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnAllTripItemClickListener(OnAllTripClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the shared list again after the caller added to it.
     */
    public void updateItems() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TripViewHolder(DriverTripLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TripViewHolder holder, int position) {
        DriverAllTripFeed trip = trips.get(position);
        holder.binding.txtBookingIdVal.setText(trip.getId());
        holder.binding.txtPickupAddress.setText(trip.getPickupArea());
        holder.binding.txtDropAddress.setText(trip.getDropArea());
        holder.binding.txtTripDate.setText(trip.getPickupDateTime());
        // The payment label as TrackTruckActivity words it: "cash" is cash, anything else online.
        holder.binding.tvPaymentType.setText(trip.getPaymentType().equals("cash") ? "نقدی" : "آنلاین");
        holder.binding.tvPaymentType1.setText(trip.getPaymentStatus());
        holder.binding.txtCurrentBooking.setText(statusText(trip.getStatus()));
        boolean cancelled = trip.getStatus().equals("4") || trip.getStatus().equals("5") || trip.getStatus().equals("6");
        holder.binding.layoutStatusCancle.setVisibility(cancelled ? View.VISIBLE : View.GONE);
        holder.binding.getRoot().setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.GoTripDetail(at);
            }
        });
    }

    /**
     * Nearing the end: a scroll down that shows the last row asks for the next page, once for each
     * list size, so an empty page ends the asking. Layout passes (dy 0) ask nothing.
     */
    private final RecyclerView.OnScrollListener nearEnd = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
            if (dy > 0 && listener != null && manager.findLastVisibleItemPosition() == trips.size() - 1
                    && askedAtSize != trips.size()) {
                askedAtSize = trips.size();
                listener.scrollToLoad(currentPage);
                currentPage++;
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(nearEnd);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(nearEnd);
    }

    private String statusText(String status) {
        switch (status) {
            case "1": return context.getString(R.string.trip_status_pending);
            case "3": return context.getString(R.string.trip_status_accepted);
            case "7": return context.getString(R.string.trip_status_arrived);
            case "8": return context.getString(R.string.trip_status_on_trip);
            case "9": return context.getString(R.string.trip_status_finished);
            case "4": case "5": case "6": return context.getString(R.string.trip_cancelled);
            default: return "";
        }
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }
}
