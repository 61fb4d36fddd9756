/*
 * Searches points of interest to add to a list. execute stores the query, location id and result
 * view, then queues run on the thread executor. run fetches suggestions for the signed-in user
 * from the pois API datasource and maps each one to a SearcherElement. It then posts the
 * collection, or the exception's message, to the view on the main thread.
 */
package com.evsavel.app.features.lists.interactors;

import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.datasources.PoisApiDatasource;
import com.evsavel.app.model.apiresults.GetPoisByLocationAndTrip;
import com.evsavel.app.model.apiresults.SearcherElement;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.data.ApiException;
import unnamed.GenericException;
import unnamed.ImageUtils;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import unnamed.SearchResultsView;
import unnamed.StringUtils;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class SearchPoiForListInteractorImpl implements Interactor, SearchPoiForList {

	private String query;
	private SearchResultsView callback;
	private long locationId;
	@Inject UserAccountsRepository userAccountsRepository;
	@Inject ThreadExecutor executor;
	@Inject MainThread mainThread;
	@Inject PoisApiDatasource poisApiDatasource;
	@Inject @Named("ApplicationContext") Context context;

	@Inject
	public SearchPoiForListInteractorImpl() {
	}

	@Override
	public void execute(String query, long locationId, SearchResultsView callback) {
		this.query = query;
		this.locationId = locationId;
		this.callback = callback;
		this.executor.execute(this);
	}

	@Override
	public void run() {
		try {
			// The user is read on each run, so the suggestions are for whoever is signed in at
			// that moment.
			final String userId = userAccountsRepository.getUser().user.id;
			ArrayList<GetPoisByLocationAndTrip> poi = poisApiDatasource.getPoiSuggestions(userId, locationId, query);
			notifyResults(toSearcherElements(poi));
		} catch (ApiException e) {
			// Both failure types show the exception's message through showMessage instead of
			// results.
			notifyError(e.getMessage());
		} catch(GenericException e) {
			notifyError(e.getMessage());
		}
	}

	/**
	 * Each result becomes a poi element with its id, its name, its city as subtitle and its saved
	 * flag. A picture with a non-empty hashcode gives a 500x500 cropped URL, and anything else
	 * gets a fixed marker drawable. An empty input gives an empty collection.
	 */
	private Collection<SearcherElement> toSearcherElements(ArrayList<GetPoisByLocationAndTrip> l) {
		Collection<SearcherElement> searchResults = new ArrayList<>();
		for (GetPoisByLocationAndTrip r : l) {
			SearcherElement sr = new SearcherElement();
			sr.elementId = r.poi.id;
			sr.title = r.poi.name;
			sr.elementType = "poi";
			if (r.picture != null && StringUtils.isNotEmpty(r.picture.hashcode)) {
				sr.image = ImageUtils.buildCroppedUrlFromId(r.picture.hashcode, 500, 500);
			} else {
				sr.imageRes = R.drawable.congressman_marker;
			}
			sr.subtitle = r.city.name;
			sr.saved = r.poi.saved;
			searchResults.add(sr);
		}
		return searchResults;
	}

	private void notifyResults(final Collection<SearcherElement> searchResults) {
		// The collection is built on the worker thread and handed over only inside the posted
		// lambda, so the view reads it on the main thread.
		mainThread.post(() -> callback.showResults(searchResults));
	}

	private void notifyError(final String message) {
		mainThread.post(() -> callback.showMessage(message));
	}
}
