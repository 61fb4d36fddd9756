/*
 * Looks up the button and progress views in the source by resource id and assigns them to the
 * target's fields; unbind sets both fields back to null.
 */
package com.evsavel.app.components;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class UploadPoiButton$$ViewBinder<T extends UploadPoiButton> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297225, "field 'button'");
    target.button = finder.castView(view, 2131297225, "field 'button'");
    view = finder.findRequiredView(source, 2131297226, "field 'progress'");
    target.progress = finder.castView(view, 2131297226, "field 'progress'");
  }

  /**
   * Clearing both fields drops the target's references to the bound views.
   */
  @Override public void unbind(final T target) {
    target.button = null;
    target.progress = null;
  }
}
