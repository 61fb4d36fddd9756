/*
 * Binds a PoiRatingCardViewHolder's rating bar and root view from source and nulls both on unbind.
 * No click listeners are attached here, because the holder sets its own rating listener.
 */
package com.evsavel.app.ui.adapter.holder;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class PoiRatingCardViewHolder$$ViewBinder<T extends PoiRatingCardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ratingBar = finder.castView(finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'"), R.id.ratingBar, "field 'ratingBar'");
    target.rootView = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override public void unbind(T target) {
    target.ratingBar = null;
    target.rootView = null;
  }
}
