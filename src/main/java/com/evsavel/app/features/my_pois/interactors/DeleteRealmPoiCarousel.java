/*
 * Two execute overloads, one taking a list of pois and one taking an id string. Both delete inside
 * one transaction through delete and close the given Realm in finally.
 */
package com.evsavel.app.features.my_pois.interactors;

import com.evsavel.app.model.apiresults.PoiCarouselResource;

import java.util.ArrayList;

import javax.inject.Inject;

import io.realm.Realm;

/**
 * Deletes stored carousel pois by their located id, in the Realm it is given, and closes it.
 */
public class DeleteRealmPoiCarousel {

    @Inject
    public DeleteRealmPoiCarousel() {
    }

    /**
     * Deletes the stored pois with the located ids of the given pois.
     */
    public void execute(Realm realm, final ArrayList<PoiCarouselResource> pois) {
        try {
            // All deletions share one transaction, so an exception cancels the whole batch.
            realm.executeTransaction(transactionRealm -> {
                for (PoiCarouselResource poi : pois) {
                    delete(transactionRealm, poi.getIdLocatedPoi());
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes the stored poi with the located id idPoi; a non-numeric id throws.
     */
    public void execute(Realm realm, final String idPoi) {
        try {
            // Parsed inside the try, so an id such as "12a" throws NumberFormatException before
            // any transaction starts, and the Realm is still closed.
            final long idLocatedPoi = Long.valueOf(idPoi);
            realm.executeTransaction(transactionRealm -> delete(transactionRealm, idLocatedPoi));
        } finally {
            realm.close();
        }
    }

    private void delete(Realm realm, long idLocatedPoi) {
        // findAll removes every row with that id, not just the first. An id with no match deletes
        // nothing.
        realm.where(PoiCarouselResource.class).equalTo("idLocatedPoi", idLocatedPoi).findAll().deleteAllFromRealm();
    }
}
