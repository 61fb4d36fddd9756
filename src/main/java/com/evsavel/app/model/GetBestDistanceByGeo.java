/*
 * Wraps a response whose data is a list of DistanceItem, beside plain fields for a recommended
 * distance, its position and coordinates.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.apiresults.DistanceItem;

import java.util.List;

public class GetBestDistanceByGeo {

	@SerializedName("response")
	public Response response;

    public int recommendedDistancePositionInArray;
    public int recommendedDistance;
	public String latitude;
	public String longitude;

    //------------------------- response -----------------------------------
    public static class Response {

        /**
         * data has no initial value, so it is null until set.
         */
        @SerializedName("data")
        public List<DistanceItem> data;

    }	
}
