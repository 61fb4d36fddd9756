/*
 * Builds the age cutoff from the device clock on every apply and selects the entries strictly
 * before it.
 */
package com.evsavel.app.base.repository.datasource.navigationhistory.criteria;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.realm.Realm;
import io.realm.RealmResults;
import unnamed.NavigationHistoryModel;
import unnamed.RealmQueryFunction;

/**
 * Selects the entries whose last occurrence is older than MAX_AGE_DAYS days.
 */
public class RemoveOutdatedCriteria implements RealmQueryFunction<NavigationHistoryModel> {

    public static final int MAX_AGE_DAYS = 30;

    @Inject
    public RemoveOutdatedCriteria() {
    }

    @Override
    public RealmResults<NavigationHistoryModel> apply(Realm realm) {
        // 30 days is 2,592,000,000 ms; an entry exactly at the limit is kept, because lessThan is
        // strict.
        Date limit = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(MAX_AGE_DAYS));
        return realm.where(NavigationHistoryModel.class).lessThan("timestamp", limit).findAll();
    }
}
