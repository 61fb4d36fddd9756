/*
 * Pager adapter that shows a single page, the ProfileFragment passed in, under the about-me title.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.evsavel.app.ui.fragments.ProfileFragment;

public class ProfilePagerAdapter extends FragmentStatePagerAdapter {
  private final Context context;
  /**
   * Titles are indexed by page position; a position of 2 or more would throw
   * ArrayIndexOutOfBoundsException.
   */
  int[] tabTitleIds = { R.string.profile_about_me, R.string.main_tab_myplans };
  private ProfileFragment profileFragment;

  public ProfilePagerAdapter(Context context, ProfileFragment profileFragment,
                             FragmentManager fm) {
    super(fm);
    this.context = context;
    this.profileFragment = profileFragment;
  }

  @Override
  public Fragment getItem(int position) {
    // Every position, whether it matches the case or not, returns the same fragment instance.
    switch (position) {
      case 0:
        return profileFragment;
    }
    return profileFragment;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return context.getString(tabTitleIds[position]);
  }

  @Override
  public int getCount() {
    return 1;
  }
}
