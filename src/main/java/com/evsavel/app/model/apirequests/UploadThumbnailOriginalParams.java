/*
 * Holds one string that Gson maps to the JSON key picture_id.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class UploadThumbnailOriginalParams {
	
	@SerializedName("picture_id")
	public String pictureId;
}
