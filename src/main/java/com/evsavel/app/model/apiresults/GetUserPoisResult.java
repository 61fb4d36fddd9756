/*
 * Models one of the user's points of interest as Gson reads it. The top-level layout matches
 * GetPoisByLocationAndTrip, plus the user's own comment, picture and rating under the userComment,
 * userPicture and userRating keys. Hotel is typed Object here, so its JSON arrives as a generic
 * map rather than a typed class. Picture nests a typed User, which is reachable only through
 * picture.user. tags starts as an empty list, so a response without the Tags key leaves it empty
 * rather than null.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetUserPoisResult {

	@SerializedName("Zone")
	public Zone zone;
	@SerializedName("Tags")
	public List<Tag> tags = new ArrayList<>();
	@SerializedName("Geocode")
	public Geocode geocode;
	@SerializedName("Country")
	public Country country;
	@SerializedName("Picture")
	public Picture picture;
	/**
	 * Object, so a hotel block arrives as Gson's generic map of keys to values, with numbers as
	 * Double, and must be read by key and cast.
	 */
	@SerializedName("Hotel")
	public Object hotel;
	/**
	 * The user-specific blocks sit beside the general Comment and Picture, and each is a separate
	 * class with its own keys, so they are never merged.
	 */
	@SerializedName("userComment")
	public UserComment userComment;
	@SerializedName("Comment")
	public Comment comment;
	@SerializedName("userPicture")
	public UserPicture userPicture;
	@SerializedName("Thumbnail")
	public Thumbnail thumbnail;
	@SerializedName("userRating")
	public UserRating userRating;
	@SerializedName("City")
	public City city;
	@SerializedName("Poi")
	public Poi poi;

	/**
	 * Both values are kept as text, so a caller parses them, for example "4" to the integer 4.
	 */
	public class UserRating {

		@SerializedName("rating")
		public String rating;
		@SerializedName("last_update")
		public String lastUpdate;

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
	 * count is a String; a JSON number such as 3 is stored as the text "3".
	 */
	public class UserPicture {

		@SerializedName("hashcode")
		public String hashcode;
		@SerializedName("base_color")
		public String baseColor;
		@SerializedName("count")
		public String count;

	}

	/**
	 * Reachable only through Picture.user. suspicious_pois_level and username are Object, so each
	 * may be null, a string or a Double depending on the JSON.
	 */
	public class User {

		@SerializedName("suspicious_pois_level")
		public Object suspiciousPoisLevel;
		@SerializedName("has_avatar")
		public String hasAvatar;
		@SerializedName("name")
		public String name;
		@SerializedName("id")
		public String id;
		@SerializedName("username")
		public Object username;
		@SerializedName("avatar")
		public String avatar;

	}

	/**
	 * Only the thumb_-prefixed sizes are bound. Gson skips unknown keys, so any unprefixed size
	 * keys in the JSON are dropped.
	 */
	public class Thumbnail {

		@SerializedName("thumb_184x92")
		public String thumb184x92;
		@SerializedName("thumb_1024x1024")
		public String thumb1024x1024;
		@SerializedName("thumb_240x240")
		public String thumb240x240;
		@SerializedName("thumb_750x400")
		public String thumb750x400;
		@SerializedName("thumb_190x120")
		public String thumb190x120;
		@SerializedName("thumb_308x204")
		public String thumb308x204;
		@SerializedName("thumb_500x500")
		public String thumb500x500;
		@SerializedName("thumb_380x240")
		public String thumb380x240;
		@SerializedName("thumb_70x70")
		public String thumb70x70;
		@SerializedName("thumb_375x200")
		public String thumb375x200;
		@SerializedName("thumb_980x880")
		public String thumb980x880;
		@SerializedName("thumb_630x200")
		public String thumb630x200;
		@SerializedName("thumb_624x424")
		public String thumb624x424;

	}

	public class Tag {

		@SerializedName("name")
		public String name;

	}

	/**
	 * Unlike the other POI result, experiences_count is an Integer here. Both 5 and "5" parse to
	 * 5, but a non-numeric string makes Gson throw JsonSyntaxException instead of storing the
	 * text. saved is a Boolean, null when absent.
	 */
	public class Poi {

		@SerializedName("base_uri")
		public String baseUri;
		@SerializedName("name")
		public String name;
		@SerializedName("address")
		public String address;
		@SerializedName("id_real")
		public String idReal;
		@SerializedName("saved")
		public Boolean saved;
		@SerializedName("selection")
		public String selection;
		@SerializedName("subcategory_id")
		public String subcategoryId;
		@SerializedName("starred")
		public String starred;
		@SerializedName("pictures_count")
		public String picturesCount;
		@SerializedName("id")
		public String id;
		@SerializedName("website")
		public String website;
		@SerializedName("city_id")
		public String cityId;
		@SerializedName("experiences_count")
		public Integer experiencesCount;
		@SerializedName("category_group")
		public String categoryGroup;

	}

	/**
	 * Adds base_color and a typed User next to the hashcode.
	 */
	public class Picture {

		@SerializedName("hashcode")
		public String hashcode;
		@SerializedName("base_color")
		public String baseColor;
		@SerializedName("User")
		public User user;

	}

	/**
	 * latitude and longitude are strings a caller converts, for example with Double.parseDouble.
	 * distance is Object and may be null.
	 */
	public class Geocode {

		@SerializedName("distance")
		public Object distance;
		@SerializedName("latitude")
		public String latitude;
		@SerializedName("longitude")
		public String longitude;
		@SerializedName("id")
		public String id;

	}

	public class Country {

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
	 * Holds the user's own comment text with its id and last_update. Comment below instead carries
	 * the author's avatar, user_id and name.
	 */
	public class UserComment {

		@SerializedName("content")
		public String content;
		@SerializedName("id")
		public String id;
		@SerializedName("last_update")
		public String lastUpdate;

	}

	public class Comment {

		@SerializedName("avatar")
		public String avatar;
		@SerializedName("content")
		public String content;
		@SerializedName("user_id")
		public String userId;
		@SerializedName("id")
		public String id;
		@SerializedName("name")
		public String name;

	}

	public class City {

		@SerializedName("id")
		public String id;
		@SerializedName("name")
		public String name;
		@SerializedName("new_name")
		public String newName;
		@SerializedName("translated")
		public String translated;

	}
}
