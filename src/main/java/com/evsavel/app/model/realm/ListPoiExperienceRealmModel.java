/*
 * Keeps one experience shown for a place of a saved list. It holds the experience's own id, the
 * place's id, title and text, a picture given by hashcode and path, and the author's name and
 * avatar with a like count. All nine values are strings in private fields, each reached only
 * through a realmGet$/realmSet$ pair that implements ListPoiExperienceRealmAccessors and just
 * reads or assigns.
 */
package com.evsavel.app.model.realm;

import io.realm.RealmObject;

import unnamed.ListPoiExperienceRealmAccessors;

/**
 * An experience of a poi of a saved list as kept in Realm; ListPoiExperienceRealmProxy reads and
 * writes the stored row through the realmGet$/realmSet$ accessors.
 */
public class ListPoiExperienceRealmModel extends RealmObject implements ListPoiExperienceRealmAccessors {

    private String id;
    /**
     * Links the experience to its place by id only; nothing here checks that a matching place row
     * exists.
     */
    private String poiId;
    private String title;
    private String text;
    private String pictureHashcode;
    private String picturePath;
    private String userName;
    private String userAvatar;
    /**
     * The like count is kept as text: it must be parsed before any arithmetic, and null means it
     * was never set.
     */
    private String numLikes;

    /**
     * Public no-argument constructor that Realm uses to create instances; every field starts as
     * null.
     */
    public ListPoiExperienceRealmModel() {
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
    public String realmGet$poiId() {
        return poiId;
    }

    @Override
    public void realmSet$poiId(String value) {
        this.poiId = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String value) {
        this.text = value;
    }

    @Override
    public String realmGet$pictureHashcode() {
        return pictureHashcode;
    }

    @Override
    public void realmSet$pictureHashcode(String value) {
        this.pictureHashcode = value;
    }

    @Override
    public String realmGet$picturePath() {
        return picturePath;
    }

    @Override
    public void realmSet$picturePath(String value) {
        this.picturePath = value;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$userName(String value) {
        this.userName = value;
    }

    @Override
    public String realmGet$userAvatar() {
        return userAvatar;
    }

    @Override
    public void realmSet$userAvatar(String value) {
        this.userAvatar = value;
    }

    @Override
    public String realmGet$numLikes() {
        return numLikes;
    }

    @Override
    public void realmSet$numLikes(String value) {
        this.numLikes = value;
    }
}
