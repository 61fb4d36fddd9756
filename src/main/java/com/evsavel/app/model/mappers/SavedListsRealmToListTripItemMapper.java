/*
 * Copies a screen-side saved list into a new ListTripRealmModel. Seven values go through the
 * constructor, and the location id, location level and new-list flag are set afterwards; the
 * downloaded flag is worked out rather than copied.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.realm.ListTripRealmModel;
import com.evsavel.app.model.viewmodel.ListTripItem;

import javax.inject.Inject;

/**
 * Turns a saved list as the screens hold it into the Realm record it is kept in on the device.
 */
public class SavedListsRealmToListTripItemMapper extends Mapper<ListTripItem, ListTripRealmModel> {

    @Inject
    public SavedListsRealmToListTripItemMapper() {
    }

    @Override
    public ListTripRealmModel map(ListTripItem item) {
        ListTripRealmModel model = new ListTripRealmModel(item.title, item.pictureHashcode, item.picturePath,
                item.id, item.linkUrl, item.poiCount, item.featuredColor);
        model.setLocationId(item.locationId);
        model.setLocationLevel(item.locationLevel);
        model.setNewList(item.newList);
        // A list with no status counts as not downloaded, so a null listStatus never throws here.
        model.setDownloaded(item.listStatus != null && item.listStatus.isDownloaded);
        return model;
    }
}
