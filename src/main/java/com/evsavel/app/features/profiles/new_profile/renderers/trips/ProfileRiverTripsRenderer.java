/*
 * Renders one trip card in the profile's trips river with a fixed layout, showing the trip name
 * and picture and passing card clicks to the listener.
 */
package com.evsavel.app.features.profiles.new_profile.renderers.trips;

import com.evsavel.app.R;
import com.evsavel.app.components.ProfileMyTripsRiver;
import com.evsavel.app.model.viewmodel.ProfileRiverTripViewModel;

import unnamed.RiverCardRenderer;

/**
 * A trip card of the profile's trips river: its picture and name; a click opens the trip.
 */
public class ProfileRiverTripsRenderer extends RiverCardRenderer<ProfileRiverTripViewModel> {

    private ProfileMyTripsRiver.ProfileRiverListener listener;

    public ProfileRiverTripsRenderer() {
        // Always uses the profile river item layout.
        super(R.layout.profile_river_item);
    }

    public void setListener(ProfileMyTripsRiver.ProfileRiverListener listener) {
        this.listener = listener;
    }

    @Override
    protected String titleOf(ProfileRiverTripViewModel item) {
        return item.tripName;
    }

    @Override
    protected String subtitleOf(ProfileRiverTripViewModel item) {
        // Trip cards show no subtitle, so an empty string is returned.
        return "";
    }

    @Override
    protected String pictureOf(ProfileRiverTripViewModel item) {
        return item.picturePath;
    }

    @Override
    protected void onCardClick(ProfileRiverTripViewModel item) {
        // The listener is optional; clicks that come before setListener is called are ignored.
        if (listener != null) {
            listener.onTripClick(item);
        }
    }
}
