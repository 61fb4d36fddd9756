/*
 * Connects the location-permission card holder to its layout. It looks up one required view by id
 * and sends that view's clicks to the holder's click method.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NearPlacesAdapter$LocationPermissionsCardViewHolder$$ViewBinder<T extends com.evsavel.app.ui.adapter.NearPlacesAdapter.LocationPermissionsCardViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296467, "method 'click'");
    // The debouncing listener drops a repeat tap that arrives in quick succession. Because
    // findRequiredView is used, a layout without the view fails at bind time.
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
