/*
 * Generic reply shape: a response envelope with status and code strings and a data object whose
 * only mapped key is message.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {


    @SerializedName("response")
    public Response response;

    public class Response {
        @SerializedName("status")
        public String status;
        @SerializedName("code")
        public String code;
        @SerializedName("data")
        public Data data;
    }

    public class Data {
        @SerializedName("message")
        public String message;
    }
}
