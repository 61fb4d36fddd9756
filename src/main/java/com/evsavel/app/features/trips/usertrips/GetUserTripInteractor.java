/*
 * Contract for refreshing a user's profile by id; the UserProfileUpdateCallback has separate
 * methods for user data, map locations and points, the preview block and cover, completion, and an
 * error code.
 */
package com.evsavel.app.features.trips.usertrips;

import unnamed.DistanceFormatter;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.model.User;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlock;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiCover;

import java.util.Collection;
import java.util.List;

public interface GetUserTripInteractor {

	/**
	 * Updates the user, with distances shown through the given formatter; the callback receives
	 * user, map and preview data.
	 */
	void updateProfile(String userId, DistanceFormatter<String> stringDistanceFormatter, UserProfileUpdateCallback callback);

	interface UserProfileUpdateCallback {

		/**
		 * The total distance is given in distanceUnit.
		 */
		void onUserUpdated(User user, String userId, String countryId, String userProfileId,
						   String city, int totalDistance, String distanceUnit);

		/**
		 * Unlike onUserUpdated, the total distance arrives here boxed as an Integer and with no
		 * unit.
		 */
		void onMapLoaded(String userId, final List<String> locations, Integer totalDistance,
						 Collection<PoiMapViewModel> pois);

		void onUpdated();

		void onError(int errorCode);

		void onPreviewLoaded(PreviewPoiBlock previewPoiBlock, PreviewPoiCover previewPoiCover);
	}

}
