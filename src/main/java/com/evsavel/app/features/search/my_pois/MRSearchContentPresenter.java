/*
 * Drives the home search screen. search asks SearchContent for matches, puts a query header
 * element at index 0 and shows the list. Selecting an element sends a click tracking event first.
 * Then, by elementType, it opens rating for a new POI, opens rating for an existing POI, or loads
 * a city's POIs through GetCityPois and closes the screen with the city name. The initBy value
 * restored from the bundle goes into both rating routes.
 */
package com.evsavel.app.features.search.my_pois;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

import android.os.Bundle;
import android.view.View;

import com.evsavel.app.core.tracking.events.search.MRSearchClickItemTrackEvent;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.features.my_pois.search.SearchContent;
import com.evsavel.app.model.apiresults.PoiCarousel;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.navigation.Router;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit.Callback;
import com.evsavel.app.domain.pois_rating.GetCityPois;
import com.evsavel.app.utils.AndroidResourcesUtils;

/**
 * Simple presenter to handle
 * search from Home section.
 */
public class MRSearchContentPresenter extends SearchPresenter {

	/**
	 * Router, repositories and the tracking event are all supplied through injection.
	 */
	@Inject
	public MRSearchContentPresenter(Router router, SearchContent searchService, MRSearchClickItemTrackEvent clickTrackEvent,
							   AndroidResourcesUtils headerFactory, GetCityPois carouselRepository) {
		this.router = router;
		this.searchService = searchService;
		this.clickTrackEvent = clickTrackEvent;
		this.headerFactory = headerFactory;
		this.carouselRepository = carouselRepository;
	}

	/**
	 * Used only as the argument to createNewElement when the header is built.
	 */
	private AndroidResourcesUtils headerFactory;
	/**
	 * Used only in the city branch of onElementSelected.
	 */
	private GetCityPois carouselRepository;
	Router router;
	SearchContent searchService;
	/**
	 * One event object is reused for every click; sendClickTrack sets fresh data on it before each
	 * send.
	 */
	MRSearchClickItemTrackEvent clickTrackEvent;

	/**
	 * Defaults to the home button, so tracking keeps an origin even when no bundle is restored.
	 */
	private String initBy = InitBy.HOME_BUTTON.toString();


	@Override
	public void restoreState(Bundle bundle) {
		// With a null bundle, initBy keeps the home-button default.
		if (bundle != null) {
			// A bundle without "init_by" sets initBy to null rather than keeping the default.
			initBy = bundle.getString("init_by");
		}
	}

	@Override
	public void loadInitialData() {
		// Home search starts empty and shows results only once a query is made.
		getSearchView().showEmptyView();
	}

	@Override
	public void search(String query, int page, Callback callback) {

		// The page and Retrofit callback are not used; results come through the repository
		// listener.
		searchService.searchElements(query, new CollectionDataListener<SearcherElement>() {
			@Override
			public void onSuccess(Collection<SearcherElement> data) {
				// Copied into a mutable ArrayList because addResultsWithHeader inserts into it.
				ArrayList<SearcherElement> searcherElements = new ArrayList<SearcherElement>(data);
				addResultsWithHeader(searcherElements, query);
			}

			@Override
			public void onError(int errorCode) {
				// Error code 3 is treated like an empty result, so the user still sees the header
				// row for creating a new entry.
				if (errorCode == 3) {
					ArrayList<SearcherElement> searcherElements = new ArrayList<SearcherElement>();
					addResultsWithHeader(searcherElements, query);

				} else if (getSearchView() != null) {
					getSearchView().showEmptyView();
				}
			}
		});
	}

	/**
	 * Puts the header element for the query at index 0, ahead of any results.
	 */
	private void addResultsWithHeader(ArrayList<SearcherElement> searcherElements, String query) {
		// Example: a query returning two matches yields three rows with the header first, and
		// error code 3 yields the header alone.
		SearcherElement newElement = createNewElement(headerFactory, query);
		searcherElements.add(0, newElement);
		// The view may already be detached when the callback arrives, so it is checked before use.
		if (getSearchView() != null) {
			// Results are shown before hideEmptyView, so the empty state stays up until the list
			// is set.
			getSearchView().showSearchResults(searcherElements);
			getSearchView().hideEmptyView();
		}

	}


	@Override
	public void onElementSelected(final SearcherElement element, final String query, View view) {
		// Works out the city id before branching; an element with no world location fails here for
		// every type.
		String ctitleId = String.valueOf(element.getWorldLocation().getCityId());

		// "new" is the header row added by addResultsWithHeader, and selecting it opens rating for
		// a new POI built from the query.
		if ("new".equals(element.elementType)) {
			// Tracking is sent before routing in every branch, so the click is counted even if the
			// later route or the city load fails.
			sendClickTrack(element, "new_poi", query, "poi");
			// Numeric arguments are 0 and string ids are empty; only the query, initBy and the
			// "new_poi" tag carry data.
			router.openPoisRating(Section.CAROUSEL_DETAIL, 0, "", query, "", 0, 0, initBy, "", "new_poi");
		} else if ("poi".equals(element.elementType)) {
			sendClickTrack(element, "search", query, "poi");
			// For an existing POI, elementId, title, subtitle and the city id worked out above go
			// to the search variant of the rating route.
			router.openPoisRatingSearch(Section.CAROUSEL_DETAIL, 0, element.elementId, element.title, element.subtitle, 0, 0, true, initBy, ctitleId, "search");
		} else {
			sendClickTrack(element, "search", query, "city");
			// Any other type is treated as a city, and the activity closes with the city name once
			// that city's POIs load.
			carouselRepository.execute(String.valueOf(element.id), new CollectionDataListener<PoiCarousel>() {
				@Override
				public void onSuccess(Collection<PoiCarousel> data) {
					HashMap<String, Object> map = new HashMap<>();
					map.put("city_name", element.title);
					// Result code 3024 carries "city_name" back to whatever started this screen.
					router.finishActivityWithResultMap(3024, map);
				}

				@Override
				public void onError(int errorCode) {
					if (getSearchView() != null) {
						getSearchView().showError(errorCode, query);
					}
				}
			});
		}
	}

	/**
	 * Sends a CAROUSEL section event built from the element id, the city id, the query and the
	 * given type strings.
	 */
	private void sendClickTrack(SearcherElement element, String type, String query, String elementType) {
		// Falls back to an empty city id when none is present.
		clickTrackEvent
				.setData(Section.CAROUSEL, type, String.valueOf(element.id), element.getWorldLocation().getCityId().getOrDefault(""), query, elementType).send();
	}

}
