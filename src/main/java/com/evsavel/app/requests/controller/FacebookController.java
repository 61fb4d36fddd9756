/*
 * Posts a message to the /me/feed endpoint, with the message and access token as query parameters
 * and a separate string body.
 */
package com.evsavel.app.requests.controller;

import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Query;

public interface FacebookController {

    @POST("/me/feed")
    Object postInWall(@Query("message") String message, @Query("access_token") String accessToken, @Body String body);
}
