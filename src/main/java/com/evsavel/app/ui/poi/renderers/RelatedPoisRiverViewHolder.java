/*
 * When the holder is built, sets up the row's RecyclerView as a horizontal list backed by a
 * PoiItemsAdapter over the given places and the listener.
 */
package com.evsavel.app.ui.poi.renderers;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.model.PoiItemContent;

import java.util.ArrayList;

import unnamed.ExperienceListener;
import unnamed.PoiItemsAdapter;

/**
 * The row of a place's detail that shows the places related to it, side by side; a tapped or saved
 * place goes to the listener.
 */
public class RelatedPoisRiverViewHolder extends RecyclerView.ViewHolder {

    public RelatedPoisRiverViewHolder(View itemView, ExperienceListener listener,
                                      ArrayList<PoiItemContent> pois) {
        super(itemView);
        RecyclerView list = (RecyclerView) itemView.findViewById(R.id.list);
        // HORIZONTAL with reverseLayout false lays the places out from the start edge in list
        // order. The list is not updated after construction.
        list.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new PoiItemsAdapter(listener, pois));
    }
}
