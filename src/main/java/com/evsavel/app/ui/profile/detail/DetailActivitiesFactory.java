/*
 * Resolves a ProfileSectionType to the detail activity class to open, so callers can build an
 * intent without knowing the screens. It is injectable with no dependencies and holds no state.
 */
package com.evsavel.app.ui.profile.detail;

import unnamed.ProfileSectionType;

import com.evsavel.app.ui.profile.detail.FriendsRiverDetailActivity;
import com.evsavel.app.ui.profile.detail.ProfileExperiencesDetailActivity;
import com.evsavel.app.ui.profile.detail.ProfileRiverListsDetailActivity;
import com.evsavel.app.ui.profile.detail.ProfileTripsDetailActivity;

import javax.inject.Inject;

/**
 * Maps a profile section to the activity that shows its full list.
 */
public class DetailActivitiesFactory {

  @Inject public DetailActivitiesFactory() {
  }

  /**
   * Returns a raw Class; a null section type makes the switch throw a NullPointerException, as
   * switching on a null enum does.
   */
  public Class getDetailActivityClass(final ProfileSectionType profileSectionType) {
    Class cls;
    switch (profileSectionType) {
      case EXPERIENCES:
        cls = ProfileExperiencesDetailActivity.class;
        break;

      case TRIPS:
        cls = ProfileTripsDetailActivity.class;
        break;

      case LISTS:
        cls = ProfileRiverListsDetailActivity.class;
        break;

      // Followers and followings share one activity; only the module differs.
      case FOLLOWERS:
      // A caller that must tell the two apart has to pass the kind separately, as the class alone
      // is the same.
      case FOLLOWINGS:
        cls = FriendsRiverDetailActivity.class;
        break;

      // Unreachable for the current enum values, but falls back to the lists screen if a value is
      // added.
      default:
        cls = ProfileRiverListsDetailActivity.class;
        break;
    }
    return cls;
  }
}
