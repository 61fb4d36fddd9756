/*
 * Holds the nearby best-points reply: response carries status, code and a data block with a
 * PoiModel list, a Picture and a MiniTrip list. fromCache and response have no @SerializedName, so
 * Gson maps them by field name. Both start with values rather than null.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.Picture;
import com.evsavel.app.model.PoiModel;

import java.util.List;

public class GetBestPoisAround {
    //region Atributos
    public Boolean fromCache = false;
    public Response response = new Response();
    //endregion

    //region Subclases para Deserialize
    public class Response {
        /**
         * status and code default to empty strings, so comparisons are safe before any JSON fills
         * them.
         */
        @SerializedName("status")
        public String status = "";
        @SerializedName("code")
        public String code = "";
        @SerializedName("data")
        public GetBestPoisArroundResponse data = new GetBestPoisArroundResponse();

        /**
         * MiniTrip maps trip_id to ID, name to NAME and Picture to PICTURE, and its getters return
         * those fields unchanged.
         */
        public class MiniTrip {
            @SerializedName("trip_id")
            public String ID = "";
            @SerializedName("name")
            public String NAME = "";
            @SerializedName("Picture")
            public Picture PICTURE = new Picture();

            public String getId() {
                return this.ID;
            }

            public String getName() {
                return this.NAME;
            }

            public Picture getPicture() {
                return this.PICTURE;
            }
        }

        public class GetBestPoisArroundResponse {
            /**
             * POIS and TRIPS have no initializer, so they stay null when the JSON omits them;
             * check before iterating.
             */
            @SerializedName("Pois")
            public List<PoiModel> POIS;
            @SerializedName("Picture")
            public Picture PICTURE;
            @SerializedName("trips")
            public List<MiniTrip> TRIPS;
        }
    }
    //endregion
}
