/*
 * Maps trip_id and picture_id; @Expose keeps both fields when Gson is limited to exposed fields.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StarPictureParams {

	@Expose
	@SerializedName("trip_id")
	public String tripId;

	@Expose
	@SerializedName("picture_id")
	public String pictureId;
}
