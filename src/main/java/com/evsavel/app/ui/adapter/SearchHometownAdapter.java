/*
 * Lists hometowns, each row showing a name and a zone, and reports row clicks to an
 * ExperienceTracker. The list stays null until setHometowns is called, and getItemCount returns 0
 * in that case, so no row is bound before data arrives. There is a single view type, which lets
 * onBindViewHolder cast every holder to SearchAdapterViewHolder.
 */
package com.evsavel.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.Hometown;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.ExperienceTracker;

public class SearchHometownAdapter extends RecyclerView.Adapter {

    private ArrayList<Hometown> hometowns;
    private ExperienceTracker listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHometownViewHolder(parent, viewType);
    }

    @Inject
    public SearchHometownAdapter() {

    }

    public void setHometowns(ArrayList<Hometown> list) {
        // The given list is kept as is, not copied. Passing null empties the view because
        // getItemCount then returns 0.
        this.hometowns = list;
        notifyDataSetChanged();
    }

    public void setListener(ExperienceTracker listener) {
        this.listener = listener;
    }

    public class SearchAdapterViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.hometown_name) TextView name;
        @Bind(R.id.hometown_zone) TextView zone;

        public SearchAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.hometown_row)
        public void click(View view) {
            // This adapter has no header row, so the adapter position is passed unshifted,
            // together with the clicked view and the name TextView. Without a listener, the click
            // is ignored.
            if (listener != null) listener.onItemClick(getAdapterPosition(), view, name);
        }
    }


    public SearchAdapterViewHolder createHometownViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_hometown, parent, false);
        return new SearchAdapterViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchAdapterViewHolder searchHolder = (SearchAdapterViewHolder) holder;
        Hometown hometown = hometowns.get(position);
        searchHolder.name.setText(hometown.name);
        searchHolder.zone.setText(hometown.zone);
    }

    @Override
    public int getItemCount() {
        // The null check covers the time before setHometowns is first called.
        return hometowns != null ? hometowns.size() : 0;
    }
}
