/*
 * Sends two analytics calls, a visit and a search, to the stats service. Each public method
 * collects "key=value" strings, passes them as an array to RetrofitBuilder.buildV1, creates a
 * StatsService from the result and returns that service's Single. Every call asks VidGenerator for
 * the vid, which stores it in shared preferences the first time, and trackSearch also asks
 * SidGenerator for an sid keyed by the search type. A RetrofitError raised while building or
 * calling is turned into an ApiException.
 */
package com.evsavel.app.data.stats;

import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.RetrofitError;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.base.RetrofitBuilder;
import io.reactivex.Single;
import unnamed.ApiExceptionFactory;
import com.evsavel.app.data.stats.model.TrackSearchParams;

public final class StatsDataSource {
    private final Context context;
    private final RetrofitBuilder retrofitBuilder;
    private final VidGenerator vidGenerator;
    private final SharedPreferenceManager sharedPreferences;
    private final SidGenerator sidGenerator;

    public final Single<String> trackVisit() throws ApiException {
        try {
            // Day-precision date in the device's default time zone; the pattern has no time part.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List arrayList = new ArrayList();
            arrayList.add("vid=" + this.vidGenerator.generate());
            // Falls back to "none" when no current_source has been stored.
            arrayList.add("source=" + this.sharedPreferences.read("current_source", "none"));
            arrayList.add("platform=app");
            arrayList.add("keyword=\"\"");
            arrayList.add("medium=" + this.sharedPreferences.read("current_source", "direct"));
            arrayList.add("device=Android mobile");
            arrayList.add("first_visit_time=" + date);
            arrayList.add("web_version=" + this.context.getString(R.string.web_version));
            // The list becomes a String[] for buildV1; the returned Single is not subscribed here,
            // so the request runs only when the caller subscribes.
            return this.retrofitBuilder.buildV1((String[]) arrayList.toArray(new String[arrayList.size()])).create(StatsService.class).trackVisit();
        } catch (RetrofitError e) {
            // A RetrofitError with no response, such as a network failure, carries no status, so
            // 500 is used; otherwise the response's HTTP status is passed on with the error
            // message.
            throw createApiException(e.getResponse() == null ? 500 : e.getResponse().getStatus(), e.getMessage());
        }
    }

    /**
     * Maps a status and message to an ApiException through ApiExceptionFactory; callers throw what
     * it returns.
     */
    private static ApiException createApiException(int status, String message) {
        return ApiExceptionFactory.create(status, message);
    }

    public final Single<String> trackSearch(TrackSearchParams trackSearchParams) throws ApiException {
        try {
            // The sid depends only on the search type and is fetched before any other parameter is
            // added.
            String sid = this.sidGenerator.generate(trackSearchParams.getSearchType());
            List arrayList = new ArrayList();
            arrayList.add("sid=" + sid);
            arrayList.add("vid=" + this.vidGenerator.generate());
            arrayList.add("uri=" + trackSearchParams.getUri());
            arrayList.add("location_type=" + trackSearchParams.getLocationType());
            arrayList.add("location_id=" + trackSearchParams.getLocationId());
            arrayList.add("poi_id=" + trackSearchParams.getPoiId());
            // The boolean is sent as 1 or 0 rather than true or false.
            arrayList.add("auto_search=" + (trackSearchParams.getAutoSearch() ? 1 : 0));
            arrayList.add("date_start=" + trackSearchParams.getDateStart());
            arrayList.add("date_en=" + trackSearchParams.getDateEnd());
            arrayList.add("search_type=" + trackSearchParams.getSearchType());
            arrayList.add("search_time=" + trackSearchParams.getSearchTime());
            return this.retrofitBuilder.buildV1((String[]) arrayList.toArray(new String[arrayList.size()])).create(StatsService.class).trackSearch();
        } catch (RetrofitError e) {
            throw createApiException(e.getResponse() == null ? 500 : e.getResponse().getStatus(), e.getMessage());
        }
    }

    @Inject
    public StatsDataSource(@Named("ApplicationContext") Context context, RetrofitBuilder retrofitBuilder, VidGenerator vidGenerator, SharedPreferenceManager sharedPreferenceManager, SidGenerator sidGenerator) {
        this.context = context;
        this.retrofitBuilder = retrofitBuilder;
        this.vidGenerator = vidGenerator;
        this.sharedPreferences = sharedPreferenceManager;
        this.sidGenerator = sidGenerator;
    }
}
