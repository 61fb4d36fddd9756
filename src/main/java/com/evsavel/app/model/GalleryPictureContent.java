/*
 * Holds one gallery picture's stored data: paths, title, coordinates, size, date, resolved city,
 * zone and country names and ids, and several int flags.
 */
package com.evsavel.app.model;

public class GalleryPictureContent {

	/**
	 * Leaves every field at its Java default, zero or null, for callers that fill fields one by
	 * one.
	 */
	public GalleryPictureContent(){
		
	}
	
	/**
	 * Arguments follow the parameter order, which ends with facesProcessed, haveFaces,
	 * sendedMetadata; the field declarations put sendedMetadata first, so match calls to this
	 * list.
	 */
	public GalleryPictureContent(int id, int galleryId, String path,
			String thumbnailPath, String title, double latitude, double longitude,
			int width, int height, int date, int cityId,
			String cityName, int zoneId, String zoneName, int countryId,
			String countryName , int albumId, int poiClusterId, int selected,int starred,
			int published,int isMyCity,int facesProcessed, int haveFaces, int sendedMetadata) {
		super();
		this.id = id;
		this.galleryId = galleryId;
		this.path = path;
		this.thumbnailPath = thumbnailPath;
		this.title = title;
		this.latitude = latitude;
		this.longitude = longitude;
		this.width = width;
		this.height = height;
		this.date = date;
		this.cityId = cityId;
		this.cityName = cityName;
		this.zoneId = zoneId;
		this.zoneName = zoneName;
		this.countryId = countryId;
		this.countryName = countryName;
		this.albumId = albumId;
		this.poiClusterId = poiClusterId;
		this.selected = selected;
		this.starred = starred;
		this.published = published;
		this.isMyCity = isMyCity;
		this.facesProcessed = facesProcessed;
		this.haveFaces = haveFaces;
		this.sendedMetadata = sendedMetadata;
	}
	
	public int id;
	public int galleryId;
	public String path;
	public String thumbnailPath;
	public String title;
	/**
	 * Coordinates are doubles here, unlike the string coordinates of LatLng and Geocode.
	 */
	public double latitude;
	public double longitude;
	public int width;
	public int height;
	public int date;
	public int cityId;
	public String cityName;
	public int zoneId;
	public String zoneName;
	public int countryId;
	public String countryName;
	public int albumId;
	public int poiClusterId;
	public int  selected;
	public int  starred;
	public int published;
	public int isMyCity;
	public int sendedMetadata;
			
	public int facesProcessed;
	public int haveFaces;
	
	
	
	
	
	
}
