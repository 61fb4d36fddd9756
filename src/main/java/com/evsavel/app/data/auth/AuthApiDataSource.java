package com.evsavel.app.data.auth;

import com.evsavel.app.data.base.ApiCallsUtils;
import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.model.apiresults.getuser.SocialConnect;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.StringUtils;

/**
 * Account calls: ties a Facebook or Google session to an Evsavel user. The parameters travel as
 * a signed base64 payload, as in the other mapi data sources.
 */
public class AuthApiDataSource {

    private final RetrofitBuilder retrofitBuilder;
    private final ApiCallsUtils apiCallsUtils;

    @Inject
    public AuthApiDataSource(RetrofitBuilder retrofitBuilder, ApiCallsUtils apiCallsUtils) {
        this.retrofitBuilder = retrofitBuilder;
        this.apiCallsUtils = apiCallsUtils;
    }

    /**
     * Sends the social token (type 0 Facebook, 1 Google; expires -1 when the network gives none)
     * and returns the connected user with its permissions. Blocks the calling thread.
     */
    public SocialConnect connectSocial(String token, long expires, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("expires", expires);
        params.put("type", type);
        String payload = StringUtils.toBase64(params);
        HashMap<String, String> realPayload = new HashMap<>();
        realPayload.put("payload", payload);
        return retrofitBuilder.build(realPayload, new String[]{"payload=" + payload})
                .create(AuthController.class)
                .connectSocial()
                .blockingGet();
    }
}
