/*
 * Binds the footer's text and image views into a MyTripsFeedbackFooterViewHolder and clears both
 * on unbind. Both lookups are required, so binding throws when either view is missing from the
 * layout.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MyTripsFeedbackFooterViewHolder$$ViewBinder<T extends MyTripsFeedbackFooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297558, "field 'text'");
    target.text = finder.castView(view, 2131297558, "field 'text'");
    view = finder.findRequiredView(source, 2131297557, "field 'image'");
    target.image = finder.castView(view, 2131297557, "field 'image'");
  }

  @Override public void unbind(T target) {
    target.text = null;
    target.image = null;
  }
}
