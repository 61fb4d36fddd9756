/*
 * Maps group_id and picture_id; @Expose keeps both fields when Gson is limited to exposed fields.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StarPoiPictureParams {

	@Expose
	@SerializedName("group_id")
	public String groupId;

	@Expose
	@SerializedName("picture_id")
	public String pictureId;
}
