/*
 * Wires the create-list row: bind looks up the required view with id 2131296562 in the row and
 * sends its clicks, through a debouncing listener, to the holder's createList method; unbind has
 * no fields to clear.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SavedListsAdapter$CreateListViewHolder$$ViewBinder<T extends SavedListsAdapter.CreateListViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296562, "method 'createList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.createList();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
