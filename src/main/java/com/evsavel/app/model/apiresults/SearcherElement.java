/*
 * Holds one element's display data. Part of it is filled from JSON keys such as title,
 * element_type, element_id and id, and part is set in code through plain fields and a world
 * location. The nested enum maps a long code such as city, or a short code such as c, to an
 * ElementType and returns null for anything unknown.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.WorldLocation;

import javax.inject.Inject;

public class SearcherElement {

    public String elementName;
    /**
     * Kept as text and starting at "0", so an unset count reads "0" rather than null.
     */
    public String poisCount = "0";
    public boolean isSelected = false;
    public boolean isHistory = false;
    public Boolean saved = false;
    public int imageRes;
    @SerializedName("title")
    public String title;
    @SerializedName("element_type")
    public String elementType;
    @SerializedName("element_id")
    public String elementId;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("image")
    public String image;
    @SerializedName("id")
    public String realId;
    /**
     * transient, so Gson under default settings skips this field and only realId receives the id
     * key. Without it, two fields claiming id would make Gson reject the class.
     */
    @SerializedName("id")
    public transient Integer id;
    /**
     * Primitive long, so an absent date reads as 0.
     */
    @SerializedName("date")
    public long date;
    /**
     * Starts as a new WorldLocation, so getWorldLocation returns non-null unless setWorldLocation
     * stores null.
     */
    private WorldLocation worldLocation = new WorldLocation();

    @Inject
    public SearcherElement() {
    }

    public WorldLocation getWorldLocation() {
        return worldLocation;
    }

    public void setWorldLocation(WorldLocation worldLocation) {
        this.worldLocation = worldLocation;
    }

    public enum ElementType {
        /**
         * POI and LIST have no short code, so fromTranslatedValue never returns them.
         */
        POI("poi", null),
        LIST("list", null),
        COUNTRY("country", "p"),
        CITY("city", "c"),
        ZONE("zone", "z"),
        SKYZONE("skizone", "sz");

        private String stringValue;
        private String translatedType;

        ElementType(String s, String translatedType) {
            this.stringValue = s;
            this.translatedType = translatedType;
        }

        /**
         * A linear scan on the long code. The comparison is called on the constant, so null input
         * returns null without throwing; e.g. "skizone" gives SKYZONE, while "c" gives null.
         */
        public static ElementType fromString(String s) {
            for (ElementType type : values()) {
                if (type.getStringValue().equals(s)) {
                    return type;
                }
            }
            return null;
        }

        public static ElementType fromTranslatedValue(String s) {
            for (ElementType type : values()) {
                // POI and LIST have no translated type
                if (type.getTranslatedType() != null && type.getTranslatedType().equals(s)) {
                    return type;
                }
            }
            return null;
        }

        public String getStringValue() {
            return stringValue;
        }

        public String getTranslatedType() {
            return translatedType;
        }
    }
}
