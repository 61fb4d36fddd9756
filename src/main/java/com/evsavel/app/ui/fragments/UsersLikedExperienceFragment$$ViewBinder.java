/*
 * Connects the fragment's four view fields to views found by resource id in its inflated layout,
 * and clears them on unbind. bind runs from ButterKnife.bind in onCreateView, and unbind runs from
 * ButterKnife.unbind in onDestroyView.
 */
package com.evsavel.app.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class UsersLikedExperienceFragment$$ViewBinder<T extends UsersLikedExperienceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.list_likes, "field 'list'");
    target.list = finder.castView(view, R.id.list_likes, "field 'list'");
    view = finder.findRequiredView(source, R.id.progress_loading_layer, "field 'progressLayer'");
    target.progressLayer = finder.castView(view, R.id.progress_loading_layer, "field 'progressLayer'");
    view = finder.findRequiredView(source, R.id.empty_screen, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_screen, "field 'emptyView'");
  }

  @Override public void unbind(T target) {
    // Nulling drops the fragment's references to the destroyed view hierarchy.
    target.toolbar = null;
    target.list = null;
    target.progressLayer = null;
    target.emptyView = null;
  }
}
