/*
 * Gives the map screen one entry point for its events: each track method fills one injected event
 * through its setData() and sends it at once. Most methods pass the location view model straight
 * through; only trackPoiSaved turns it into a WorldLocation with integer ids for SavePoiTrack. The
 * events are held in final fields, so each kind reuses the same instance on every call.
 */
package com.evsavel.app.tracking.map;

import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.tracking.save.SavePoiTrack;
import com.evsavel.app.ui.destination.model.LocationViewModel;

import javax.inject.Inject;

/**
 * The events of the map screen.
 */
public final class MapTracking {

    private final MapPageView mapPageView;
    private final MapPinClick mapPinClick;
    private final SavePoiTrack savePoiTrack;
    private final MapRiverSelected mapRiverSelected;
    private final MapRiverSelectorButtonClick mapRiverSelectorButtonClick;
    private final MapRiverItemClick mapRiverItemClick;

    @Inject
    public MapTracking(MapPageView mapPageView, MapPinClick mapPinClick, SavePoiTrack savePoiTrack,
            MapRiverSelected mapRiverSelected, MapRiverSelectorButtonClick mapRiverSelectorButtonClick,
            MapRiverItemClick mapRiverItemClick) {
        this.mapPageView = mapPageView;
        this.mapPinClick = mapPinClick;
        this.savePoiTrack = savePoiTrack;
        this.mapRiverSelected = mapRiverSelected;
        this.mapRiverSelectorButtonClick = mapRiverSelectorButtonClick;
        this.mapRiverItemClick = mapRiverItemClick;
    }

    public void trackPageView(String categoryGroup, String initBy, LocationViewModel location) {
        mapPageView.setData(categoryGroup, initBy, location).send();
    }

    public void trackPoiClick(Section section, String categoryGroup, LocationViewModel location, String poiId) {
        // Reorders the arguments, because setData() takes the poi id before the location.
        mapRiverItemClick.setData(section, categoryGroup, poiId, location).send();
    }

    public void trackPoiSaved(String poiId, Section section, LocationViewModel location) {
        // A null location becomes a null WorldLocation here.
        savePoiTrack.setData(poiId, toWorldLocation(location), section).send();
    }

    public void trackSelectorButtonClick(Section section, String categoryGroup, LocationViewModel location) {
        mapRiverSelectorButtonClick.setData(section, categoryGroup, location).send();
    }

    public void trackRiverSelected(Section section, String categoryGroup, LocationViewModel location) {
        mapRiverSelected.setData(section, categoryGroup, location).send();
    }

    public void trackMarkerClick(Section section, String categoryGroup, LocationViewModel location) {
        mapPinClick.setData(section, categoryGroup, location).send();
    }

    /**
     * Ids that are not numeric become 0, as in the destination page view.
     */
    private WorldLocation toWorldLocation(LocationViewModel location) {
        // Checked first so a missing location gives null instead of calling its getters.
        if (location == null) {
            return null;
        }
        // Each id goes through toId(); the fourth argument is always 0, and the city and country
        // names are passed on as strings.
        return new WorldLocation(toId(location.getCityId()), toId(location.getZoneId()), toId(location.getCountryId()),
                Integer.valueOf(0), location.getCityName(), location.getCountryName());
    }

    private Integer toId(String id) {
        try {
            // Integer.valueOf throws NumberFormatException for null, empty, non-digit or
            // out-of-range text, so "42" gives 42 while "", "abc" and "3000000000" all give 0.
            return Integer.valueOf(id);
        } catch (NumberFormatException e) {
            return Integer.valueOf(0);
        }
    }
}
