/*
 * Declares blocking Retrofit 1 POST endpoints for a point-of-interest carousel. Several of them
 * return bare ArrayLists, so the response has to deserialize as an array.
 */
package com.evsavel.app.requests.controller;

import com.evsavel.app.model.apiresults.PoiCarouselExperienceContent;
import com.evsavel.app.model.apiresults.PoiCarouselResource;
import com.evsavel.app.model.apiresults.carousel.SearchResult;

import java.util.ArrayList;

import retrofit.http.POST;

public interface PoiCarouselController {

    /**
     * This call and getSearchedCityPois both return PoiCarouselResource lists, one from the rating
     * path and one from the by-city path.
     */
    @POST("/carousel/get-carousel-rating")
    ArrayList<PoiCarouselResource> getCarouselPois();

    @POST("/carousel/get-by-city")
    ArrayList<PoiCarouselResource> getSearchedCityPois();

    @POST("/carousel/get-pending-carousel-poi")
    PoiCarouselExperienceContent getPoiExperienceContent();

    /**
     * Despite its name, this call only fetches a list of strings from the to-purge path, and any
     * purging is left to the caller.
     */
    @POST("/carousel/get-carousel-pois-to-purge")
    ArrayList<String> purgePois();

    @POST("/carousel/search")
    ArrayList<SearchResult> search();
}
