/*
 * Builds the page-view tracking event for a POI screen. The constructor attaches the
 * navigation-history and rating behaviors only when the permission source is enabled. setPoi fills
 * one shared string map with the POI's ids, an activity summary and its location, and
 * eventProperties hands that map to the base class. Each setPoi call overwrites keys but never
 * clears the map, so location entries from an earlier POI stay when the next one has no
 * worldLocation.
 */
package com.evsavel.app.tracking.poi;

import android.content.Context;

import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import com.evsavel.app.core.tracking.behavior.NavigationHistoryTrackingBehavior;
import com.evsavel.app.core.tracking.behavior.TrackingBehavior;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.Poi;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;
import com.evsavel.app.tracking.behavior.RatingBehavior;
import unnamed.CollectionUtils;
import com.evsavel.app.domain.permissions.PermissionDatasource;

public final class PoiTrackPageView extends BasePageViewTrackingEvent {

    private final NavigationHistoryTrackingBehavior navigationHistoryTrackingBehavior;
    /**
     * One map per event instance, created in the constructor and filled only by setPoi and
     * addNavigationBehavior.
     */
    private HashMap<String, String> eventProperties;

    @Inject public PoiTrackPageView(
            @Named("ApplicationContext") Context context,
            NavigationHistoryTrackingBehavior navigationHistoryTrackingBehavior,
            RatingBehavior ratingBehavior,
            PermissionDatasource permissionDatasource) {
        super(context);
        this.navigationHistoryTrackingBehavior = navigationHistoryTrackingBehavior;
        this.eventProperties = new HashMap<String, String>();

        // Only when you can track, we add the necessary behaviors.
        if (permissionDatasource.isEnabled()) {
            addBehavior((TrackingBehavior) navigationHistoryTrackingBehavior);
            addBehavior((TrackingBehavior) ratingBehavior);
        }
    }

    public final void setPoi(Poi poi) {
        eventProperties.put("section", Section.POI.toString());
        eventProperties.put("poi_id", poi.id);
        // A POI with three activities stores "3". A list that CollectionUtils.isNotEmpty reports
        // as empty stores "0".
        eventProperties.put("activities_counter", String.valueOf(getActivitiesCounter(poi)));
        eventProperties.put("activities_type", getActivitiesType(poi));
        eventProperties.put("real_poi_id", poi.realId);
        // These three reads run only when worldLocation is non-null, matching the null check in
        // addNavigationBehavior.
        if (poi.worldLocation != null) {
            eventProperties.put("city_id", poi.worldLocation.getCityId().or(""));
            eventProperties.put("zone_id", poi.worldLocation.getZoneId().or(""));
            eventProperties.put("country_id", poi.worldLocation.getCountryId().or(""));
        }
        eventProperties.put("subcategory_id", poi.subcategoryId);

        addNavigationBehavior(poi);
    }

    /**
     * Returns "suggested_activities" only when the list is non-empty and its first entry is not a
     * star module. An empty list, or one led by a star module, yields "own_activities", and later
     * entries are never inspected.
     */
    private String getActivitiesType(Poi poi) {
        if (CollectionUtils.isNotEmpty(poi.activities)
                && !poi.activities.get(0).isStarModule()) {
            return "suggested_activities";
        } else {
            return "own_activities";
        }
    }

    private int getActivitiesCounter(Poi poi) {
        return CollectionUtils.isNotEmpty(poi.activities) ? poi.activities.size() : 0;
    }

    private void addNavigationBehavior(Poi poi) {
        if (poi.worldLocation != null) {
            eventProperties.put("city_id", poi.worldLocation.getCityId().or(""));
            eventProperties.put("zone_id", poi.worldLocation.getZoneId().or(""));
            eventProperties.put("country_id", poi.worldLocation.getCountryId().or(""));
            eventProperties.put("city_name", poi.worldLocation.getCityName().or(""));
            eventProperties.put("country_name", poi.worldLocation.getCountryName().or(""));
        }

        // Runs even when worldLocation is null, so the navigation behavior always gets the current
        // POI's location, absent or not. City and country names are written only by this method.
        navigationHistoryTrackingBehavior.setWorldLocation(poi.worldLocation);
    }


    @Override
        protected HashMap<String, String> eventProperties() {
        return eventProperties;
    }
}
