/*
 * Holds POI pictures together with a total count that is set separately from the list size.
 */
package com.evsavel.app.model;

import java.util.List;

public class PicturesList {

	public List<PoiPicture> pictures;
	public int totalPictures;
	
}
