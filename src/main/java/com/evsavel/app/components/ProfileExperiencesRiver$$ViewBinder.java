/*
 * Butter Knife binder for ProfileExperiencesRiver. It binds the title, the list and the two card
 * buttons, and wires the add and more buttons to the target's click methods through debouncing
 * listeners.
 */
package com.evsavel.app.components;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class ProfileExperiencesRiver$$ViewBinder<T extends ProfileExperiencesRiver> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.river_title, "field 'riverTitle'");
    target.riverTitle = finder.castView(view, R.id.river_title, "field 'riverTitle'");
    view = finder.findRequiredView(source, R.id.river_list, "field 'riverList'");
    target.riverList = finder.castView(view, R.id.river_list, "field 'riverList'");
    // The description string names both the field and the method, and is used in the error raised
    // when the view is missing.
    view = finder.findRequiredView(source, R.id.music_card_add, "field 'addButton' and method 'onAddClick'");
    target.addButton = finder.castView(view, R.id.music_card_add, "field 'addButton'");
    // DebouncingOnClickListener drops rapid repeat clicks, so onAddClick does not fire twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onAddClick();
      }
    });
    view = finder.findRequiredView(source, R.id.music_card_more, "field 'moreButton' and method 'onMoreClick'");
    target.moreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMoreClick();
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.riverTitle = null;
    target.riverList = null;
    target.addButton = null;
    target.moreButton = null;
  }
}
