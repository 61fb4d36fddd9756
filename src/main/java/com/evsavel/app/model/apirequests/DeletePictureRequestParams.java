/*
 * Maps picture_id and a boxed delete flag, which can stay null.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class DeletePictureRequestParams {
	
	@SerializedName("picture_id")
	public String pictureId;
	
	@SerializedName("delete")
	public Boolean delete;
	
}
