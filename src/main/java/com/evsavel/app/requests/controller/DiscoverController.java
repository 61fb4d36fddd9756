/*
 * Declares two blocking Retrofit 1 POST endpoints for recommendations, one to search them and one
 * to fetch them, each with its own result type.
 */
package com.evsavel.app.requests.controller;

import com.evsavel.app.model.apiresults.GetRecommendationsResult;
import com.evsavel.app.model.apiresults.SearchRecommendationsResult;

import retrofit.http.POST;

public interface DiscoverController {

    @POST("/recommendation/search")
    SearchRecommendationsResult searchRecommendations();

    @POST("/recommendation/get")
    GetRecommendationsResult getRecommendations();
}
