/*
 * Every buildTracking overload starts from baseParams, which adds the identity fields of the
 * current user and device. It then adds its own ids and URL-encodes the JSON text. All values go
 * through put, which drops nulls, so a missing id leaves out its key rather than writing JSON
 * null. Each call builds a fresh JSONObject, and the builder keeps only its injected
 * collaborators.
 */
package com.evsavel.app.tracking;

import android.content.Context;

import com.amplitude.api.Amplitude;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.stats.VidGenerator;
import com.evsavel.app.utils.EnviromentInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ErrorLogger;

/**
 * Builds the "tracking" parameter of a click-out URL: who clicked (user, visit, device, ip) and
 * on what, as a URL-encoded JSON object.
 */
public final class ToursTransactionParamsBuilder {

    private final Context context;
    private final UserAccountsRepository userAccountsRepository;
    private final EnviromentInfo environmentInfo;
    private final VidGenerator vidGenerator;

    @Inject
    public ToursTransactionParamsBuilder(@Named("ApplicationContext") Context context, UserAccountsRepository userAccountsRepository,
            EnviromentInfo environmentInfo, VidGenerator vidGenerator) {
        this.context = context;
        this.userAccountsRepository = userAccountsRepository;
        this.environmentInfo = environmentInfo;
        this.vidGenerator = vidGenerator;
    }

    public String buildTracking(String activityId) {
        JSONObject params = baseParams();
        put(params, "activity_id", activityId);
        return encode(params);
    }

    public String buildTracking(String poiId, String activityId) {
        JSONObject params = baseParams();
        put(params, "poi_id", poiId);
        put(params, "activity_id", activityId);
        return encode(params);
    }

    /**
     * Location ids are added through putLocation, so any null among city, zone or country is left
     * out.
     */
    public String buildTracking(String cityId, String zoneId, String countryId, String activityId) {
        JSONObject params = baseParams();
        putLocation(params, cityId, zoneId, countryId);
        put(params, "activity_id", activityId);
        return encode(params);
    }

    /**
     * Numbers and the flag are stored as strings: cardPosition 3, rating true and resultsOffered
     * 12 become "3", "true" and "12".
     */
    public String buildTracking(String cityId, String zoneId, String countryId, String poiId, String ratePosition,
            int cardPosition, boolean rating, int resultsOffered) {
        JSONObject params = baseParams();
        putLocation(params, cityId, zoneId, countryId);
        put(params, "poi_id", poiId);
        put(params, "rate_position", ratePosition);
        put(params, "card_position", String.valueOf(cardPosition));
        put(params, "rating", String.valueOf(rating));
        put(params, "results_offered", String.valueOf(resultsOffered));
        return encode(params);
    }

    /**
     * Called once per buildTracking, so each result reads the user id, vid, device id and saved ip
     * as they are at that moment.
     */
    private JSONObject baseParams() {
        JSONObject params = new JSONObject();
        // An anonymous user has no id, so the key is left out.
        put(params, "user_id", userAccountsRepository.getUserId());
        put(params, "vid", vidGenerator.generate());
        put(params, "device_id", Amplitude.getInstance().getDeviceId());
        put(params, "ip", environmentInfo.getSavedIp());
        put(params, "app", context.getPackageName());
        put(params, "platform", "android");
        return params;
    }

    private void putLocation(JSONObject params, String cityId, String zoneId, String countryId) {
        put(params, "city_id", cityId);
        put(params, "zone_id", zoneId);
        put(params, "country_id", countryId);
    }

    /**
     * A null value adds nothing. A JSONException from put is only logged, which leaves that key
     * out and keeps the rest of the object.
     */
    private void put(JSONObject params, String key, String value) {
        try {
            if (value != null) {
                params.put(key, value);
            }
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * The JSON text is percent-encoded as UTF-8, so {"platform":"android"} becomes
     * %7B%22platform%22%3A%22android%22%7D. Every Java platform must support UTF-8, so the checked
     * exception is rethrown unchecked.
     */
    private String encode(JSONObject params) {
        try {
            return URLEncoder.encode(params.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
