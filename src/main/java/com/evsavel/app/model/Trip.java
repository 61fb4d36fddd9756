/*
 * Trip record with two roles: Gson fills the annotated fields from a JSON trip object, and the
 * COLUMN constants name the columns of the trips table. Most column names match the JSON keys
 * exactly, so a field's key and its column usually share a spelling. Every field starts with a
 * non-null default, and Gson keeps that default when a key is absent.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

public class Trip {

    public static final String TABLE_NAME = "trips";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_PRIVATE = "private";
    public static final String COLUMN_STARRED = "starred";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_LAST_UPDATE = "last_update";
    public static final String COLUMN_LAST_CHAT_UPDATE = "last_chat_update";
    public static final String COLUMN_IN_STORE = "in_store";
    public static final String COLUMN_ADULTS_ONLY = "adults_only";
    public static final String COLUMN_PROMOTED = "promoted";
    public static final String COLUMN_PROMOTED_AUTHOR = "promoted_author";
    public static final String COLUMN_PRICE_TIER = "price_tier";
    public static final String COLUMN_APP_STORE_INAPP_ID = "app_store_inapp_id";
    public static final String COLUMN_READY_FOR_SALE = "ready_for_sale";
    public static final String COLUMN_MUTE_NOTIFICATIONS = "mute_notifications";
    public static final String COLUMN_USER_COUNT = "user_count";
    public static final String COLUMN_POI_COUNT = "poi_count";
    public static final String COLUMN_DESTINATIONS_COUNT = "destinations_count";
    public static final String COLUMN_SAVED_COUNT = "saved_count";
    /**
     * Names the last_updated column, which has no matching field below, unlike last_update.
     */
    public static final String COLUMN_CACHE_LAST_UPDATED = "last_updated";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_ALREADY_BOUGHT = "already_bought";
    public static final String COLUMN_VIEWER_ALREADY_BOUGHT = "viewer_already_bought";
    public static final String COLUMN_PROTECTED = "protected";
    /**
     * PICTURE_HASHCODE below has no SerializedName, so Gson reads and writes it under its Java
     * name rather than under this column name.
     */
    public static final String COLUMN_PICTURE_HASHCODE = "picture_hashcode";

    @SerializedName("id")
    public int ID = 0;

    /**
     * The split name fields have no column constant, so only the JSON side carries them.
     */
    @SerializedName("split_name_1")
    public String SPLIT_NAME_1 = "";

    @SerializedName("split_name_2")
    public String SPLIT_NAME_2 = "";

    @SerializedName("name")
    public String NAME = "";

    /**
     * Flags such as private, starred and in_store arrive as ints, with 0 as the default when the
     * key is missing.
     */
    @SerializedName("private")
    public int PRIVATE = 0;

    @SerializedName("starred")
    public int STARRED = 0;

    @SerializedName("user_id")
    public int USER_ID = 0;

    @SerializedName("last_update")
    public String LAST_UPDATE = "";

    @SerializedName("last_chat_update")
    public String LAST_CHAT_UPDATE = "";

    @SerializedName("in_store")
    public int IN_STORE = 0;

    @SerializedName("adults_only")
    public int ADULTS_ONLY = 0;

    @SerializedName("promoted")
    public int PROMOTED = 0;

    @SerializedName("promoted_author")
    public int PROMOTED_AUTHOR = 0;

    @SerializedName("price_tier")
    public int PRICE_TIER = 0;

    @SerializedName("app_store_inapp_id")
    public String APP_STORE_INAPP_ID = "";

    @SerializedName("ready_for_sale")
    public int READY_FOR_SALE = 0;

    @SerializedName("mute_notifications")
    public int MUTE_NOTIFICATIONS = 0;

    @SerializedName("user_count")
    public int USER_COUNT = 0;

    @SerializedName("poi_count")
    public int POI_COUNT = 0;

    @SerializedName("destinations_count")
    public int DESTINATIONS_COUNT = 0;

    @SerializedName("saved_count")
    public int SAVED_COUNT = 0;

    @SerializedName("url")
    public String URL = "";

    /**
     * These are boxed Booleans, so an explicit JSON null leaves null here rather than false.
     */
    @SerializedName("already_bought")
    public Boolean ALREADY_BOUGHT = false;

    @SerializedName("viewer_already_bought")
    public Boolean VIEWER_ALREADY_BOUGHT = false;

    public String PICTURE_HASHCODE = "";

    /**
     * An explicit JSON null replaces this default element with null, and
     * VisualFullTrip.setContentData checks for that case.
     */
    @SerializedName("trip_date_start")
    public TripDateElement TRIP_DATE_START = new TripDateElement();

    @SerializedName("trip_date_end")
    public TripDateElement TRIP_DATE_END = new TripDateElement();


    /**
     * Holds one trip date both as a raw string and as a formatted string.
     */
    public static class TripDateElement
    {
        @SerializedName("raw")
        public String RAW = "";

        @SerializedName("formatted")
        public String FORMATTED = "";
    }
}
