/*
 * Wraps status, code and a boolean data flag in a response object; Expose affects only a Gson
 * built to exclude fields that lack it.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnsubscribeListResult {

    @SerializedName("response")
    @Expose
    public Response response;

    public class Response {

        @SerializedName("status")
        @Expose
        public String status;
        @SerializedName("code")
        @Expose
        public String code;
        /**
         * Primitive boolean, so an absent or null data value reads as false.
         */
        @SerializedName("data")
        @Expose
        public boolean data;
    }
}
