/*
 * Shows a finished or uploading trip as a list row. bind stores the item, loads its header image
 * through ImageLoader, and writes the name, a pluralised photo count and a private icon. It then
 * sets an upload-state badge. The view-trip buttons and the options button report the stored trip
 * and the adapter position to the AlbumTripItemListener given at construction, so bind must run
 * before any click.
 */
package com.evsavel.app.ui.adapter.holder;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.ui.activities.AlbumsActivity;

import unnamed.AlbumTripItemListener;
import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;
import com.evsavel.app.utils.NetworkUtils;

public class MyTripsProcessedTripViewHolder extends RecyclerView.ViewHolder {


  @Bind(R.id.image) public ImageView image;
  @Bind(R.id.text_photos_count) public TextView textPhotosCount;
  @Bind(R.id.uploading_indicator) public ImageView uploadingIndicator;
  @Bind(R.id.btn_view_trip) public View viewTripButton;

  /**
   * getAdapterPosition can return RecyclerView.NO_POSITION while the adapter is mid-update, and
   * that value reaches the listener unchanged.
   */
  @OnClick({ R.id.btn_view_processing_trip, R.id.btn_view_trip }) @Nullable public void openTrip(View view) {
    listener.onItemClicked(currentTrip, getAdapterPosition());
  }

  /**
   * The options button is reported to the listener as a long click on the item.
   */
  @OnClick(R.id.btn_options) @Nullable public void openOptions(View view) {
    listener.onItemLongClicked(currentTrip, getAdapterPosition());
  }

  @Bind(R.id.text) public TextView textView;
  private AlbumTripItem currentTrip;
  private final AlbumTripItemListener listener;
  private final ImageLoader imageLoader;

  public MyTripsProcessedTripViewHolder(View itemView, AlbumTripItemListener listener,
      ImageLoader imageLoader) {
    super(itemView);
    this.listener = listener;
    this.imageLoader = imageLoader;
    // ButterKnife.bind fills the @Bind fields and hooks the @OnClick methods; bind and both click
    // handlers rely on it having run.
    ButterKnife.bind(this, itemView);
  }

  private void bindTripInfo(String headerImage, String tripName) {
    loadHeaderImage(headerImage);
    textView.setText(tripName);
  }

  private void loadHeaderImage(String headerImage) {
    // URLs recognised by ImageUtils.isAkamaiUrl go through loadAkamai with the medium size and
    // crop, and others through plain load; both end at the same size and crop into image.
    if (ImageUtils.isAkamaiUrl(headerImage)) {
      imageLoader.withContext(image.getContext())
          .loadAkamai(headerImage, ImageLoader.Size.MEDIUM, ImageLoader.ScaleType.CROP)
          .resize(ImageLoader.Size.MEDIUM)
          .setScaleType(ImageLoader.ScaleType.CROP)
          .into(image);
    } else {
      imageLoader.withContext(image.getContext())
          .load(headerImage)
          .resize(ImageLoader.Size.MEDIUM)
          .setScaleType(ImageLoader.ScaleType.CROP)
          .into(image);
    }
  }

  public void bind(final AlbumTripItem item, AlbumsActivity activity) {
    activity.scheduleStartPostponedTransition();
    Context context = uploadingIndicator.getContext();
    this.currentTrip = item;

    // A recycled holder still shows the previous trip's bitmaps, so they are cleared before the
    // new load starts.
    uploadingIndicator.setImageBitmap(null);
    image.setImageBitmap(null);

    bindTripInfo(item.getHeaderPictureAvailablePath(),  item.tripName);

    // A missing count or the literal text "null" shows as 0. For example, "12" gives "12 "
    // followed by the plural form for 12. A value Integer.valueOf cannot parse throws
    // NumberFormatException.
    String totalPhotos = "0";
    if (item.totalPictures != null && !"null".equals(item.totalPictures)) {
      totalPhotos = item.totalPictures;
    }

    textPhotosCount.setText(
        totalPhotos + " " + textPhotosCount.getContext().getResources().getQuantityString(
            R.plurals.mytrips_photos, Integer.valueOf(totalPhotos)));

    // Resource id 0 means no drawable, so public trips show the count without a left icon.
    int iconPrivateId = item.isPrivate ? R.drawable.ic_trip_private : 0;

    textPhotosCount.setCompoundDrawablesWithIntrinsicBounds(iconPrivateId, 0, 0, 0);

    // Visibility is reset first because a recycled row may still be GONE from an earlier
    // ready-to-publish trip.
    uploadingIndicator.setVisibility(View.VISIBLE);

    // Checks run in order, so uploading or paused wins over the waiting-for-Wi-Fi badge. In any
    // other state the indicator stays visible with the background it already had.
    if (item.tripState == AlbumTripItem.TripState.UPLOADING) {
      uploadingIndicator.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_trip_uploading));
    } else if (item.tripState == AlbumTripItem.TripState.PAUSED) {
      uploadingIndicator.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_trip_paused));
    } else if (item.isWiFiRequired==1 && !NetworkUtils.isWifiConnected(context)) {
      uploadingIndicator.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_trip_waiting_wifi));
    } else if (item.tripState == AlbumTripItem.TripState.READY_TO_PUBLISH) {
      uploadingIndicator.setVisibility(View.GONE);
    }
  }
}
