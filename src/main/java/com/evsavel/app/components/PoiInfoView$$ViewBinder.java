/*
 * Butter Knife binder for PoiInfoView. bind looks up the required divider view in the source and
 * stores it in the target, and unbind clears that reference again.
 */
package com.evsavel.app.components;

import android.view.View;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class PoiInfoView$$ViewBinder<T extends PoiInfoView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  @Override public void unbind(T target) {
    target.divider = null;
  }
}
