/*
 * Binds the empty-list image and text to their holder fields; both ids are required, so a layout
 * missing either fails binding with the quoted description.
 */
package com.evsavel.app.ui.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class EmptyListViewHolder$$ViewBinder<T extends EmptyListViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.emptyImage = finder.castView((View) finder.findRequiredView(source, R.id.empty_image_iv, "field 'emptyImage'"), R.id.empty_image_iv, "field 'emptyImage'");
    target.emptyText = finder.castView((View) finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'"), R.id.empty_text, "field 'emptyText'");
  }

  /**
   * Clears both fields so the holder stops holding the views.
   */
  @Override public void unbind(T target) {
    target.emptyImage = null;
    target.emptyText = null;
  }
}
