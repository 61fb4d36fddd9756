/*
 * Unfiltered query over NavigationHistoryModel, sorted by timestamp descending, for reading the
 * history through getByCriteria.
 */
package com.evsavel.app.base.repository.datasource.navigationhistory.criteria;

import javax.inject.Inject;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import unnamed.NavigationHistoryModel;
import unnamed.RealmQueryFunction;

/**
 * Selects the whole navigation history, the latest entry first.
 */
public class GetAllCriteria implements RealmQueryFunction<NavigationHistoryModel> {

    @Inject
    public GetAllCriteria() {
    }

    @Override
    public RealmResults<NavigationHistoryModel> apply(Realm realm) {
        // sort gives a new RealmResults rather than reordering the one findAll returned.
        return realm.where(NavigationHistoryModel.class).findAll().sort("timestamp", Sort.DESCENDING);
    }
}
