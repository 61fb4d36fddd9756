/*
 * Contract for the around-me place search. All inputs are passed as strings, and the matching
 * places come back through the callback as a list of map view models.
 */
package com.evsavel.app.features.aroundme.interactors;

import unnamed.InteractorCallback;

import com.evsavel.app.model.PoiMapViewModel;

import java.util.List;

/**
 * Loads the places within a distance of a point, one page ("category" carries the page number
 * from the around-me presenter) at a time.
 */
public interface GetAroundMePlacesInteractor {
    void execute(String distance, String latitude, String longitude, String category,
            InteractorCallback<List<PoiMapViewModel>> callback);
}
