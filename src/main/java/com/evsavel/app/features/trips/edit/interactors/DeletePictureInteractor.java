/*
 * Contract that adds a list of Picture objects to one album and reports through an UploadCallback,
 * with the WiFi choice made on each call.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;

import java.util.ArrayList;

import unnamed.UploadCallback;

public interface DeletePictureInteractor {

	/**
	 * The flag holds uploads back until WiFi is available.
	 */
	void addPictures(ArrayList<Picture> images, AlbumTripItem albumTripItem,
					 UploadCallback callback, boolean uploadInWifiOnly);
}
