/*
 * Holds a destination search result: a response with status, code and a list of matches, plus a
 * fromCache flag. Each match carries ids, display value, info, URI, type, icon, media, hashcode
 * and related city, zone, country and region ids, all as strings starting empty.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Rep el resultat de les destinacions desde multisearcher 
 */

public class GetDestinationMultisearcher {
	
	/**
	 * Has no SerializedName and starts false; nothing here sets it.
	 */
	public boolean fromCache = false;
	
	public Response response = new Response();
	
	public class Response {

		@SerializedName("status")
		public String status = "";
		
		@SerializedName("code")
		public String code = "";
		
		/**
		 * Starts as an empty list, so iteration works when there are no results.
		 */
		@SerializedName("data")
		public List<DestinationMultisearcherResult> data = new ArrayList<GetDestinationMultisearcher.DestinationMultisearcherResult>();
				
			
	}

	public class DestinationMultisearcherResult {

		@SerializedName("id")
		public String ID = "";
		
		@SerializedName("real_id")
		public String REAL_ID = "";
		
		@SerializedName("value")
		public String VALUE = "";
		
		@SerializedName("info")
		public String INFO = "";
		
		@SerializedName("uri")
		public String URI = "";
		
		@SerializedName("type")
		public String TYPE = "";
		
		@SerializedName("icon")
		public String ICON = "";
		
		@SerializedName("media")
		public String MEDIA = "";
		
		@SerializedName("hashcode")
		public String HASHCODE = "";

		@SerializedName("city_id")
		public String cityId = "";

		@SerializedName("zone_id")
		public String zoneId = "";

		@SerializedName("country_id")
		public String countryId = "";

		@SerializedName("region_id")
		public String regionId = "";

	}
	
	

}
