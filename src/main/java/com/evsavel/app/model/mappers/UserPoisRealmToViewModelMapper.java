/*
 * Rebuilds a profile place model from its stored row, passing each getter straight to the
 * constructor.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.DestinationPoiViewModel;
import com.evsavel.app.model.realm.UserPoiRealmModel;

import javax.inject.Inject;

/**
 * A stored place of the own profile to the profile's model.
 */
public class UserPoisRealmToViewModelMapper extends Mapper<UserPoiRealmModel, DestinationPoiViewModel> {

    @Inject
    public UserPoisRealmToViewModelMapper() {
    }

    @Override
    public DestinationPoiViewModel map(UserPoiRealmModel from) {
        // The model's constructor takes the id first, while the stored row takes it seventh in
        // UserPoisViewModelToRealmMapper. Because the two orders differ, match each value by name
        // when adding a field.
        return new DestinationPoiViewModel(from.getId(), from.getName(), from.getZone(), from.getLatitude(),
                from.getLongitue(), from.getImageUrl(), from.getType(), from.getColor(), from.isSaved(),
                from.getPicturesCount(), from.getComment(), from.getScore());
    }
}
