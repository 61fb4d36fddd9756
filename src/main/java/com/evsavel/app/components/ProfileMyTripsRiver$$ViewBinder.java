/*
 * Connects a ProfileMyTripsRiver to its inflated layout. bind looks up four required views by id
 * and stores them in the target's package-visible fields. It also attaches debounced click
 * listeners that forward add and more taps to the target's onAddClick and onMoreClick. unbind
 * nulls the same four fields so the target stops holding the views.
 */
package com.evsavel.app.components;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class ProfileMyTripsRiver$$ViewBinder<T extends ProfileMyTripsRiver>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.river_title, "field 'riverTitle'");
    target.riverTitle = finder.castView(view, R.id.river_title, "field 'riverTitle'");
    // The add button is stored as a plain View, so no castView step is needed. findRequiredView
    // throws if the id is absent from the source.
    view = finder.findRequiredView(source, R.id.view_profile_river_add, "field 'addButton' and method 'onAddClick'");
    target.addButton = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so rapid taps reach
    // onAddClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_profile_river_more, "field 'moreButton' and method 'onMoreClick'");
    target.moreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.river_list, "field 'riverList'");
    target.riverList = finder.castView(view, R.id.river_list, "field 'riverList'");
  }

  @Override public void unbind(T target) {
    target.riverTitle = null;
    target.addButton = null;
    target.moreButton = null;
    target.riverList = null;
  }
}
