/*
 * Renders the closing more card of the trips river from the total text in the view model and
 * passes its click to the listener.
 */
package com.evsavel.app.features.profiles.new_profile.renderers.trips;

import com.evsavel.app.components.ProfileMyTripsRiver;
import com.evsavel.app.model.viewmodel.ProfileRiverMoreViewModel;

import unnamed.RiverCardRenderer;

/**
 * The last card of the trips river: how many more trips there are; a click opens them all.
 */
public class ProfileRiverMoreTripsItemRenderer extends RiverCardRenderer.More<ProfileRiverMoreViewModel> {

    private final ProfileMyTripsRiver.ProfileRiverListener listener;

    public ProfileRiverMoreTripsItemRenderer(ProfileMyTripsRiver.ProfileRiverListener listener) {
        // The listener is fixed at construction, unlike the trip card renderer, where it is set
        // later.
        this.listener = listener;
    }

    @Override
    protected String totalOf(ProfileRiverMoreViewModel item) {
        return item.total;
    }

    @Override
    protected void onMoreClick() {
        listener.onMoreClick();
    }
}
