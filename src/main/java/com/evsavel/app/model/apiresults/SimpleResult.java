/*
 * Wraps a status, a code and a single Boolean data flag in a response object; data stays null when
 * absent, so unboxing it unchecked throws.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class SimpleResult {

    @SerializedName("response")
    public Response response;

    public class Response {

        @SerializedName("status")
        public String status;
        @SerializedName("code")
        public String code;
        @SerializedName("data")
        public Boolean data;
    }
}
