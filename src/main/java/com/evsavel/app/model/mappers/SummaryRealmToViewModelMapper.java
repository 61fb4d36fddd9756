/*
 * Rebuilds the profile header model from the stored summary by passing each getter's value
 * straight into UserSummaryViewModel's constructor, with no defaults or conversion.
 */
package com.evsavel.app.model.mappers;

import com.evsavel.app.model.realm.UserSummaryRealmObject;
import com.evsavel.app.model.viewmodel.UserSummaryViewModel;

import javax.inject.Inject;

/**
 * The stored summary of the own profile, to the profile header's model.
 */
public class SummaryRealmToViewModelMapper extends Mapper<UserSummaryRealmObject, UserSummaryViewModel> {

    @Inject
    public SummaryRealmToViewModelMapper() {
    }

    @Override
    public UserSummaryViewModel map(UserSummaryRealmObject from) {
        // Argument order must follow the constructor: identity fields, avatar, followed flag, then
        // lists, pois, trips, followers and following. Same-typed values put in the wrong slot
        // would still compile but show the wrong numbers.
        return new UserSummaryViewModel(from.getId(), from.getName(), from.getUsername(), from.getBlog(),
                from.getAbout(), from.getHasAvatar(), from.getAvatar(), from.getFollowed(),
                from.getLists(), from.getPois(), from.getTrips(), from.getFollowers(), from.getFollowing());
    }
}
