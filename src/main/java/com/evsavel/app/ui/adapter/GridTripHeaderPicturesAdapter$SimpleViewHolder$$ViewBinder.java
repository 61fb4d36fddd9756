/*
 * Binds the header picture holder. The required view imageViewHeader is cast into imageView and
 * gets a debounced click listener that calls the holder's onClick. unbind nulls imageView, but the
 * listener stays on the view.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class GridTripHeaderPicturesAdapter$SimpleViewHolder$$ViewBinder<T extends GridTripHeaderPicturesAdapter.SimpleViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click method, so the error text names both.
    view = (View) finder.findRequiredView(source, R.id.imageViewHeader, "field 'imageView' and method 'onClick'");
    target.imageView = finder.castView(view, R.id.imageViewHeader, "field 'imageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
  }
}
