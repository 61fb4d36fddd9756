/*
 * Connects a hometown row to its SearchAdapterViewHolder. bind requires the name and zone text
 * views and casts them into the holder's fields, then sends clicks on the row view, through a
 * debouncing listener, to click. unbind clears both fields.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SearchHometownAdapter$SearchAdapterViewHolder$$ViewBinder<T extends SearchHometownAdapter.SearchAdapterViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297066, "field 'name'");
    target.name = finder.castView(view, 2131297066, "field 'name'");
    view = finder.findRequiredView(source, 2131297692, "field 'zone'");
    target.zone = finder.castView(view, 2131297692, "field 'zone'");
    view = finder.findRequiredView(source, 2131297307, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * The click listener set in bind stays on the view; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.zone = null;
  }
}
