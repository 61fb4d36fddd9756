/*
 * Loads saved trips that match a text filter, one page at a time. loadSavedTrips captures the
 * arguments in a fresh task and queues it on the ThreadExecutor. run() checks the page, reads the
 * user id from the session and asks SavedListsRepository for that page. The result, or any
 * repository error, is handed to the InteractorCallback through MainThread.
 */
package com.evsavel.app.features.search.saved_lists;

import com.evsavel.app.data.accounts.UserAccountsRepository;

import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.base.executor.MainThread;

import com.evsavel.app.base.executor.ThreadExecutor;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.viewmodel.ListTripItem;

import java.util.Collection;

import javax.inject.Inject;
import unnamed.InteractorCallback;
import unnamed.ContextualException;
import unnamed.GenericException;

/**
 * Runs on the background executor and delivers results back on the main thread.
 */
public class SearchSavedTripsInteractorImpl implements Interactor, SearchSavedTripsInteractor {

	private UserAccountsRepository userSessionProvider;

	/**
	 * MainThread carries every callback, and ThreadExecutor carries the queued tasks.
	 */
	private MainThread mainThreadExecutor;
	private ThreadExecutor backgroundExecutor;
	private SavedListsRepository savedListsRepository;

	/**
	 * query, page, pageSize and callback are filled in only on the task copy; the injected
	 * instance keeps them at null or 0.
	 */
	private String query;
	private int page;
	private int pageSize;

	private InteractorCallback<Collection<ListTripItem>> callback;

	@Inject
	public SearchSavedTripsInteractorImpl(MainThread mainThreadExecutor, ThreadExecutor backgroundExecutor,
							  UserAccountsRepository userSessionProvider, SavedListsRepository savedListsRepository) {
		this.mainThreadExecutor = mainThreadExecutor;
		this.backgroundExecutor = backgroundExecutor;
		this.userSessionProvider = userSessionProvider;
		this.savedListsRepository = savedListsRepository;
	}

	@Override
	public void loadSavedTrips(String query, int page, int pageSize, InteractorCallback<Collection<ListTripItem>> callback) {
		// The arguments are kept in the fields of a separate task for run() to read, so overlapping
		// calls on one instance do not overwrite each other.
		SearchSavedTripsInteractorImpl task = new SearchSavedTripsInteractorImpl(mainThreadExecutor, backgroundExecutor, userSessionProvider, savedListsRepository);
		task.query = query;
		task.page = page;
		task.pageSize = pageSize;
		task.callback = callback;

		this.backgroundExecutor.execute(task);
	}

	@Override
	public void run() {

		try {
			// Page 0 or below is rejected, but IllegalArgumentException is not caught below, so it
			// escapes run() instead of reaching the callback.
			if (page < 1) throw new IllegalArgumentException("Page should be greater than 0");

			// The session is read on the background thread, right before the repository call that
			// needs its user id.
			GetUserData userData = userSessionProvider.getUserData();
			// Example: query "rome", page 2 and pageSize 10 are passed through as they are, and
			// the collection that comes back is posted to the callback.
			notifySuccess(savedListsRepository.fetchSavedListsByFilter(query, page, pageSize, userData.user.id));

		} catch (GenericException | ContextualException e) {
			// Both repository exception types are reported to the callback as the same error code,
			// 6.
			notifyError(6);
		}
	}


	private void notifyError(final int error) {
		// The callback is always invoked on the main thread.
		mainThreadExecutor.post(() -> callback.onError(error));
	}

	private void notifySuccess(final Collection<ListTripItem> itineraryHeaders) {
		mainThreadExecutor.post(() -> callback.onSuccess(itineraryHeaders));
	}

}
