/*
 * Binds a caller-owned list of string maps to rows and hands each tap back as a position, which
 * the caller looks up in that same list. The adapter keeps the caller's list object, not a copy.
 * So the caller either edits that list and then calls updateItems, or hands over another list
 * through updateBlankItems; both redraw every row.
 */
package com.galralia.driver.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.driver.databinding.DropPickupLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of the address search results: each map's "location name" in a drop_pickup_layout row. A
 * tapped row is reported to the listener by its position.
 */
public class PickupDropLocationAdapter extends RecyclerView.Adapter<PickupDropLocationAdapter.LocationViewHolder> {

    public interface OnDraoppickupClickListener {
        void PickupDropClick(int position);
    }

    private final Context context;
    /**
     * Not final because updateBlankItems swaps it for another list; a null list is read by
     * getItemCount as zero rows, so no row is ever bound against it.
     */
    private ArrayList<HashMap<String, String>> locations;
    private OnDraoppickupClickListener listener;

    public PickupDropLocationAdapter(Context context, ArrayList<HashMap<String, String>> locations) {
        this.context = context;
        this.locations = locations;
    }

    static class LocationViewHolder extends RecyclerView.ViewHolder {
        final DropPickupLayoutBinding binding;

        LocationViewHolder(DropPickupLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnDropPickupClickListener(OnDraoppickupClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the list again after it was changed in place.
     */
    public void updateItems() {
        notifyDataSetChanged();
    }

    /**
     * Shows the given list instead, as it is now (usually emptied).
     */
    public void updateBlankItems(ArrayList<HashMap<String, String>> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocationViewHolder(DropPickupLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final LocationViewHolder holder, int position) {
        // A map without the "location name" key yields null, which the TextView shows as empty
        // text.
        holder.binding.txtLocationName.setText(locations.get(position).get("location name"));
        holder.binding.getRoot().setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so a row that
            // moved since binding reports where it is now; NO_POSITION, given while the data is
            // being reset and not yet laid out, is dropped rather than passed on.
            int at = holder.getAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.PickupDropClick(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return locations == null ? 0 : locations.size();
    }
}
