package com.evsavel.app.data.auth;

import com.evsavel.app.model.apiresults.getuser.SocialConnect;

import io.reactivex.Single;
import retrofit2.http.POST;

/**
 * Account endpoints of the mapi server.
 */
public interface AuthController {

    @POST("/user/social-connect")
    Single<SocialConnect> connectSocial();
}
