/*
 * Builds the hotel search requests. Each public method packs its arguments into a map under the
 * server's snake_case keys and hands it to controller. controller encodes the map, builds a
 * Retrofit HotelsSearchController over it, and the method then calls the matching endpoint.
 * searchHotels and getHotelDetail also pass the saved ip from EnviromentInfo as a call argument,
 * while getCities sends none. A new controller is built for every request, because the encoded
 * payload is given to the builder rather than to the call.
 */
package com.evsavel.app.data.hotels_search.api;

import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.hotels_search.model.HotelCities;
import com.evsavel.app.data.hotels_search.model.HotelDetailApiModel;
import com.evsavel.app.data.hotels_search.model.HotelSearchApiModel;
import com.evsavel.app.utils.EnviromentInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;
import unnamed.StringUtils;

/**
 * The hotel search of the server (/meta/hotels/*, mapi): the hotels of a city, zone or country for
 * some dates and guests, sorted and filtered, a page at a time; and the cities a search can be
 * made in. The device's public ip goes along as "clientIp", as the providers' prices depend on it.
 */
public class HotelSearchApiDatasource {

    private final RetrofitBuilder retrofitBuilder;
    private final EnviromentInfo environmentInfo;

    @Inject
    public HotelSearchApiDatasource(RetrofitBuilder retrofitBuilder, EnviromentInfo environmentInfo) {
        this.retrofitBuilder = retrofitBuilder;
        this.environmentInfo = environmentInfo;
    }

    /** Dates as yyyy-MM-dd; page from 1. */
    public Observable<HotelSearchApiModel> searchHotels(String locationId, String locationLevel, String checkIn,
            String checkOut, String guests, String sort, Map<String, Object> filters, int page) {
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("location_id", locationId);
        payload.put("location_level", locationLevel);
        payload.put("check_in", checkIn);
        payload.put("check_out", checkOut);
        payload.put("guests", guests);
        payload.put("sort", sort);
        // The filters map is nested inside the payload, so it is encoded together with the other
        // keys.
        payload.put("filters", filters);
        // page goes in boxed as an Integer next to the String values, which is why the map is
        // typed to Object.
        payload.put("page", page);
        // The ip goes as a call argument, not as a payload key, so it stays outside the encoded
        // text that is signed.
        return controller(payload).searchHotels(environmentInfo.getSavedIp());
    }

    public Single<List<HotelCities>> getCities(String locationId, String locationLevel) {
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("location_id", locationId);
        payload.put("location_level", locationLevel);
        // Unlike the two search calls, this request carries no ip.
        return controller(payload).getCities();
    }

    /**
     * A hotel's detail and the offers its providers have answered so far; sessionId names the
     * polling, so that each new ask gets the offers answered since.
     */
    public Observable<HotelDetailApiModel> getHotelDetail(String hotelId, String providersCacheKey, String checkIn,
            String checkOut, String sessionId) {
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("hotel_id", hotelId);
        payload.put("providers_cache_key", providersCacheKey);
        payload.put("check_in", checkIn);
        payload.put("check_out", checkOut);
        payload.put("session_id", sessionId);
        // As in searchHotels, the ip travels outside the signed payload.
        return controller(payload).getHotelDetail(environmentInfo.getSavedIp());
    }

    // The whole payload goes Base64-encoded as one "payload" parameter, which is also what is signed.
    private HotelsSearchController controller(HashMap<String, Object> payload) {
        // Kept in one variable because the map entry and the signed text must hold exactly the
        // same encoded string.
        final String base64Params = StringUtils.encode(payload);
        HashMap<String, String> realPayload = new HashMap<>();
        realPayload.put("payload", base64Params);
        // The array repeats the parameter as name=value text; if either side were built from a
        // different string, the two would no longer match.
        return retrofitBuilder.build(realPayload, new String[]{"payload=" + base64Params})
                .create(HotelsSearchController.class);
    }
}
