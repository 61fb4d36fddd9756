/*
 * Shows an experience text beside a single place image, and reports taps on the image to a
 * PoiCardListener with the holder's adapter position.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;

import unnamed.PoiCardListener;

public class PreviewPoiExperienceAndImageHolder extends RecyclerView.ViewHolder {

  private final PoiCardListener listener;

  @Bind(R.id.experienceText) public TextView textExperience;
  @Bind(R.id.poiImage) public ImageView poiImage;

  public PreviewPoiExperienceAndImageHolder(View itemView, PoiCardListener listener) {
    super(itemView);
    this.listener = listener;
    ButterKnife.bind(this, itemView);
  }

  @Nullable @OnClick(R.id.poiImage) public void clickImage(View view) {
    // The image index is always 0 because this card has one image. The position can be
    // RecyclerView.NO_POSITION once the item has left the adapter.
    listener.onImageClicked(getAdapterPosition(), 0);
  }

}
