/*
 * A stateless query function: each apply builds a fresh, unfiltered query on the given Realm for
 * user poi models.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.model.realm.UserPoiRealmModel;

import javax.inject.Inject;

import io.realm.Realm;
import io.realm.RealmResults;
import unnamed.RealmQueryFunction;

/**
 * Selects every stored poi of the user.
 */
public class GetAllUserPoisCriteria implements RealmQueryFunction<UserPoiRealmModel> {

    @Inject
    public GetAllUserPoisCriteria() {
    }

    @Override
    public RealmResults<UserPoiRealmModel> apply(Realm realm) {
        // No filter and no sort are applied; an empty store gives empty results, not null.
        return realm.where(UserPoiRealmModel.class).findAll();
    }
}
