/*
 * Getter and setter pairs for nine values, one realmGet$ and one realmSet$ for each, with matching
 * types: text for seven values and int for rating and section.
 */
package unnamed;

/**
 * The realmGet$/realmSet$ accessors of PoiRealmDraft, which its Realm proxy overrides to read and write
 * the stored row (Realm generates this interface for each model class).
 */
public interface PoiRealmDraftInterface {

    String realmGet$address();

    String realmGet$comment();

    String realmGet$id();

    String realmGet$initBy();

    String realmGet$picturePaths();

    String realmGet$poiName();

    String realmGet$poiType();

    /**
     * rating and section are primitive ints, so they have no null value, unlike the String
     * accessors.
     */
    int realmGet$rating();

    int realmGet$section();

    void realmSet$address(String address);

    void realmSet$comment(String comment);

    void realmSet$id(String id);

    void realmSet$initBy(String initBy);

    void realmSet$picturePaths(String picturePaths);

    void realmSet$poiName(String poiName);

    void realmSet$poiType(String poiType);

    void realmSet$rating(int rating);

    void realmSet$section(int section);
}
