/*
 * Stores the profile header model back as a UserSummaryRealmObject, the reverse of
 * SummaryRealmToViewModelMapper, copying all thirteen public fields in constructor order.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.realm.UserSummaryRealmObject;
import com.evsavel.app.model.viewmodel.UserSummaryViewModel;

import javax.inject.Inject;

/**
 * The profile header's model, to the stored summary kept for the own profile offline.
 */
public class SummaryViewModelToRealmMapper extends Mapper<UserSummaryViewModel, UserSummaryRealmObject> {

    @Inject
    public SummaryViewModelToRealmMapper() {
    }

    @Override
    public UserSummaryRealmObject map(UserSummaryViewModel from) {
        // The counters go in unchanged, in the same lists, pois, trips, followers, following order
        // in which the other mapper reads them back.
        return new UserSummaryRealmObject(from.id, from.name, from.username, from.blog, from.about,
                from.hasAvatar, from.avatar, from.isFollowed,
                from.lists, from.pois, from.trips, from.followers, from.following);
    }
}
