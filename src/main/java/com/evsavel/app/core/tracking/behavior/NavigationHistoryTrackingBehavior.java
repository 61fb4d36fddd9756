/*
 * Turns "page_view" and "search" events into navigation-history entries, one for each place id
 * that is present, and saves them as one batch. City, zone and country ids come from the world
 * location set beforehand. Subcategory, POI and list ids come from the event properties. Each
 * track call replaces the list and properties fields, so an instance holds only the latest call's
 * data.
 */
package com.evsavel.app.core.tracking.behavior;

import android.text.TextUtils;

import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.model.viewmodel.PlaceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource;
import unnamed.NavigationHistoryModel;
import unnamed.ValueProvider;

public class NavigationHistoryTrackingBehavior implements TrackingBehavior {

    List<NavigationHistoryModel> navigationHistoryModels;

    private NavigationHistoryDatasource datasource;
    private WorldLocation worldLocation;
    private HashMap<String, String> properties;

    @Inject
    public NavigationHistoryTrackingBehavior(NavigationHistoryDatasource datasource) {
        this.datasource = datasource;
    }

    @Override
    public void track(String eventName, HashMap<String, String> properties) {
        this.properties = properties;
        navigationHistoryModels = new ArrayList<>();
        // Mapping runs first, so an unknown event name throws IllegalArgumentException before any
        // entry is built or saved.
        NavigationHistoryModel.EventType eventType = mapEventType(eventName);
        buildPlaceTypes(eventType, worldLocation);
        // Called even when the list is empty.
        datasource.save(navigationHistoryModels);
    }

    private void buildPlaceTypes(NavigationHistoryModel.EventType eventType, WorldLocation worldLocation) {

        // The world location is optional; when it is null, only the property-based entries are
        // added.
        if (worldLocation != null) {
            if (worldLocation.getCityId().isPresent()) {
                addNavigationHistoryModel(worldLocation.getCityId(), PlaceType.CITY, eventType);
            }
            if (worldLocation.getZoneId().isPresent()) {
                addNavigationHistoryModel(worldLocation.getZoneId(), PlaceType.ZONE, eventType);
            }
            if (worldLocation.getCountryId().isPresent()) {
                addNavigationHistoryModel(worldLocation.getCountryId(), PlaceType.COUNTRY, eventType);
            }
        }
        // The properties map must be non-null. Entries are added in a fixed order: city, zone,
        // country, subcategory, POI, list.
        addNavigationHistoryModel(ValueProvider.ofNullable(properties.get("subcategory_id")), PlaceType.SUBCATEGORY, eventType);
        addNavigationHistoryModel(ValueProvider.ofNullable(properties.get("real_poi_id")), PlaceType.POI, eventType);
        addNavigationHistoryModel(ValueProvider.ofNullable(properties.get("trip_id")), PlaceType.LIST, eventType);
    }

    private void addNavigationHistoryModel(ValueProvider<String> valueProvider, PlaceType placeType, NavigationHistoryModel.EventType eventType) {

        // Absent or empty ids are skipped. Example: {"real_poi_id":"42","trip_id":""} with no
        // location gives one POI entry.
        if (valueProvider.isPresent() && !TextUtils.isEmpty(valueProvider.get())) {
            navigationHistoryModels.add(new NavigationHistoryModel(eventType, placeType, valueProvider.get()));
        }
    }

    public void setWorldLocation(WorldLocation worldLocation) {
        this.worldLocation = worldLocation;
    }

    private NavigationHistoryModel.EventType mapEventType(String eventName) {
        // Matching ignores case, so "PAGE_VIEW" and "Search" are accepted too.
        if ("page_view".equalsIgnoreCase(eventName)) {
            return NavigationHistoryModel.EventType.PAGE_VIEW;
        } else if ("search".equalsIgnoreCase(eventName)) {
            return NavigationHistoryModel.EventType.SEARCH;
        } else {
            throw new IllegalArgumentException("unknown navigation event type!");
        }
    }
}
