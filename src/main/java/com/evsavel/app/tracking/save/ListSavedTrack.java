/*
 * Tracks creation of an automated list as the "created_automated_list" event and attaches the
 * rating behavior at construction. setParameters fills a map created in the constructor with the
 * category group, list id and section. It also adds a fixed type of "list" and, when a location is
 * given, its city, zone and country ids.
 */
package com.evsavel.app.tracking.save;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.behavior.TrackingBehavior;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.WorldLocation;

import java.util.HashMap;

import javax.inject.Inject;
import com.evsavel.app.tracking.behavior.RatingBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class ListSavedTrack extends BaseTrackingEvent {

    @Override protected String eventName() {
        return "created_automated_list";
    }

    private HashMap<String, String> eventProperties;

    public final void setParameters(WorldLocation location, String categoryGroup, String listId, Section section) {
        // categoryGroup, listId and section are required and throw when null. Only location may be
        // null, and then the three location keys are left out.
        Intrinsics.checkParameterIsNotNull(categoryGroup, "categoryGroup");
        Intrinsics.checkParameterIsNotNull(listId, "listId");
        Intrinsics.checkParameterIsNotNull(section, "section");

        eventProperties.put("category_group", categoryGroup);
        if (location != null) {
            // An absent id is stored as an empty string through or("").
            eventProperties.put("city_id", location.getCityId().or(""));
            eventProperties.put("zone_id", location.getZoneId().or(""));
            eventProperties.put("country_id", location.getCountryId().or(""));
        }
        eventProperties.put("list_id", listId);
        eventProperties.put("type", "list");
        eventProperties.put("section", section.toString());
    }

    @Override protected HashMap<String, String> eventProperties() {
        return eventProperties;
    }

    @Inject
    public ListSavedTrack(RatingBehavior ratingBehavior) {
        super();
        // The map is assigned only here, so setParameters and eventProperties both rely on this
        // constructor having run first.
        eventProperties = new HashMap<String, String>();
        Intrinsics.checkParameterIsNotNull(ratingBehavior, "ratingBehavior");
        addBehavior((TrackingBehavior) ratingBehavior);
    }
}
