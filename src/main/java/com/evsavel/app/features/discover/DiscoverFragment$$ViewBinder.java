/*
 * Connects DiscoverFragment's view fields and click handlers to the inflated layout. bind looks up
 * each view by id in source, failing if the view is absent, and casts it into the matching field.
 * It also installs debounced click listeners that call onClickAroundmeButton and onSearchBarClick.
 * unbind clears only the four view fields and leaves the listeners on the views.
 */
package com.evsavel.app.features.discover;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class DiscoverFragment$$ViewBinder<T extends DiscoverFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only labels the binding in the error raised when the view is missing.
    view = finder.findRequiredView(source, 2131297263, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131297263, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131296960, "field 'loaderView'");
    target.loaderView = finder.castView(view, 2131296960, "field 'loaderView'");
    view = finder.findRequiredView(source, 2131297240, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131297240, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.contentView, "field 'contentView'");
    view = finder.findRequiredView(source, 2131296359, "method 'onClickAroundmeButton'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has processed the
    // previous one, so a quick double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAroundmeButton();
      }
    });
    view = finder.findRequiredView(source, 2131297358, "method 'onSearchBarClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This handler receives the clicked view, while the around-me handler takes no arguments.
        target.onSearchBarClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.loaderView = null;
    target.toolbar = null;
    target.contentView = null;
  }
}
