/*
 * Destination pictures reply: the FullPicture list sits at response.data.PICTURES.PICTURES,
 * because the JSON nests a Pictures object inside a Pictures key. fromCache has no annotation, so
 * Gson maps it under its own name.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.FullPicture;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase con los datos de deserialize para GetDestinationPics
 */
public class GetDestinationPics {
    //region Atributos
    public Boolean fromCache = false;
    @SerializedName("response")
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
        @SerializedName("Pictures")
        public DestinationPics PICTURES = new DestinationPics();
    }

    public class DestinationPics {
        /**
         * Starts empty; for example data {"Pictures":{"Pictures":[a,b]}} yields two FullPicture
         * items here.
         */
        @SerializedName("Pictures")
        public List<FullPicture> PICTURES = new ArrayList<FullPicture>();
    }

    //endregion
}
