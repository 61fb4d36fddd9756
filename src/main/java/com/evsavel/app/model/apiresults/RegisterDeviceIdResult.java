/*
 * Unpacks a response wrapper that carries status, code and a data block with app_id, udid,
 * platform, language and user_id.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class RegisterDeviceIdResult {

    @SerializedName("response")
    public Response response;

    public class Data {

        @SerializedName("app_id")
        public String appId;
        @SerializedName("udid")
        public String udid;
        @SerializedName("platform")
        public String platform;
        @SerializedName("language")
        public String language;
        @SerializedName("user_id")
        public String userId;
    }

    public class Response {

        @SerializedName("status")
        public String status;
        @SerializedName("code")
        public String code;
        /**
         * Every Data field is a string, so user_id arrives as text even when the JSON sends a
         * number.
         */
        @SerializedName("data")
        public Data data;
    }
}
