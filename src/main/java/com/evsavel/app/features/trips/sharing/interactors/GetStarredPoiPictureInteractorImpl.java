/*
 * Looks up, on a worker thread, the string TripPicturesRepository returns for a point of interest
 * and delivers it to a callback on the main thread. execute stores the id and callback and queues
 * this object on the ThreadExecutor. run calls getTripName, logs the value, and posts onSuccess
 * for a non-empty result or onError(1) otherwise.
 */
package com.evsavel.app.features.trips.sharing.interactors;

import com.evsavel.app.features.trips.edit.TripPicturesRepository;

import javax.inject.Inject;

import unnamed.AppLog;
import unnamed.InteractorCallback;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import unnamed.PoiTripMarker;
import com.evsavel.app.base.executor.ThreadExecutor;

public class GetStarredPoiPictureInteractorImpl implements Interactor, PoiTripMarker {

	private String poiId;

	@Inject
	ThreadExecutor executor;
	@Inject
	TripPicturesRepository repository;
	@Inject
	MainThread mainThread;
	/**
	 * Written by execute and used only inside the Runnables posted to mainThread.
	 */
	private InteractorCallback<String> callback;

	@Override
	public void execute(String poiId, InteractorCallback<String> callback) {
		this.poiId = poiId;
		this.callback = callback;
		executor.execute(this);
	}

	@Override
	public void run() {
		// poiId is the one execute stored; the repository receives it as is.
		String tripName = repository.getTripName(poiId);
		AppLog.logError("STARRED_PICTURE FROM NEW INTERACTOR"+tripName);
		// Null and "" both fail; for example an empty name goes to notifyError, which always sends
		// code 1.
		if(tripName!=null && tripName.length()>0){
			notifySuccess(tripName);
		}else {
			notifyError();
		}
	}

	/**
	 * The value passed on is exactly what getTripName returned.
	 */
	private void notifySuccess(final String pictureUrl) {
		mainThread.post(new Runnable() {
			@Override public void run() {
				callback.onSuccess(pictureUrl);
			}
		});
	}

	private void notifyError() {
		mainThread.post(new Runnable() {
			@Override public void run() {
				callback.onError(1);
			}
		});
	}

}
