/*
 * Binds a PoiSearchFieldViewHolder's title, subtitle, image, history image and diamond views from
 * source. It also sends debounced taps on the detail container to the holder's click method along
 * with the tapped view. unbind nulls the five view fields.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class PoiSearchFieldViewHolder$$ViewBinder<T extends PoiSearchFieldViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.subtitle = finder.castView(finder.findRequiredView(source, R.id.subtitle, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'");
    target.imageView = finder.castView(finder.findRequiredView(source, R.id.image, "field 'imageView'"), R.id.image, "field 'imageView'");
    target.historyImage = finder.castView(finder.findRequiredView(source, R.id.historyImage, "field 'historyImage'"), R.id.historyImage, "field 'historyImage'");
    // diamond needs no cast, because the holder only shows or hides it.
    target.diamond = finder.findRequiredView(source, R.id.diamond, "field 'diamond'");
    // The detail container has no field. It is found only to attach the listener, and bind fails
    // if the layout lacks it.
    view = finder.findRequiredView(source, R.id.detail_container, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.subtitle = null;
    target.imageView = null;
    target.historyImage = null;
    target.diamond = null;
  }
}
