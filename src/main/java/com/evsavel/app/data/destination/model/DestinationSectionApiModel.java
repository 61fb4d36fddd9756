/*
 * Gson fills this tree from the JSON answer, binding each field, nested ones included, to the key
 * named in its annotation. The object and list getters never return null: an absent key yields a
 * new empty object or list on every call. Scalar getters pass nulls through, and an absent int
 * reads as 0 and an absent boolean as false. Nothing here validates the codes or cross-links
 * sections with blocks; callers match them by their string values.
 */
package com.evsavel.app.data.destination.model;

import com.evsavel.app.data.tours.model.api.TourMini;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of destination/landings/render/get: a destination's page (or one section of it) as
 * the server renders it -- where the destination is, its header, the section tiles, the content
 * blocks with their items and the destination's pictures. Missing lists read as empty.
 */
public final class DestinationSectionApiModel {

    /**
     * Stays null when the answer has no "location"; getLocation then hands out an empty Location.
     */
    @SerializedName("location")
    private Location location;
    @SerializedName("header")
    private Header header;
    /**
     * Inside this file, Section means the nested class below, not the tracking enum of the same
     * name. Code that uses both needs a qualified name for one of them.
     */
    @SerializedName("sections")
    private List<Section> sections;
    @SerializedName("blocks")
    private List<Block> blocks;
    @SerializedName("pictures")
    private List<Picture> pictures;

    /**
     * An absent location gives a new Location on every call, with all fields null. Callers can
     * chain getLocation().getName() without checking the Location, but must still expect a null
     * name.
     */
    public Location getLocation() {
        return location != null ? location : new Location();
    }

    /**
     * Same rule as getLocation: an absent header gives a fresh Header whose four strings are null.
     */
    public Header getHeader() {
        return header != null ? header : new Header();
    }

    /**
     * Returns the parsed list itself when present, so a caller's changes are seen by later calls.
     * When absent, a new empty ArrayList comes back each time, and changes to it are lost.
     */
    public List<Section> getSections() {
        return sections != null ? sections : new ArrayList<Section>();
    }

    /**
     * Same rule as getSections: the parsed list, or a fresh empty one that nothing keeps.
     */
    public List<Block> getBlocks() {
        return blocks != null ? blocks : new ArrayList<Block>();
    }

    /**
     * Same rule again for the destination's pictures.
     */
    public List<Picture> getPictures() {
        return pictures != null ? pictures : new ArrayList<Picture>();
    }

    /** The destination: its own id, name and level ("c" city, "z" zone, "r" region, "p" country) and what it lies in. */
    public static final class Location {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("level")
        private String level;
        @SerializedName("city_id")
        private String cityId;
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("zone_id")
        private String zoneId;
        @SerializedName("skyzone_id")
        private String skyzoneId;
        @SerializedName("country_id")
        private String countryId;
        @SerializedName("country_name")
        private String countryName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getZoneId() {
            return zoneId;
        }

        public String getSkyzoneId() {
            return skyzoneId;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getCountryName() {
            return countryName;
        }
    }

    /**
     * The page's title block: title and subtitle, plus a description with its own heading. Each
     * field is null when its key is absent.
     */
    public static final class Header {
        @SerializedName("title")
        private String title;
        @SerializedName("subtitle")
        private String subtitle;
        @SerializedName("description_title")
        private String descriptionTitle;
        @SerializedName("description")
        private String description;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getDescriptionTitle() {
            return descriptionTitle;
        }

        public String getDescription() {
            return description;
        }
    }

    /** A section tile of the header. */
    public static final class Section {
        @SerializedName("tag")
        private String tag;
        @SerializedName("section_id")
        private String sectionId;
        @SerializedName("title")
        private String title;
        /**
         * hashcode is the string the server sent. Nothing here computes or checks it, and it has
         * nothing to do with Object.hashCode.
         */
        @SerializedName("hashcode")
        private String hashcode;

        public String getTag() {
            return tag;
        }

        public String getSectionId() {
            return sectionId;
        }

        public String getTitle() {
            return title;
        }

        public String getHashcode() {
            return hashcode;
        }
    }

    /**
     * A content block: block_type "river", "grid" or "download"; content_type "poi", "location",
     * "list" or "tour" (tours come in "tours", the other items in "elements"); navigation_type is
     * the section tag that "see more" opens; counter the number of items the section holds.
     */
    public static final class Block {
        @SerializedName("id")
        private String id;
        @SerializedName("section_id")
        private String sectionId;
        @SerializedName("title")
        private String title;
        @SerializedName("subtitle")
        private String subtitle;
        @SerializedName("hashcode")
        private String hashcode;
        @SerializedName("block_type")
        private String blockType;
        @SerializedName("content_type")
        private String contentType;
        @SerializedName("navigation_type")
        private String navigationType;
        @SerializedName("category_group")
        private String categoryGroup;
        /**
         * An absent counter reads as 0. Nothing here compares it with the sizes of the element or
         * tour lists.
         */
        @SerializedName("counter")
        private int counter;
        /**
         * Items are split between elements and tours by content_type. The list a block lacks reads
         * as empty through its getter, so checking for emptiness alone can't tell the two kinds
         * apart.
         */
        @SerializedName("elements")
        private List<Element> elements;
        @SerializedName("tours")
        private List<TourMini> tours;

        public String getId() {
            return id;
        }

        public String getSectionId() {
            return sectionId;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getHashcode() {
            return hashcode;
        }

        public String getBlockType() {
            return blockType;
        }

        public String getContentType() {
            return contentType;
        }

        public String getNavigationType() {
            return navigationType;
        }

        public String getCategoryGroup() {
            return categoryGroup;
        }

        public int getCounter() {
            return counter;
        }

        public List<Element> getElements() {
            // Like the top-level getters: the parsed list when present, otherwise a fresh empty
            // list each call.
            return elements != null ? elements : new ArrayList<Element>();
        }

        public List<TourMini> getTours() {
            return tours != null ? tours : new ArrayList<TourMini>();
        }
    }

    /** An item of a block: a place, a destination or a list. */
    public static final class Element {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("subtitle")
        private String subtitle;
        @SerializedName("level")
        private String level;
        @SerializedName("type")
        private String type;
        @SerializedName("hashcode")
        private String hashcode;
        /**
         * latitude and longitude are strings as sent, so code that needs numbers has to parse them
         * and handle null.
         */
        @SerializedName("latitude")
        private String latitude;
        @SerializedName("longitude")
        private String longitude;
        /**
         * saved and pois_count are primitives, so an absent key gives false and 0 rather than
         * null.
         */
        @SerializedName("saved")
        private boolean saved;
        @SerializedName("color")
        private String color;
        @SerializedName("pois_count")
        private int poisCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getLevel() {
            return level;
        }

        public String getType() {
            return type;
        }

        public String getHashcode() {
            return hashcode;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public boolean isSaved() {
            return saved;
        }

        public String getColor() {
            return color;
        }

        public int getPoisCount() {
            return poisCount;
        }
    }

    /**
     * A picture of the destination, known only by its id and hashcode strings; both are null when
     * their keys are absent.
     */
    public static final class Picture {
        @SerializedName("id")
        private String id;
        @SerializedName("hashcode")
        private String hashcode;

        public String getId() {
            return id;
        }

        public String getHashcode() {
            return hashcode;
        }
    }
}
