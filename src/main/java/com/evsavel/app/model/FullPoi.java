/*
 * Aggregates a point of interest with its place hierarchy (city, zone, country), geocode,
 * comments, pictures, thumbnail, hotel, rating and related or nearby pois and trips, each under
 * the JSON key named in its SerializedName. Trips nest as FullTrip, and related and nearby pois
 * nest as FullPoi, so the structure is recursive. Most parts start as empty instances. trip,
 * tripOwner, hotel, RELATED_TRIPS and RELATED_POI start as null, so readers must check those.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FullPoi {
	
	@SerializedName("Poi")
	public PoiModel POI = new PoiModel();
	
	@SerializedName("City")
	public City CITY = new City();
	
	@SerializedName("Zone")
	public Zone ZONE = new Zone();
	
	@SerializedName("Country")
	public Country COUNTRY = new Country();
	
	@SerializedName("Geocode")
	public Geocode GEOCODE = new Geocode();
	
	@SerializedName("Comment")
	public CommentModel COMMENT = new CommentModel();
	
	@SerializedName("Comments")
	public Comments COMMENTS = new Comments();
	
	/**
	 * Picture here resolves to the nested FullPoi.Picture below, not the package-level Picture
	 * used by FullComment and FullPicture.
	 */
	@SerializedName("Picture")
	public Picture PICTURE = new Picture();
	
	@SerializedName("Pictures")
	public Pictures PICTURES = new Pictures();
	
	@SerializedName("Thumbnail")
	public Thumbnail THUMBNAIL = new Thumbnail();
	
	@SerializedName("related_trips")
	public List<RelatedTrip> RELATED_TRIPS;
	
	@SerializedName("related_pois")
	public List<FullPoi> RELATED_POI;
	
	@SerializedName("Trip")
	public DestinationTrip trip;

	@SerializedName("TripOwner")
	public FullTrip.TripOwner tripOwner;

	@SerializedName("Hotel")
	public Hotel hotel;

	@SerializedName("Rating")
	public  Rating rating = new Rating();

	@SerializedName("nearby_pois")
	public List<FullPoi> NEARBY_POIS = new ArrayList<FullPoi>();

	@SerializedName("nearby_trips")
	public List<FullTrip> NEARBY_TRIPS = new ArrayList<FullTrip>();

	/**
	 * Pictures keeps its total as a String, while Comments keeps TOTAL as an int.
	 */
	public static class Pictures {
		@SerializedName("total")
	    public String TOTAL = "";
		
		@SerializedName("Pictures")
	    public List<FullPicture> PICTURES = new ArrayList<FullPicture>();   
	    
	}
	
	public class Comments {
		@SerializedName("Comments")
	    public List<FullComment> COMMENTS = new ArrayList<FullComment>();
		
		@SerializedName("total")
		public int TOTAL = 0;

	}

	/**
	 * Links a trip to this poi, with score kept as a string; isPoiContained is a primitive, so it
	 * reads false when unset.
	 */
	public static class RelatedTrip {

		@SerializedName("trip_id")
		public String tripId;

		@SerializedName("score")
		public String score;

		@SerializedName("Trip")
		public FullTrip TRIP = new FullTrip();

		@SerializedName("poi_contained")
		public boolean isPoiContained;
	}


	public class Picture{
		@SerializedName("id")
		public String id;

		@SerializedName("base_color")
		public String color;

		@SerializedName("starred")
		public String starred;

		@SerializedName("width")
		public String width;

		@SerializedName("height")
		public String height;

		@SerializedName("hashcode")
		public String hashcode;

		@SerializedName("vertical")
		public String vertical;
	}

	public class PictureList{
		@SerializedName("Picture")
		public Picture picture;
	}

	/**
	 * name and unavaible are typed Object so they accept any JSON shape; pictures starts null, and
	 * each entry wraps one Picture.
	 */
	public class Hotel {

		@SerializedName("id")
		public String id;

		@SerializedName("name")
		public Object name;

		@SerializedName("min_price")
		public String minPrice;

		@SerializedName("currency")
		public String currency;

		@SerializedName("rating")
		public String rating;

		@SerializedName("opinion_desc")
		public String opinionDesc;

		@SerializedName("opinion_score")
		public String opinionScore;

		@SerializedName("opinion_count")
		public String opinionCount;

		@SerializedName("booking_id")
		public String bookingId;

		@SerializedName("booking_url")
		public String bookingUrl;

		@SerializedName("fixed_price")
		public String fixedPrice;

		@SerializedName("unavaible")
		public Object unavaible;

		@SerializedName("Pictures")
		public List<PictureList> pictures = null;

	}

	/**
	 * rating is a float starting at 0, while totalReviews is a string that starts null.
	 */
	public class Rating {

		@SerializedName("n_reviews")
		public String totalReviews;

		@SerializedName("rating")
		public float rating = 0;

	}


}
