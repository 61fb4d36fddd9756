/*
 * Shows a place card for a Shuffle deck and forwards card taps and rating changes, as whole stars,
 * to a RatingListener.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meetic.shuffle.Shuffle;
import com.evsavel.app.R;
import com.evsavel.app.ui.pois_rating.RatingListener;

public class RatingPoiViewHolder extends Shuffle.ViewHolder {

  /**
   * The field is read when an event fires, not when the handlers are attached, so
   * setRatingListener must run before the user can tap or rate.
   */
  RatingListener ratingListener;

  @Bind(R.id.image) public ImageView image;
  @Bind(R.id.poiName) public TextView poiName;
  @Bind(R.id.poiCity) public TextView poiCity;
  @Bind(R.id.gradient) public ImageView gradient;
  @Bind(R.id.ratingBar) RatingBar ratingBar;
  @Bind(R.id.card) View card;

  public RatingPoiViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    card.setOnClickListener(v -> {
      ratingListener.onClick((int) ratingBar.getRating(), poiName, poiCity, ratingBar);
    });
    ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
      // The cast truncates, so 3.5 becomes 3 and 0.5 becomes 0, which the check below drops.
      // fromUser is not checked, so changes made in code are forwarded too.
      int wholeStars = (int) rating;
      if (wholeStars > 0) {
        ratingListener.onRatingBarListener(wholeStars, poiName, poiCity, ratingBar);
      }
    });
  }

  public void setRatingListener(RatingListener ratingListener) {
    this.ratingListener = ratingListener;
  }
}
