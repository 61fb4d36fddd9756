/*
 * Fetches the best distance for a geographic position from one blocking POST endpoint.
 */
package com.evsavel.app.requests.controller;

import com.evsavel.app.model.GetBestDistanceByGeo;

import retrofit.http.POST;

public interface WatchController {

    @POST("/watch/get_best_distance_by_geo")
    GetBestDistanceByGeo getBestDistanceByGeo();
}
