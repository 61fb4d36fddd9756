/*
 * Connects a saved-list card row to its SavedViewHolder. bind looks up six required views, stores
 * five of them in the holder's fields and attaches debouncing click listeners that call
 * onClickCard and onClickSettingsButton. Every lookup is required, so a row layout lacking any of
 * these ids fails at bind time rather than later.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SavedListsAdapter$SavedViewHolder$$ViewBinder<T extends SavedListsAdapter.SavedViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves two purposes: the view is kept as container and also receives the card
    // click handler.
    view = finder.findRequiredView(source, 2131296467, "field 'container' and method 'onClickCard'");
    target.container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCard(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297330, "field 'title'");
    target.title = finder.castView(view, 2131297330, "field 'title'");
    view = finder.findRequiredView(source, 2131297325, "field 'imageView'");
    target.imageView = finder.castView(view, 2131297325, "field 'imageView'");
    view = finder.findRequiredView(source, 2131297327, "field 'poiCount'");
    target.poiCount = finder.castView(view, 2131297327, "field 'poiCount'");
    view = finder.findRequiredView(source, 2131297326, "field 'downloadedFlagView'");
    target.downloadedFlagView = view;
    // The settings button is only wired for clicks and no field keeps it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, 2131297329, "method 'onClickSettingsButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSettingsButton(p0);
      }
    });
  }

  /**
   * Nulls the five fields that bind set; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.container = null;
    target.title = null;
    target.imageView = null;
    target.poiCount = null;
    target.downloadedFlagView = null;
  }
}
