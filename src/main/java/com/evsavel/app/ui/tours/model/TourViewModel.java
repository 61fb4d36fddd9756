/*
 * Carries everything the tour page shows, passed through one long constructor whose parameter
 * order must be matched exactly. Several neighbouring parameters share a type (the three location
 * ids, the two Section lists, the two availability booleans), so swapped arguments compile without
 * complaint. Lists and API objects are stored and returned as the same references, not copies, so
 * a caller that edits a returned list edits the model. Only relatedActivities and clickOutUrl can
 * change after construction.
 */
package com.evsavel.app.ui.tours.model;

import com.evsavel.app.data.tours.model.api.AvailabilityDigest;
import com.evsavel.app.data.tours.model.api.Category;
import com.evsavel.app.data.tours.model.api.CoolFeature;
import com.evsavel.app.data.tours.model.api.Donicus;
import com.evsavel.app.data.tours.model.api.Geolocation;
import com.evsavel.app.data.tours.model.api.IconTag;
import com.evsavel.app.data.tours.model.api.Picture;
import com.evsavel.app.data.tours.model.api.Provider;
import com.evsavel.app.data.tours.model.api.Ranking;
import com.evsavel.app.data.tours.model.api.Section;
import com.evsavel.app.data.tours.model.api.TopFeature;
import com.evsavel.app.data.tours.model.api.TourMap;
import com.evsavel.app.data.tours.model.api.TourRating;
import com.evsavel.app.data.tours.model.api.Trip;

import java.util.List;

/**
 * A tour as its page shows it (TourMapper makes it from the server's tour). The related tours
 * start empty and are filled in once they are loaded; the click-out address is set by GetTour for
 * tours booked on the provider's own page.
 */
public final class TourViewModel {
    private final String id;
    private final String title;
    private final List<Category> categories;
    private final List<Picture> pictures;
    private final Geolocation geolocation;
    private final TourRating rating;
    private final Provider provider;
    private final Donicus donicus;
    /**
     * May be null; MainInfoRenderer then shows empty text.
     */
    private final String duration;
    private final String minDuration;
    private final AvailabilityDigest availabilityDigest;
    private final String famous;
    private final String ideal;
    /**
     * MainInfoRenderer joins this list with commas; a null list shows as empty text.
     */
    private final List<String> languages;
    private final TopFeature topFeature;
    private final String shortDescription;
    private final Ranking ranking;
    /**
     * A single CoolFeature object, not a list like the other plural-named fields.
     */
    private final CoolFeature coolFeatures;
    private final List<Section> sections;
    private final List<Section> details;
    private final String description;
    private final TourMap map;
    /**
     * Not final: it starts as the constructor's similarTours argument and is replaced by
     * setRelatedActivities.
     */
    private List<TourMiniViewModel> relatedActivities;
    private final List<Trip> relatedTrips;
    /**
     * The constructor takes the three ids in city, zone, country order, while the presenters pass
     * them to Router in city, country, zone order.
     */
    private final String cityId;
    private final String zoneId;
    private final String countryId;
    private final List<IconTag> iconTags;
    private final String poiId;
    private final String socialShareText;
    private final String url;
    /**
     * MainInfoRenderer treats any value above 0 as free cancellation up to that many hours, and 0
     * or less as no cancellation.
     */
    private final int hoursToCancel;
    /**
     * If both flags are true, MainInfoRenderer shows only today; if neither is true, it hides the
     * availability line.
     */
    private final boolean availableToday;
    private final boolean availableTomorrow;
    /**
     * Read through getEnabled, not an is-prefixed getter.
     */
    private final boolean enabled;
    private final List<LocationViewModel> locationsIncluded;
    /**
     * The constructor does not set it, so it stays null until setClickOutUrl is called.
     */
    private String clickOutUrl;

    /**
     * Assigns each argument to its field with no checks or copies; a null list stays null and its
     * getter returns null.
     */
    public TourViewModel(String id, String title, List<Category> categories, List<Picture> pictures, Geolocation geolocation, TourRating rating, Provider provider, Donicus donicus, String duration, String minDuration, AvailabilityDigest availabilityDigest, String famous, String ideal, List<String> languages, TopFeature topFeature, String shortDescription, Ranking ranking, CoolFeature coolFeatures, List<Section> sections, List<Section> details, String description, TourMap map, List<TourMiniViewModel> similarTours, List<Trip> relatedTrips, String cityId, String zoneId, String countryId, List<IconTag> iconTags, String poiId, String socialShareText, String url, int hoursToCancel, boolean availableToday, boolean availableTomorrow, boolean enabled, List<LocationViewModel> locationsIncluded) {
        this.id = id;
        this.title = title;
        this.categories = categories;
        this.pictures = pictures;
        this.geolocation = geolocation;
        this.rating = rating;
        this.provider = provider;
        this.donicus = donicus;
        this.duration = duration;
        this.minDuration = minDuration;
        this.availabilityDigest = availabilityDigest;
        this.famous = famous;
        this.ideal = ideal;
        this.languages = languages;
        this.topFeature = topFeature;
        this.shortDescription = shortDescription;
        this.ranking = ranking;
        this.coolFeatures = coolFeatures;
        this.sections = sections;
        this.details = details;
        this.description = description;
        this.map = map;
        // The similarTours argument becomes relatedActivities; the names differ but it is the same
        // slot.
        this.relatedActivities = similarTours;
        this.relatedTrips = relatedTrips;
        this.cityId = cityId;
        this.zoneId = zoneId;
        this.countryId = countryId;
        this.iconTags = iconTags;
        this.poiId = poiId;
        this.socialShareText = socialShareText;
        this.url = url;
        this.hoursToCancel = hoursToCancel;
        this.availableToday = availableToday;
        this.availableTomorrow = availableTomorrow;
        this.enabled = enabled;
        this.locationsIncluded = locationsIncluded;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Picture> getPictures() {
        return pictures;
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
        return languages;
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
        return sections;
    }

    public List<Section> getDetails() {
        return details;
    }

    public String getDescription() {
        return description;
    }

    public TourMap getMap() {
        return map;
    }

    /**
     * Returns whatever setRelatedActivities last stored; callers still holding an earlier list
     * keep that earlier list.
     */
    public List<TourMiniViewModel> getRelatedActivities() {
        return relatedActivities;
    }

    public List<Trip> getRelatedTrips() {
        return relatedTrips;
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
        return iconTags;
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

    public int getHoursToCancel() {
        return hoursToCancel;
    }

    public boolean isAvailableToday() {
        return availableToday;
    }

    public boolean isAvailableTomorrow() {
        return availableTomorrow;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public List<LocationViewModel> getLocationsIncluded() {
        return locationsIncluded;
    }

    /**
     * Replaces the list reference outright; it does not merge with the earlier list.
     */
    public void setRelatedActivities(List<TourMiniViewModel> relatedActivities) {
        this.relatedActivities = relatedActivities;
    }

    public String getClickOutUrl() {
        return clickOutUrl;
    }

    /**
     * Plain setter with no check; passing null clears the value.
     */
    public void setClickOutUrl(String clickOutUrl) {
        this.clickOutUrl = clickOutUrl;
    }
}
