/*
 * Lays out the pictures of one trip in a grid. Each Picture goes to a shared
 * PicturesGridViewHolder together with whether it is the trip's starred picture and whether
 * selection mode is on. setTrip must come before the adapter is attached, since item counting and
 * binding read trip.pictures directly. The click listener and the ImageLoader are handed to each
 * holder when it is created, so setClickListener must run before holders are created for them to
 * receive it.
 */
package com.evsavel.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsavel.app.R;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;
import com.evsavel.app.ui.adapter.holder.PicturesGridViewHolder;

import javax.inject.Inject;

import com.evsavel.app.utils.ImageLoader;
import unnamed.LoadErrorListener;

public class GridGroupTripPicturesAdapter extends RecyclerView.Adapter {
    private PoiTrip trip;
    private LoadErrorListener clickListener;
    public boolean selectable = false;

    @Inject
    ImageLoader imageLoader;

    @Inject
    public GridGroupTripPicturesAdapter() {
    }

    public void setSelectable(boolean value) {
        selectable = value;
        notifyDataSetChanged();
    }

    public void setClickListener(LoadErrorListener onItemClickListener) {
        clickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGridViewHolder(parent, viewType);
    }

    public PicturesGridViewHolder createGridViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_picture, parent, false);
        return new PicturesGridViewHolder(v1, clickListener, imageLoader);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Picture picture = trip.pictures.get(position);
        // A picture counts as starred only when the trip has a starredPictureId equal to the
        // picture's id. A null starred id marks no picture.
        boolean isSelected = trip.starredPictureId == null ? false : picture.id.equals(trip.starredPictureId);
        PicturesGridViewHolder gridViewHolder = (PicturesGridViewHolder) holder;
        gridViewHolder.bind(picture, isSelected, selectable);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return trip.pictures.size();
    }

    public void setTrip(PoiTrip trip) {
        this.trip = trip;
        notifyDataSetChanged();
    }

    /**
     * Empties the trip's own list in place, so anything else holding that list sees it empty too.
     */
    public void clearPictures() {
        trip.pictures.clear();
        notifyDataSetChanged();
    }

    public void notifyPictureChanged(int position) {
        notifyItemChanged(position);
    }
}
