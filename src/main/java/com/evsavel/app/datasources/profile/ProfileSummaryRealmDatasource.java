/*
 * Stores user summaries in Realm: saveUserSummary upserts one object, queryUserSummary lets the
 * caller run its own query on a fresh instance, and clearUserSummaries empties the table. Save and
 * query are synchronized on this object; clearUserSummaries is not, so it can run alongside them.
 */
package com.evsavel.app.datasources.profile;

import android.content.Context;

import com.evsavel.app.model.realm.UserSummaryRealmObject;

import javax.inject.Inject;
import javax.inject.Named;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import unnamed.AppLog;
import unnamed.RealmQueryFunction;

public class ProfileSummaryRealmDatasource {

    /**
     * Built once with default settings and used to open a new instance in each method.
     */
    private final RealmConfiguration realm;

    @Inject
    public ProfileSummaryRealmDatasource(@Named("ApplicationContext") Context applicationContext) {
        realm = new RealmConfiguration.Builder(applicationContext).withDefaults().build();
    }

    /**
     * Failures are not caught here, so an exception reaches the caller after the instance is
     * closed.
     */
    public synchronized void saveUserSummary(final UserSummaryRealmObject userSummaryRealmObject) {
        Realm query = Realm.getInstance(realm);
        try {
            // copyToRealmOrUpdate replaces any stored row with the same primary key, so repeated
            // saves keep one row per key.
            query.executeTransaction(realmExc -> query.copyToRealmOrUpdate(userSummaryRealmObject));
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    public synchronized void deleteUserSummary(final UserSummaryRealmObject userSummaryRealmObject) {

    }

    /**
     * The instance handed to the function is never closed here. Any Throwable becomes a null
     * return, so callers must check for null.
     */
    public synchronized RealmResults<UserSummaryRealmObject> queryUserSummary(final RealmQueryFunction<UserSummaryRealmObject> realmQueryFunction) {
        try {
            // The results stay live views of the instance opened here, so they can be read only
            // while that instance stays open and only on the thread that opened it.
            return realmQueryFunction.apply(Realm.getInstance(realm));
        } catch (Throwable ex) {
            return null;
        }
    }

    /**
     * This method is not synchronized and only logs failures. An empty table simply stays empty.
     */
    public void clearUserSummaries() {
        Realm query = Realm.getInstance(realm);
        try {
            query.executeTransaction(realmExc ->
                    query.where(UserSummaryRealmObject.class).findAll().deleteAllFromRealm()
            );
        } catch (Exception e) {
            AppLog.logError("DELETE TABLE ERROR: " + e.getMessage());
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }
}
