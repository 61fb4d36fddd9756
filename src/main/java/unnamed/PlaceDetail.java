/*
 * Models a place detail as a plain object built in one of two shapes. The five-argument
 * constructor takes a title, two sections, a place type and a subtitle, and creates the items
 * list. The thirteen-argument constructor takes a single place's address, contact and photo fields
 * plus a sponsored type, and creates the relatedItems list. Each constructor creates only one
 * list, so addItems works only after the first and addRelatedItems only after the second; the
 * no-argument constructor creates neither. Place and sponsored types are stored as string values
 * and converted back by their getters on each call.
 */
package unnamed;

import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.model.viewmodel.SponsoredType;

import java.util.ArrayList;
import java.util.List;

public class PlaceDetail {
    /**
     * Created only by the thirteen-argument constructor.
     */
    private List<PlaceItem> relatedItems;

    private PlaceSection primarySection;
    private PlaceSection secondarySection;

    private String title;
    private String placeTypeValue;
    private String subtitle;

    /**
     * Package-visible and created only by the five-argument constructor.
     */
    List<PlaceItem> items;

    private String countryName;
    private String cityName;

    private String photoUrl;
    private String website;
    private String phone;
    private String addressLine;
    private String regionName;

    private String description;
    private String zoneName;

    /**
     * Set only by the thirteen-argument constructor.
     */
    private String sponsoredTypeValue;

    public PlaceDetail() {

    }

    /**
     * placeType must be non-null; the address and contact fields and sponsoredTypeValue stay null.
     */
    public PlaceDetail(String title, PlaceSection primarySection, PlaceSection secondarySection,
                       PlaceType placeType, String subtitle) {
        this.title = title;
        this.primarySection = primarySection;
        this.secondarySection = secondarySection;
        this.placeTypeValue = placeType.getStringValue();
        this.subtitle = subtitle;

        this.items = new ArrayList<>();
    }

    /**
     * placeType and sponsoredType must be non-null; the two sections stay null.
     */
    public PlaceDetail(String title, String cityName, String countryName, String zoneName,
                       String addressLine, String regionName, String phone, String website,
                       PlaceType placeType, SponsoredType sponsoredType, String subtitle,
                       String photoUrl, String description) {
        this.title = title;
        this.cityName = cityName;
        this.countryName = countryName;
        this.zoneName = zoneName;
        this.regionName = regionName;
        this.addressLine = addressLine;
        this.phone = phone;
        this.website = website;
        this.placeTypeValue = placeType.getStringValue();
        this.sponsoredTypeValue = sponsoredType.getStringValue();
        this.subtitle = subtitle;
        this.photoUrl = photoUrl;
        this.description = description;

        this.relatedItems = new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Appends in the given order to the list made by the five-argument constructor.
     */
    public void addItems(List<PlaceItem> items) {
        this.items.addAll(items);
    }

    /**
     * Appends to the list made by the thirteen-argument constructor.
     */
    public void addRelatedItems(List<PlaceItem> items) {
        this.relatedItems.addAll(items);
    }

    public List<PlaceItem> getRelatedItems() {
        return relatedItems;
    }

    public PlaceSection getPrimarySection() {
        return primarySection;
    }

    public PlaceSection getSecondarySection() {
        return secondarySection;
    }

    public PlaceType getPlaceType() {
        return PlaceType.fromStringValue(placeTypeValue);
    }

    public List<PlaceItem> getItems() {
        return items;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public SponsoredType getSponsoredType() {
        return SponsoredType.fromStringValue(sponsoredTypeValue);
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getWebsite() {
        return website;
    }

    public String getDescription() {
        return description;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getZoneName() {
        return zoneName;
    }
}
