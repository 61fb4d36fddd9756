/*
 * A stateless query function over stored summaries. ProfileRepository uses it both to find a
 * summary by id and to take the first stored one as the own summary.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import com.evsavel.app.model.realm.UserSummaryRealmObject;

import javax.inject.Inject;

import io.realm.Realm;
import io.realm.RealmResults;
import unnamed.RealmQueryFunction;

/**
 * Selects every stored user summary.
 */
public class GetAllSummaryCriteria implements RealmQueryFunction<UserSummaryRealmObject> {

    @Inject
    public GetAllSummaryCriteria() {
    }

    @Override
    public RealmResults<UserSummaryRealmObject> apply(Realm realm) {
        // Nothing is filtered here; any matching by id is done by the caller after the results
        // come back.
        return realm.where(UserSummaryRealmObject.class).findAll();
    }
}
