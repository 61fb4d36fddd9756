/*
 * Models a trip response: the trip itself, edit privileges, thumbnail, location, its pois as
 * FullPoi entries, member users, owner and a poi-setting flag. Each instance part starts as an
 * empty object or list.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FullTrip {
	
	/**
	 * Static, so one count is shared by all instances; Gson skips static fields by default, so
	 * parsing does not fill it.
	 */
	public static int total;
	
	@SerializedName("Trip")
	public Trip TRIP = new Trip();
	
	@SerializedName("Privileges")
	public Privileges PRIVILEGES = new Privileges();

	@SerializedName("Thumbnail")
	public Thumbnail THUMBNAIL = new Thumbnail();
	
	@SerializedName("TripLocation")
	public TripLocation TRIP_LOCATION = new TripLocation();
	
	@SerializedName("Pois")
	public List<FullPoi> POIS = new ArrayList<FullPoi>();
	
	@SerializedName("Users")
	public List<TripUser> USERS = new ArrayList<TripUser>();
	
		
	@SerializedName("User")
	public UserModel USER = new UserModel();
	
	@SerializedName("Poi")
	public PoiSetted POI_SETTED = new PoiSetted();

	@SerializedName("TripOwner")
	public TripOwner TRIP_OWNER = new TripOwner();

	public static class Privileges {
		
		/**
		 * Privileges uses int flags here, but TripUser carries could_edit and is_admin as strings.
		 */
		@SerializedName("could_edit")
		public int COULD_EDIT = 0;
		
		@SerializedName("is_admin")
		public int IS_ADMIN = 0;
			
	}
	public static class PoiSetted {

		/**
		 * Boxed Boolean starting false, with id starting empty.
		 */
		@SerializedName("is_set")
		public Boolean isSet = false;

		@SerializedName("id")
		public String id = "";
	}

	public static class TripUser {
		
		@SerializedName("user_id")
		public String USER_ID = "";
		
		@SerializedName("name")
		public String NAME = "";
		
		@SerializedName("could_edit")
		public String COULD_EDIT = "";
		
		@SerializedName("is_admin")
		public String IS_ADMIN = "";
		
		@SerializedName("User")
		public UserModel USER = new UserModel();
					
	}

	public static class TripOwner {

		/**
		 * The owner's User key maps to a TripUser, not a UserModel.
		 */
		@SerializedName("User")
		public TripUser USER = new TripUser();
	}
	
	public static class TripLocation {
		
		@SerializedName("location_id")
		public int LOCATION_ID = 0;
		
		@SerializedName("location_level")
		public String LOCATION_LEVEL = "";
		
		@SerializedName("location_order")
		public int LOCATION_ORDER = 0;
		
			
	}

	
	
}
