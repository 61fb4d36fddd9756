/*
 * Serves ViewPager pages from a fragment list that other code fills by writing to the field
 * directly. getItem indexes that list, and getCount reports its size after checking it with
 * StringArrayUtils.isNotEmpty.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

import javax.inject.Inject;
import unnamed.StringArrayUtils;

/**
 * Pager over a plain list of fragments that callers fill directly through the package-visible
 * field.
 */
public class PreviewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Nothing in this class adds to or notifies about this list, so callers that change it must
     * call notifyDataSetChanged for the pager to see the new count.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    Context context;

    @Inject
    public PreviewPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        // The context is only stored; no method here reads it.
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be within the list, or get throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {

        // An empty or null list reports zero pages instead of failing.
        if(StringArrayUtils.isNotEmpty(fragments)){
            return fragments.size();
        } else{
            return 0;
        }
    }


}
