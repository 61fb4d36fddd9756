/*
 * Finds six child views of the profile layout by id and stores them in the fragment's matching
 * fields. unbind clears the same six fields. Each field is looked up by id, then cast to the
 * field's declared type.
 */
package com.evsavel.app.ui.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.components.ProfileExperiencesRiver;
import com.evsavel.app.components.ProfileFriendsRiver;
import com.evsavel.app.components.ProfileMyTripsRiver;
import com.evsavel.app.components.ProfileSavedListRiver;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is the inflated root view passed to ButterKnife.bind. The finder searches it for each
   * id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout. The quoted field description is
    // used only to name the field in that error.
    view = finder.findRequiredView(source, R.id.profile_swipe_container, "field 'swipeContainer'");
    // castView throws if the found view is not the field's type, for example a plain FrameLayout
    // under this id.
    target.swipeContainer = (SwipeRefreshLayout) finder.castView(view, R.id.profile_swipe_container, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.profile_experiences_river, "field 'experiencesRiver'");
    target.experiencesRiver = (ProfileExperiencesRiver) finder.castView(view, R.id.profile_experiences_river, "field 'experiencesRiver'");
    view = finder.findRequiredView(source, R.id.profile_user_lists, "field 'listRiver'");
    target.listRiver = (ProfileSavedListRiver) finder.castView(view, R.id.profile_user_lists, "field 'listRiver'");
    view = finder.findRequiredView(source, R.id.profile_user_trips, "field 'myTripsRiver'");
    target.myTripsRiver = (ProfileMyTripsRiver) finder.castView(view, R.id.profile_user_trips, "field 'myTripsRiver'");
    // Two fields share the ProfileFriendsRiver type and are told apart only by their ids.
    view = finder.findRequiredView(source, R.id.profile_user_followings, "field 'followingsRiver'");
    target.followingsRiver = (ProfileFriendsRiver) finder.castView(view, R.id.profile_user_followings, "field 'followingsRiver'");
    view = finder.findRequiredView(source, R.id.profile_user_followers, "field 'followersRiver'");
    target.followersRiver = (ProfileFriendsRiver) finder.castView(view, R.id.profile_user_followers, "field 'followersRiver'");
  }

  /**
   * Clearing every bound field stops the fragment from holding the destroyed view hierarchy after
   * onDestroyView.
   */
  @Override public void unbind(T target) {
    target.swipeContainer = null;
    target.experiencesRiver = null;
    target.listRiver = null;
    target.myTripsRiver = null;
    target.followingsRiver = null;
    target.followersRiver = null;
  }
}
