/*
 * Gson model of the full tour reply, and also what ToursLocalDatasource stores and reads back as
 * JSON. List fields start as empty ArrayLists, and their getters turn an explicit null into a
 * fresh empty list, so callers may loop without checks. Nested objects such as provider, rating,
 * map or topFeature have no such fallback and are null when the reply omits them. Primitives
 * default to zero or false when missing.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a whole tour (/activities/render/get): what the tour page shows, the company that
 * sells it, where it goes and whether it can be booked; a list the reply lacks reads as empty.
 */
public final class Tour {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * Initialised here so that a reply without the key keeps an empty list; an explicit null in
     * the reply still replaces it, which is why getCategories checks again.
     */
    @SerializedName("categories")
    private List<Category> categories = new ArrayList<>();

    @SerializedName("pictures")
    private List<Picture> pictures = new ArrayList<>();

    @SerializedName("geolocation")
    private Geolocation geolocation;

    /**
     * No default is set, so this is null when the reply has no rating key.
     */
    @SerializedName("rating")
    private TourRating rating;

    @SerializedName("provider")
    private Provider provider;

    @SerializedName("donicus")
    private Donicus donicus;

    /**
     * Both durations stay Strings as sent; nothing here parses them or compares duration with
     * min_duration.
     */
    @SerializedName("duration")
    private String duration;

    @SerializedName("min_duration")
    private String minDuration;

    @SerializedName("availability_digest")
    private AvailabilityDigest availabilityDigest;

    @SerializedName("famous")
    private String famous;

    @SerializedName("ideal")
    private String ideal;

    @SerializedName("languages")
    private List<String> languages = new ArrayList<>();

    @SerializedName("top_feature")
    private TopFeature topFeature;

    @SerializedName("short_description")
    private String shortDescription;

    /**
     * Ranking declares no fields, so any keys under ranking are dropped and this holds at most an
     * empty object.
     */
    @SerializedName("ranking")
    private Ranking ranking;

    /**
     * Unlike the list fields, coolFeatures itself has no default, so getCoolFeatures may return
     * null even though CoolFeature.getBullets never does.
     */
    @SerializedName("cool_features")
    private CoolFeature coolFeatures;

    /**
     * sections and details share the Section type but come from different keys and are kept apart.
     */
    @SerializedName("sections")
    private List<Section> sections = new ArrayList<>();

    @SerializedName("details")
    private List<Section> details = new ArrayList<>();

    @SerializedName("description")
    private String description;

    @SerializedName("map")
    private TourMap map;

    @SerializedName("related_trips")
    private List<Trip> relatedTrips = new ArrayList<>();

    /**
     * cityId, zoneId, countryId and poiId are the four Strings that
     * ToursApiDatasource.getToursByLocation and getRelatedTours take, so a tour's own ids can be
     * passed straight to them.
     */
    @SerializedName("city_id")
    private String cityId;

    @SerializedName("zone_id")
    private String zoneId;

    @SerializedName("country_id")
    private String countryId;

    @SerializedName("icon_tags")
    private List<IconTag> iconTags = new ArrayList<>();

    @SerializedName("poi_id")
    private String poiId;

    @SerializedName("social_share_text")
    private String socialShareText;

    @SerializedName("url")
    private String url;

    /**
     * A missing key reads as 0, the same as a real zero-hour cancellation window.
     */
    @SerializedName("hours_to_cancel")
    private int hoursToCancel;

    /**
     * A missing enabled key reads as false, so an incomplete reply looks like a disabled tour.
     */
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("locations_included")
    private List<LocationIncluded> locationsIncluded = new ArrayList<>();

    /**
     * This id is the key that ToursLocalDatasource saves under; a reply without it leaves the id
     * null.
     */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each list getter returns the stored list itself when present, so a caller that edits it
     * edits this Tour, while the empty fallback is new on each call and edits to it are lost.
     */
    public List<Category> getCategories() {
        return categories == null ? new ArrayList<Category>() : categories;
    }

    public List<Picture> getPictures() {
        return pictures == null ? new ArrayList<Picture>() : pictures;
    }

    public Geolocation getGeolocation() {
        return geolocation;
    }

    public TourRating getRating() {
        return rating;
    }

    public Provider getProvider() {
        return provider;
    }

    public Donicus getDonicus() {
        return donicus;
    }

    public String getDuration() {
        return duration;
    }

    public String getMinDuration() {
        return minDuration;
    }

    public AvailabilityDigest getAvailabilityDigest() {
        return availabilityDigest;
    }

    public String getFamous() {
        return famous;
    }

    public String getIdeal() {
        return ideal;
    }

    public List<String> getLanguages() {
        return languages == null ? new ArrayList<String>() : languages;
    }

    public TopFeature getTopFeature() {
        return topFeature;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Ranking getRanking() {
        return ranking;
    }

    public CoolFeature getCoolFeatures() {
        return coolFeatures;
    }

    public List<Section> getSections() {
        return sections == null ? new ArrayList<Section>() : sections;
    }

    public List<Section> getDetails() {
        return details == null ? new ArrayList<Section>() : details;
    }

    public String getDescription() {
        return description;
    }

    public TourMap getMap() {
        return map;
    }

    public List<Trip> getRelatedTrips() {
        return relatedTrips == null ? new ArrayList<Trip>() : relatedTrips;
    }

    public String getCityId() {
        return cityId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getCountryId() {
        return countryId;
    }

    public List<IconTag> getIconTags() {
        return iconTags == null ? new ArrayList<IconTag>() : iconTags;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getSocialShareText() {
        return socialShareText;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Plain int, 0 when the reply omitted hours_to_cancel.
     */
    public int getHoursToCancel() {
        return hoursToCancel;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public List<LocationIncluded> getLocationsIncluded() {
        return locationsIncluded == null ? new ArrayList<LocationIncluded>() : locationsIncluded;
    }
}
