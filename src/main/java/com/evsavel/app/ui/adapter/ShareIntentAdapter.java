/*
 * Shows ApplicationData entries as rows with an icon and a name, and reports taps to an
 * OnItemClickListener. The adapter reads the caller's list in place, so getItemCount and each bind
 * see whatever the list holds at that moment. Every row uses the same layout and the single
 * ApplicationViewHolder type. That holder is an inner, non-static class so its click handler can
 * reach the adapter's listener.
 */
package com.evsavel.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.viewmodel.ApplicationData;

import java.util.ArrayList;

import unnamed.OnItemClickListener;

public class ShareIntentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList < ApplicationData > items;

    OnItemClickListener listener;

    public ShareIntentAdapter(ArrayList < ApplicationData > items,
                              OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_share_application, null, false);
        return new ApplicationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ApplicationViewHolder applicationViewHolder =
                (ApplicationViewHolder) holder;
        // The field named iconId is passed to setImageDrawable, so it holds a Drawable rather than
        // a resource id.
        applicationViewHolder.applicationIcon
                .setImageDrawable(items.get(position).iconId);
        applicationViewHolder.applicationName
                .setText(items.get(position).name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ApplicationViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.application_icon)
        ImageView applicationIcon;
        @Bind(R.id.application_name)
        TextView applicationName;



        public ApplicationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.share_item)
        public void onItemClicked(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the adapter data is
            // changing, and that value reaches the listener unchanged.
            listener.onItemClick(getAdapterPosition(),view);
        }
    }
}
