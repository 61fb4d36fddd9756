/*
 * Holds one discover block as a Realm object, in one of two shapes. The five-argument constructor
 * builds standard content: two entry groups, a subtitle and an items list, with content type
 * STANDARD. The twelve-argument constructor builds sponsored content: eight labels, a location and
 * a sponsoredItems list, with content type SPONSORED. Place, sponsored and content types are
 * stored as their string values; getPlaceType and getSponsoredType convert them back through
 * fromStringValue. Lombok generates the field getters and setters, and the accessors ending in
 * Text or Model return those same values.
 */
package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;

import com.evsavel.app.model.viewmodel.DiscoverContentType;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.model.viewmodel.SponsoredType;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class DiscoverContent extends RealmObject implements DiscoverContentFields {

    @Getter @Setter private String title;
    @Getter @Setter private String primaryLabel;
    @Getter @Setter private String secondaryLabel;
    @Getter @Setter private String tertiaryLabel;
    @Getter @Setter private String quaternaryLabel;
    @Getter @Setter private String extraLabel;
    @Getter @Setter private String extraLabel2;
    @Getter @Setter private String extraLabel3;
    @Getter @Setter private String placeTypeValue;
    @Getter @Setter private String sponsoredTypeValue;
    @Getter @Setter private String subtitle;
    @Getter @Setter private String contentTypeValue;
    /**
     * A no-argument instance still has a non-null location; the sponsored constructor replaces it
     * with its argument.
     */
    @Getter @Setter private PostalAddress location = new PostalAddress();
    @Getter @Setter private EntryGroup primaryGroup;
    @Getter @Setter private EntryGroup secondaryGroup;
    /**
     * No setter exists for either list, so only a constructor creates it: items by the standard
     * one, sponsoredItems by the sponsored one.
     */
    @Getter private RealmList<DiscoverItem> items;
    @Getter private RealmList<DiscoverItem> sponsoredItems;

    /**
     * Leaves both lists null; addItem, addItems and addSponsoredItem need the list the matching
     * constructor creates.
     */
    public DiscoverContent() {
    }

    /**
     * placeType must be non-null, since its string value is read here; primaryLabel through
     * extraLabel3, sponsoredTypeValue and sponsoredItems stay unset.
     */
    public DiscoverContent(String title, EntryGroup primaryGroup, EntryGroup secondaryGroup, PlaceType placeType,
                           String subtitle) {
        this.title = title;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.placeTypeValue = placeType.getStringValue();
        this.subtitle = subtitle;
        this.contentTypeValue = DiscoverContentType.STANDARD.getStringValue();

        this.items = new RealmList<>();
    }

    /**
     * placeType and sponsoredType must be non-null; the groups and items list stay unset.
     */
    public DiscoverContent(String title, String primaryLabel, String secondaryLabel, String tertiaryLabel,
                           String quaternaryLabel, String extraLabel, String extraLabel2, String extraLabel3, PlaceType placeType,
                           SponsoredType sponsoredType, String subtitle, PostalAddress location) {
        this.title = title;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
        this.quaternaryLabel = quaternaryLabel;
        this.extraLabel = extraLabel;
        this.extraLabel2 = extraLabel2;
        this.extraLabel3 = extraLabel3;
        this.placeTypeValue = placeType.getStringValue();
        this.sponsoredTypeValue = sponsoredType.getStringValue();
        this.subtitle = subtitle;
        this.location = location;
        this.contentTypeValue = DiscoverContentType.SPONSORED.getStringValue();

        this.sponsoredItems = new RealmList<>();
    }


    public String getTitleText() {
        return getTitle();
    }

    /**
     * Appends to the list made by the standard constructor, keeping the given order.
     */
    public void addItems(List<DiscoverItem> newItems) {
        getItems().addAll(newItems);
    }

    public void addItem(DiscoverItem item) {
        getItems().add(item);
    }

    /**
     * Appends to the list made by the sponsored constructor.
     */
    public void addSponsoredItem(DiscoverItem item) {
        getSponsoredItems().add(item);
    }

    public EntryGroup getPrimaryGroupModel() {
        return getPrimaryGroup();
    }

    public EntryGroup getSecondaryGroupModel() {
        return getSecondaryGroup();
    }

    public PlaceType getPlaceType() {
        return PlaceType.fromStringValue(getPlaceTypeValue());
    }

    public RealmList<DiscoverItem> getItemList() {
        return getItems();
    }

    public String getSubtitleText() {
        return getSubtitle();
    }

    public SponsoredType getSponsoredType() {
        return SponsoredType.fromStringValue(getSponsoredTypeValue());
    }

    public String getPrimaryLabelText() {
        return getPrimaryLabel();
    }

    public String getSecondaryLabelText() {
        return getSecondaryLabel();
    }

    public String getQuaternaryLabelText() {
        return getQuaternaryLabel();
    }

    public PostalAddress getLocationModel() {
        return getLocation();
    }

    public RealmList<DiscoverItem> getSponsoredItemList() {
        return getSponsoredItems();
    }

    public String getExtraLabelText() {
        return getExtraLabel();
    }

    public String getExtraLabel2Text() {
        return getExtraLabel2();
    }

    public String getExtraLabel3Text() {
        return getExtraLabel3();
    }

    public String getTertiaryLabelText() {
        return getTertiaryLabel();
    }

    public String getContentTypeText() {
        return getContentTypeValue();
    }
}
