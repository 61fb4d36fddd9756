/*
 * Boolean status check for an album id, answered through a typed InteractorCallback.
 */
package com.evsavel.app.features.trips.preview.interactors;

import unnamed.InteractorCallback;

public interface GetEditTripCompletion {

	/**
	 * Reports through the callback whether the album meets the status being checked.
	 */
	public void checkStatus(String albumId, InteractorCallback<Boolean> callback);
}
