/*
 * Finds the RecyclerView with id list in a given view and stores it in a RelatedToursRenderer's
 * list field. Unbinding clears the field again.
 */
package com.evsavel.app.ui.tours.renderers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class RelatedToursRenderer$$ViewBinder<T extends com.evsavel.app.ui.tours.renderers.RelatedToursRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an error naming the field if the source has no view with this id.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.<RecyclerView>castView(view, R.id.list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.list = null;
  }
}
