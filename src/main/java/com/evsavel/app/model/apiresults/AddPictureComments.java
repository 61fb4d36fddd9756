/*
 * Parses the reply to adding a picture comment; the JSON data value is stored in comment_id.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class AddPictureComments {
    public class Response {
        @SerializedName("status")
        public String status;
        @SerializedName("code")
        public String code;
        @SerializedName("data")
        public String comment_id;
    }

    /**
     * Pre-built so response is never null before parsing; a JSON response key replaces it.
     */
    @SerializedName("response")
    public Response response = new Response();

}
