/*
 * apply runs an unfiltered query. Its result stays tied to the open Realm, which is why
 * DiscoverDatasource copies it out before closing.
 */
package com.evsavel.app.features.discover.datasource.criteria;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import unnamed.DiscoverContent;
import unnamed.RealmQueryFunction;

/**
 * Selects every stored discover block, in the order the feed gave them.
 */
public class GetAllCriteria implements RealmQueryFunction<DiscoverContent> {

    @Inject
    public GetAllCriteria() {
    }

    @Override
    public RealmResults<DiscoverContent> apply(Realm realm) {
        return realm.where(DiscoverContent.class).findAll();
    }
}
