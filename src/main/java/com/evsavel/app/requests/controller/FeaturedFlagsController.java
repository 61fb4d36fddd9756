/*
 * Reads feature flags from a single POST path, and each method maps the response to a different
 * result type.
 */
package com.evsavel.app.requests.controller;

import com.evsavel.app.domain.events.EventsData;
import com.evsavel.app.model.apiresults.feature_flags.GamificationFeatureFlagModel;
import com.evsavel.app.model.apiresults.feature_flags.MinRadius;

import retrofit.http.POST;

import io.reactivex.Observable;

public interface FeaturedFlagsController {
    @POST("/featured-flags/get")
    MinRadius getMinRadiusFeaturedFlags();

    /**
     * Unlike its neighbours, this method carries Retrofit 2's POST annotation and returns an
     * RxJava Observable instead of a blocking result.
     */
    @retrofit2.http.POST("/featured-flags/get")
    Observable<EventsData> areEventsEnabled();

    @POST("/featured-flags/get")
    GamificationFeatureFlagModel getFeaturedFlags();
}
