package com.evsavel.app.data.awards.api;

import com.evsavel.app.data.awards.api.model.AwardsApiModel;

import retrofit.http.POST;

import kotlin.Metadata;

@Metadata(d1 = "\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H'\u00a8\u0006\u0004", d2 = {"Lcom/evsavel/app/data/awards/api/AwardsController;", "", "getMissionsAwards", "Lcom/evsavel/app/data/awards/api/model/AwardsApiModel;", "EvsavelApp_santanderRelease"})
public interface AwardsController {
    @POST(value = "/featured-flags/get")
    AwardsApiModel getMissionsAwards();
}
