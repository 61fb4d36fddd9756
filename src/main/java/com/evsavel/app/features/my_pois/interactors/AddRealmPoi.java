/*
 * execute checks each poi by idLocatedPoi inside a single transaction and inserts only the ones
 * not found. It closes the Realm it was given even when the transaction throws.
 */
package com.evsavel.app.features.my_pois.interactors;

import com.evsavel.app.model.apiresults.PoiCarouselResource;

import java.util.ArrayList;

import javax.inject.Inject;

import io.realm.Realm;

/**
 * Stores carousel pois in the Realm it is given, stamped with the time they were added; a poi
 * already stored under the same located id is kept as it is. The Realm is closed afterwards.
 */
public class AddRealmPoi {

    @Inject
    public AddRealmPoi() {
    }

    public void execute(Realm realm, final ArrayList<PoiCarouselResource> resources) {
        try {
            // The whole list is written in one transaction, so if the transaction throws, Realm
            // cancels it and none of the new pois are kept.
            realm.executeTransaction(transactionRealm -> {
                // One timestamp for the whole batch, so pois added together share the same
                // insertionTimestamp.
                long now = System.currentTimeMillis();
                for (PoiCarouselResource resource : resources) {
                    // The query sees rows written earlier in the same transaction, so if a located
                    // id appears twice in resources, only its first copy is inserted.
                    PoiCarouselResource stored = transactionRealm.where(PoiCarouselResource.class)
                            .equalTo("idLocatedPoi", resource.getIdLocatedPoi()).findFirst();
                    if (stored == null) {
                        transactionRealm.copyToRealm(resource).setInsertionTimestamp(now);
                    }
                }
            });
        } finally {
            // Closed in finally, so callers must not use this Realm after execute returns or
            // throws.
            realm.close();
        }
    }
}
