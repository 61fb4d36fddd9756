/*
 * A stateless query function: each apply builds a fresh, unfiltered query on the given Realm for
 * saved list models.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.model.realm.ListTripRealmModel;

import javax.inject.Inject;

import io.realm.Realm;
import io.realm.RealmResults;
import unnamed.RealmQueryFunction;

/**
 * Selects every stored saved list.
 */
public class GetAllSavedListsCriteria implements RealmQueryFunction<ListTripRealmModel> {

    @Inject
    public GetAllSavedListsCriteria() {
    }

    @Override
    public RealmResults<ListTripRealmModel> apply(Realm realm) {
        // No filter and no sort are applied; an empty store gives empty results, not null.
        return realm.where(ListTripRealmModel.class).findAll();
    }
}
