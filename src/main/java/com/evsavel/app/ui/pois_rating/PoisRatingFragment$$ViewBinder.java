/*
 * Connects the fragment's four clickable views to its handler methods when bind runs; each
 * listener is a DebouncingOnClickListener, so clicks posted in quick succession reach the fragment
 * once.
 */
package com.evsavel.app.ui.pois_rating;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

/**
 * Wires the @OnClick methods of PoisRatingFragment; its views are read through the layout's
 * synthetic properties, so no field is bound.
 */
public class PoisRatingFragment$$ViewBinder<T extends PoisRatingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One listener shared by both skip buttons, so the stack's skip and the empty view's skip run
    // the same skipButton method.
    DebouncingOnClickListener skip = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.skipButton();
      }
    };
    // findRequiredView throws, naming the method in its message, if the layout lacks the id, so
    // every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.skipButton, "method 'skipButton'");
    view.setOnClickListener(skip);
    view = finder.findRequiredView(source, R.id.emptySkipButton, "method 'skipButton'");
    view.setOnClickListener(skip);
    view = finder.findRequiredView(source, R.id.tripsButton, "method 'onTripsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTripsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.closeButton, "method 'onCloseButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseButtonClick();
      }
    });
  }

  /**
   * Nothing to release, as no view is stored on the target.
   */
  @Override public void unbind(T target) {
  }
}
