/*
 * Groups Place entries into two lists under searches and five under views. Every list starts
 * empty, so an untouched list is written as [] rather than left out.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NavigationData {

	/**
	 * searches and views carry no SerializedName, so Gson uses the field names as keys.
	 */
	public Searches searches = new Searches();
	public Views views = new Views();

	/**
	 * Searches, Views and Place are non-static inner classes, so each instance needs an enclosing
	 * NavigationData, for example navData.new Place(...).
	 */
	public class Searches {
		@SerializedName("destinations")
		public List<Place> destinations = new ArrayList<Place>();

		@SerializedName("pois")
		public List<Place> pois = new ArrayList<Place>();
	};

	public class Views {
		@SerializedName("cities")
		public List<Place> cities = new ArrayList<Place>();

		@SerializedName("zones")
		public List<Place> zones = new ArrayList<Place>();

		@SerializedName("countries")
		public List<Place> countries = new ArrayList<Place>();

		@SerializedName("subcategories")
		public List<Place> subcategories = new ArrayList<Place>();

		@SerializedName("inpois")
		public List<Place> inpois = new ArrayList<Place>();

		@SerializedName("lists")
		public List<Place> lists = new ArrayList<Place>();
	}

	public class Place {

		@SerializedName("id")
		public Long id;

		@SerializedName("counter")
		public int counter;

		@SerializedName("timestamp")
		public long timeStamp;

		/**
		 * timestamp.getTime() stores milliseconds since the epoch, so a Date 1500 ms after the
		 * epoch gives timeStamp 1500. A null timestamp throws NullPointerException.
		 */
		public Place(Long id, int count, Date timestamp) {
			this.id = id;
			this.counter = count;
			this.timeStamp = timestamp.getTime();
		}
	}
}
