/*
 * Holds the reply to a media ticket request, with Gson putting the "data" object into a
 * PictureMediaTicket that has a ticket string and an upload URL. The constructor and field
 * initialisers make a directly built instance non-null all the way down to empty strings.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class GetMediaTicket {

    @SerializedName("response")
    public Response response;

    public GetMediaTicket() {
        response = new Response();
    }

    @SuppressWarnings("unused")
    public class Response {

        @SerializedName("status")
        public String status = "";
        @SerializedName("code")
        public String code = "";
        @SerializedName("data")
        public PictureMediaTicket TICKET = new PictureMediaTicket();

    }

    public static class PictureMediaTicket {

        @SerializedName("ticket")
        public String TICKET = "";
        @SerializedName("upload_url")
        public String UPLOAD_URL = "";

    }

}
