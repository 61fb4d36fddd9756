/*
 * Maps one AlbumTripItem to an AlbumTripRealmItem by passing seven of its values to the
 * constructor by position.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.AlbumTripRealmItem;

import javax.inject.Inject;

/**
 * A trip of the own profile to its stored form, kept for the profile offline.
 */
public class AlbumTripItemToRealmMapper extends Mapper<AlbumTripItem, AlbumTripRealmItem> {

    @Inject
    public AlbumTripItemToRealmMapper() {
    }

    @Override
    public AlbumTripRealmItem map(AlbumTripItem from) {
        // The picture comes from getHeaderPictureAvailablePath, not a plain field; the argument
        // order must follow the AlbumTripRealmItem constructor.
        return new AlbumTripRealmItem(from.id, from.tripName, from.arrivalTime, from.departureTime,
                from.getHeaderPictureAvailablePath(), from.isMigrated, from.isPrivate);
    }
}
