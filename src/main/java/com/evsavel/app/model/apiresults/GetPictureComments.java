/*
 * Binds a picture-comments reply in which each "data" element pairs a PictureCommentItem (post
 * time, content and id, all strings) with a UserModel read from the "User" key.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.UserModel;

import java.util.List;

public class GetPictureComments {

    @SerializedName("response")
    public Response response;

    public GetPictureComments () {
        this.response = new Response();
    }

    @SuppressWarnings("unused")
    public class Response {

        @SerializedName("status")
        public String status = "";
        @SerializedName("code")
        public String code = "";
        /**
         * Unlike status and code it has no initialiser, so DATA stays null until Gson sets it, and
         * callers should check for null before iterating.
         */
        @SerializedName("data")
        public List<FullPictureComment> DATA;

    }

    public class FullPictureComment {

        @SerializedName("PictureComment")
        public PictureCommentItem PICTURE_COMMENT;
        @SerializedName("User")
        public UserModel USER;

    }

    public class PictureCommentItem {

        @SerializedName("post_time")
        public String post_time;
        @SerializedName("content")
        public String content;
        @SerializedName("id")
        public String id;

    }

}
