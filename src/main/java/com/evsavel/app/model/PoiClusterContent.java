/*
 * Groups the pictures, experience text, POI, trip and place ids, start and end times, coordinates
 * and draft id for one POI cluster. The fields can be set one by one after the empty constructor
 * or all at once.
 */
package com.evsavel.app.model;

import java.util.ArrayList;

public class PoiClusterContent {

    public String experienceText;
    public int poiClusterId;
    public String poiName;
    public int poiId;
    public int tripId;
    public Long initDate;
    public Long finishDate;
    public String humanInitDate;
    public String humanFinishDate;
    public int cityId;
    public ArrayList<PictureEditPoi> pictures;
    public int zoneId;
    public int countryId;
    public String poiHashcode;
    public String poiAddress;
    public Double latitude;
    public Double longitude;
    public int draftId;


	/**
	 * Leaves the ints at 0 and the boxed Long and Double fields, strings and picture list null.
	 */
	public PoiClusterContent() {
	}
	/**
	 * Assigns all 18 fields. The parameter order differs from the field order, and adjacent ints
	 * such as cityId, zoneId and countryId share a type, so swapped arguments still compile. Long
	 * and human-readable dates are passed separately; neither is derived from the other.
	 */
	public PoiClusterContent(ArrayList<PictureEditPoi> pictures,
			String experienceText, int poiClusterId, String poiName,
			int poiId, int tripId, Long initDate, Long finishDate,
			String humanInitDate, String humanFinishDate, int cityId, int zoneId, int countryId, String poiHashcode, String poiAddress, Double latitude, Double longitude, int draftId) {
		this.pictures = pictures;
		this.experienceText = experienceText;
		this.poiClusterId = poiClusterId;
		this.poiName = poiName;
		this.poiId = poiId;
		this.tripId = tripId;
		this.initDate = initDate;
		this.finishDate = finishDate;
		this.humanInitDate = humanInitDate;
		this.humanFinishDate = humanFinishDate;
        this.cityId = cityId;
        this.zoneId = zoneId;
        this.countryId = countryId;
        this.poiHashcode = poiHashcode;
        this.poiAddress = poiAddress;
		this.latitude = latitude;
		this.longitude = longitude;
		this.draftId = draftId;
	}
}
