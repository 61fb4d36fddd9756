/*
 * Realm-stored record of a place the user viewed or searched. The enum and the PlaceType are kept
 * as their toString() text, so the row holds plain strings and the getters hand those strings
 * back. The three-argument constructor leaves timestamp null and ocurrences 0, and callers fill
 * them through the setters. Realm needs the public no-argument constructor to create instances.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.PlaceType;

import java.util.Date;

import io.realm.RealmObject;

/**
 * One place in the navigation history: the place (its id and PlaceType name), the kind of event
 * that led to it, when it last happened and how many times.
 */
public class NavigationHistoryModel extends RealmObject implements NavigationHistoryModelInterface {

    /**
     * Stored by name in eventType, so a stored event is matched by comparing getEventType() with a
     * constant's toString().
     */
    public enum EventType {
        PAGE_VIEW,
        SEARCH
    }

    private String placeId;
    private String eventType;
    private String placeType;
    /**
     * Stays null until setTimestamp is called.
     */
    private Date timestamp;
    /**
     * Starts at 0; nothing in this class changes it except setOcurrences.
     */
    private int ocurrences;

    public NavigationHistoryModel() {
    }

    /**
     * Calls toString() on both eventType and placeType, so neither may be null.
     */
    public NavigationHistoryModel(EventType eventType, PlaceType placeType, String placeId) {
        this.eventType = eventType.toString();
        this.placeType = placeType.toString();
        this.placeId = placeId;
    }

    @Override
    public String getPlaceId() {
        return placeId;
    }

    @Override
    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    @Override
    public String getEventType() {
        return eventType;
    }

    @Override
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public String getPlaceType() {
        return placeType;
    }

    @Override
    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int getOcurrences() {
        return ocurrences;
    }

    @Override
    public void setOcurrences(int ocurrences) {
        this.ocurrences = ocurrences;
    }
}
