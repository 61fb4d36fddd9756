/*
 * A stateless query function that keeps only the saved list models whose downloaded flag is true.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.model.realm.ListTripRealmModel;

import javax.inject.Inject;

import io.realm.Realm;
import io.realm.RealmResults;
import unnamed.RealmQueryFunction;

/**
 * Selects the stored saved lists that were downloaded to the device.
 */
public class GetDownloadedListsCriteria implements RealmQueryFunction<ListTripRealmModel> {

    @Inject
    public GetDownloadedListsCriteria() {
    }

    @Override
    public RealmResults<ListTripRealmModel> apply(Realm realm) {
        // The field is named by a string, so renaming the model's field without changing this
        // string makes the query fail at run time. Lists with the flag false are left out.
        return realm.where(ListTripRealmModel.class).equalTo("downloaded", true).findAll();
    }
}
