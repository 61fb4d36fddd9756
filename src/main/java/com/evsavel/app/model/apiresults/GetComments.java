package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.NewPoi;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase con los datos de deserialize para GetComments
 */
public class GetComments {
    //region Atributos
    public Response response = new Response();
    //endregion

    //region Subclases para Deserialize

    public class Response {
        @SerializedName("status")
        public String status = "";
        @SerializedName("code")
        public String code = "";
        @SerializedName("data")
        public Data data = new Data();
    }

    public class Data {
        /**
         * total is the full comment count and can be larger than the size of COMMENTS in one page.
         */
        @SerializedName("total")
        public int TOTAL = 0;
        @SerializedName("Comments")
        public List<NewPoi.Comment> COMMENTS = new ArrayList<NewPoi.Comment>();
    }
    //endregion
}
