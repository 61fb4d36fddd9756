/*
 * Stores a reduced trip record as a Realm object: id, name, arrival and departure times, a picture
 * path, and migrated and private flags. Every public getter and setter goes through the matching
 * realmGet$ or realmSet$ method of AlbumTripRealmProxy, and in this class those methods read and
 * write the private fields directly.
 */
package com.evsavel.app.model.viewmodel;

import unnamed.AlbumTripRealmProxy;
import io.realm.RealmObject;

public class AlbumTripRealmItem extends RealmObject implements AlbumTripRealmProxy {

    private String id;
    private String tripName;
    private long arrivalTime;
    private long departureTime;
    private String picturePath;
    private boolean isMigrated;
    private boolean isPrivate;

    /**
     * No-argument constructor, which Realm needs to create instances; strings stay null, times 0
     * and flags false.
     */
    public AlbumTripRealmItem() {

    }
    /**
     * Assigns the fields directly rather than through the realmSet$ methods.
     */
    public AlbumTripRealmItem(String id, String tripName, long arrivalTime, long departureTime, String picturePath, boolean isMigrated, boolean isPrivate) {
        this.id = id;
        this.tripName = tripName;
        this.arrivalTime = arrivalTime;
        this.departureTime = departureTime;
        this.picturePath = picturePath;
        this.isMigrated = isMigrated;
        this.isPrivate = isPrivate;
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getTripName() {
        return realmGet$tripName();
    }

    public void setTripName(String tripName) {
        realmSet$tripName(tripName);
    }

    public long getArrivalTime() {
        return realmGet$arrivalTime();
    }

    public void setArrivalTime(long arrivalTime) {
        realmSet$arrivalTime(arrivalTime);
    }

    public long getDepartureTime() {
        return realmGet$departureTime();
    }

    public void setDepartureTime(long departureTime) {
        realmSet$departureTime(departureTime);
    }

    public String getPicturePath() {
        return realmGet$picturePath();
    }

    public void setPicturePath(String picturePath) {
        realmSet$picturePath(picturePath);
    }

    /**
     * Boolean accessors drop the "is" prefix in their setters: isMigrated pairs with setMigrated
     * and isPrivate with setPrivate.
     */
    public boolean isMigrated() {
        return realmGet$isMigrated();
    }

    public void setMigrated(boolean migrated) {
        realmSet$isMigrated(migrated);
    }

    public boolean isPrivate() {
        return realmGet$isPrivate();
    }

    public void setPrivate(boolean aPrivate) {
        realmSet$isPrivate(aPrivate);
    }

    /**
     * The realmGet$ and realmSet$ methods are plain field reads and writes; every public accessor
     * above depends on them, so a change here changes every read and write of the record.
     */
    @Override
    public long realmGet$arrivalTime() {
        return arrivalTime;
    }

    @Override
    public long realmGet$departureTime() {
        return departureTime;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isMigrated() {
        return isMigrated;
    }

    @Override
    public boolean realmGet$isPrivate() {
        return isPrivate;
    }

    @Override
    public String realmGet$picturePath() {
        return picturePath;
    }

    @Override
    public String realmGet$tripName() {
        return tripName;
    }

    @Override
    public void realmSet$arrivalTime(long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    @Override
    public void realmSet$departureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isMigrated(boolean isMigrated) {
        this.isMigrated = isMigrated;
    }

    @Override
    public void realmSet$isPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public void realmSet$picturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    @Override
    public void realmSet$tripName(String tripName) {
        this.tripName = tripName;
    }
}
