/*
 * A Realm query that returns every navigation history entry whose placeType text equals
 * PlaceType.POI.toString(), so stored entries must use that exact string form.
 */
package com.evsavel.app.data.navigation;

import com.evsavel.app.model.viewmodel.PlaceType;

import io.realm.Realm;
import io.realm.RealmResults;
import unnamed.NavigationHistoryModel;
import unnamed.RealmQueryFunction;

/**
 * Selects the pois in the navigation history.
 */
public class GetPoisFromHistoryCriteria implements RealmQueryFunction<NavigationHistoryModel> {

    public GetPoisFromHistoryCriteria() {
    }

    @Override
    public RealmResults<NavigationHistoryModel> apply(Realm realm) {
        // findAll gives an empty result, not null, when nothing matches.
        return realm.where(NavigationHistoryModel.class).equalTo("placeType", PlaceType.POI.toString()).findAll();
    }
}
