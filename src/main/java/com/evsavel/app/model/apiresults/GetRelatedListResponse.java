/*
 * Holds a page of related trips as Gson reads it: a total plus a list of Element entries. Each
 * entry bundles a Trip, its Thumbnail hash, a Location of country, city and zone ids, and the
 * owning User. Content, Privileges and Patro are typed Object, so their JSON arrives as Gson's
 * generic maps, lists or primitives and must be inspected at runtime. The outer class has a
 * default constructor, so elements starts empty when its key is absent.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for the response of the related trips list.
 */

public class GetRelatedListResponse {

	@SerializedName("total")
	public Integer total;

	@SerializedName("elements")
	public List<Element> elements = new ArrayList<>();

	public class Element {

		@SerializedName("Trip")
		public Trip trip;

		@SerializedName("Thumbnail")
		public Thumbnail thumbnail;

		@SerializedName("Location")
		public Location location;

		@SerializedName("User")
		public User user;

		@SerializedName("Content")
		public Object content;

		@SerializedName("Privileges")
		public Object privileges;

		@SerializedName("Patro")
		 public Object patro;
	}

	public class User {

		@SerializedName("id")
		public String id;

		@SerializedName("username")
		 public String username;

		@SerializedName("name")
		 public String name;

		@SerializedName("has_avatar")
		 public String hasAvatar;

		@SerializedName("avatar")
		 public String avatar;

		@SerializedName("suspicious_pois_level")
		 public String suspiciousPoisLevel;

	}

	/**
	 * Counts, scores and dates are Strings, and private, a Java keyword, binds to _private.
	 * featured_color and saved_date are Object and may hold null.
	 */
	public class Trip {

		@SerializedName("id")
		public String id;

		@SerializedName("url")
		 public String url;

		@SerializedName("user_id")
		 public String userId;

		@SerializedName("name")
		 public String name;

		@SerializedName("creation_date")
		 public String creationDate;

		@SerializedName("last_update")
		 public String lastUpdate;

		@SerializedName("poi_count")
		 public String poiCount;

		@SerializedName("starred")
		 public String starred;

		@SerializedName("score")
		 public String score;

		@SerializedName("destinations_count")
		 public String destinationsCount;

		@SerializedName("user_count")
		 public String userCount;

		@SerializedName("featured_color")
		 public Object featuredColor;

		@SerializedName("private")
		 public String _private;

		@SerializedName("saved_date")
		 public Object savedDate;

	}

	public class Thumbnail {

		 @SerializedName("hashcode")
		public String hashcode;

	}

	public class Location {

		@SerializedName("country_id")
		public String countryId;

		@SerializedName("city_id")
		public String cityId;

		@SerializedName("zone_id")
		public String zoneId;

	}



}
