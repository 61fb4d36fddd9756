/*
 * Callback-driven POI preview contract: loadPreview takes a POI id, and PoiPreviewCallback carries
 * the load start, the results, errors, selections and map data.
 */
package com.evsavel.app.features.trips.preview.interactors;

import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlock;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiCover;

import java.util.Collection;
import java.util.List;

public interface GetTripPreviewInteractor {

	/**
	 * Loads the POI preview; the callback gets a start event, then either data or an error.
	 */
	void loadPreview(String poiId, PoiPreviewCallback poiPreviewCallback);

	interface PoiPreviewCallback {

		void onLoadStarted();

		/**
		 * The error arrives as a bare int code, with no enum defined here.
		 */
		void onError(int errorCode);

		/**
		 * Block and cover arrive together in a single call, so the receiver never holds one
		 * without the other.
		 */
		void onPreviewLoaded(PreviewPoiBlock previewPoiBlock, PreviewPoiCover previewPoiCover);

		/**
		 * Called when a POI is picked from the preview, and requestPoi is passed along to the
		 * receiver.
		 */
		void onPoiSelected(String cityId, String poiId, String title,
						   String subtitle, int requestPoi);

		/**
		 * Delivers map data for the POI: locations, zoom and the nearby POIs.
		 */
		void onMapDataLoaded(String poiId, List<String> location, Integer zoom, Collection<PoiMapViewModel> pois);
	}

}
