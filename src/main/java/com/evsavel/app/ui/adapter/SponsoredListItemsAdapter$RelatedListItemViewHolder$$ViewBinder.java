/*
 * Wires a RelatedListItemViewHolder to its row. It binds the required title view to name and the
 * required image view to image. Taps on list_item reach onPoiItemClicked through a debouncing
 * listener. unbind clears the two view fields and leaves the listener on the view.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class SponsoredListItemsAdapter$RelatedListItemViewHolder$$ViewBinder<T extends SponsoredListItemsAdapter.RelatedListItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'name'");
    target.name = finder.castView(view, R.id.title, "field 'name'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    // The handler takes no argument, so the clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.list_item, "method 'onPoiItemClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onPoiItemClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.image = null;
  }
}
