/*
 * Contract only: a query and a page number go in, and the matching POI list reaches the typed
 * callback.
 */
package com.evsavel.app.features.poiselector.interactors;

import com.evsavel.app.model.PoiSelectorElement;

import java.util.List;

import unnamed.InteractorCallback;

/**
 * Searches POIs by name for the POI selector; the callback hears the POIs found.
 */
public interface SearchPoisInteractor {

    void load(String query, int page, InteractorCallback<List<PoiSelectorElement>> callback);
}
