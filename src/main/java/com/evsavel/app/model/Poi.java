/*
 * Holds a point of interest in the form the app displays: ids, name, location, image hashcodes,
 * experiences, related trips, POIs and activities, and a PoiInfo. PoiInfo carries the address,
 * phones, web address and the schedule types taken from NewPoi. One constructor builds a
 * single-image POI; the other takes every list from the caller.
 */
package com.evsavel.app.model;

import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.ArrayList;
import java.util.List;

public class Poi {
	public float rating = 0;
	public int usersRating = 0;
	public String id = "";
	public String realId = "";
	public String name = "";
	public ArrayList<ExperienceItemContent> contents = new ArrayList<ExperienceItemContent>();
	public LatLng location;
	public ArrayList<String> poiImagesUrls = new ArrayList<String>();
	public String poiUrl="";
	public String latitude;
	public String longitude;
	public int totalPictures = 0;
	public String experiencesCount = "0";
	public ArrayList<RelatedTrip> relatedTrips = new ArrayList<RelatedTrip>();
	public ArrayList<PoiItemContent> relatedPois = new ArrayList<PoiItemContent>();
	public WorldLocation worldLocation = new WorldLocation();
	public String subcategoryId = "";
	/**
	 * Starts non-null, but setPoiInfo can replace it with null.
	 */
	public PoiInfo poiInfo = new PoiInfo();
	public boolean isSaved=false;
	public boolean isHotel = false;
	public ArrayList<TourMiniViewModel> activities = new ArrayList<>();
	public ArrayList<TourMiniViewModel> relatedActivities = new ArrayList<>();

	/**
	 * Copies contents into a new list, so later edits to the caller's list are not seen here. Only
	 * location is built from the coordinate strings, so the latitude and longitude fields stay
	 * null. totalPictures is fixed at 1 to match the single hashcode added.
	 */
	public Poi(String id, String name, String latitude, String longitude,
			String imageHashcode, List<ExperienceItemContent> contents) {
		this.id = id;
		this.name = name;
		this.contents = new ArrayList<ExperienceItemContent>(contents);
		this.location = new LatLng(latitude, longitude);
		poiImagesUrls.add(imageHashcode);
		totalPictures = 1;
	}

	/**
	 * Keeps the caller's lists by reference, so later changes on either side are shared.
	 * totalPictures comes from poiImagesUrls.size(), so three URLs give 3, and poiImagesUrls must
	 * not be null. Null relatedTrips or relatedPois become empty lists, but a null contents is
	 * stored as null.
	 */
	public Poi(String id, String realId, String name,
			ArrayList<ExperienceItemContent> contents, LatLng location,
			ArrayList<String> poiImagesUrls, String poiUrl,
			String experiencesCount, ArrayList<RelatedTrip> relatedTrips,
			ArrayList<PoiItemContent> relatedPois, String subcategoryId) {
		super();
		this.id = id;
		this.realId = realId;
		this.name = name;
		this.contents = contents;
		this.location = location;
		this.poiImagesUrls = poiImagesUrls;
		this.poiUrl = poiUrl;
		this.totalPictures = poiImagesUrls.size();
		this.experiencesCount = experiencesCount;
		this.relatedTrips = (relatedTrips==null)?new ArrayList<>():relatedTrips;
		this.relatedPois = (relatedPois==null)?new ArrayList<PoiItemContent>():relatedPois;
		this.subcategoryId = subcategoryId;
	}

	public PoiInfo getPoiInfo(){
		return poiInfo;
	}

	public void setPoiInfo(final PoiInfo poiInfo) {
		this.poiInfo = poiInfo;
	}

	public boolean isSaved() {
		return isSaved;
	}

	public void setSaved(boolean saved) {
		isSaved = saved;
	}

	/**
	 * Static, so it can be created without a Poi instance.
	 */
	public static class PoiInfo{
		String address;
		ArrayList<String> phones;
		String web;
		public NewPoi.Schedule scheduleData;
		public NewPoi.HotelsSchedule hotelsSchedule;

		public PoiInfo(){}

		/**
		 * Sets only address, phones and web. scheduleData and hotelsSchedule stay null until
		 * setSchedule or setHotelsSchedule is called.
		 */
		public PoiInfo(final String address, final ArrayList<String> phones,
				final String web, final String scheduleJson){
			this.address = address;
			this.phones = phones;
			this.web = web;
		}

		public String getAddress(){
			return address;
		}

		public void setAddress(final String address){
			this.address = address;
		}

		public ArrayList<String> getPhones(){
			return phones;
		}

		public void setPhones(ArrayList<String> phones){
			this.phones = phones;
		}

		public String getWeb(){
			return web;
		}

		public void setWeb(String web){
			this.web = web;
		}

		public NewPoi.Schedule getScheduleData() {
			return scheduleData;
		}

		/**
		 * Writes the field that getScheduleData returns, despite the different name.
		 */
		public void setSchedule(NewPoi.Schedule schedule) {
			this.scheduleData= schedule;
		}

		public NewPoi.HotelsSchedule getHotelsSchedule() {
			return hotelsSchedule;
		}

		public void setHotelsSchedule(NewPoi.HotelsSchedule hotelsSchedule) {
			this.hotelsSchedule= hotelsSchedule;
		}
	}
}
