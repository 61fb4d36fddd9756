/*
 * Declares blocking Retrofit 1 POST endpoints for points of interest. They cover location and trip
 * suggestions, a user's points, search, nearby lookup, likes and pictures. The rest handle
 * reporting, liking and rating, drafts, publishing, and rendered views of a point and its
 * experiences.
 */
package com.evsavel.app.requests.controller;

import com.evsavel.app.model.NewPoi;
import com.evsavel.app.model.apiresults.AccuratePoiResult;
import com.evsavel.app.model.apiresults.GetPoi;
import com.evsavel.app.model.apiresults.GetPoisByLocationAndTrip;
import com.evsavel.app.model.apiresults.GetUserPoisResult;
import com.evsavel.app.model.apiresults.PoisCreateDraft;
import com.evsavel.app.model.apiresults.PoisGetLikes;
import com.evsavel.app.model.apiresults.PoisGetPictures;
import com.evsavel.app.model.apiresults.SearchedPois;

import java.util.ArrayList;

import retrofit.http.POST;

public interface PoisController {

    /**
     * Fields in an interface are implicitly public static final, so callers read this value as
     * PoisController.MAX_PICTURES without any instance.
     */
    int MAX_PICTURES = 20;

    @POST("/pois/get-by-location-and-trip")
    ArrayList<GetPoisByLocationAndTrip> getPoiSuggestionsByLocationAndTrips();

    /**
     * ratingPoi, reportPoi and likeExperience return plain Object, so none of their responses is
     * bound to a model class.
     */
    @POST("/pois/set-rating-by-user")
    Object ratingPoi();

    @POST("/pois/publish")
    GetPoi publishPoi();

    @POST("/pois/get-by-user")
    ArrayList<GetUserPoisResult> getUserPois();

    @POST("/pois/searcher")
    SearchedPois searchPoi();

    @POST("/pois/nearby")
    AccuratePoiResult getAccuracyPois();

    @POST("/pois/get_likes")
    PoisGetLikes getLikes();

    @POST("/pois/get_pictures")
    PoisGetPictures getPictures();

    @POST("/pois/report_poi")
    Object reportPoi();

    @POST("/pois/like")
    Object likeExperience();

    @POST("/pois/create_draft")
    PoisCreateDraft createDraft();

    /**
     * The render paths return NewPoi and its nested Comment type, which are separate from the
     * GetPoi model that publishPoi returns.
     */
    @POST("/pois/render/get-experiences")
    ArrayList<NewPoi.Comment> getPoiExperiences();

    @POST("/pois/render/get-poi")
    NewPoi getPoi();
}
