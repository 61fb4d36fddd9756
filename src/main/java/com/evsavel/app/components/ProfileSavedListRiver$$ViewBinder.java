/*
 * Connects a ProfileSavedListRiver to its inflated layout. bind stores four required views in the
 * target's fields and routes debounced add and more clicks to onAddClick and onMoreClick. unbind
 * clears the four fields.
 */
package com.evsavel.app.components;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class ProfileSavedListRiver$$ViewBinder<T extends ProfileSavedListRiver>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.river_title, "field 'riverTitle'");
    target.riverTitle = finder.castView(view, R.id.river_title, "field 'riverTitle'");
    view = finder.findRequiredView(source, R.id.river_list, "field 'riverList'");
    target.riverList = finder.castView(view, R.id.river_list, "field 'riverList'");
    view = finder.findRequiredView(source, R.id.view_profile_river_add, "field 'addButton' and method 'onAddClick'");
    // Unlike the trips binder, addButton is cast to the field's ImageView type. A layout with
    // another view type at this id fails at this cast.
    target.addButton = finder.castView(view, R.id.view_profile_river_add, "field 'addButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_profile_river_more, "field 'moreButton' and method 'onMoreClick'");
    target.moreButton = view;
    // The more button reaches the target through onMoreClick. The target then reports it to its
    // own listener as a grid click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.riverTitle = null;
    target.riverList = null;
    target.addButton = null;
    target.moreButton = null;
  }
}
