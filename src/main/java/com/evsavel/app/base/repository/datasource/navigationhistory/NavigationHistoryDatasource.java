/*
 * Each method opens a Realm instance on its own configuration, works inside it and closes it in
 * finally. All three methods are synchronized on the datasource, so calls from different threads
 * run one after another. Writes happen in a transaction, and reads are copied out before the
 * instance closes. Criteria are functions from a Realm to RealmResults, applied inside the open
 * instance.
 */
package com.evsavel.app.base.repository.datasource.navigationhistory;

import android.content.Context;

import java.util.Date;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import unnamed.NavigationHistoryModel;
import unnamed.RealmQueryFunction;

/**
 * Realm store of the places the user has visited or searched: one entry per place and event type,
 * counting its occurrences and keeping the time of the last one. The criteria in the criteria
 * package select what is read or removed.
 */
public class NavigationHistoryDatasource {

    private final RealmConfiguration realmConfiguration;

    public NavigationHistoryDatasource(Context context) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(context);
        builder.name("navigation_history.realm");
        // A schema change wipes the stored history instead of migrating it.
        builder.deleteRealmIfMigrationNeeded();
        realmConfiguration = builder.build();
    }

    /**
     * A place already stored for the same event type gets one more occurrence and the current
     * time; a new one is stored with one occurrence.
     */
    public synchronized void save(final List<NavigationHistoryModel> models) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (NavigationHistoryModel model : models) {
                        // An entry is identified by the triple placeId, placeType and eventType;
                        // the same place with another event type is a separate entry.
                        NavigationHistoryModel stored = realm.where(NavigationHistoryModel.class)
                                .equalTo("placeId", model.getPlaceId())
                                .equalTo("placeType", model.getPlaceType())
                                .equalTo("eventType", model.getEventType())
                                .findFirst();
                        if (stored != null) {
                            stored.setOcurrences(stored.getOcurrences() + 1);
                            stored.setTimestamp(new Date());
                        } else {
                            model.setOcurrences(1);
                            model.setTimestamp(new Date());
                            // Queries inside the transaction see its own earlier writes, so a list
                            // holding the same triple twice stores it once, with two occurrences.
                            realm.copyToRealm(model);
                        }
                    }
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * The entries the criteria select, copied out of the store.
     */
    public synchronized List<NavigationHistoryModel> getByCriteria(RealmQueryFunction<NavigationHistoryModel> criteria) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            // copyFromRealm detaches the results, so the returned list stays usable after the
            // close below.
            return realm.copyFromRealm(criteria.apply(realm));
        } finally {
            realm.close();
        }
    }

    public synchronized void removeByCriteria(final RealmQueryFunction<NavigationHistoryModel> criteria) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<NavigationHistoryModel> selected = criteria.apply(realm);
                    // An empty selection deletes nothing; the transaction still commits.
                    selected.deleteAllFromRealm();
                }
            });
        } finally {
            realm.close();
        }
    }
}
