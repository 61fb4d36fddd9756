/*
 * When the holder is built, sets up the row's RecyclerView as a horizontal list, with a
 * RelatedTripsAdapter over the given trips, the place name and the listener.
 */
package com.evsavel.app.ui.poi.renderers;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.model.RelatedTrip;

import java.util.ArrayList;

import unnamed.ExperienceListener;
import unnamed.RelatedTripsAdapter;

/**
 * The row of a place's detail that shows the lists holding the place, side by side; a tapped list
 * goes to the listener.
 */
public class RelatedListsRiverViewHolder extends RecyclerView.ViewHolder {

    public RelatedListsRiverViewHolder(View itemView, ExperienceListener listener,
                                       ArrayList<RelatedTrip> trips, String poiName) {
        super(itemView);
        // itemView must contain a RecyclerView with the list id. The trips are fixed here, so
        // showing other trips needs a new holder.
        RecyclerView list = (RecyclerView) itemView.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new RelatedTripsAdapter(listener, trips, poiName));
    }
}
