/*
 * Binds a PoiListItemViewHolder's title, image, contained-place text and california views from
 * source, and sends debounced taps on the card view to onClickCard along with the tapped view. The
 * card is looked up only to attach the listener; no field keeps it. unbind clears the four view
 * fields.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class PoiListItemViewHolder$$ViewBinder<T extends PoiListItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails if its id is missing from the row layout, and castView fails if
    // the view is not of the field's type.
    target.titleTextView = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleTextView'"), R.id.title, "field 'titleTextView'");
    target.pictureImageView = finder.castView(finder.findRequiredView(source, R.id.image, "field 'pictureImageView'"), R.id.image, "field 'pictureImageView'");
    target.containedPoi = finder.castView(finder.findRequiredView(source, R.id.contained_poi, "field 'containedPoi'"), R.id.contained_poi, "field 'containedPoi'");
    target.california = finder.castView(finder.findRequiredView(source, R.id.california, "field 'california'"), R.id.california, "field 'california'");
    view = finder.findRequiredView(source, R.id.card_view, "method 'onClickCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCard(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTextView = null;
    target.pictureImageView = null;
    target.containedPoi = null;
    target.california = null;
  }
}
