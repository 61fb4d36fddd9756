/*
 * A stateless query function: each apply builds a fresh, unfiltered query on the given Realm for
 * album trip items.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.model.viewmodel.AlbumTripRealmItem;

import javax.inject.Inject;

import io.realm.Realm;
import io.realm.RealmResults;
import unnamed.RealmQueryFunction;

/**
 * Selects every stored trip of the user.
 */
public class GetAllUserTripsCriteria implements RealmQueryFunction<AlbumTripRealmItem> {

    @Inject
    public GetAllUserTripsCriteria() {
    }

    @Override
    public RealmResults<AlbumTripRealmItem> apply(Realm realm) {
        // No filter and no sort are applied; an empty store gives empty results, not null.
        return realm.where(AlbumTripRealmItem.class).findAll();
    }
}
