/*
 * Maps page-name strings to fragment instances for the app's main pages, drawing each fragment
 * from an injected Provider or Lazy. Two of the names share the destination-section fragment type
 * and differ only in the section tag written into its arguments bundle.
 */
package com.evsavel.app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.evsavel.app.R;
import com.evsavel.app.features.discover.DiscoverFragment;
import com.evsavel.app.ui.destination.sections.DestinationSectionFragment;
import com.evsavel.app.ui.pois_rating.PoisRatingFragment;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

public class FragmentFactory {

    @Inject
    Provider<DestinationSectionFragment> destinationFragment;
    /**
     * Lazy hands back the same DiscoverFragment on every get from this factory, while the Provider
     * fields may yield new instances depending on their bindings.
     */
    @Inject Lazy<DiscoverFragment> discoverFragment;
    @Inject Provider<ProfileViewPagerFragment> profileFragment;
    @Inject Provider<MyTripsFragment> myTripsFragment;
    @Inject Provider<PoisRatingFragment> poisRatingFragment;

    @Inject
    @Named("ApplicationContext") Context context;

    @Inject
    public FragmentFactory() {

    }

    public Fragment createFragment(String pageName) {
        // Unknown page names, and a null name, match no branch and leave this null; each
        // comparison calls equals on the literal, so a null name needs no separate check.
        Fragment fragment = null;
        if("DISCOVER_PAGE".equals(pageName)) {
            fragment = createDestinationFragment("all");
        } else if("INSPIRATOR_PAGE".equals(pageName)) {
            fragment = discoverFragment.get();
        } else if("ALBUMS_PAGE".equals(pageName)) {
            fragment = myTripsFragment.get();
        } else if("PROFILE_PAGE".equals(pageName)) {
            fragment = profileFragment.get();
        } else if("POIS_PAGE".equals(pageName)) {
            fragment = poisRatingFragment.get();
        } else if("TOURS_PAGE".equals(pageName)) {
            fragment = createDestinationFragment("todo");
        }
        return fragment;
    }

    @NonNull
    private Fragment createDestinationFragment(String tag) {
        DestinationSectionFragment destinationSectionFragment = destinationFragment.get();
        // Arguments are written only while the fragment is not added to a host; an already-added
        // fragment keeps the bundle it has.
        if(!destinationSectionFragment.isAdded()) {
            Bundle b = new Bundle();
            // The name comes from the app_name string resource, while the id and level come from
            // the home-destination resources.
            b.putString("destination_name", context.getString(R
                    .string.app_name));
            b.putString("destination_id", context.getString(R.string.home_destination_id));
            b.putString("level", context.getString(R.string.home_destination_level));
            b.putString("section_id", tag == "all" ? "0" : "1");
            b.putString("section_tag", tag);
            destinationSectionFragment.setArguments(b);
        }
        return destinationSectionFragment;
    }

}
