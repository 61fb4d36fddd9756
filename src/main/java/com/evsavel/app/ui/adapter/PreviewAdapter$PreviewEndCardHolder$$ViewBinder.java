/*
 * Binds the end card holder to its inflated layout for ButterKnife. bind looks up the required
 * save button, stores it in the holder's saveButton field and sends its clicks to saveClicked.
 * unbind clears that field again.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class PreviewAdapter$PreviewEndCardHolder$$ViewBinder<T extends PreviewAdapter.PreviewEndCardHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the layout has no view with this id, so
    // the end card layout must contain the save button.
    view = finder.findRequiredView(source, R.id.preview_save_button, "field 'saveButton' and method 'saveClicked'");
    target.saveButton = finder.castView(view, R.id.preview_save_button, "field 'saveButton'");
    // The debouncing listener ignores clicks that follow too soon after one it has already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.saveClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.saveButton = null;
  }
}
