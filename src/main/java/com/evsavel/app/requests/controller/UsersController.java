/*
 * Declares Retrofit 1 endpoints for users. They read a user or friends, follow and unfollow, set
 * hometown and real-user status, and validate login. Others fetch a user map, get an avatar ticket
 * or upload an avatar.
 */
package com.evsavel.app.requests.controller;

import com.evsavel.app.model.apiresults.FollowsActionResult;
import com.evsavel.app.model.apiresults.FriendsResult;
import com.evsavel.app.model.apiresults.GetMediaTicket;
import com.evsavel.app.model.apiresults.RegisterStatusResult;
import com.evsavel.app.model.apiresults.UserMap;
import com.evsavel.app.model.apiresults.getuser.GetUserResult;
import com.evsavel.app.model.apiresults.uploadavatar.UploadAvatarResult;
import com.evsavel.app.model.apiresults.validateuser.ValidateUserLoginResult;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedFile;

public interface UsersController {
    @POST("/users/get_friends")
    FriendsResult getFriends();

    @POST("/users/get_user")
    GetUserResult getUser();

    /**
     * Follow and unfollow share FollowsActionResult and sit under /user, while the getters above
     * use /users.
     */
    @POST("/user/follow-user")
    FollowsActionResult followUser();

    @POST("/user/unfollow-user")
    FollowsActionResult unFollowUser();

    @POST("/user/register-hometown")
    RegisterStatusResult setUserHometown();

    @POST("/users/get_avatar_ticket")
    GetMediaTicket getAvatarTicket();

    @POST("/users/validate_user_login")
    ValidateUserLoginResult validateUserLogin();

    /**
     * Multipart avatar upload that sends the user id, language, public key and timestamp as
     * separate parts and the image file in the Filedata part.
     */
    @Multipart
    @POST("/users/upload_avatar")
    UploadAvatarResult uploadAvatar(@Part("user_id") String userId, @Part("lang") String lang, @Part("public_key") String publicKey, @Part("timestamp") long timestamp, @Part("Filedata") TypedFile file);

    @POST("/user/set-real-user")
    RegisterStatusResult setRealUser();

    @POST("/user/map")
    UserMap getUserMap();
}
