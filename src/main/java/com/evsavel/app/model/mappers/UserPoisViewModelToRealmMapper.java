/*
 * Stores a profile place model as a UserPoiRealmModel by copying its public fields into the row's
 * constructor.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.DestinationPoiViewModel;
import com.evsavel.app.model.realm.UserPoiRealmModel;

import javax.inject.Inject;

/**
 * A place of the own profile to its stored form, kept for the profile offline.
 */
public class UserPoisViewModelToRealmMapper extends Mapper<DestinationPoiViewModel, UserPoiRealmModel> {

    @Inject
    public UserPoisViewModelToRealmMapper() {
    }

    @Override
    public UserPoiRealmModel map(DestinationPoiViewModel from) {
        // The row's constructor starts with the name and takes the id seventh, after the type.
        // Same-typed strings put in the wrong slot still compile but swap values.
        return new UserPoiRealmModel(from.name, from.zone, from.latitude, from.longitude, from.imageUrl,
                from.type, from.id, from.color, from.isSaved, from.picturesCount, from.comment, from.score);
    }
}
