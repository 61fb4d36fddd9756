/*
 * Keeps one place of a saved list: its id, name, owning list id, coordinates, picture address,
 * type, an int colour, a saved flag and a pictures count. Each private field is read and written
 * only through its realmGet$/realmSet$ pair, which implements ListPoiItemRealmModelInterface and
 * assigns values without checks.
 */
package com.evsavel.app.model.realm;

import io.realm.RealmObject;

import unnamed.ListPoiItemRealmModelInterface;

/**
 * A poi of a saved list as kept in Realm; ListPoiItemRealmModelProxy reads and writes the stored
 * row through the realmGet$/realmSet$ accessors.
 */
public class ListPoiItemRealmModel extends RealmObject implements ListPoiItemRealmModelInterface {

    private String id;
    private String name;
    /**
     * Ties the place to its saved list by id. Nothing here stops the same place id from being
     * stored under several lists or a list id from pointing nowhere.
     */
    private String listId;
    /**
     * The coordinates are stored as strings, so null or non-numeric text is kept as it is and must
     * be parsed by whoever reads it.
     */
    private String latitude;
    private String longitue;
    private String imageUrl;
    private String type;
    /**
     * An int colour cannot be null, so an unset colour reads as 0, just as an unset isSaved reads
     * as false.
     */
    private int color;
    private boolean isSaved;
    /**
     * The pictures count is also text, kept exactly as given.
     */
    private String picturesCount;

    /**
     * Realm creates instances through this public no-argument constructor.
     */
    public ListPoiItemRealmModel() {
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$listId() {
        return listId;
    }

    @Override
    public void realmSet$listId(String value) {
        this.listId = value;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(String value) {
        this.latitude = value;
    }

    @Override
    public String realmGet$longitue() {
        return longitue;
    }

    @Override
    public void realmSet$longitue(String value) {
        this.longitue = value;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$imageUrl(String value) {
        this.imageUrl = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public int realmGet$color() {
        return color;
    }

    @Override
    public void realmSet$color(int value) {
        this.color = value;
    }

    @Override
    public boolean realmGet$isSaved() {
        return isSaved;
    }

    @Override
    public void realmSet$isSaved(boolean value) {
        this.isSaved = value;
    }

    @Override
    public String realmGet$picturesCount() {
        return picturesCount;
    }

    @Override
    public void realmSet$picturesCount(String value) {
        this.picturesCount = value;
    }
}
