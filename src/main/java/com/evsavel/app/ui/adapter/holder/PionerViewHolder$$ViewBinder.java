/*
 * Attaches a debounced click listener from the required upload button to onUploadPoiButtonClicked.
 * The holder has no bound fields, so unbind has nothing to clear.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class PionerViewHolder$$ViewBinder<T extends com.evsavel.app.ui.adapter.holder.PionerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the method in the error raised if the button id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.btn_upload_poi, "method 'onUploadPoiButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUploadPoiButtonClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
