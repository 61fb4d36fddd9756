/*
 * Binds the four view fields of a HotelProviderRenderer to views found under a source by numeric
 * id, and clears them on unbind.
 */
package com.evsavel.app.ui.hotels_search.detail.offers.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class HotelProviderRenderer$$ViewBinder<T extends HotelProviderRenderer> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is missing, and castView fails on a wrong view type, so
    // a bad layout fails here rather than in render.
    target.logo = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131296971, "field 'logo'"), 2131296971, "field 'logo'");
    target.description = (TextView) finder.castView((View) finder.findRequiredView(source, 2131296594, "field 'description'"), 2131296594, "field 'description'");
    target.flag = (TextView) finder.castView((View) finder.findRequiredView(source, 2131296774, "field 'flag'"), 2131296774, "field 'flag'");
    target.price = (TextView) finder.castView((View) finder.findRequiredView(source, 2131297191, "field 'price'"), 2131297191, "field 'price'");
  }

  @Override
  public void unbind(T target) {
    // Once these fields are null, the renderer's getters throw until bind runs again.
    target.logo = null;
    target.description = null;
    target.flag = null;
    target.price = null;
  }
}
