/*
 * Takes the cutoff timestamp from the MAX_ENTRIES-th newest entry and selects every entry strictly
 * older than it.
 */
package com.evsavel.app.base.repository.datasource.navigationhistory.criteria;

import java.util.Date;

import javax.inject.Inject;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import unnamed.NavigationHistoryModel;
import unnamed.RealmQueryFunction;

/**
 * Selects the entries beyond the MAX_ENTRIES latest ones, so that removing them keeps the history
 * first in, first out.
 */
public class RemoveExcedingMaxByFIFOCriteria implements RealmQueryFunction<NavigationHistoryModel> {

    public static final int MAX_ENTRIES = 100;

    @Inject
    public RemoveExcedingMaxByFIFOCriteria() {
    }

    @Override
    public RealmResults<NavigationHistoryModel> apply(Realm realm) {
        RealmResults<NavigationHistoryModel> latestFirst =
                realm.where(NavigationHistoryModel.class).findAll().sort("timestamp", Sort.DESCENDING);
        if (latestFirst.isEmpty()) {
            return latestFirst;
        }
        // Everything older than the last entry that is kept; nothing when all are kept
        Date oldestKept = latestFirst.get(Math.min(latestFirst.size(), MAX_ENTRIES) - 1).getTimestamp();
        return latestFirst.where().lessThan("timestamp", oldestKept).findAll();
    }
}
