/*
 * Each call opens its own Realm from one configuration built at construction. synchronized keeps
 * the calls on one instance from overlapping. save writes a batch in one transaction and closes
 * its Realm afterwards; query opens a Realm and passes it to the caller's criteria.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import android.content.Context;

import com.evsavel.app.model.realm.ListPoiExperienceRealmModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import unnamed.RealmQueryFunction;

/**
 * Realm store of the experiences shown with the pois of the user's saved lists.
 */
public class SavedListsExperiencesRealmDatasource {

    private final RealmConfiguration realmConfiguration;

    @Inject
    public SavedListsExperiencesRealmDatasource(@Named("ApplicationContext") Context applicationContext) {
        // Built once, so every getInstance call in this class opens a Realm with the same setup.
        realmConfiguration = new RealmConfiguration.Builder(applicationContext).withDefaults().build();
    }

    /**
     * Inserts each item, or overwrites the stored one with the same id.
     */
    public synchronized void save(final List<ListPoiExperienceRealmModel> items) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            // executeTransaction commits when the lambda returns and cancels if it throws, so a
            // failing item leaves nothing of the batch written. copyToRealmOrUpdate needs a
            // primary key on the model, and that key decides between insert and overwrite.
            realm.executeTransaction(transactionRealm -> transactionRealm.copyToRealmOrUpdate(items));
        } finally {
            // Closing in finally releases this call's instance even when the transaction throws;
            // the exception still reaches the caller.
            realm.close();
        }
    }

    /**
     * The stored items the criteria select. The Realm handed to the criteria stays open, so the
     * results can still be read.
     */
    public synchronized RealmResults<ListPoiExperienceRealmModel> query(final RealmQueryFunction<ListPoiExperienceRealmModel> criteria) {
        // The lock covers only building the query. The results are read later outside it, on the
        // calling thread, and Realm results can only be read on that thread.
        return criteria.apply(Realm.getInstance(realmConfiguration));
    }
}
