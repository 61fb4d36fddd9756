/*
 * Bundles a picture's id and hashcode with its Picture, UserModel and PoiModel parts; every field
 * starts non-null, with 0 and empty-string defaults.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

public class FullPicture {
	
	@SerializedName("id")
	public int ID = 0;
	
	@SerializedName("hashcode")
	public String HASHCODE = "";
	
	@SerializedName("Picture")
	public Picture PICTURE = new Picture();
	
	@SerializedName("User")
	public UserModel USER = new UserModel();
	
	@SerializedName("Poi")
	public PoiModel POI = new PoiModel();

	
}
