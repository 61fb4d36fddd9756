/*
 * Maps an AlbumTripItem to a ProfileRiverTripViewModel with the same seven values that
 * AlbumTripItemToRealmMapper stores.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.ProfileRiverTripViewModel;

import javax.inject.Inject;

/**
 * A trip of the profile (as the trips repository gives it) to a card of the trips river.
 */
public class ProfileTripAPIToViewModelMapper extends Mapper<AlbumTripItem, ProfileRiverTripViewModel> {

    @Inject
    public ProfileTripAPIToViewModelMapper() {
    }

    @Override
    public ProfileRiverTripViewModel map(AlbumTripItem from) {
        // The picture path comes from getHeaderPictureAvailablePath; arguments go by position, so
        // their order must follow the constructor.
        return new ProfileRiverTripViewModel(from.id, from.tripName, from.arrivalTime, from.departureTime,
                from.getHeaderPictureAvailablePath(), from.isMigrated, from.isPrivate);
    }
}
