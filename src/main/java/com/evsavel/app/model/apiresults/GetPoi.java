/*
 * Wraps a single point-of-interest reply, binding "data" to a FullPoi next to status and code. The
 * constructor creates response, so it is non-null on a directly built instance.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.FullPoi;

public class GetPoi {
    public Response response;

    public GetPoi() {
        this.response = new Response();
    }

    @SuppressWarnings("unused")
    public class Response {

        @SerializedName("status")
        public String status = "";
        @SerializedName("code")
        public String code = "";
        @SerializedName("data")
        public FullPoi poi = new FullPoi();

    }

}
