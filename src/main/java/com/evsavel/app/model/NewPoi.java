/*
 * Models, for Gson, the detail payload of one point of interest. The top level holds the POI
 * record with its category, subcategory, zone, city, country and geocode, plus its rating,
 * pictures, comments, hotel data, related POIs, related trips and activities. Each inner class
 * mirrors one nested JSON object, and the @SerializedName keys must match the payload's exact
 * casing. The top-level keys are lowercase ("poi", "city"), while the wrappers inside related
 * entries, trips, pictures and comments use capitalized keys ("Poi", "City", "Trip", "User"). The
 * top-level Poi class in this package reuses Schedule and HotelsSchedule through its PoiInfo.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.data.tours.model.api.TourMini;

import java.util.ArrayList;
import java.util.List;

public class NewPoi {
	/**
	 * Gson uses this no-arg constructor to build NewPoi, so the list fields below keep their
	 * empty-list initializers when a key is absent. An explicit JSON null still replaces a list
	 * with null.
	 */
	public NewPoi() {
	}
	/**
	 * Entries use capitalized keys inside ("City", "Poi", "Tags"), unlike the lowercase keys at
	 * this level.
	 */
	@SerializedName("related_pois")
	public List<RelatedPoi> relatedPois = new ArrayList<NewPoi.RelatedPoi>();
	
	@SerializedName("related_trips")
	public List<RelatedTrip> relatedTrips = new ArrayList<NewPoi.RelatedTrip>();
	
	public List<TourMini> relatedTours = new ArrayList<>();

	@SerializedName("comments")
	public Comments comments;

	/**
	 * Inside NewPoi, the names Poi and Picture resolve to the inner classes declared here, not to
	 * the top-level Poi and Picture classes of this package.
	 */
	@SerializedName("poi")
	public Poi poi;

	@SerializedName("pictures")
	public Pictures pictures;

	@SerializedName("hotel")
	public Hotel hotel;

	@SerializedName("subcategory")
	public Subcategory subcategory;

	@SerializedName("city")
	public City city;

	@SerializedName("zone")
	public Zone zone;

	@SerializedName("category")
	public Category category;

	/**
	 * Both the review count and the rating are kept as strings, so numeric use needs parsing
	 * first.
	 */
	@SerializedName("ratingpoi")
	public Ratingpoi ratingpoi;

	@SerializedName("geocode")
	public Geocode geocode;

	@SerializedName("country")
	public Country country;
	
	/**
	 * Has no initializer, so it is null when the key is absent, unlike relatedTours.
	 */
	@SerializedName("activities")
	public List<TourMini> activities;

	public class Tag {

		@SerializedName("name")
		public String name;
	}
	
	/**
	 * Pairs a "type" string with a weekday-keyed SimpleSchedule. Poi.PoiInfo stores one of these
	 * through setSchedule.
	 */
	public class Schedule{
		@SerializedName("type")
		public String type;
		
		@SerializedName("data")
		public SimpleSchedule data;
	}
	
	/**
	 * Has the same "type"/"data" key shape as Schedule, but "data" decodes into check-in and
	 * check-out strings, so each payload must go to the matching class.
	 */
	public class HotelsSchedule {
		@SerializedName("type")
		public String type;
		
		@SerializedName("data")
		public HotelsScheduleData data;
	}
	
	public class HotelsScheduleData{
		@SerializedName("checkin")
		public String checkin;
		
		@SerializedName("checkout")
		public String checkout;
	}
	
	
	/**
	 * Each weekday key maps to a list of string lists. A missing day stays null, so readers must
	 * null-check every day, sunday included, even though sunday has no explicit initializer.
	 */
	public class SimpleSchedule{
		@SerializedName("monday")
		public List<List<String>> monday = null;
		
		@SerializedName("tuesday")
		public List<List<String>> tuesday = null;
		
		@SerializedName("wednesday")
		public List<List<String>> wednesday = null;
		
		@SerializedName("thursday")
		public List<List<String>> thursday = null;
		
		@SerializedName("friday")
		public List<List<String>> friday = null;
		
		@SerializedName("saturday")
		public List<List<String>> saturday = null;
		
		@SerializedName("sunday")
		public List<List<String>> sunday;
	}
	

	public class Zone {
		@SerializedName("id")
		public String id;

		@SerializedName("name")
		public String name;

		@SerializedName("new_name")
		public String newName;

		@SerializedName("translated")
		public String translated;

	}

	/**
	 * One entry of Trip.users; the nested user object sits under the capitalized key "User".
	 */
	public class UserAditionalData {
		@SerializedName("user_id")
		public String userId;

		@SerializedName("is_admin")
		public String isAdmin;

		@SerializedName("timestamp")
		public String timestamp;

		@SerializedName("User")
		public User user;
	}

	/**
	 * has_avatar arrives as a string, not a boolean.
	 */
	public class User {
		@SerializedName("avatar")
		public String avatar;
		@SerializedName("has_avatar")
		public String hasAvatar;
		@SerializedName("id")
		public String id;
		@SerializedName("name")
		public String name;
		@SerializedName("username")
		public String username;
	}

	/**
	 * Every field is a string, including counts, score and the starred flag.
	 */
	public class CompleteTrip {

		@SerializedName("id")
		public String id;

		@SerializedName("name")
		public String name;

		@SerializedName("score")
		public String score;

		@SerializedName("poi_count")
		public String poiCount;

		@SerializedName("url")
		public String url;

		@SerializedName("last_update")
		public String lastUpdate;

		@SerializedName("destinations_count")
		public String destinationsCount;

		@SerializedName("starred")
		public String starred;

		@SerializedName("user_id")
		public String userId;
	}


	/**
	 * Wraps the "Trip" record with its "Thumbnail", "Users" and "Privileges". Privileges is typed
	 * Object, so Gson produces a map, list, string, number or boolean depending on the JSON shape.
	 */
	public class Trip {

		@SerializedName("Privileges")
		public Object privileges;

		@SerializedName("Thumbnail")
		public Thumbnail thumbnail;

		@SerializedName("Trip")
		public CompleteTrip trip;

		@SerializedName("Users")
		public List<UserAditionalData> users = new ArrayList<UserAditionalData>();

	}

	public class Thumbnail {

		@SerializedName("hashcode")
		public String hashcode;
	}

	public class Subcategory {

		@SerializedName("name")
		public String name;

		@SerializedName("id")
		public String id;

	}

	/**
	 * poiContained is a boxed Boolean, so it is null rather than false when the key is absent.
	 */
	public class RelatedTrip {

		@SerializedName("Trip")
		public Trip trip;

		@SerializedName("poi_contained")
		public Boolean poiContained;

		@SerializedName("score")
		public String score;

		@SerializedName("trip_id")
		public String tripId;

	}

	/**
	 * One related POI, with each part under a capitalized key. The element type of tags is the
	 * inner Tag class.
	 */
	public class RelatedPoi {

		@SerializedName("City")
		public City city;

		@SerializedName("Comment")
		public SimpleComment comment;

		@SerializedName("Country")
		public Country country;

		@SerializedName("Geocode")
		public Geocode geocode;

		@SerializedName("Hotel")
		public Hotel hotel;

		@SerializedName("Picture")
		public CompletePicture picture;

		@SerializedName("Poi")
		public SimplePoi poi;

		@SerializedName("Tags")
		public List<Tag> tags = new ArrayList<NewPoi.Tag>();

		@SerializedName("Zone")
		public Zone zone;

	}

	public class Ratingpoi {

		@SerializedName("n_reviews")
		public String nReviews;

		@SerializedName("rating")
		public String rating;

	}

	/**
	 * Differs from Poi for the same concepts: experiencesCount is an Integer here but a String in
	 * Poi, and the saved flag reads "saved" here but "is_saved" in Poi.
	 */
	public class SimplePoi {

		@SerializedName("category_group")
		public String categoryGroup;

		@SerializedName("name")
		public String name;

		@SerializedName("experiences_count")
		public Integer experiencesCount;

		@SerializedName("base_uri")
		public String baseUri;

		@SerializedName("id")
		public String id;

		@SerializedName("city_id")
		public String cityId;

		@SerializedName("address")
		public String address;

		@SerializedName("website")
		public String website;

		@SerializedName("subcategory_id")
		public String subcategoryId;

		@SerializedName("pictures_count")
		public String picturesCount;

		@SerializedName("selection")
		public String selection;

		@SerializedName("starred")
		public String starred;
		
		/**
		 * Primitive boolean, so it stays false when the key is absent or null.
		 */
		@SerializedName("saved")
		public boolean saved;
	}


	/**
	 * The main POI record under "poi". Here schedule is a plain string, while the structured form
	 * lives in the Schedule class.
	 */
	public class Poi {

		@SerializedName("category_group")
		public String categoryGroup;

		@SerializedName("real_id")
		public String realId;

		@SerializedName("name")
		public String name;

		@SerializedName("experiences_count")
		public String experiencesCount;

		@SerializedName("base_uri")
		public String baseUri;

		@SerializedName("id")
		public String id;

		@SerializedName("city_id")
		public String cityId;

		@SerializedName("country_id")
		public String countryId;

		@SerializedName("address")
		public String address;

		@SerializedName("status")
		public String status;

		@SerializedName("telephone")
		public String telephone;

		@SerializedName("email")
		public String email;

		@SerializedName("zone_id")
		public String zoneId;

		@SerializedName("schedule")
		public String schedule;

		@SerializedName("website")
		public String website;

		@SerializedName("subcategory_id")
		public String subcategoryId;

		@SerializedName("pictures_count")
		public String picturesCount;

		@SerializedName("selection")
		public String selection;

		@SerializedName("starred")
		public String starred;
		
		/**
		 * Reads the key "is_saved", and starts false when the key is absent.
		 */
		@SerializedName("is_saved")
		public boolean saved=false;

	}

	/**
	 * total is a string count kept apart from the list, and each list entry pairs a picture with
	 * its uploader.
	 */
	public class Pictures {
		@SerializedName("total")
		public String total;

		@SerializedName("pictures")
		public List<SimplePicture> pictures = new ArrayList<NewPoi.SimplePicture>();
	}

	public class ColorPicture {
		@SerializedName("hashcode")
		public String hashcode;

		@SerializedName("User")
		public User user;

	}

	/**
	 * description is typed Object, so its runtime type follows the JSON value.
	 */
	public class CompletePicture {

		@SerializedName("score")
		public String score;

		@SerializedName("hashcode")
		public String hashcode;

		@SerializedName("description")
		public Object description;

		@SerializedName("poi_id")
		public String poiId;

		@SerializedName("id")
		public String id;

		@SerializedName("base_color")
		public String baseColor;

		@SerializedName("starred")
		public String starred;

	}

	public class SimplePicture {

		@SerializedName("Picture")
		public CompletePicture picture;

		@SerializedName("User")
		public User user;

	}


	/**
	 * Every field, including active and completed, is kept as a string.
	 */
	public class MarketRelation {

		@SerializedName("active")
		public String active;

		@SerializedName("activity_id")
		public String activityId;

		@SerializedName("completed")
		public String completed;

		@SerializedName("element_id")
		public String elementId;

		@SerializedName("element_type")
		public String elementType;

		@SerializedName("id")
		public String id;

		@SerializedName("text")
		public String text;

		@SerializedName("title")
		public String title;

	}

	public class MarketActivity {

		@SerializedName("category")
		public String category;

		@SerializedName("name")
		public String name;

		@SerializedName("price")
		public String price;

		@SerializedName("provider")
		public String provider;

		@SerializedName("id")
		public String id;

	}

	public class Location {

		@SerializedName("level")
		public String level;

		@SerializedName("id")
		public String id;

	}

	/**
	 * Width, height and the vertical flag arrive as strings.
	 */
	public class HotelPicture {

		@SerializedName("id")
		public String id;

		@SerializedName("width")
		public String width;

		@SerializedName("height")
		public String height;

		@SerializedName("vertical")
		public String vertical;

		@SerializedName("hashcode")
		public String hashcode;

		@SerializedName("starred")
		public String starred;

	}

	public class PictureList {

		@SerializedName("Picture")
		public HotelPicture picture;

	}

	/**
	 * Every scalar field is typed Object, so Gson yields a string, Double, Boolean, map or list
	 * depending on the JSON. Code reading these fields must check the type first. Pictures use the
	 * capitalized key "Pictures" and wrap each HotelPicture in a PictureList.
	 */
	public class Hotel {

		@SerializedName("rating")
		public Object rating;

		@SerializedName("id")
		public Object id;

		@SerializedName("name")
		public Object name;

		@SerializedName("currency")
		public Object currency;

		@SerializedName("Pictures")
		public List<PictureList> pictures = new ArrayList<NewPoi.PictureList>();

	}


	/**
	 * Coordinates are strings and distance is an untyped Object.
	 */
	public class Geocode {

		@SerializedName("id")
		public String id;

		@SerializedName("latitude")
		public String latitude;

		@SerializedName("longitude")
		public String longitude;

		@SerializedName("distance")
		public Object distance;
	}

	/**
	 * Has the same capitalized shape as RelatedPoi, except that Tags is an untyped Object rather
	 * than a list of Tag.
	 */
	public class Eat {
		@SerializedName("Comment")
		public SimpleComment comment;
		
		@SerializedName("Picture")
		public CompletePicture picture;

		@SerializedName("Geocode")
		public Geocode geocode;

		@SerializedName("Tags")
		public Object tags;
		
		@SerializedName("Poi")
		public SimplePoi poi;

		@SerializedName("Hotel")
		public Hotel hotel;

		@SerializedName("City")
		public City city;

		@SerializedName("Zone")
		public Zone zone;

		@SerializedName("Country")
		public Country country;
	}

	public class Country {

		@SerializedName("new_name")
		public String newName;

		@SerializedName("id")
		public String id;

		@SerializedName("name")
		public String name;

		@SerializedName("translated")
		public String translated;

	}

	/**
	 * total is a boxed Integer, which is null when absent, and is kept apart from the comments
	 * list.
	 */
	public class Comments {

		@SerializedName("total")
		public Integer total;

		@SerializedName("comments")
		public List<Comment> comments = new ArrayList<NewPoi.Comment>();

	}

	/**
	 * Carries the author's name and avatar flat beside the content, whereas Comment nests a
	 * CompleteComment with a separate User.
	 */
	public class SimpleComment {
		@SerializedName("user_id")
		public String userId;

		@SerializedName("name")
		public String name;

		@SerializedName("avatar")
		public String avatar;

		@SerializedName("id")
		public String id;

		@SerializedName("content")
		public String content;

	}

	/**
	 * Holds both original_title/original_content and title/content as separate strings.
	 */
	public class CompleteComment {

		@SerializedName("original_title")
		public String originalTitle;

		@SerializedName("original_content")
		public String originalContent;

		@SerializedName("title")
		public String title;

		@SerializedName("id")
		public String id;

		@SerializedName("content")
		public String content;

	}

	/**
	 * The pictures list holds the inner NewPoi.Picture type, which has only an id and a hashcode.
	 */
	public class Comment {
		@SerializedName("Comment")
		public CompleteComment comment;

		@SerializedName("Pictures")
		public List<Picture> pictures = new ArrayList<NewPoi.Picture>();

		@SerializedName("User")
		public User user;

	}

	public class City {

		@SerializedName("new_name")
		public String newName;

		@SerializedName("id")
		public String id;

		@SerializedName("name")
		public String name;

		@SerializedName("translated")
		public String translated;

	}

	public class Category {
		@SerializedName("id")
		public String id;

		@SerializedName("name")
		public String name;

	}


	/**
	 * This is NewPoi.Picture, distinct from the top-level com.evsavel.app.model.Picture.
	 */
	public class Picture {
		@SerializedName("id")
		public String id;

		@SerializedName("hashcode")
		public String hashcode;

	}

}
