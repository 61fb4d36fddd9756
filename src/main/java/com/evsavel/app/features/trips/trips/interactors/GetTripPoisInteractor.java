/*
 * Contract for loading data for a query string through an untyped InteractorCallback.
 */
package com.evsavel.app.features.trips.trips.interactors;

import unnamed.InteractorCallback;

public interface GetTripPoisInteractor {
	void loadData(String query, InteractorCallback callback);
}
