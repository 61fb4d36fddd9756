/*
 * Connects an ApplicationViewHolder to the views of its row. bind looks up two required views and
 * casts them into applicationIcon and applicationName. It then routes clicks on a third view to
 * onItemClicked through a debouncing listener. unbind clears only the two fields and leaves the
 * click listener on the view.
 */
package com.evsavel.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ShareIntentAdapter$ApplicationViewHolder$$ViewBinder<T extends ShareIntentAdapter.ApplicationViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131296356, "field 'applicationIcon'");
    target.applicationIcon = finder.castView(view, 2131296356, "field 'applicationIcon'");
    view = finder.findRequiredView(source, 2131296357, "field 'applicationName'");
    target.applicationName = finder.castView(view, 2131296357, "field 'applicationName'");
    view = finder.findRequiredView(source, 2131297309, "method 'onItemClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onItemClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.applicationIcon = null;
    target.applicationName = null;
  }
}
