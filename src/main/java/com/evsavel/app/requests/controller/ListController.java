/*
 * Declares blocking Retrofit 1 POST endpoints for user lists of points of interest. Some calls
 * fetch lists for a user, one list or related lists. Others change lists by saving, deleting or
 * moving an entry, or by deleting, renaming or merging whole lists.
 */
package com.evsavel.app.requests.controller;

import com.evsavel.app.model.apiresults.GetListResponse;
import com.evsavel.app.model.apiresults.GetRelatedListResponse;
import com.evsavel.app.model.apiresults.GetSavedTripsResult;
import com.evsavel.app.model.apiresults.ListsResult;
import com.evsavel.app.model.apiresults.MergeListResult;
import com.evsavel.app.model.apiresults.RegisterStatusResult;
import com.evsavel.app.model.apiresults.SavePoiResult;

import retrofit.http.POST;

public interface ListController {

    /**
     * This call and getSavedTripsByUser post to different paths and return different types,
     * ListsResult and GetSavedTripsResult.
     */
    @POST("/list/get-by-userid")
    ListsResult getSavedTripsByUserId();

    @POST("/list/poi/save")
    SavePoiResult addPoiToSavedTrip();

    @POST("/list/get")
    GetListResponse getList();

    @POST("/list/get-by-user")
    GetSavedTripsResult getSavedTripsByUser();

    /**
     * Deleting, renaming and moving all return RegisterStatusResult, so callers handle one result
     * type for these changes.
     */
    @POST("/list/poi/delete")
    RegisterStatusResult deletePoiFromList();

    @POST("/list/delete")
    RegisterStatusResult deleteSavedTrip();

    @POST("/list/rename")
    RegisterStatusResult renameTrip();

    @POST("/list/merge")
    MergeListResult mergeTrips();

    @POST("/list/poi/move")
    RegisterStatusResult movePoiToList();

    @POST("/list/get-related-lists")
    GetRelatedListResponse getRelatedList();
}
