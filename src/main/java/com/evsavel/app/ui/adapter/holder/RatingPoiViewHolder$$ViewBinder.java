/*
 * Binds the six views of a place rating card into RatingPoiViewHolder: image, name, city, gradient
 * image, rating bar and card container. Every lookup is required. No click handlers are set here
 * because the holder attaches its own listeners after binding.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

/**
 * Generated class from Butter Knife. Do not modify; changes will be overwritten.
 *
 * @param <T> The view binding target.
 */
public class RatingPoiViewHolder$$ViewBinder<T extends RatingPoiViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // View Hierarchy bindings.
    target.image = finder.castView(finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
    target.poiName = finder.castView(finder.findRequiredView(source, R.id.poiName, "field 'poiName'"), R.id.poiName, "field 'poiName'");
    target.poiCity = finder.castView(finder.findRequiredView(source, R.id.poiCity, "field 'poiCity'"), R.id.poiCity, "field 'poiCity'");
    target.gradient = finder.castView(finder.findRequiredView(source, R.id.gradient, "field 'gradient'"), R.id.gradient, "field 'gradient'");
    target.ratingBar = finder.castView(finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'"), R.id.ratingBar, "field 'ratingBar'");
    // card is a plain View, so it is assigned without a cast.
    target.card = finder.findRequiredView(source, R.id.card, "field 'card'");
  }

  /**
   * Nulls every field that bind set, including the package-private ratingBar and card.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.poiName = null;
    target.poiCity = null;
    target.gradient = null;
    target.ratingBar = null;
    target.card = null;
  }
}
