/*
 * Connects the storage-permission card holder to its layout. It sends taps on one required view to
 * the holder's click method and binds no fields.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NearPlacesAdapter$StoragePermissionsCardViewHolder$$ViewBinder<T extends com.evsavel.app.ui.adapter.NearPlacesAdapter.StoragePermissionsCardViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296467, "method 'click'");
    // Repeat taps in quick succession are ignored by the debouncing listener. A layout missing the
    // view fails when the holder is bound.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.click(clickedView);
        }
      });
  }

  @Override public void unbind(T target) {
  }
}
