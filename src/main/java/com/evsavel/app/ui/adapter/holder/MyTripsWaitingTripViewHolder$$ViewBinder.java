/*
 * Binds the waiting-trip row by looking up the required image and text views by id and casting
 * them into the holder's fields. unbind sets both fields back to null, and no click listeners are
 * attached.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class MyTripsWaitingTripViewHolder$$ViewBinder<T extends com.evsavel.app.ui.adapter.holder.MyTripsWaitingTripViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.text, "field 'textView'");
    target.textView = finder.castView(view, R.id.text, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.textView = null;
  }
}
