/*
 * Shows one related trip as a card. bind sets the title, the image and an optional "recommended
 * stay" line, and keeps the trip so that a card tap can pass it to the ExperienceListener with the
 * tapped view.
 */
package com.evsavel.app.ui.adapter.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.RelatedTrip;

import unnamed.ExperienceListener;
import unnamed.ImageManager;

public class PoiListItemViewHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.title) public TextView titleTextView;
  @Bind(R.id.image) public ImageView pictureImageView;

  @Bind(R.id.contained_poi) public TextView containedPoi;

  @Bind(R.id.california) ImageView california;
  private RelatedTrip trip;
  private ExperienceListener listener;

  public PoiListItemViewHolder(View itemView, ExperienceListener listener) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.listener = listener;
  }

  public void bind(RelatedTrip data, String poiName) {
    Context context = titleTextView.getContext();
    // The _PLACE_ placeholder in the string resource is replaced by poiName. For example, a
    // resource text "Stay in _PLACE_" with poiName "Lisbon" becomes "Stay in Lisbon".
    if (data.isPoiContained) {
      containedPoi.setVisibility(View.VISIBLE);
      containedPoi.setText(context.getString(R.string.suggestion_recommended_stay_in)
          .replace("_PLACE_", poiName));
    } else {
      containedPoi.setVisibility(View.GONE);
    }
    // onClickCard passes this stored trip, so a tap before the first bind sends null.
    this.trip = data;
    titleTextView.setText(data.name);
    ImageManager.with(context)
        .load(data.imageUrl)
        .into(pictureImageView);
    // The california view's background is reset to the black_50 color on every bind.
    california.setBackgroundColor(ContextCompat.getColor(context, R.color.black_50));
  }

  @OnClick(R.id.card_view)
  public void onClickCard(View view) {
    listener.onOpenRelatedList(this.trip, view);
  }
}
