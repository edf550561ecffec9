package com.galralia.driver.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.driver.databinding.DriverTripLayoutBinding;
import com.galralia.driver.utils.DriverAllTripFeed;

import java.util.ArrayList;

/**
 * Rows of the driver's trip list (driver_trip_layout), one per trip of the list it is given, which
 * it shares with the caller. A tapped row is reported to the listener by its position.
 */
public class DriverAllTripAdapter extends RecyclerView.Adapter<DriverAllTripAdapter.TripViewHolder> {

    public interface OnAllTripClickListener {
        void scrollToLoad(int currentPage);

        void GoTripDetail(int adapterPosition);
    }

    private final Context context;
    private final ArrayList<DriverAllTripFeed> trips;
    private OnAllTripClickListener listener;

    /**
     * flag and savedInstanceState are what DriverTripActivity passes (false and its saved state);
     * nothing here reads them yet.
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
        holder.binding.getRoot().setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.GoTripDetail(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }
}
