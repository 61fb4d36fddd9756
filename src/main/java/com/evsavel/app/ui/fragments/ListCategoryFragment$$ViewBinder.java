/*
 * Finds the recycler view and the add button by id in the source, casts each to its field's type
 * and stores it on the fragment; unbind clears both. A missing view makes findRequiredView fail,
 * quoting the field name.
 */
package com.evsavel.app.ui.fragments;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class ListCategoryFragment$$ViewBinder<T extends ListCategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297263, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, 2131297263, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131296333, "field 'addExperience'");
    target.addExperience = finder.<FloatingActionButton>castView(view, 2131296333, "field 'addExperience'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.addExperience = null;
  }
}
