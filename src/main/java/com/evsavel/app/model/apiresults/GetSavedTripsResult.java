/*
 * Models a saved-trips list where each Element wraps a Trip holder, which in turn holds a TripLvl1
 * under the same Trip key, so a name is read as element.Trip.Trip.name. Every field carries
 * @Expose, so the result is the same whether or not the Gson instance excludes unexposed fields.
 * total is text, not a number.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetSavedTripsResult {
	@Expose
	@SerializedName("total")
	public String total;
	@Expose
	@SerializedName("elements")
	public List<Element> elements = new ArrayList<>();


	/**
	 * Each field shares its name with its class (Trip, Thumbnail, Location, Owner). In a type
	 * position the name still means the class, but inside this class a bare Thumbnail in an
	 * expression reads the field.
	 */
	public class Trip {

		@Expose
		@SerializedName("Trip")
		public TripLvl1 Trip;
		@Expose
		@SerializedName("Thumbnail")
		public Thumbnail Thumbnail;
		@Expose
		@SerializedName("Location")
		public Location Location;
		@Expose
		@SerializedName("Owner")
		public Owner Owner;

	}


	public class Element {

		@Expose
		@SerializedName("Trip")
		public Trip Trip;
		@Expose
		@SerializedName("poi_contained")
		public Boolean poiContained;
		@Expose
		@SerializedName("trip_id")
		public String tripId;

	}

	public class Location {

		@Expose
		@SerializedName("city_id")
		public String cityId;
		@Expose
		@SerializedName("country_id")
		public String countryId;
		@Expose
		@SerializedName("zone_id")
		public String zoneId;

	}

	public class Owner {

		@Expose
		@SerializedName("id")
		public String id;

	}

	public class Thumbnail {

		@Expose
		@SerializedName("hashcode")
		public String hashcode;

	}

	public class TripLvl1 {

		@Expose
		@SerializedName("id")
		public String id;
		@Expose
		@SerializedName("name")
		public String name;
		@Expose
		@SerializedName("last_update")
		public String lastUpdate;
		@Expose
		@SerializedName("poi_count")
		public String poiCount;
		@Expose
		@SerializedName("destinations_count")
		public String destinationsCount;

	}
}
