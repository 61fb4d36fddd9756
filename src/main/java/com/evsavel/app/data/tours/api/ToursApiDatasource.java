/*
 * Builds the tour requests and turns Retrofit's RetrofitError into ApiException through
 * connectionException. getFeaturedTours and getTour go through RetrofitUtils.createAdapterForApiV2
 * with their values as rest-parameter strings and return their result directly. The three list
 * calls instead put their values in a map, which controller() Base64-encodes into a single payload
 * parameter for retrofitBuilder, and they hand back an Rx Single or a Future. Every call builds a
 * new adapter, so the class keeps no state beyond its three injected collaborators.
 */
package com.evsavel.app.data.tours.api;

import android.content.Context;

import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.ConnectionException;
import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.tours.model.api.Tour;
import com.evsavel.app.data.tours.model.api.TourMini;
import com.evsavel.app.data.tours.model.api.ToursFencingFeaturedFlag;
import com.evsavel.app.model.apirequests.FeaturedFlagParams;
import com.evsavel.app.requests.RetrofitUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Single;
import retrofit.RetrofitError;
import unnamed.StringUtils;

/**
 * The tours (activities) of the server: the tour lists by place and by location, read through the
 * mapi (ToursController over RetrofitBuilder), and the cities with tour fences, a feature flag.
 */
public final class ToursApiDatasource {

    /**
     * Name of the server-side flag whose value lists the fenced cities; it travels inside the JSON
     * payload, not as a parameter of its own.
     */
    static final String TOURS_FENCING_FLAG = "Android_tours_fencing";

    private final Context context;
    private final ConnectionException connectionException;
    private final RetrofitBuilder retrofitBuilder;

    @Inject
    public ToursApiDatasource(@Named("ApplicationContext") Context context,
                              ConnectionException connectionException,
                              RetrofitBuilder retrofitBuilder) {
        this.context = context;
        this.connectionException = connectionException;
        this.retrofitBuilder = retrofitBuilder;
    }

    /**
     * The cities whose tours are fenced, each with its place, radius and message.
     */
    public final List<ToursFencingFeaturedFlag> getFeaturedTours() throws ApiException {
        // The flag name is wrapped in FeaturedFlagParams and serialised to JSON, giving one rest
        // parameter, "payload=" followed by that JSON.
        FeaturedFlagParams params = new FeaturedFlagParams();
        params.flagName = TOURS_FENCING_FLAG;
        String[] restParams = {"payload=" + StringUtils.toJson(params)};
        // Only a RetrofitError, whether thrown while building the adapter or during the call, is
        // mapped into the ApiException that is thrown; other runtime exceptions pass through
        // unchanged.
        try {
            return RetrofitUtils.createAdapterForApiV2(context, restParams)
                    .create(ToursController.class).getFeaturedTours();
        } catch (RetrofitError error) {
            throw connectionException.getException(error);
        }
    }

    /**
     * One tour, whole, as its page shows it.
     */
    public final Tour getTour(String id) throws ApiException {
        // The id is concatenated as given, so it must already be a plain id; a null id produces
        // the text "id=null".
        String[] restParams = {"id=" + id};
        try {
            return RetrofitUtils.createAdapterForApiV2(context, restParams)
                    .create(ToursController.class).getTour();
        } catch (RetrofitError error) {
            throw connectionException.getException(error);
        }
    }

    /**
     * The tours of one location (a city, zone or country id with its level), a page at a time.
     */
    public final Single<List<TourMini>> getToursByLevel(String locationId, String locationLevel, int page)
            throws ApiException {
        // page is autoboxed to an Integer, so the map holds mixed value types, which is why its
        // values are declared as Object.
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("location_id", locationId);
        payload.put("location_level", locationLevel);
        payload.put("page", page);
        try {
            // The catch covers only what is thrown before the Single is returned; an error the
            // Single signals later reaches its subscriber and never passes through this catch.
            return controller(payload).getToursByLocation();
        } catch (RetrofitError error) {
            throw connectionException.getException(error);
        }
    }

    /**
     * The tours of a place's location: its city, zone and country.
     */
    public final Single<List<TourMini>> getToursByLocation(String poiId, String cityId, String zoneId,
                                                           String countryId) throws ApiException {
        // Same request as getToursByLevel, but keyed by the place and its three location ids
        // instead of one location and a page.
        HashMap<String, Object> payload = locationPayload(poiId, cityId, zoneId, countryId);
        try {
            return controller(payload).getToursByLocation();
        } catch (RetrofitError error) {
            throw connectionException.getException(error);
        }
    }

    /**
     * The tours a place's page shows (the star module of the place and its location); the result
     * is read with get().
     */
    public final Future<List<TourMini>> getRelatedTours(String poiId, String cityId, String zoneId,
                                                        String countryId) throws ApiException {
        HashMap<String, Object> payload = locationPayload(poiId, cityId, zoneId, countryId);
        try {
            // toFuture subscribes at once, so the request starts here; get() then blocks the
            // calling thread until the list arrives, and an error surfaces from get() as an
            // ExecutionException, not as the declared ApiException.
            return controller(payload).getStarModule().toFuture();
        } catch (RetrofitError error) {
            throw connectionException.getException(error);
        }
    }

    /**
     * Builds the four-key map shared by getToursByLocation and getRelatedTours, so both send the
     * same location keys; HashMap accepts null values, so a null id still puts its key with a null
     * value. A new map is made on each call, so one caller's keys never reach another.
     */
    private static HashMap<String, Object> locationPayload(String poiId, String cityId, String zoneId,
                                                           String countryId) {
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("poi_id", poiId);
        payload.put("city_id", cityId);
        payload.put("zone_id", zoneId);
        payload.put("country_id", countryId);
        return payload;
    }

    // The whole payload goes Base64-encoded as one "payload" parameter, which is also what is signed.
    private ToursController controller(HashMap<String, Object> payload) {
        // Example: a map with location_id, location_level and page is encoded once into a string
        // s; realPayload and the rest parameter "payload=" + s are both built from that one
        // variable, so the two arguments to build always carry the same s.
        final String base64Params = StringUtils.encode(payload);
        HashMap<String, String> realPayload = new HashMap<>();
        realPayload.put("payload", base64Params);
        return retrofitBuilder.build(realPayload, new String[]{"payload=" + base64Params})
                .create(ToursController.class);
    }
}
