/*
 * Holds one point of interest as parsed from JSON by Gson, with each annotated field taking its
 * value from the key named in @SerializedName. Gson builds the object through the no-argument
 * constructor, so a key missing from the JSON leaves its field at the initializer: 0 for numbers
 * and an empty string for most text. The unannotated maps and strings after the JSON fields are
 * matched only under their own field names. parseLanguageComments then copies the positive
 * per-language ids and comment values into the IDS and LANGUAGE_COMMENTS maps, keyed by two-letter
 * language code.
 */
package com.evsavel.app.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import unnamed.AppLog;

public class PoiModel {

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_LAST_UPDATED = "last_updated";
    public static final String COLUMN_REAL_ID = "real_id";
    public static final String COLUMN_ID_ES = "id_es";
    public static final String COLUMN_ID_IT = "id_it";
    public static final String COLUMN_ID_PT = "id_pt";
    public static final String COLUMN_ID_EN = "id_en";
    public static final String COLUMN_ID_FR = "id_fr";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DISTANCE = "distance";
    public static final String COLUMN_LATITUDE = "latitude";
    public static final String COLUMN_LONGITUDE = "longitude";
    public static final String COLUMN_GEOCODE_ID = "geocode_id";
    public static final String COLUMN_CITY_ID = "city_id";
    public static final String COLUMN_ZONE_ID = "zone_id";
    public static final String COLUMN_COUNTRY_ID = "country_id";
    public static final String COLUMN_ADDRESS = "address";
    public static final String COLUMN_CATEGORY_ID = "category_id";
    public static final String COLUMN_CATEGORY_GROUP = "category_group";
    public static final String COLUMN_SUBCATEGORY_ID = "subcategory_id";
    public static final String COLUMN_SUBCATEGORY_NAME = "subcategory_name";
    public static final String COLUMN_EXTRACATEGORY_ID = "extracategory_id";
    public static final String COLUMN_BASE_URI = "base_uri";
    public static final String COLUMN_EXPERIENCES_COUNT = "experiences_count";
    public static final String COLUMN_TOTAL_SCORE = "total_score";
    public static final String COLUMN_QUALITY_PROGRAMME = "quality_programme";
    public static final String COLUMN_SELECTION = "selection";
    public static final String COLUMN_STARRED = "starred";
    public static final String COLUMN_SPECIAL_SCORE = "special_score";
    public static final String COLUMN_TELEPHONE = "telephone";
    public static final String COLUMN_WEBSITE = "website";
    public static final String COLUMN_VIEW_MAP_ZOOM = "view_map_zoom";
    public static final String COLUMN_COMMENTS_ES = "comments_es";
    public static final String COLUMN_COMMENTS_EN = "comments_en";
    public static final String COLUMN_COMMENTS_PT = "comments_pt";
    public static final String COLUMN_COMMENTS_IT = "comments_it";
    public static final String COLUMN_COMMENTS_FR = "comments_fr";
    public static final String COLUMN_SELECTION_VIMEO_URL = "selection_vimeo_url";
    public static final String COLUMN_CITY_NAME = "city_name";
    public static final String COLUMN_ZONE_NAME = "zone_name";
    public static final String COLUMN_COUNTRY_NAME = "country_name";
    public static final String COLUMN_APP_STORE_INAPP_ID = "app_store_inapp_id";
    public static final String COLUMN_PROTECTED = "protected";
    public static final String COLUMN_THUMBNAIL = "thumbnail";
    public static final String COLUMN_KIND_THUMBNAIL = "kind_thumbnail";
    public static final String COLUMN_TRANSACTION_URL = "transaction_url";
    public static final String COLUMN_PICTURES_COUNT = "pictures_count";

    /**
     * Unlike the text fields below, these two have no initializer. A JSON object without
     * picture_hashcode leaves PICTURE_HASHCODE null, so getPictureHashcode can return null, and
     * one without saved leaves saved false.
     */
    @SerializedName("picture_hashcode")public String PICTURE_HASHCODE;
    @SerializedName("saved") public boolean saved;


    @SerializedName("id") public int ID = 0;
    @SerializedName("real_id") public int REAL_ID = 0;
    @SerializedName("id_es") public int ID_ES = 0;
    @SerializedName("id_it") public int ID_IT = 0;
    @SerializedName("id_pt") public int ID_PT = 0;
    @SerializedName("id_en") public int ID_EN = 0;
    @SerializedName("id_fr") public int ID_FR = 0;
    @SerializedName("name") public String NAME = "";
    @SerializedName("distance") public String DISTANCE = "";
    @SerializedName("latitude") public float LATITUDE = 0;
    @SerializedName("longitude") public float LONGITUDE = 0;
    @SerializedName("geocode_id") public int GEOCODE_ID = 0;
    @SerializedName("city_id") public String CITY_ID = "";
    @SerializedName("zone_id") public int ZONE_ID = 0;
    @SerializedName("country_id") public int COUNTRY_ID = 0;
    @SerializedName("address") public String ADDRESS = "";
    @SerializedName("category_id") public int CATEGORY_ID = 0;
    @SerializedName("category_group") public String CATEGORY_GROUP = "";
    @SerializedName("subcategory_id") public int SUBCATEGORY_ID = 0;
    @SerializedName("subcategory_name") public String SUBCATEGORY_NAME = "";
    @SerializedName("extracategory_id") public int EXTRACATEGORY_ID = 0;
    @SerializedName("base_uri") public String BASE_URI = "";
    @SerializedName("experiences_count") public int EXPERIENCES_COUNT = 0;
    @SerializedName("total_score") public String TOTAL_SCORE = "";
    @SerializedName("quality_programme") public String QUALITY_PROGRAMME = "";
    @SerializedName("selection") public String SELECTION = "";
    @SerializedName("starred") public String STARRED = "";
    @SerializedName("special_score") public String SPECIAL_SCORE = "";
    @SerializedName("telephone") public String TELEPHONE = "";
    @SerializedName("website") public String WEBSITE = "";
    @SerializedName("view_map_zoom") public String VIEW_MAP_ZOOM = "";
    /**
     * The five comments_* values are ints; parseLanguageComments stores only those above 0, and
     * stores them as decimal strings.
     */
    @SerializedName("comments_es") public int COMMENTS_ES = 0;
    @SerializedName("comments_en") public int COMMENTS_EN = 0;
    @SerializedName("comments_pt") public int COMMENTS_PT = 0;
    @SerializedName("comments_it") public int COMMENTS_IT = 0;
    @SerializedName("comments_fr") public int COMMENTS_FR = 0;
    @SerializedName("selection_vimeo_url") public String SELECTION_VIMEO_URL = "";
    @SerializedName("city_name") public String CITY_NAME = "";
    @SerializedName("zone_name") public String ZONE_NAME = "";
    @SerializedName("country_name") public String COUNTRY_NAME = "";
    @SerializedName("app_store_inapp_id") public int APP_STORE_INAPP_ID = 0;
    @SerializedName("pictures_count") public int PICTURES_COUNT = 0;

    /**
     * Filled by parseLanguageComments with two-letter language codes as keys. The constructor
     * creates both maps empty, so they stay non-null until a caller or deserialization replaces
     * them.
     */
    public HashMap<String,String> LANGUAGE_COMMENTS;
    public HashMap<String,String> IDS;
    public String THUMBNAIL = "";
    public String KIND_THUMBNAIL = "";
    public String TRANSACTION_URL = "";
    public String AVG_PRICE = "";
    public String DISCOUNT = "";
    public String CURRENCY = "";

    public PoiModel(){
        LANGUAGE_COMMENTS = new HashMap<>();
        IDS = new HashMap<>();
    }

    public String getPictureHashcode(){
        return PICTURE_HASHCODE;
    }

    public String getDistance(){ return DISTANCE;}

    public float getLatitude(){ return LATITUDE; }

    public float getLongitude(){ return LONGITUDE; }

    public String getName(){
        return NAME;
    }


    public int getId(){
        return ID;
    }

    public int getRealId(){
        return REAL_ID;
    }


    /**
     * Copies each positive per-language id into IDS and each positive comments value into
     * LANGUAGE_COMMENTS, under the keys es, it, pt, en or fr, and returns true in every case. For
     * example, ID_ES = 12, ID_FR = 0 and COMMENTS_EN = 3 give IDS {es=12} and LANGUAGE_COMMENTS
     * {en=3}. Entries are only added or overwritten, never removed, so after a value drops to 0 a
     * second call keeps the old entry.
     */
    public Boolean parseLanguageComments( Context ctx) {

        // Recreates either map if it was set to null, since both are public and can be nulled from
        // outside; this keeps the puts below from throwing.
        if (IDS == null) {
            IDS = new HashMap<>();
        }
        if (LANGUAGE_COMMENTS == null) {
            LANGUAGE_COMMENTS = new HashMap<>();
        }

        // Zero or negative ids count as absent and add no key. A positive id is stored as its
        // decimal text, e.g. 42 becomes "42".
        if (ID_ES > 0) {

            IDS.put("es", "" + ID_ES);
        }
        if (ID_IT > 0) {

            IDS.put("it", "" + ID_IT);
        }

        if (ID_PT > 0) {

            IDS.put("pt", "" + ID_PT);
        }

        if (ID_EN > 0) {

            IDS.put("en", "" + ID_EN);
        }

        if (ID_FR > 0) {

            IDS.put("fr", "" + ID_FR);
        }


        // Each stored comments value is also logged through AppLog before it is put.
        if (COMMENTS_ES > 0) {
            AppLog.logInfo("Set Other langs ES " + COMMENTS_ES);
            LANGUAGE_COMMENTS.put("es", "" + COMMENTS_ES);
        }

        if (COMMENTS_IT > 0) {
            AppLog.logInfo("Set Other langs IT " + COMMENTS_IT);
            LANGUAGE_COMMENTS.put("it", "" + COMMENTS_IT);
        }

        if (COMMENTS_PT > 0) {
            AppLog.logInfo("Set Other langs PT " + COMMENTS_PT);
            LANGUAGE_COMMENTS.put("pt", "" + COMMENTS_PT);
        }

        if (COMMENTS_EN > 0) {
            AppLog.logInfo("Set Other langs EN " + COMMENTS_EN);
            LANGUAGE_COMMENTS.put("en", "" + COMMENTS_EN);
        }

        if (COMMENTS_FR > 0) {
            AppLog.logInfo("Set Other langs FR " + COMMENTS_FR);
            LANGUAGE_COMMENTS.put("fr", "" + COMMENTS_FR);
        }

        return true;
    }
}
