/*
 * Maps a stored AlbumTripRealmItem to a ProfileRiverTripViewModel, so stored trips give the same
 * cards that ProfileTripAPIToViewModelMapper builds.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.viewmodel.AlbumTripRealmItem;
import com.evsavel.app.model.viewmodel.ProfileRiverTripViewModel;

import javax.inject.Inject;

/**
 * A stored trip of the own profile to a card of the trips river.
 */
public class ProfileTripRealmToProfileViewModelMapper extends Mapper<AlbumTripRealmItem, ProfileRiverTripViewModel> {

    @Inject
    public ProfileTripRealmToProfileViewModelMapper() {
    }

    @Override
    public ProfileRiverTripViewModel map(AlbumTripRealmItem from) {
        // Values are read through getters, in the same order as the other trip mappers pass them.
        return new ProfileRiverTripViewModel(from.getId(), from.getTripName(), from.getArrivalTime(),
                from.getDepartureTime(), from.getPicturePath(), from.isMigrated(), from.isPrivate());
    }
}
