/*
 * Read as response.data[i].Element to reach each destination; fields start initialised, so a new
 * instance holds an empty response with an empty list.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of the destinations the home screen suggests (/mobile/get_inspirator_home); the root
 * holds response, and data is a list of Element, each wrapping its destination under "Element".
 */
public class GetInspirationHome {

    @SerializedName("response")
    public Response response = new Response();

    public class Response {
        @SerializedName("status")
        public String status = "";
        @SerializedName("code")
        public String code = "";
        @SerializedName("data")
        public List<Element> data = new ArrayList<Element>();
    }

    public static class Element {
        @SerializedName("Element")
        public Destination Element;
    }

    /**
     * type is the full place type ("City", "Zone", "Country", "SkyZone").
     */
    public static class Destination {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("picture_hashcode")
        public String pictureHashcode;
        @SerializedName("type")
        public String type;
    }
}
