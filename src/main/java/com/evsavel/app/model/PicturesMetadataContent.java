/*
 * Carries metadata for one gallery picture. The static factory fills ref, lat, lon and time from a
 * Cursor row, and Gson annotations name those same four keys.
 */
package com.evsavel.app.model;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;

public class PicturesMetadataContent {
	/**
	 * Column names that getByCursor looks up on the cursor.
	 */
	public static final String ROWS_PICTURES_GALLERY_ID = "gallery_id";
	public static final String ROWS_PICTURES_LONGITUDE = "longitude";
	public static final String ROWS_PICTURES_LATITUDE = "latitude";
	public static final String ROWS_PICTURES_DATE = "date";
	public String path;
	public long time_edited;
	public String software;
	public String title;
	public String originalDate;

	public int id;
	public int width;
	public int height;
	@SerializedName("lat")
	public String lat;
	@SerializedName("ref")
	public String ref;
	@SerializedName("time")
	public long time;
	@SerializedName("lon")
	public String lon;

	/**
	 * Reads the row the cursor already points at without moving it, and leaves path, title, size
	 * and the other fields unset. A null or closed cursor yields null strings and time 0.
	 * Coordinates become strings through String.valueOf. The date string is parsed and divided by
	 * 1000, so "12345678" gives 12345. A null or non-numeric date throws NumberFormatException.
	 */
	public static PicturesMetadataContent getByCursor(final Cursor cursor) {
		final PicturesMetadataContent item = new PicturesMetadataContent();
		if (cursor != null && !cursor.isClosed()) {
			item.ref = cursor.getString(cursor
					.getColumnIndex(ROWS_PICTURES_GALLERY_ID));
			item.lat = String.valueOf(cursor.getDouble(cursor
					.getColumnIndex(ROWS_PICTURES_LATITUDE)));
			item.lon = String.valueOf(cursor.getDouble(cursor
					.getColumnIndex(ROWS_PICTURES_LONGITUDE)));
			item.time = Long.parseLong(cursor.getString(cursor
					.getColumnIndex(ROWS_PICTURES_DATE))) / 1000;
		}
		return item;
	}

}
