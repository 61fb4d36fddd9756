/*
 * Connects EditTripFragment's view fields and click handlers to a view hierarchy through
 * ButterKnife. bind looks up each view in source through the finder, casts it into the matching
 * field on target, and sets debounced click listeners that call the fragment's handler methods.
 * unbind clears only the seven view fields that bind assigned.
 */
package com.evsavel.app.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class EditTripFragment$$ViewBinder<T extends EditTripFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is needed only until it is stored or
    // given a listener.
    View view;
    // findRequiredView fails rather than returning null when the view is absent, and the
    // description string is what names the missing field in that error.
    view = finder.findRequiredView(source, 2131296948, "field 'list'");
    target.list = finder.castView(view, 2131296948, "field 'list'");
    view = finder.findRequiredView(source, 2131296439, "field 'buttonsLayer'");
    target.buttonsLayer = finder.castView(view, 2131296439, "field 'buttonsLayer'");
    view = finder.findRequiredView(source, 2131297512, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131297512, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131296740, "field 'featureIcon'");
    target.featureIcon = finder.castView(view, 2131296740, "field 'featureIcon'");
    view = finder.findRequiredView(source, 2131296741, "field 'featureText'");
    target.featureText = finder.castView(view, 2131296741, "field 'featureText'");
    // This view serves both as a field and as a click source, so the description names both.
    view = finder.findRequiredView(source, 2131296739, "field 'featuredButton' and method 'onFeaturedButtonClicked'");
    target.featuredButton = finder.castView(view, 2131296739, "field 'featuredButton'");
    // The debouncing listener drops rapid repeat clicks, so a double tap calls
    // onFeaturedButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFeaturedButtonClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131297218, "field 'progressView'");
    target.progressView = finder.castView(view, 2131297218, "field 'progressView'");
    // The delete and move views are looked up only to attach listeners and are never stored on the
    // fragment.
    view = finder.findRequiredView(source, 2131296591, "method 'onDeleteButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteButtonClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131297039, "method 'onMoveButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMoveButtonClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on their views and keep their
    // reference to target.
    target.list = null;
    target.buttonsLayer = null;
    target.toolbar = null;
    target.featureIcon = null;
    target.featureText = null;
    target.featuredButton = null;
    target.progressView = null;
  }
}
