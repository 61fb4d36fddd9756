/*
 * Looks up four views in the screen's layout, hands three of them to ListActivity's setters, and
 * wires taps on the fab and on close_filter to the activity's filter handlers. Every lookup is
 * required, so a layout without one of these ids makes binding fail with an exception that names
 * the field or method concerned.
 */
package com.evsavel.app.ui.lists;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

/**
 * Binds the list screen's annotated views (ListActivity's @Bind fields, through their Kotlin
 * setters) and its two click handlers: the filter button and the close button of the filter tag.
 */
public class ListActivity$$ViewBinder<T extends ListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.setContainer(finder.castView(view, R.id.container, "field 'container'"));
    view = finder.findRequiredView(source, R.id.fab, "field 'floatingActionButton' and method 'onFilterClick'");
    target.setFloatingActionButton(finder.castView(view, R.id.fab, "field 'floatingActionButton'"));
    // The debouncing listener drops taps that arrive before its re-enable has run on the main
    // thread, so a quick double tap opens the filter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressView'");
    target.setProgressView(view);
    // close_filter is never stored; it is looked up only so that clearFilters can be attached to
    // it.
    view = finder.findRequiredView(source, R.id.close_filter, "method 'clearFilters'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clearFilters();
      }
    });
  }

  /** The fields are Kotlin lateinit properties, which take no null: nothing to clear. */
  @Override public void unbind(T target) {
  }
}
