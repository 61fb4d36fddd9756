/*
 * Binds a CheckFilterRenderer's title and checkbox fields to views found under source, and sends
 * debounced clicks on the checkbox and root views to onRootClick; unbind clears both fields.
 */
package com.evsavel.app.ui.hotels_search.filters.renderers;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class CheckFilterRenderer$$ViewBinder<T extends com.evsavel.app.ui.hotels_search.filters.renderers.CheckFilterRenderer>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // findRequiredView fails with this description if the layout lacks the id, so the message
    // names every use of the view.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onRootClick'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onRootClick();
      }
    });
    view = finder.findRequiredView(source, R.id.root, "method 'onRootClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the renderer from holding on to views after unbind.
    target.title = null;
    target.checkBox = null;
  }
}
