/*
 * Sends two server requests, one for the radius feature flag and one for the city found near a
 * point. Each builds a JSON payload string, creates a Retrofit adapter for it with
 * RetrofitUtils.createAdapterForApiV2 and calls one controller method. The controller methods take
 * no arguments, so the payload reaches the request only through the adapter, and a new adapter is
 * built for every call. Both methods turn a RetrofitError into an ApiException in the same way.
 */
package com.evsavel.app.datasources.gamification;

import android.content.Context;

import com.evsavel.app.model.apirequests.FeaturedFlagParams;
import com.evsavel.app.model.apiresults.feature_flags.MinRadius;
import com.evsavel.app.model.apiresults.gamification.GamificationCity;
import com.evsavel.app.requests.ApiDatasource;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.DestinationController;
import com.evsavel.app.requests.controller.FeaturedFlagsController;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.RetrofitError;
import com.evsavel.app.data.ApiException;
import unnamed.ApiErrorFactory;
import unnamed.StringUtils;

public class GamificationApiDatasource extends ApiDatasource {

    /**
     * Kept only to build the adapter for each request.
     */
    private Context context;

    @Inject
    public GamificationApiDatasource(@Named("ApplicationContext") Context context) {

        this.context = context;
    }

    /**
     * Reads the minimum radius from a server-side feature flag. A RetrofitError is rethrown as an
     * ApiException, so callers never see Retrofit types.
     */
    public MinRadius getConfig() throws ApiException {

        MinRadius minRadius = null;
        FeaturedFlagParams featuredFlagParams = new FeaturedFlagParams();
        featuredFlagParams.flagName = "Android_unblock_city_challenge_radius";
        // The flag request is sent as a form-style "payload=" field holding the JSON of the
        // params, e.g. payload={"flagName":"..."} when the params serialize that way.
        String payload = "payload=" + StringUtils.toJson(featuredFlagParams);
        try {
            // Whatever the controller returns is passed on as it is, null included; no check of
            // the radius happens here.
            minRadius = RetrofitUtils.createAdapterForApiV2(context, payload).create(FeaturedFlagsController.class).getMinRadiusFeaturedFlags();
        } catch (RetrofitError e) {
            // With no HTTP response, as on network failure, the error is mapped as status 500.
            int statusCode = e.getResponse() == null ? 500 : e.getResponse().getStatus();
            // Only RetrofitError is caught; any other exception, such as one from building the
            // adapter, reaches the caller unchanged.
            throw ApiErrorFactory.create(statusCode, e.getMessage());
        }

        return minRadius;
    }

    /**
     * Coordinates and distance are passed as strings exactly as given; no parsing or range check
     * happens here.
     */
    public GamificationCity getCity(String latitude,
                                                   String longitude,
                                                   String distance) throws ApiException {

        try {
            // A HashMap has no key order, so the three keys may appear in any order in the JSON.
            HashMap<String, String> payloadMap = new HashMap<String, String>();
            payloadMap.put("latitude", latitude);
            payloadMap.put("longitude", longitude);
            payloadMap.put("distance", distance);
            // The three values travel as one JSON object under the "payload" key, like the feature
            // flag request.
            String payload = "payload=" + StringUtils.toJson(payloadMap);
            return RetrofitUtils.createAdapterForApiV2(context, payload).create(DestinationController.class).getDestinationByGeo();
        } catch (RetrofitError e) {
            int statusCode = e.getResponse() == null ? 500 : e.getResponse().getStatus();
            throw ApiErrorFactory.create(statusCode, e.getMessage());
        }
    }
    
}
