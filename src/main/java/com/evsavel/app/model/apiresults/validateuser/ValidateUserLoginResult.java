/*
 * Nested as response.data; only user_id needs an annotation, since the other keys match their
 * field names.
 */
package com.evsavel.app.model.apiresults.validateuser;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of /users/validate_user_login: whether the email and password match, and whose they are.
 */
public class ValidateUserLoginResult {

    public Response response;

    public static class Response {
        public String status;
        public String code;
        public Data data;
    }

    public static class Data {
        /**
         * Stays false when the key is absent.
         */
        public boolean valid;

        @SerializedName("user_id")
        public String userId;

        public String token;
    }
}
