/*
 * Butter Knife binder for ProfileFriendsRiver. It binds the title, the more button and the list,
 * and sends more-button clicks through a debouncing listener to onShowMoreClick.
 */
package com.evsavel.app.components;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class ProfileFriendsRiver$$ViewBinder<T extends ProfileFriendsRiver> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.river_title, "field 'riverTitle'");
    target.riverTitle = finder.castView(view, R.id.river_title, "field 'riverTitle'");
    // The more button is stored as a plain View with no cast.
    view = finder.findRequiredView(source, R.id.music_card_more, "field 'moreButton' and method 'onShowMoreClick'");
    target.moreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onShowMoreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.river_list, "field 'riverList'");
    target.riverList = finder.castView(view, R.id.river_list, "field 'riverList'");
  }

  /**
   * Only the fields are cleared; the more button keeps its click listener.
   */
  @Override public void unbind(T target) {
    target.riverTitle = null;
    target.moreButton = null;
    target.riverList = null;
  }
}
