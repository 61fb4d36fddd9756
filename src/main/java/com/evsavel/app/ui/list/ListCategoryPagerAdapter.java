/*
 * Keeps tab titles and fragments in two lists that addFragment grows together. The shown flag, set
 * by notifyDataSetChanged, makes the next addFragment empty both lists before it adds. Example:
 * adding A and B and then notifying gives two tabs, and adding C later leaves only C until the
 * next notify.
 */
package com.evsavel.app.ui.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the list screen: one fragment per category of the list's places, in the order they
 * were added. The list screen adds a load's tabs, then notifies; the next tab added (the list
 * loaded again) starts a new set.
 */
public class ListCategoryPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private boolean shown;

    public ListCategoryPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(String title, Fragment fragment) {
        if (shown) {
            shown = false;
            titles.clear();
            fragments.clear();
        }
        titles.add(title);
        fragments.add(fragment);
    }

    @Override
    public void notifyDataSetChanged() {
        shown = true;
        super.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // This counts fragments, which addFragment keeps the same length as titles.
        return fragments.size();
    }

    /** The list screen asks for the first tab's title (to track the page) before the tabs are added: empty then. */
    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : "";
    }
}
