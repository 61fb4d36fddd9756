/*
 * Models a home stream reply as Gson-bound fields: a Response holding status, code and a list of
 * StreamElement entries read from the "data" key, plus a fromCache flag. The constructor pre-fills
 * response, so callers can read it on an instance that was built directly.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetHomeStream {
    
    public boolean fromCache = false;
    public Response response;
    
    public GetHomeStream(){
        response = new Response();
        fromCache = false;
    }
    
    @SuppressWarnings("unused")
    public class Response{
        @SerializedName("status")
        public String status = "";
        @SerializedName("code")
        public String code = "";
        @SerializedName("data")
        public ArrayList<StreamElement> ELEMENTS = new ArrayList<>();
    }
    
    public static class StreamElement{
        @SerializedName("id")
        public int ID = 0;
        @SerializedName("element_id")
        public int ELEMENT_ID = 0;
        @SerializedName("name")
        public String NAME = "";
        @SerializedName("element_type")
        public String ELEMENT_TYPE = "";
        @SerializedName("picture_hashcode")
        public String PICTURE_HASHCODE = "";
        @SerializedName("category")
        public String CATEGORY = "";
        @SerializedName("key")
        public String KEY = "";
    }
    
}
