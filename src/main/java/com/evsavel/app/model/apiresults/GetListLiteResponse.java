/*
 * Describes a compact trip reply for Gson: a top-level Trip record that nests its core fields,
 * location ids, thumbnail hash and owner id, plus the poi_contained flag and trip_id. No
 * constructor or initialiser sets anything, so every field stays null until it is filled from
 * JSON.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class GetListLiteResponse {

    @SerializedName("Trip")
    public Trip trip;
    /**
     * Boxed types let an absent key stay null, so it is not mistaken for false or 0.
     */
    @SerializedName("poi_contained")
    public Boolean poiContained;
    @SerializedName("trip_id")
    public Integer tripId;

    public class Thumbnail {

        @SerializedName("hashcode")
        public String hashcode;

    }

    public class Owner {

        @SerializedName("id")
        public Integer id;

    }

    public class Trip {

        /**
         * The JSON nests a second "Trip" object inside the outer "Trip", and TripLevel1 holds that
         * inner level.
         */
        @SerializedName("Trip")
        public TripLevel1 trip;
        @SerializedName("Location")
        public Location location;
        @SerializedName("Thumbnail")
        public Thumbnail thumbnail;
        @SerializedName("Owner")
        public Owner owner;

    }

    public class Location {

        @SerializedName("country_id")
        public Integer countryId;
        @SerializedName("city_id")
        public Integer cityId;
        @SerializedName("zone_id")
        public Integer zoneId;

    }

    public class TripLevel1 {

        @SerializedName("last_update")
        public String lastUpdate;
        @SerializedName("id")
        public Integer id;
        @SerializedName("destinations_count")
        public Integer destinationsCount;
        @SerializedName("name")
        public String name;
        @SerializedName("poi_count")
        public Integer poiCount;

    }

}
