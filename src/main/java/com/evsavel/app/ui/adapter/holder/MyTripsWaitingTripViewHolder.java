/*
 * Shows a trip that is waiting to be processed. bind takes the item's first picture and its
 * waiting message, loads the picture in grayscale through ImageLoader and sets the text under it.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import java.util.List;

import com.evsavel.app.utils.ImageLoader;

public class MyTripsWaitingTripViewHolder extends RecyclerView.ViewHolder {

  @Bind(R.id.image) public ImageView image;
  @Bind(R.id.text) public TextView textView;

  private final ImageLoader imageLoader;


  public MyTripsWaitingTripViewHolder(View itemView, ImageLoader imageLoader) {
    super(itemView);
    this.imageLoader = imageLoader;
    // ButterKnife.bind must run here, before bind, which writes to image and textView.
    ButterKnife.bind(this, itemView);
  }

  public void bind(AlbumTripItem item) {
    List<String> pictureMessages = item.getPictureMessages();
    // Only the first picture is used; an empty list makes get(0) throw IndexOutOfBoundsException.
    String pictureMessage = pictureMessages.get(0);
    String message = item.getWaitingMessage();
    loadImageAndMessage(pictureMessage, message);
  }

  private void loadImageAndMessage(String pictureMessage, String message) {
    imageLoader.withContext(image.getContext()).load(pictureMessage)
        .addTransformation(ImageLoader.TransformationType.GRAYSCALE)
        .into(image);
    textView.setText(message);
  }
}
