/*
 * Local Realm cache of carousel points of interest and of saved location names. The constructor
 * builds one RealmConfiguration, and each method opens a Realm from it. Methods either hand that
 * Realm to an injected interactor or query it directly. Every method except saveLocation is
 * synchronized on the instance, so calls on one object run one at a time.
 */
package com.evsavel.app.datasources;

import android.content.Context;

import com.evsavel.app.model.apiresults.PoiCarouselResource;
import com.evsavel.app.model.realm.LocationSaved;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.features.my_pois.interactors.AddRealmPoi;
import unnamed.AppLog;
import com.evsavel.app.features.my_pois.interactors.DeleteRealmPoiCarousel;
import com.evsavel.app.features.my_pois.interactors.GetRealmPoisCarousel;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import unnamed.StringUtils;

public class CarouselPoisRealmDatasource {

    @Inject
    AddRealmPoi addRealmPoi;

    @Inject
    GetRealmPoisCarousel getRealmPoisCarousel;

    @Inject
    DeleteRealmPoiCarousel deleteRealmPoiCarousel;

    /**
     * Shared by every method, so all reads and writes go to the same Realm file.
     */
    private final RealmConfiguration realmConfiguration;

    @Inject
    public CarouselPoisRealmDatasource(@Named("ApplicationContext") Context context) {
        super();
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(context);
        // On a schema change the local Realm is discarded instead of migrated, so cached POIs and
        // saved locations are lost.
        builder.deleteRealmIfMigrationNeeded();

        realmConfiguration = builder.build();
    }

    /**
     * Synchronized with the other methods, so two adds on one datasource never overlap. The Realm
     * opened here is passed to AddRealmPoi together with the list.
     */
    public synchronized void addPois(ArrayList<PoiCarouselResource> resources) {
        Realm realm = null;
        realm = Realm.getInstance(realmConfiguration);
        addRealmPoi.execute(realm,resources);
    }

    public synchronized ArrayList<PoiCarouselResource> getPois() {
        final Realm realm = Realm.getInstance(realmConfiguration);

        ArrayList<PoiCarouselResource> realPois = new ArrayList<>();
        final RealmResults<PoiCarouselResource> resourceList = getRealmPoisCarousel.execute(realm);
        // Copies the live results into a plain ArrayList, keeping the order the query returned.
        addAllPois(realPois, resourceList);

        realPois.contains(new PoiCarouselResource());
        return realPois;
    }
    /**
     * Orders results as the poi matching poi_id first, then POIs in city_id, then the rest. For
     * example, with poi_id "7" (city 3), city_id "3" and stored [A city 5, B id 7, C city 3], the
     * result is [B, C, A].
     */
    public synchronized ArrayList<PoiCarouselResource> getFilteredPois(String city_id, String poi_id) {
        final Realm realm = Realm.getInstance(realmConfiguration);

        ArrayList<PoiCarouselResource> realPois = new ArrayList<>();
        final RealmResults<PoiCarouselResource> resourceList = getRealmPoisCarousel.execute(realm);

        addFilteredPois(realPois,resourceList,city_id,poi_id);
        realPois.contains(new PoiCarouselResource());
        return realPois;
    }

    /**
     * Long.valueOf throws NumberFormatException for a non-numeric poi_id or city_id. An empty id
     * skips its step.
     */
    private void addFilteredPois(ArrayList<PoiCarouselResource> realPois, RealmResults<PoiCarouselResource> resourceList, String city_id, String poi_id) {

        RealmResults<PoiCarouselResource> filteredList = resourceList;

        if (StringUtils.isNotEmpty(poi_id)) {

            PoiCarouselResource poi = filteredList.where().equalTo("idRealPoi", Long.valueOf(poi_id))
                .findFirst();
            if (poi != null) {
                realPois.add(poi);
                // Removes the chosen poi from the working set so the city step and the remainder
                // cannot add it again.
                filteredList = filteredList.where().notEqualTo("idRealPoi", Long.valueOf(poi_id)).findAll();
            }
        }

        if (StringUtils.isNotEmpty(city_id)) {
            realPois.addAll(filteredList.where().equalTo("cityId", Long.valueOf(city_id)).findAll());
            // Same exclusion for the city matches, so the final addAll adds only POIs from other
            // cities.
            filteredList = filteredList.where().notEqualTo("cityId", Long.valueOf(city_id)).findAll();
        }

        // Whatever is left is appended in the order the query returned it.
        realPois.addAll(filteredList);

    }

    private void addAllPois(ArrayList<PoiCarouselResource> realPois, RealmResults<PoiCarouselResource> resourceList){
        Iterator<PoiCarouselResource> resourceIterator = resourceList.iterator();
        while (resourceIterator.hasNext()) {
            PoiCarouselResource resource = resourceIterator.next();
            realPois.add(resource);
        }
    }

    /**
     * Deletes every PoiCarouselResource in one transaction. Errors are logged with a CAROUSEL
     * prefix and not rethrown, and the Realm is closed in finally on both paths.
     */
    public synchronized void clearPois() {
        Realm realm = null;
        try {
            realm = Realm.getInstance(realmConfiguration);
            realm.executeTransaction(transactionRealm ->
                transactionRealm.delete(PoiCarouselResource.class)
            );
        } catch (Exception e) {
            AppLog.log("CAROUSEL: " +e.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public synchronized void deletePois(ArrayList<String> idPois) {
        Realm realm = Realm.getInstance(realmConfiguration);
        ArrayList<PoiCarouselResource> poisToDelete = new ArrayList<>();
        // Builds objects with only idLocatedPoi set, one per id. A non-numeric id throws before
        // anything is passed to the delete interactor.
        for (String idPoi : idPois) {
            final PoiCarouselResource toDeleteRealPoiCarousel = new PoiCarouselResource();
            toDeleteRealPoiCarousel.setIdLocatedPoi(Long.valueOf(idPoi));
            poisToDelete.add(toDeleteRealPoiCarousel);
        }
        deleteRealmPoiCarousel.execute(realm, poisToDelete);
    }

    public synchronized void deletePoi(String idPoi) {
        Realm realmDb = Realm.getInstance(realmConfiguration);
        // Uses the interactor's overload that takes a single string id.
        deleteRealmPoiCarousel.execute(realmDb, idPoi);
    }

    public synchronized boolean isLocationSaved(String locationName) {
        Realm realm = Realm.getInstance(realmConfiguration);
        boolean isSaved = false;

        // Matches by locationKey. The result only serves as an existence check and is not
        // returned.
        LocationSaved locationSaved = realm.where(LocationSaved.class).equalTo("locationKey", locationName).findFirst();

        isSaved = locationSaved != null;

        // Closed before returning, since only the boolean leaves this method.
        realm.close();

        return isSaved;
    }

    /**
     * Unlike the other methods this one is not synchronized. The insert runs in its own
     * transaction, errors are logged rather than rethrown, and the Realm is closed in finally.
     */
    public void saveLocation(String locationName) {
        Realm realm = null;
        try {
            realm = Realm.getInstance(realmConfiguration);
            realm.executeTransaction(transactionRealm -> {
                LocationSaved location = transactionRealm.copyToRealm(new LocationSaved(locationName));
            });
        } catch (Exception e) {
            AppLog.log("CAROUSEL: " +e.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }
}
