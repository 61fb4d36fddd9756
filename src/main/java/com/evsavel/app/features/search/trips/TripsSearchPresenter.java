/*
 * Feeds the shared search screen with one user's trips. restoreState parses the user id, and
 * loadInitialData and search call GetUserTrips.load with that id and the query. toSearcherElements
 * turns each ProfileRiverTripViewModel into a "list" SearcherElement for the view. Error code 3
 * becomes an empty result list and other codes a generic error message, and selecting an element
 * opens the trip through Router.
 */
package com.evsavel.app.features.search.trips;

import unnamed.CollectionUtils;
import unnamed.Converter;
import com.evsavel.app.R;
import com.evsavel.app.features.profiles.user_trips.GetUserTrips;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

import android.os.Bundle;
import android.view.View;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.model.viewmodel.ProfileRiverTripViewModel;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

import retrofit.Callback;

/**
 * Search presenter over one user's trips, always queried as MY_PROFILE.
 */
public class TripsSearchPresenter extends SearchPresenter {

	private final Router router;
	private final GetUserTrips profileTripRepository;
	/**
	 * Stays 0 until restoreState runs; loads made before that send the id "0".
	 */
	private long userId;

	@Inject
	public TripsSearchPresenter(Router router, GetUserTrips profileTripRepository) {
		this.router = router;
		this.profileTripRepository = profileTripRepository;
	}

	@Override
	public void restoreState(Bundle bundle) {
		// Expects "user_id" as a decimal string; a missing or non-numeric value throws here.
		userId = Long.valueOf(bundle.getString("user_id"));
	}

	@Override
	public void loadInitialData() {
		// The arguments are fixed at page 1 and 11 items; only the query changes between calls.
		profileTripRepository.load(String.valueOf(userId), GetUserTrips.ProfileType.MY_PROFILE, 1, "", 11, new CollectionDataListener<ProfileRiverTripViewModel>() {
			@Override
			public void onSuccess(Collection<ProfileRiverTripViewModel> data) {
				// The converted collection is copied into an ArrayList for the view.
				getSearchView().showInitialSearchData(new ArrayList<SearcherElement>(toSearcherElements(data)));
			}

			@Override
			public void onError(int errorCode) {
				// Error code 3 means there was nothing to find, so an empty list is shown instead
				// of an error.
				if (errorCode == 3) {
					// On the initial load, an empty result goes to showSearchResults rather than
					// showInitialSearchData.
					getSearchView().showSearchResults(new ArrayList<SearcherElement>());
				} else {
					// The number passed here is a compiled Android resource id for the error text.
					getSearchView().showError(R.string.error_text, null);
				}
			}
		});
	}

	@Override
	public void search(String query, int page, Callback callback) {
		// The page argument is ignored, so search always fetches page 1.
		profileTripRepository.load(String.valueOf(userId), GetUserTrips.ProfileType.MY_PROFILE, 1, query, 11, new CollectionDataListener<ProfileRiverTripViewModel>() {
			@Override
			public void onSuccess(Collection<ProfileRiverTripViewModel> data) {
				getSearchView().showSearchResults(new ArrayList<SearcherElement>(toSearcherElements(data)));
			}

			@Override
			public void onError(int errorCode) {
				if (errorCode == 3) {
					// Search errors follow the same rule as the initial load: code 3 gives an
					// empty list.
					getSearchView().showSearchResults(new ArrayList<SearcherElement>());
				} else {
					// The query argument of showError is null here even though a query is
					// available.
					getSearchView().showError(R.string.error_text, null);
				}
			}
		});
	}

	@Override
	public void onElementSelected(SearcherElement element, String query, View view) {
		// Opens the trip by element.elementId, the field that toSearcherElements sets.
		router.openUserTrip(String.valueOf(element.elementId), false);
	}

	/**
	 * Maps trips to elements of type "list", copying only id, name and picture.
	 */
	private Collection<SearcherElement> toSearcherElements(Collection<ProfileRiverTripViewModel> data) {
		// Each trip maps to exactly one element through the converter below.
		return CollectionUtils.convertAll(data, new Converter<ProfileRiverTripViewModel, SearcherElement>() {
			@Override
			public SearcherElement convert(ProfileRiverTripViewModel item) {
				SearcherElement element = new SearcherElement();
				// The trip id lands in elementId, which onElementSelected reads back to open the
				// trip.
				element.elementId = item.id;
				element.elementType = "list";
				element.title = item.tripName;
				element.image = item.picturePath;
				return element;
			}
		});
	}
}
