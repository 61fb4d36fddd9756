/*
 * Represents one item in a home stream: a nearby city, zone or trip, or a card asking for storage
 * or location permission. Instances come only from the static factories, and the fields are
 * read-only afterwards.
 */
package com.evsavel.app.model;

public class HomeStreamElement {

    public static final String TYPE_CITY = "c";
    public static final String TYPE_ZONE = "z";
    public static final String TYPE_TRIP = "t";
    public static final String TYPE_STORAGE_PERMISSION_CARD = "spc";
    public static final String TYPE_LOCATION_PERMISSION_CARD = "lpc";

    private String name;
    private String imageHashcode;
    private String id;
    private String type;
    private String category;

    private HomeStreamElement() {
    }

    private HomeStreamElement(String name, String imageHashcode, String id, String type, String category) {
        this.name = name;
        this.imageHashcode = imageHashcode;
        this.id = id;
        this.type = type;
        this.category = category;
    }

    /**
     * Passes type through unchecked; nothing restricts it to the TYPE_ constants.
     */
    public static HomeStreamElement buildNearPlace(String name, String imageHashcode, String id, String type, String category) {
        return new HomeStreamElement(name, imageHashcode, id, type, category);
    }

    /**
     * Permission cards carry empty strings for name, hashcode, id and category, so readers tell
     * them apart by type alone.
     */
    public static HomeStreamElement buildStoragePermissionCard() {
        return new HomeStreamElement("", "", "", TYPE_STORAGE_PERMISSION_CARD, "");
    }

    public static HomeStreamElement buildLocationPermissionCard() {
        return new HomeStreamElement("", "", "", TYPE_LOCATION_PERMISSION_CARD, "");
    }

    public String getName() {
        return name;
    }

    public String getImageHashcode() {
        return imageHashcode;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }
}
