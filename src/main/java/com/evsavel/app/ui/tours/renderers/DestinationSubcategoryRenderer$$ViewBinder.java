/*
 * Finds the title and activity-count text views in a row view by id and assigns them to a
 * DestinationSubcategoryRenderer's public fields. Unbinding clears both fields again.
 */
package com.evsavel.app.ui.tours.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class DestinationSubcategoryRenderer$$ViewBinder<T extends com.evsavel.app.ui.tours.renderers.DestinationSubcategoryRenderer> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the source has no view with this id, findRequiredView fails with an error naming the
    // field. Otherwise castView casts the view to TextView.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.<TextView>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.numActivities, "field 'numActivities'");
    target.numActivities = finder.<TextView>castView(view, R.id.numActivities, "field 'numActivities'");
  }

  @Override public void unbind(T target) {
    // Nulling both fields means the renderer no longer holds the row's views after unbinding.
    target.title = null;
    target.numActivities = null;
  }
}
