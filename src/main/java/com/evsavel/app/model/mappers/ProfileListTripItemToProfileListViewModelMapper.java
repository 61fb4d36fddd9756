/*
 * Maps a ListTripItem to a ProfileRiverListViewModel; ProfileListViewModelToListTripItemMapper
 * maps the other way.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.viewmodel.ListTripItem;
import com.evsavel.app.model.viewmodel.ProfileRiverListViewModel;

import javax.inject.Inject;

/**
 * A saved list to its card in the lists river.
 */
public class ProfileListTripItemToProfileListViewModelMapper extends Mapper<ListTripItem, ProfileRiverListViewModel> {

    @Inject
    public ProfileListTripItemToProfileListViewModelMapper() {
    }

    @Override
    public ProfileRiverListViewModel map(ListTripItem from) {
        // isDownloaded is false when the item has no listStatus, so a list with no status never
        // shows as downloaded.
        return new ProfileRiverListViewModel(from.id, from.title, from.poiCount, from.picturePath,
                from.featuredColor, from.listStatus != null && from.listStatus.isDownloaded);
    }
}
