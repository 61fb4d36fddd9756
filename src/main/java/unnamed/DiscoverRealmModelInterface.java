/*
 * Declares the accessors of a stored discover block: text values such as its title, four labels,
 * three extra labels, subtitle, and its sponsored, place and content type values, plus two
 * EntryGroup links, a PostalAddress link and two DiscoverItem lists. Callers read and write a
 * block only through these methods, whether the block is held in memory or backed by a row.
 */
package unnamed;

import io.realm.RealmList;

/**
 * Realm's field interface of the stored discover block {@link DiscoverContent}: the accessors that
 * {@link RealmDiscoverModel} reads and writes through a row, and through which its copy reads an
 * unmanaged block.
 */
public interface DiscoverRealmModelInterface {

    String getSponsoredTypeValue();

    void setSponsoredTypeValue(String value);

    String getTitle();

    void setTitle(String value);

    String getPrimaryLabel();

    void setPrimaryLabel(String value);

    String getSecondaryLabel();

    void setSecondaryLabel(String value);

    String getTertiaryLabel();

    void setTertiaryLabel(String value);

    String getQuaternaryLabel();

    void setQuaternaryLabel(String value);

    String getExtraLabel();

    void setExtraLabel(String value);

    String getExtraLabel2();

    void setExtraLabel2(String value);

    String getExtraLabel3();

    void setExtraLabel3(String value);

    String getPlaceTypeValue();

    void setPlaceTypeValue(String value);

    String getContentTypeValue();

    void setContentTypeValue(String value);

    String getSubtitle();

    void setSubtitle(String value);

    EntryGroup getPrimaryGroup();

    void setPrimaryGroup(EntryGroup value);

    EntryGroup getSecondaryGroup();

    void setSecondaryGroup(EntryGroup value);

    /**
     * Both item lists have getters only, so their contents change through the returned list, not
     * by replacing it.
     */
    RealmList<DiscoverItem> getItems();

    PostalAddress getLocation();

    void setLocation(PostalAddress value);

    RealmList<DiscoverItem> getSponsoredItems();
}
