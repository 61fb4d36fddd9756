/*
 * A reusable query function whose id is set before apply runs. setListId returns this, so the id
 * can be set and the criteria passed on in one expression.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.model.realm.ListTripRealmModel;

import javax.inject.Inject;

import io.realm.Realm;
import io.realm.RealmResults;
import unnamed.RealmQueryFunction;

/**
 * Selects the stored saved list whose id was set through setListId.
 */
public class GetListByIdCriteria implements RealmQueryFunction<ListTripRealmModel> {

    /**
     * Null until setListId runs. apply reads it on every call, so the id set last is the one used.
     */
    private String listId;

    @Inject
    public GetListByIdCriteria() {
    }

    public GetListByIdCriteria setListId(String listId) {
        this.listId = listId;
        return this;
    }

    @Override
    public RealmResults<ListTripRealmModel> apply(Realm realm) {
        // Matches the exact id; an id that is not stored gives empty results.
        return realm.where(ListTripRealmModel.class).equalTo("id", listId).findAll();
    }
}
