/*
 * Holds one gamification mission's stored state: its name, picture, type, description and info
 * strings, three int progress counters and two long values. Every field is private and is reached
 * only through its realmGet$/realmSet$ pair, which together implement GamificationMissionAccessor.
 * The pairs only read or assign their field, so no value is checked, trimmed or defaulted on the
 * way in or out.
 */
package com.evsavel.app.model.realm;

import io.realm.RealmObject;

import unnamed.GamificationMissionAccessor;

/**
 * A gamification mission as kept in Realm, keyed by missionId; GamificationMissionProxy reads and
 * writes the stored row through the realmGet$/realmSet$ accessors.
 */
public class GamificationMissionRealmModel extends RealmObject implements GamificationMissionAccessor {

    /**
     * The setter accepts any value, including null or one already used by another mission, so
     * keeping the key unique is up to whoever writes the row.
     */
    private String missionId;
    private String missionName;
    private String missionPicture;
    private String missionType;
    private String description;
    /**
     * Primitive fields cannot hold null, so a mission saved without these values reads back as 0.
     */
    private long lastProgressUpdate;
    /**
     * The three counters are independent ints. Nothing here keeps poisToNextMillestone within
     * totalLevelPois or keeps currentMissionLevel positive.
     */
    private int poisToNextMillestone;
    private int totalLevelPois;
    private int currentMissionLevel;
    private String missionInfo;
    private long lastUpdateTimestamp;

    /**
     * Realm needs a public no-argument constructor to create instances; fields then start as null
     * or 0 until set.
     */
    public GamificationMissionRealmModel() {
    }

    @Override
    public String realmGet$missionId() {
        return missionId;
    }

    @Override
    public void realmSet$missionId(String value) {
        this.missionId = value;
    }

    @Override
    public String realmGet$missionName() {
        return missionName;
    }

    @Override
    public void realmSet$missionName(String value) {
        this.missionName = value;
    }

    @Override
    public String realmGet$missionPicture() {
        return missionPicture;
    }

    @Override
    public void realmSet$missionPicture(String value) {
        this.missionPicture = value;
    }

    @Override
    public String realmGet$missionType() {
        return missionType;
    }

    @Override
    public void realmSet$missionType(String value) {
        this.missionType = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public long realmGet$lastProgressUpdate() {
        return lastProgressUpdate;
    }

    @Override
    public void realmSet$lastProgressUpdate(long value) {
        this.lastProgressUpdate = value;
    }

    @Override
    public int realmGet$poisToNextMillestone() {
        return poisToNextMillestone;
    }

    @Override
    public void realmSet$poisToNextMillestone(int value) {
        this.poisToNextMillestone = value;
    }

    @Override
    public int realmGet$totalLevelPois() {
        return totalLevelPois;
    }

    @Override
    public void realmSet$totalLevelPois(int value) {
        this.totalLevelPois = value;
    }

    @Override
    public int realmGet$currentMissionLevel() {
        return currentMissionLevel;
    }

    @Override
    public void realmSet$currentMissionLevel(int value) {
        this.currentMissionLevel = value;
    }

    @Override
    public String realmGet$missionInfo() {
        return missionInfo;
    }

    @Override
    public void realmSet$missionInfo(String value) {
        this.missionInfo = value;
    }

    @Override
    public long realmGet$lastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    @Override
    public void realmSet$lastUpdateTimestamp(long value) {
        this.lastUpdateTimestamp = value;
    }
}
