/*
 * Wraps two recommendations API calls, each made through RetrofitUtils.createAdapterForApiV2 and a
 * DiscoverController. searchRecommendations sends navigation, location, ip and user values and
 * returns the string from the result's getUIP. getRecommendations sends a single uip parameter and
 * returns the whole result. In both methods a null result becomes UnknownServerException with
 * status 200, and a RetrofitError is converted by ApiErrorFactory.
 */
package com.evsavel.app.requests.services;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.evsavel.app.model.LatLng;
import com.evsavel.app.model.apirequests.NavigationData;
import com.evsavel.app.model.apiresults.GetRecommendationsResult;
import com.evsavel.app.model.apiresults.SearchRecommendationsResult;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.DiscoverController;

import javax.inject.Inject;

import retrofit.RetrofitError;

import unnamed.ApiErrorFactory;
import com.evsavel.app.data.ApiException;
import unnamed.ErrorCode459Exception;
import unnamed.TextUtils2;
import unnamed.UnknownServerException;
import unnamed.ValueProvider;

public class DiscoverService {
    @Inject
    public DiscoverService() {
    }

    public String searchRecommendations(Context context, ValueProvider<LatLng> latLngProvider, ValueProvider<String> ip,
                                        NavigationData navigationData, ValueProvider<String> userId,
                                        String userSeed) throws ApiException {

        // Gson serializes navigation_data with HTML escaping disabled, so characters such as < or
        // = are not turned into unicode escapes before TextUtils2.encode. Latitude and longitude
        // are sent empty, as "latitude=", when no location is present. A null userSeed becomes
        // "user_seed=null" through string concatenation.
        String[] queryParams = new String[]{
                "navigation_data="+TextUtils2.encode(new GsonBuilder().disableHtmlEscaping().create().toJson(navigationData)) ,
                "latitude="+(latLngProvider.isPresent() ? latLngProvider.get().latitude : "") ,
                "longitude="+(latLngProvider.isPresent() ? latLngProvider.get().longitude : ""),
                "ip=" + ip.orDefault(""),
                "engine_version=" + "2",
                "user_id=" + userId.orDefault(""),
                "user_seed=" + userSeed
        };

        try {
            DiscoverController dc = RetrofitUtils.createAdapterForApiV2(context, queryParams)
                    .create(DiscoverController.class);

            SearchRecommendationsResult result = dc.searchRecommendations();

            if (result == null) {
                throw new UnknownServerException("Operation could not be completed", 200);
            }

            return result.getUIP();

        } catch (RetrofitError e) {
            // When the error has no HTTP response attached, status 500 is passed. Otherwise the
            // response's own status, for example 404, goes to ApiErrorFactory together with the
            // error message.
            throw ApiErrorFactory.create(e.getResponse() == null ? 500 : e.getResponse().getStatus(), e.getMessage());
        }
    }

    public GetRecommendationsResult getRecommendations(Context context, String uip) throws ApiException {

        String[] queryParams = new String[]{
                "uip=" + uip
        };

        try {
            DiscoverController dc = RetrofitUtils.createAdapterForApiV2(context, queryParams)
                    .create(DiscoverController.class);

            GetRecommendationsResult result = dc.getRecommendations();

            if (result == null) {
                throw new UnknownServerException("Operation could not be completed", 200);
            }

            // A search still marked "ongoing" is not returned but thrown as ErrorCode459Exception
            // with status 459, so the caller only receives results whose searchStatus is something
            // else.
            if (result.searchStatus.equals("ongoing"))
                throw new ErrorCode459Exception("No valid cache for UIP", 459);

            return result;

        } catch (RetrofitError e) {
            throw ApiErrorFactory.create(e.getResponse()==null?500:e.getResponse().getStatus(), e.getMessage());
        }
    }
}
