/*
 * Binds the processing-trip row. The image switcher, text switcher and california view are looked
 * up by required id and stored in the holder's fields, and unbind sets all three back to null. No
 * click listeners are attached.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class MyTripsProcessingTripViewHolder$$ViewBinder<T extends com.evsavel.app.ui.adapter.holder.MyTripsProcessingTripViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.text, "field 'textSwitcher'");
    target.textSwitcher = finder.castView(view, R.id.text, "field 'textSwitcher'");
    view = finder.findRequiredView(source, R.id.california, "field 'california'");
    // california is kept as a plain View, so no cast is needed.
    target.california = view;
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.textSwitcher = null;
    target.california = null;
  }
}
