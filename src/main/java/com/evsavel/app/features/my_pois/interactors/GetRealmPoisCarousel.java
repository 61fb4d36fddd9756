/*
 * Returns the stored carousel pois from the caller's Realm, sorted by insertionTimestamp.
 */
package com.evsavel.app.features.my_pois.interactors;

import com.evsavel.app.model.apiresults.PoiCarouselResource;

import javax.inject.Inject;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Reads the stored carousel pois in the order they were added. The Realm stays open, so the
 * results can still be read.
 */
public class GetRealmPoisCarousel {

    @Inject
    public GetRealmPoisCarousel() {
    }

    public RealmResults<PoiCarouselResource> execute(Realm realm) {
        // The sort is ascending, so the oldest insertion comes first.
        return realm.where(PoiCarouselResource.class).findAll().sort("insertionTimestamp");
    }
}
