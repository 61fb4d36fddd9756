package com.evsavel.app.data.tours.api;

import com.evsavel.app.data.tours.model.api.Tour;
import com.evsavel.app.data.tours.model.api.TourMini;
import com.evsavel.app.data.tours.model.api.ToursFencingFeaturedFlag;

import java.util.List;

import io.reactivex.Single;

import kotlin.Metadata;

import retrofit.http.POST;


@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u000e\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H'J\u0014\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00030\u0006H'J\b\u0010\b\u001a\u00020\tH'J\u0014\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00030\u0006H'J\u0014\u0010\u000b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\u00030\u0006H'\u00a8\u0006\f", d2 = {"Lcom/evsavel/app/data/tours/api/ToursController;", "", "getFeaturedTours", "", "Lcom/evsavel/app/data/tours/model/api/ToursFencingFeaturedFlag;", "getStarModule", "Lio/reactivex/Single;", "Lcom/evsavel/app/data/tours/model/api/TourMini;", "getTour", "Lcom/evsavel/app/data/tours/model/api/Tour;", "getTourByPoiId", "getToursByLocation", "EvsavelApp_santanderRelease"})
public interface ToursController {
    @retrofit2.http.POST("/activities/list/get/by-poi-id")
    Single<List<TourMini>> getTourByPoiId();

    @retrofit2.http.POST("/activities/list/get/by-location")
    Single<List<TourMini>> getToursByLocation();

    @retrofit2.http.POST("/activities/render/get-star-module")
    Single<List<TourMini>> getStarModule();

    @POST("/featured-flags/get")
    List<ToursFencingFeaturedFlag> getFeaturedTours();

    @POST("/activities/render/get")
    Tour getTour();
}
