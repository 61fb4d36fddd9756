/*
 * Declares Retrofit 1 endpoints for destination data: a multi-searcher fetch offered in blocking
 * and callback form, and a destination lookup by geographic position.
 */
package com.evsavel.app.requests.controller;

import com.evsavel.app.model.GetDestinationMultisearcher;
import com.evsavel.app.model.apiresults.gamification.GamificationCity;

import retrofit.Callback;
import retrofit.http.POST;

public interface DestinationController {
    @POST("/destination/multisearcher")
    GetDestinationMultisearcher getMultiSearcher();

    /**
     * Posts to the same path as the blocking version but returns at once and reports success or
     * failure through the callback.
     */
    @POST("/destination/multisearcher")
    public void getMultiSearcher(Callback<GetDestinationMultisearcher> callback);

    @POST("/destination/get/by-geo")
    GamificationCity getDestinationByGeo();
}
