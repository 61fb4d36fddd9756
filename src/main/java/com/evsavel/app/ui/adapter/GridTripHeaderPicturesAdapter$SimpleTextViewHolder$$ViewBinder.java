/*
 * Binds the section-title holder by casting the view with id text into sectionText, failing with a
 * message that names the field when the layout lacks that id. unbind sets the field back to null.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class GridTripHeaderPicturesAdapter$SimpleTextViewHolder$$ViewBinder<T extends GridTripHeaderPicturesAdapter.SimpleTextViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.text, "field 'sectionText'");
    target.sectionText = finder.castView(view, R.id.text, "field 'sectionText'");
  }

  @Override
  public void unbind(T target) {
    target.sectionText = null;
  }
}
