/*
 * Binds the header holder's textView field to the R.id.text view and clears it again on unbind.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class OfflinePoiExperiencesAdapter$SingleTextViewHolder$$ViewBinder<T extends com.evsavel.app.ui.adapter.OfflinePoiExperiencesAdapter.SingleTextViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the inflated layout has no such view.
    view = finder.findRequiredView(source, R.id.text, "field 'textView'");
    target.textView = finder.castView(view, R.id.text, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
