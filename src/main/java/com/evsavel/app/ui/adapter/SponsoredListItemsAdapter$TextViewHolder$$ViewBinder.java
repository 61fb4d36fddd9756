/*
 * Binds the required text view of a TextViewHolder to its text field and clears that field in
 * unbind; no click handling is set up.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class SponsoredListItemsAdapter$TextViewHolder$$ViewBinder<T extends SponsoredListItemsAdapter.TextViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.text = null;
  }
}
