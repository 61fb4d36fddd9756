/*
 * Holds one entry of a discover block as a Realm object. The two constructors differ in which
 * fields they fill. The eleven-argument one sets position but leaves rating, priceLevel and the
 * text extras unset. The eighteen-argument one sets rating, priceLevel, caption, badge, note and
 * the links but leaves position at 0. The place type is stored as its string value and read back
 * through PlaceType.fromStringValue. The accessors ending in Text return the Lombok getters'
 * values unchanged, including the int, double and Boolean ones.
 */
package unnamed;

import io.realm.RealmObject;

import com.evsavel.app.model.viewmodel.PlaceType;

import lombok.Getter;
import lombok.Setter;

public class DiscoverItem extends RealmObject implements DiscoverItemFields {

    @Getter @Setter private String name;

    @Getter @Setter private String placeTypeValue;
    @Getter @Setter private String description;
    @Getter @Setter private String subtitle;
    @Getter @Setter private String cityName;
    @Getter @Setter private String countryName;
    @Getter @Setter private String zoneName;

    /**
     * Only the eleven-argument constructor sets this; otherwise it stays 0.
     */
    @Getter @Setter private int position;
    @Getter @Setter private int reviewCount;

    /**
     * A Boolean wrapper, so it can hold null; getFeaturedText and setFeaturedFlag pass it through
     * unchanged.
     */
    @Getter @Setter private Boolean featured;

    @Getter @Setter private String photoUrl;
    /**
     * rating and priceLevel are set only by the eighteen-argument constructor and stay 0
     * otherwise.
     */
    @Getter @Setter private double rating;
    @Getter @Setter private int priceLevel;
    @Getter @Setter private String caption;

    @Getter @Setter private String badge;
    @Getter @Setter private String note;

    @Getter @Setter private String link;
    @Getter @Setter private String extraLink;
    @Getter @Setter private String extraText;

    /**
     * Leaves every field at its default, including a null place type value.
     */
    public DiscoverItem() {
    }

    /**
     * placeType must be non-null, since its string value is read here.
     */
    public DiscoverItem(String name, PlaceType placeType, String description, String cityName, String countryName,
                        String zoneName, String subtitle, Boolean featured, int reviewCount, String photoUrl, int position) {
        this.position = position;
        this.name = name;
        this.description = description;
        this.cityName = cityName;
        this.countryName = countryName;
        this.zoneName = zoneName;
        this.subtitle = subtitle;
        this.placeTypeValue = placeType.getStringValue();
        this.featured = featured;
        this.reviewCount = reviewCount;
        this.photoUrl = photoUrl;

    }

    /**
     * placeType must be non-null; position is not a parameter, so it stays 0.
     */
    public DiscoverItem(String name, PlaceType placeType, String description, String cityName, String countryName,
                        String zoneName, String subtitle, Boolean featured, int reviewCount, String photoUrl, double rating,
                        int priceLevel, String caption, String badge, String note, String link, String extraLink, String extraText) {

        this.name = name;
        this.description = description;
        this.cityName = cityName;
        this.countryName = countryName;
        this.zoneName = zoneName;
        this.subtitle = subtitle;
        this.placeTypeValue = placeType.getStringValue();
        this.featured = featured;
        this.reviewCount = reviewCount;
        this.photoUrl = photoUrl;
        this.rating = rating;
        this.priceLevel = priceLevel;
        this.caption = caption;
        this.badge = badge;
        this.note = note;
        this.link = link;
        this.extraLink = extraLink;
        this.extraText = extraText;
    }


    public String getDescriptionText() {
        return getDescription();
    }

    public String getCountryNameText() {
        return getCountryName();
    }

    public String getCityNameText() {
        return getCityName();
    }

    /**
     * Converts the stored string back with PlaceType.fromStringValue on each call.
     */
    public PlaceType getPlaceType() {
        return PlaceType.fromStringValue(getPlaceTypeValue());
    }

    public String getNameText() {
        return getName();
    }

    public Boolean getFeaturedText() {
        return getFeatured();
    }

    public void setFeaturedFlag(Boolean isFeatured) {
        setFeatured(isFeatured);
    }

    public String getZoneNameText() {
        return getZoneName();
    }

    public int getReviewCountText() {
        return getReviewCount();
    }

    public int getPositionText() {
        return getPosition();
    }

    public double getRatingText() {
        return getRating();
    }

    public int getPriceLevelText() {
        return getPriceLevel();
    }

    public String getCaptionText() {
        return getCaption();
    }

    public String getSubtitleText() {
        return getSubtitle();
    }

    public String getBadgeText() {
        return getBadge();
    }

    public String getNoteText() {
        return getNote();
    }

    public String getLinkText() {
        return getLink();
    }

    public String getExtraLinkText() {
        return getExtraLink();
    }

    public String getExtraTextText() {
        return getExtraText();
    }
}
