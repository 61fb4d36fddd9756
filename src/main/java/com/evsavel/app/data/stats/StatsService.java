/*
 * Retrofit interface whose two calls take no arguments and emit the reply body as a String.
 */
package com.evsavel.app.data.stats;

import io.reactivex.Single;
import retrofit2.http.POST;

/**
 * The v1 stats calls; their parameters travel signed in the body (RetrofitBuilder.buildV1).
 */
public interface StatsService {

    @POST("/stats/track_visit")
    Single<String> trackVisit();

    @POST("/stats/track_search")
    Single<String> trackSearch();
}
