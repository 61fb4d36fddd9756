/*
 * Profile river entry for one trip, carrying name, arrival and departure times, picture path and
 * migration and privacy flags on top of the inherited type and id.
 */
package com.evsavel.app.model.viewmodel;

/**
 * Viewmodel used to display the trips on the profile river.
 */
public class ProfileRiverTripViewModel extends ProfileRiverViewModel {

    public String tripName;
    public long arrivalTime;
    public long departureTime;
    public String picturePath;
    public boolean isMigrated;
    public boolean isPrivate;

    public ProfileRiverTripViewModel(String id, String tripName, long arrivalTime, long departureTime,
        String picturePath, boolean isMigrated, boolean isPrivate) {
        this.isPrivate = isPrivate;
        this.type = TYPE_CONTENT;
        this.id = id;
        this.tripName = tripName;
        this.arrivalTime = arrivalTime;
        this.departureTime = departureTime;
        this.picturePath = picturePath;
        this.isMigrated = isMigrated;
    }

    /**
     * Leaves every field at its default, so type stays 0, which equals TYPE_MORE, until a caller
     * sets it.
     */
    public ProfileRiverTripViewModel() {

    }
}
