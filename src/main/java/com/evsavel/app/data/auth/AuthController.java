/*
 * Declares Retrofit GET endpoints for account sign-in, social linking and removal, none taking
 * parameters; each call returns an RxJava Single that emits one parsed response body or an error.
 */
package com.evsavel.app.data.auth;

import com.evsavel.app.data.auth.model.UserLogedResource;
import com.evsavel.app.data.permissions.model.RemoveCameraResource;
import com.evsavel.app.model.apiresults.getuser.SocialConnect;

import io.reactivex.Single;
import retrofit2.http.GET;

public interface AuthController {

    @GET("/user/sso/login")
    Single<UserLogedResource> login();

    @GET("/user/sso/signup")
    Single<UserLogedResource> signup();

    @GET("/user/sso/facebook/connect")
    Single<SocialConnect> facebookConnect();

    @GET("/user/sso/google/connect")
    Single<SocialConnect> googleConnect();

    /**
     * Deactivate and delete both parse into RemoveCameraResource, so callers handle their results
     * alike.
     */
    @GET("/user/deactivate")
    Single<RemoveCameraResource> deactivate();

    @GET("/user/delete")
    Single<RemoveCameraResource> delete();
}
