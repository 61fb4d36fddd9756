/*
 * Wires the processed-trip row's views to MyTripsProcessedTripViewHolder. bind looks each view up
 * by id in source and casts it into the holder's public field. It also attaches click listeners
 * that call openTrip or openOptions. unbind clears those fields again.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class MyTripsProcessedTripViewHolder$$ViewBinder<T extends com.evsavel.app.ui.adapter.holder.MyTripsProcessedTripViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.text_photos_count, "field 'textPhotosCount'");
    target.textPhotosCount = finder.castView(view, R.id.text_photos_count, "field 'textPhotosCount'");
    view = finder.findRequiredView(source, R.id.uploading_indicator, "field 'uploadingIndicator'");
    target.uploadingIndicator = finder.castView(view, R.id.uploading_indicator, "field 'uploadingIndicator'");
    view = finder.findRequiredView(source, R.id.btn_view_trip, "field 'viewTripButton'");
    target.viewTripButton = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap opens the trip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openTrip(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text, "field 'textView'");
    target.textView = finder.castView(view, R.id.text, "field 'textView'");
    // These two buttons may be missing from the layout; a null lookup just skips the listener
    // instead of failing.
    view = finder.findOptionalView(source, R.id.btn_view_processing_trip, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openTrip(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.btn_options, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openOptions(p0);
        }
      });
    }
  }

  /**
   * Only the fields are cleared here; the click listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.textPhotosCount = null;
    target.uploadingIndicator = null;
    target.viewTripButton = null;
    target.textView = null;
  }
}
