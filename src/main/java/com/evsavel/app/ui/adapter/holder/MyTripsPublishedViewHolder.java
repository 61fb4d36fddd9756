/*
 * Holds the views of a published-trip row and forwards its two button clicks to an
 * AlbumTripItemListener. Each click reports the trip field and the adapter position.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import unnamed.AlbumTripItemListener;

/**
 * The listener and trip are never assigned here, so the click handlers ignore clicks while no
 * listener is set.
 */
public class MyTripsPublishedViewHolder extends RecyclerView.ViewHolder {

  @Bind(R.id.image) public ImageView image;
  @Bind(R.id.text) public TextView textView;
  @Bind(R.id.uploading_indicator) public ImageView uploadingIndicator;
  @Bind(R.id.text_photos_count) public TextView textPhotosCount;

  /**
   * When a listener is present, it receives trip and the current adapter position as an item
   * click.
   */
  @OnClick(R.id.btn_view_processing_trip) @Nullable public void openTrip(View view) {
    if (listener != null) {
      listener.onItemClicked(trip, getAdapterPosition());
    }
  }

  /**
   * Options map to the listener's long-click callback, under the same null guard as openTrip.
   */
  @OnClick(R.id.btn_options) @Nullable public void openOptions(View view) {
    if (listener != null) {
      listener.onItemLongClicked(trip, getAdapterPosition());
    }
  }
  private AlbumTripItem trip;
  private AlbumTripItemListener listener;

  protected MyTripsPublishedViewHolder(View itemView) {
    super(itemView);
  }
}
