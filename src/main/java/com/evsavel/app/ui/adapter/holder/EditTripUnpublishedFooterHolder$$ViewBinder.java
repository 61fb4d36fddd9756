/*
 * Wires the unpublished trip footer's preview button, progress bar and publish button onto its
 * holder and routes taps on the two buttons to the holder's handlers; unbind clears the same three
 * fields.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class EditTripUnpublishedFooterHolder$$ViewBinder<T extends EditTripUnpublishedFooterHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup: a layout without this id fails binding with the quoted description, and the
    // one view found here receives both the field and the click listener.
    view = finder.findRequiredView(source, R.id.previewButton, "field 'previewButton' and method 'onPreviewClicked'");
    target.previewButton = finder.castView(view, R.id.previewButton, "field 'previewButton'");
    // Butter Knife's debouncing listener drops a repeat click that arrives before it re-enables,
    // so a fast double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPreviewClicked();
      }
    });
    target.previewProgress = finder.castView((View) finder.findRequiredView(source, R.id.previewProgress, "field 'previewProgress'"), R.id.previewProgress, "field 'previewProgress'");
    view = finder.findRequiredView(source, R.id.publishButton, "field 'publishButton' and method 'onPublishButtonClicked'");
    target.publishButton = finder.castView(view, R.id.publishButton, "field 'publishButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPublishButtonClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.previewButton = null;
    target.previewProgress = null;
    target.publishButton = null;
  }
}
