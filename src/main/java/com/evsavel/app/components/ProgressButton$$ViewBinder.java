/*
 * Binds ProgressButton's button and progress fields to the required views with those ids, casting
 * each to its field type. unbind clears both fields. No click listeners are attached here.
 */
package com.evsavel.app.components;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class ProgressButton$$ViewBinder<T extends ProgressButton> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
  }

  @Override public void unbind(T target) {
    target.button = null;
    target.progress = null;
  }
}
