/*
 * Binds the fragment's recyclerView and toolbar fields to views found by id in the given source,
 * and clears both on unbind. findRequiredView fails, quoting the field name, if either view is
 * missing.
 */
package com.evsavel.app.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

public class GridTripHeaderPictureFragment$$ViewBinder<T extends com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297263, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131297263, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131297512, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131297512, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    // Dropping the references lets the fragment release views once its layout is gone.
    target.recyclerView = null;
    target.toolbar = null;
  }
}
