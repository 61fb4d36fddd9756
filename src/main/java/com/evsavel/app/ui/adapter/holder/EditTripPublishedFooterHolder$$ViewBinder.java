/*
 * Binds an EditTripPublishedFooterHolder. The required preview button is stored and given a
 * debounced listener that calls onPreviewClicked without the clicked view, then the required
 * progress bar is stored. unbind nulls both fields.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class EditTripPublishedFooterHolder$$ViewBinder<T extends EditTripPublishedFooterHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297185, "field 'previewButton' and method 'onPreviewClicked'");
    target.previewButton = finder.castView(view, 2131297185, "field 'previewButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPreviewClicked();
      }
    });
    // Looked up after the listener is set; if either view is missing, bind fails.
    view = finder.findRequiredView(source, 2131297189, "field 'previewProgress'");
    target.previewProgress = finder.castView(view, 2131297189, "field 'previewProgress'");
  }

  @Override public void unbind(T target) {
    target.previewButton = null;
    target.previewProgress = null;
  }
}
