/*
 * Models one place card as a plain object, extending BaseItem so that the inherited label holds
 * the card's category. One constructor fills every field except selected, price and currencyCode.
 * Several getters expose one field under the names cards use: getCategory returns the label,
 * getCounter the review count and getPictureUrl the photo URL. PlaceRendererFactory reads
 * getPlaceType, getPhotoUrl and getWebsite to choose the renderer for a card.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.PlaceType;

public class PlaceItem extends BaseItem {
    private String placeId;
    private String placeTypeValue;
    private String name;
    private int position;
    private String cityName;
    private String regionName;
    private String countryName;
    private String zoneName;
    private boolean featured;
    private boolean selected;
    private int reviewCount;
    private String photoUrl;
    private String website;
    private String phone;
    private String addressLine;
    private String description;
    /**
     * The only final field, so the subtitle cannot change after construction.
     */
    private final String subtitle;
    private double rating;
    private int priceLevel;
    private String extraLabel;
    /** A tour card's price and its currency; the feed's items carry none, so both stay null. */
    private String price;
    private String currencyCode;

    /**
     * isFeatured must be non-null, because it is unboxed into a boolean and a null throws
     * NullPointerException; placeType must also be non-null. The inherited order stays 0.
     */
    public PlaceItem(String placeId, PlaceType placeType, String name, String cityName, String regionName, String countryName, String zoneName,
                     Boolean isFeatured, int reviewCount, String label, String subtitle, int position, double rating, int priceLevel,
                     String extraLabel, String photoUrl, String website, String phone, String addressLine, String description) {
        this.placeId = placeId;
        this.placeTypeValue = placeType.getStringValue();
        this.name = name;
        this.cityName = cityName;
        this.regionName = regionName;
        this.countryName = countryName;
        this.zoneName = zoneName;
        this.position = position;
        this.featured = isFeatured;
        this.reviewCount = reviewCount;
        this.photoUrl = photoUrl;
        this.website = website;
        this.phone = phone;
        this.addressLine = addressLine;
        this.description = description;
        // Stored in the inherited field, which both getLabel and getCategory return.
        this.label = label;
        this.subtitle = subtitle;
        this.rating =  rating;
        this.priceLevel = priceLevel;
        this.extraLabel = extraLabel;
    }

    public String getName() {
        return name;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Converts the stored string back with PlaceType.fromStringValue on each call.
     */
    public PlaceType getPlaceType() {
        return PlaceType.fromStringValue(placeTypeValue);
    }

    public String getPlaceId() {
        return placeId;
    }

    public boolean isFeatured() {
        return featured;
    }

    /**
     * featured and selected are the only fields with setters, so they can change after
     * construction.
     */
    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public int getPosition() {
        return position;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public double getRating() {
        return rating;
    }

    public int getPriceLevel() {
        return priceLevel;
    }

    public String getExtraLabel() {
        return extraLabel;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /** The category a card shows: the label its block gave it. */
    public String getCategory() {
        return label;
    }

    /** The number shown in brackets after a card's rating: its review count. */
    public int getCounter() {
        return reviewCount;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /** The picture the item cards load: the photo. */
    public String getPictureUrl() {
        return photoUrl;
    }

    /**
     * The colour shown behind the picture while it loads. The feed carries none for its items, so
     * it is transparent.
     */
    public int getColor() {
        return 0;
    }

    public String getWebsite() {
        return website;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public String getDescription() {
        return description;
    }
}
