/*
 * Holds a lightweight POI summary, the element type of Poi.relatedPois, filled entirely by one
 * constructor.
 */
package com.evsavel.app.model;

public class PoiItemContent {

	/**
	 * Field initializers run before this body, so the default false of isSaved is always
	 * overwritten by saved.
	 */
	public PoiItemContent(String name, String imageHashcode, String id,
			String country, String city,String userAvatar,
			WorldLocation worldLocation, boolean saved, String baseColor) {
		this.name = name;
		this.imageHashcode = imageHashcode;
		this.id = id;
		this.country = country;
		this.city = city;
		this.userAvatar = userAvatar;
		this.worldLocation = worldLocation;
		this.isSaved=saved;
		this.baseColor = baseColor;
	}

	public String userAvatar;
	public String name;
	public String imageHashcode;
	public String id;
	public String country;
	public String city;
	public WorldLocation worldLocation;
	public boolean isSaved = false;
	public String baseColor;
}
