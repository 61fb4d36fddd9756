/*
 * updateCriteria opens the discover Realm and, in one transaction, passes each block the criteria
 * select to the criteria's update, so all the changes commit together. The Realm is closed even
 * when that throws. Results already handed out by DiscoverDatasource are not refreshed by this
 * write.
 */
package com.evsavel.app.features.discover.datasource;

import android.content.Context;

import com.evsavel.app.features.discover.datasource.criteria.SetPoiSavedCriteria;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import unnamed.DiscoverContent;

/**
 * Writes to the items of the stored discover blocks (the store DiscoverDatasource reads), as the
 * criteria say.
 */
public class DiscoverRiverDatasource {

    private final RealmConfiguration realmConfiguration;

    public DiscoverRiverDatasource(Context context) {
        realmConfiguration = DiscoverDatasource.configuration(context);
    }

    public synchronized void updateCriteria(final SetPoiSavedCriteria criteria) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (DiscoverContent content : criteria.apply(realm)) {
                        criteria.update(content);
                    }
                }
            });
        } finally {
            realm.close();
        }
    }
}
