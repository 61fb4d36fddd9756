/*
 * Backs a ViewPager with its own list of fragments that callers grow with addFragment and shrink
 * with removeFragment. getItem and getCount read that list, and getItemPosition maps a page's
 * fragment back to its current index so pages after a removed one shift down.
 */
package com.evsavel.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragments are matched by identity through the list, so the same fragment instance should not be
 * added twice.
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

  private final List<Fragment> fragments = new ArrayList<>();

  @Inject
  public SimpleFragmentPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override public Fragment getItem(int position) {
    // The position must be below getCount, or the list throws IndexOutOfBoundsException.
    return fragments.get(position);
  }

  @Override public int getCount() {
    return fragments.size();
  }

  /**
   * Unlike removal, adding does not notify, so the caller must call notifyDataSetChanged for the
   * pager to see it.
   */
  public void addFragment(Fragment fragment) {
    fragments.add(fragment);
  }

  public void removeFragment(int position) {
    // remove(int) removes by index. Removing position 1 of three fragments moves the old index 2
    // to index 1, which getItemPosition then reports.
    fragments.remove(position);
    notifyDataSetChanged();
  }

  /**
   * Returning POSITION_NONE for a fragment that is no longer listed makes the pager drop its page
   * after removal.
   */
  @Override public int getItemPosition(Object object) {
    if (fragments.contains(object)) {
      return fragments.indexOf(object);
    }
    return POSITION_NONE;
  }
}
