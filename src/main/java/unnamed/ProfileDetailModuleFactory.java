/*
 * Maps a ProfileSectionType to a new instance of the matching profile-detail module. The instance
 * is returned as Object, so callers cast it to the type they expect.
 */
package unnamed;

import com.evsavel.app.ui.profile.detail.ExperiencesModule;
import com.evsavel.app.ui.profile.detail.FollowersModule;
import com.evsavel.app.ui.profile.detail.FollowingsModule;
import com.evsavel.app.ui.profile.detail.ListModule;
import com.evsavel.app.ui.profile.detail.TripsModule;

public class ProfileDetailModuleFactory {

  public Object createModule(final ProfileSectionType profileSectionType) {
    Object module;

    // A null section type throws NullPointerException when the switch runs.
    switch (profileSectionType) {
      case EXPERIENCES:
        module = new ExperiencesModule();
        break;

      case TRIPS:
        module = new TripsModule();
        break;

      case LISTS:
        module = new ListModule();
        break;

      case FOLLOWERS:
        module = new FollowersModule();
        break;

      case FOLLOWINGS:
        module = new FollowingsModule();
        break;

      // The default branch falls back to ListModule, the same as LISTS. It can only be reached by
      // a constant that has no case of its own.
      default:
        module = new ListModule();
        break;
    }

    return module;
  }
}
