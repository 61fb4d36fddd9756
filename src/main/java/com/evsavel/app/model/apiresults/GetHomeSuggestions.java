/*
 * Wraps a suggestions reply whose "data" array Gson binds to HomeTownLocation objects, next to the
 * status and code strings. The constructor builds an empty Response, so response is non-null on a
 * directly built instance.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.HomeTownLocation;

import java.util.ArrayList;
import java.util.List;

public class GetHomeSuggestions {
    public Response response;
    
    public GetHomeSuggestions(){
        response = new Response();
    }
    
    @SuppressWarnings("unused")
    public class Response{
        @SerializedName("status")
        public String status = "";
        @SerializedName("code")
        public String code = "";
        @SerializedName("data")
        public List<HomeTownLocation> LOCATIONS = new ArrayList<>();
    }
    
}
