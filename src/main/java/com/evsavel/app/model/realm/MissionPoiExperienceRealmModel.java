/*
 * Records one experience tied to a mission: id, title, text, picture hash, mission id, city name,
 * a rating and the time of its last update. The public accessors delegate to realmGet$/realmSet$
 * methods, which read and write the fields. Only the seven-argument constructor stamps
 * lastUpdateTimestamp. After that it changes only when setLastUpdateTimestamp or
 * realmSet$lastUpdateTimestamp is called, since no other setter touches it.
 */
package com.evsavel.app.model.realm;

import java.util.Date;

import unnamed.MissionPoiExperienceRealmAccessors;
import io.realm.RealmObject;

public class MissionPoiExperienceRealmModel extends RealmObject implements MissionPoiExperienceRealmAccessors {
    private String id;

    private String title;

    private String text;

    private String pictureHashcode;

    private String missionId;

    private String cityName;

    private int rating;

    /**
     * Milliseconds since the Unix epoch; 0 on an instance made with the no-argument constructor.
     */
    private long lastUpdateTimestamp;

    public MissionPoiExperienceRealmModel() {

    }

    /**
     * Stores the arguments directly and stamps the current time. An object built at epoch
     * millisecond 1000, for example, reports 1000 from getLastUpdateTimestamp until the value is
     * changed.
     */
    public MissionPoiExperienceRealmModel(String id, String title, String text, String pictureHashcode, String missionId, String cityName, int rating) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.pictureHashcode = pictureHashcode;
        this.missionId = missionId;
        this.cityName = cityName;
        this.rating = rating;
        // new Date().getTime() gives the current time in epoch milliseconds, the same value
        // System.currentTimeMillis() returns.
        this.lastUpdateTimestamp = new Date().getTime();
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getPictureHashcode() {
        return realmGet$pictureHashcode();
    }

    public void setPictureHashcode(String pictureHashcode) {
        realmSet$pictureHashcode(pictureHashcode);
    }

    public String getMissionId() {
        return realmGet$missionId();
    }

    public void setMissionId(String missionId) {
        realmSet$missionId(missionId);
    }

    /**
     * Returns the stored int unchanged; nothing in this class limits its range.
     */
    public int getRating() {
        return realmGet$rating();
    }

    public void setRating(int rating) {
        realmSet$rating(rating);
    }

    /**
     * Returns cityName, which is written only by the constructor or realmSet$cityName; no
     * getCityName or setCityName exists.
     */
    public String getMissionName() {
        return realmGet$cityName();
    }

    public long getLastUpdateTimestamp() {
        return realmGet$lastUpdateTimestamp();
    }

    /**
     * Callers that edit other fields must call this themselves if the timestamp should reflect the
     * edit.
     */
    public void setLastUpdateTimestamp(long timestamp) {
        realmSet$lastUpdateTimestamp(timestamp);
    }

    /**
     * These realmGet$ and realmSet$ accessors return or store their field unchanged, and every
     * public accessor above goes through them.
     */
    @Override
    public String realmGet$cityName() {
        return cityName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$lastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    @Override
    public String realmGet$missionId() {
        return missionId;
    }

    @Override
    public String realmGet$pictureHashcode() {
        return pictureHashcode;
    }

    @Override
    public int realmGet$rating() {
        return rating;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$cityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastUpdateTimestamp(long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    @Override
    public void realmSet$missionId(String missionId) {
        this.missionId = missionId;
    }

    @Override
    public void realmSet$pictureHashcode(String pictureHashcode) {
        this.pictureHashcode = pictureHashcode;
    }

    @Override
    public void realmSet$rating(int rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
