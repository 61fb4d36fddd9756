/*
 * Holds a widget trip selection list parsed by Gson. Defaults keep every field non-null before
 * parsing, plus a fromCache flag that starts false.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.WidgetTrip;

import java.util.ArrayList;

public class GetWidgetSelectionList {

    @SerializedName("response")
    public Response response = new Response();

    public boolean fromCache = false;


    /**
     * Static, so Gson and other code can create it without an outer instance.
     */
    public static class Response {

        @SerializedName("status")
        public String status = "";
        @SerializedName("code")
        public String code = "";
        @SerializedName("data")
        public ArrayList<WidgetTrip> data = new ArrayList<>();

    }
}
