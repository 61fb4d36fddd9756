/*
 * Stores a single location key as a Realm object, reading and writing it only through
 * realmGet$locationKey and realmSet$locationKey.
 */
package com.evsavel.app.model.realm;

import unnamed.LocationSavedRealmProxyInterface;
import io.realm.RealmObject;

public class LocationSaved extends RealmObject implements LocationSavedRealmProxyInterface {

	private String locationKey;

	public String getLocationKey() {
		return realmGet$locationKey();
	}

	public void setLocationKey(String locationKey) {
		realmSet$locationKey(locationKey);
	}

	/**
	 * Sets the field directly, so passing null leaves the key null.
	 */
	public LocationSaved(String locationKey) {
		this.locationKey = locationKey;
	}

	/**
	 * Leaves locationKey null; Realm requires this no-argument form.
	 */
	public LocationSaved() {

	}

    @Override
    public String realmGet$locationKey() {
        return locationKey;
    }

    @Override
    public void realmSet$locationKey(String locationKey) {
        this.locationKey = locationKey;
    }
}
