/*
 * ButterKnife binder for DestinationCategoryRenderer. bind looks up the view with id R.id.title,
 * which must exist, casts it to TextView and stores it in the renderer's title field. unbind
 * clears that field again.
 */
package com.evsavel.app.ui.tours.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class DestinationCategoryRenderer$$ViewBinder<T extends DestinationCategoryRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
