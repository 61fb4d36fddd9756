/*
 * Builds a new Retrofit AuthController for each call. StringUtils.toBase64 encodes the call's
 * parameters into one payload string, and RetrofitBuilder.build receives that string twice: in a
 * one-entry map and as a "payload=..." string in an array. connectSocial runs its call and waits
 * for the result. The other methods return an RxJava Single that sends nothing until subscribed.
 */
package com.evsavel.app.data.auth;

import com.evsavel.app.data.base.ApiCallsUtils;
import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.auth.model.UserLogedResource;
import com.evsavel.app.data.permissions.model.RemoveCameraResource;
import com.evsavel.app.model.apiresults.getuser.SocialConnect;

import io.reactivex.Single;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.StringUtils;

/**
 * Account calls: log in, sign up, delete or deactivate the account, and tie a Facebook or
 * Google session to an Evsavel user. The parameters travel as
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
        // Repeats the steps of controller(params) inline, and chooses the endpoint after the
        // controller is built.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("expires", expires);
        params.put("type", type);
        String payload = StringUtils.toBase64(params);
        HashMap<String, String> realPayload = new HashMap<>();
        realPayload.put("payload", payload);
        AuthController controller = retrofitBuilder.build(realPayload, new String[]{"payload=" + payload})
                .create(AuthController.class);
        // type 0 picks facebookConnect, and every other value, not only 1, picks googleConnect.
        // blockingGet waits on the calling thread and rethrows a failure of the Single as an
        // unchecked exception.
        return (type == 0 ? controller.facebookConnect() : controller.googleConnect()).blockingGet();
    }

    /** Logs in with the app's own account; the server answers 460 for a wrong email or password. */
    public Single<UserLogedResource> login(String email, String password) {
        // The Single from login() is returned unsubscribed, so no request leaves until the caller
        // subscribes.
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        return controller(params).login();
    }

    /** Makes an account of the app's own; the server answers 455 when the email is taken. */
    public Single<UserLogedResource> signUp(String name, String email, String password) {
        // Same payload scheme as login, with name added to the map.
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("email", email);
        params.put("password", password);
        return controller(params).signup();
    }

    public Single<RemoveCameraResource> deleteUser(String userId) {
        // deleteUser and deactivateUser send the same single user_id parameter and differ only in
        // the controller method they call.
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        return controller(params).delete();
    }

    public Single<RemoveCameraResource> deactivateUser(String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        return controller(params).deactivate();
    }

    /**
     * Puts the encoded payload in a one-entry map under "payload" and also passes it as "payload="
     * plus the encoded text. For example, {"user_id": "42"} becomes payload= followed by the
     * base64 text of that map.
     */
    private AuthController controller(HashMap<String, Object> params) {
        String payload = StringUtils.toBase64(params);
        HashMap<String, String> realPayload = new HashMap<>();
        realPayload.put("payload", payload);
        return retrofitBuilder.build(realPayload, new String[]{"payload=" + payload})
                .create(AuthController.class);
    }
}
