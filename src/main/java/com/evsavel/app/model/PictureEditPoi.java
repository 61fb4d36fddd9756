/*
 * Pairs a picture's path with a selection flag; PoiClusterContent keeps a list of these.
 */
package com.evsavel.app.model;

public class PictureEditPoi {
	
	public String picturePath;
	public boolean isSelected;
	
	public PictureEditPoi(String picturePath, boolean isSelected){
		this.picturePath = picturePath;
		this.isSelected = isSelected;
	}
}
