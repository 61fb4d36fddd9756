package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.FullPoi;
import com.evsavel.app.model.Picture;

import java.util.ArrayList;
import java.util.List;

/**
 * Used for parsing and caching on the api result.
 */

public class GetPoisPopularityNearby {

	/**
	 * Starts non-null so callers can read response.data before or without a successful parse.
	 */
	public Response response = new Response();
	/**
	 * Gson never sets this, so it stays false after parsing unless code marks the instance as
	 * coming from cache.
	 */
	public Boolean fromCache = false; // This is not present in the JSONObject; it's just for convenience

	public class Response {
		@SerializedName("status")
		public String status = "";
		@SerializedName("code")
		public String code = "";
		@SerializedName("data")
		public PopularityNearby data = new PopularityNearby();

		public class PopularityNearby {

			/**
			 * A primitive int, so a missing key leaves 0 and a null value cannot be stored.
			 */
			@SerializedName("total")
			public int TOTAL = 0;
			@SerializedName("Pois")
			public List<FullPoi> POIS = new ArrayList<>();
			@SerializedName("Pics")
			public List<Picture> PICS = new ArrayList<>();

		}
	}


}
