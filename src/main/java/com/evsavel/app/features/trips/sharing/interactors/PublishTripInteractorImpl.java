/*
 * Publishes a trip through a chain of steps. loadTrip stores the request parameters and listener,
 * then asks GetSingleTripInteractor for the trip. It hands the result to
 * ResumePublishedTripInteractorImpl.resume. Only when that succeeds does it store the resumed
 * trip, start ServiceControl and queue this object on the ThreadExecutor. run then calls the
 * publish API on the worker thread. On success it marks the trip PUBLISHED and posts onTripLoaded.
 * On an ApiException it stores a publish_trip Message in PollingMessageDataSource and posts
 * onLoadError. A tracking event records either outcome.
 */
package com.evsavel.app.features.trips.sharing.interactors;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.R;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.core.tracking.events.preview.PublishTripTrack;
import com.evsavel.app.features.albums.mytrips.interactors.ResumePublishedTripInteractorImpl;
import com.evsavel.app.model.apirequests.PublishTripRequestparams;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor;
import com.evsavel.app.data.ApiException;
import unnamed.CallbackHelper;
import unnamed.ErrorLogger;
import com.evsavel.app.base.interactors.Interactor;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.ui.services.ServiceControl;
import com.evsavel.app.base.executor.ThreadExecutor;

public class PublishTripInteractorImpl implements Interactor, PublishTripInteractor{
	@Inject
	ThreadExecutor executor;
	@Inject
	MainThread mainThread;
	@Inject
	TripsDataSource  tripsDatasource;
	@Inject
	@Named("ApplicationContext")
	Context context;
	@Inject
	GetSingleTripInteractor getSingleTripInteractor;
	@Inject
	TripsDataSource  tripsDataSource;
	@Inject
	PollingMessageDataSource messageDataSource;
	@Inject
	ResumePublishedTripInteractorImpl resumePublishedTripInteractor;
	@Inject
	ServiceControl serviceControl;
	/**
	 * Receives onTripLoaded or onLoadError, always posted through mainThread.
	 */
	private TripLoadCallback listener;
	@Inject
	public PublishTripInteractorImpl(){}
	/**
	 * Set only in startPublish, right before this object is queued; run and sendTrackEvent both
	 * read it.
	 */
	private AlbumTripItem trip;

	/**
	 * Copied from loadTrip and read later on the worker thread by publish; a second loadTrip on
	 * the same instance replaces them.
	 */
	private boolean isPublic;
	private String  tripId;
	private boolean sendNotifications;
	@Inject
	PublishTripTrack publishTripTrack;

	@Override
	public void run() {
		// UPLOADING and READY_TO_PUBLISH publish directly; PAUSED is first set back to UPLOADING
		// by trip id. Any other state returns without calling the listener.
		if(trip.tripState == AlbumTripItem.TripState.UPLOADING || trip.tripState ==AlbumTripItem.TripState.READY_TO_PUBLISH) {
			publish();
		}else if(trip.tripState == AlbumTripItem.TripState.PAUSED){
			tripsDatasource.setTripState(tripId, AlbumTripItem.TripState.UPLOADING);
			publish();
		}
	}
	@Override
	public void loadTrip(String tripId, boolean isPublic, boolean sendNotfications, TripLoadCallback listener) {
		this.isPublic =isPublic;
		this.tripId = tripId;
		this.sendNotifications = sendNotfications;
		this.listener = listener;
		// Nothing is queued yet; whether publishing starts depends on the two callbacks below.
		loadSingleTrip(tripId);
	}

	private void loadSingleTrip(String tripId) {
		getSingleTripInteractor.loadAlbums(tripId, new InteractorCallback() {
			@Override
            public void onSuccess(Object object) {
				// The callback is raw, so the result is cast; a result of another type would throw
				// ClassCastException here.
				AlbumTripItem trip = (AlbumTripItem) object;
				resumeTrip(trip);
			}

			public void resumeTrip(AlbumTripItem trip) {
				// A resume error reaches the listener as the localized message, and the service is
				// not started.
				PublishTripInteractorImpl.this.resumePublishedTripInteractor.resume(trip, new InteractorCallback() {
					@Override
                    public void onSuccess(Object object) {
						AlbumTripItem resumeTrip = (AlbumTripItem) object;
						startPublish(resumeTrip);
					}

					public void startPublish(AlbumTripItem trip) {
						PublishTripInteractorImpl.this.trip = trip;

						// The service is started before the publish work is queued on the
						// executor.
						serviceControl.start();
						executor.execute(PublishTripInteractorImpl.this);
					}

					@Override
                    public void onError(int code) {
						onPublishError(context.getString(R.string.exception_message));
					}

					@Override
                    public void onFinnish() {
						CallbackHelper.release(this);
					}
				});
			}

			@Override
            public void onError(int code) {
				// A load failure skips the resume step; the listener gets a resource string looked
				// up through context, not the numeric code.
				onPublishError(context.getString(R.string.exception_message));
			}

			@Override
            public void onFinnish() {
				CallbackHelper.release(this);
			}
		});
	}

	private void sendTrackEvent(boolean result, int errorNumber, String errorDescription) {

		// Before-counts and the edited-POI count come from the data source by tripId. Name, id,
		// current counts and privacy come from trip. Visibility is sent as !trip.isPrivate, not
		// the isPublic flag given to loadTrip.
		int picturesBefore = tripsDatasource.getInitialPicturesCount(tripId);
		int poisBefore = tripsDatasource.getInitialPoisCount(tripId);
		int poisEdited = tripsDatasource.countModifiedPois(tripId);
		publishTripTrack.setParameters(trip.tripName, trip.id, trip.getPictureCount(), picturesBefore, trip.getPoiCount(), poisBefore, poisEdited, !trip.isPrivate, result, errorNumber, errorDescription);
		publishTripTrack.send();
	}
	private void publish() {
		try {

			// Runs on the executor thread and returns the result directly. Only ApiException is
			// caught, so other exceptions leave run.
			final GetTripResult postResult = ApiRequestsV2.publishTrip(context, tripId, isPublic, sendNotifications);
			// The success event is tracked before the state is set to PUBLISHED and before the
			// listener is posted.
			sendTrackEvent(true, 0, "");
			onPublished(postResult);
		} catch (ApiException e) {
			ErrorLogger.log(e);

			// The failed request is kept as a Message whose json holds only the trip id,
			// serialized with Gson from PublishTripRequestparams.
			Message message = new Message();
			PublishTripRequestparams publishTripRequestparams = new PublishTripRequestparams();
			publishTripRequestparams.tripId = tripId;
			message.tripId = tripId;
			message.json = new Gson().toJson(publishTripRequestparams);
			message.type = "publish_trip";
			messageDataSource.insertMessage(message);

			// The code and message of the exception go only to tracking; the listener receives the
			// fixed text "1".
			sendTrackEvent(false, e.getCode(), e.getMessage());

			onPublishError("1");

		}

	}

	private void onPublished(final GetTripResult postResult) {
		// The state is written before the post, so when onTripLoaded runs the data source already
		// reads PUBLISHED.
		tripsDatasource.setTripState(tripId, AlbumTripItem.TripState.PUBLISHED);
		mainThread.post(() -> listener.onTripLoaded(postResult));
	}

	private void onPublishError(final String response) {
		mainThread.post(() -> listener.onLoadError(response));
	}

}
