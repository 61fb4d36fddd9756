package com.evsavel.app.requests.controller;

import com.evsavel.app.model.apiresults.SubscribeListResult;
import com.evsavel.app.model.apiresults.UnsubscribeListResult;

import retrofit.http.POST;

/**
 * Subscribe and unsubscribe use unrelated paths, under /list and /trips respectively.
 */
public interface TripsController {
    @POST("/list/save")
    SubscribeListResult subscribeList();

    @POST("/trips/delete_trip")
    UnsubscribeListResult unsubscribeList();
}
