/*
 * Reverse of ProfileListTripItemToProfileListViewModelMapper: only the five card values and the
 * downloaded flag come back.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.model.viewmodel.ProfileRiverListViewModel;

import javax.inject.Inject;

/**
 * A card of the lists river back to the saved list it shows.
 */
public class ProfileListViewModelToListTripItemMapper extends Mapper<ProfileRiverListViewModel, ListTripItem> {

    @Inject
    public ProfileListViewModelToListTripItemMapper() {
    }

    @Override
    public ListTripItem map(ProfileRiverListViewModel from) {
        ListTripItem item = new ListTripItem(from.title, from.picturePath, from.id, from.poiCount, from.featuredColor);
        // The downloaded flag is not a constructor argument, so it is written into the item's
        // listStatus afterwards.
        item.listStatus.isDownloaded = from.isDownloaded;
        return item;
    }
}
