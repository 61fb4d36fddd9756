/*
 * Contract only: the user's location and a query go in as strings, and the suggested POI list
 * reaches the typed callback.
 */
package com.evsavel.app.features.poiselector.interactors;

import com.evsavel.app.model.PoiSelectorElement;

import java.util.List;

import unnamed.InteractorCallback;

/**
 * POIs near a point, suggested by the POI selector before anything is typed.
 */
public interface GetNearPoiSuggestionsInteractor {

    void load(String userLocation, String query, InteractorCallback<List<PoiSelectorElement>> callback);
}
