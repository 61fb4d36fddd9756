/*
 * Declares paired realmGet$ and realmSet$ accessors for ten list-item fields; the proxy class
 * implements them, and its copy methods read and write any model object through this interface.
 */
package unnamed;

public interface ListPoiItemRealmModelInterface {

    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$listId();

    void realmSet$listId(String listId);

    String realmGet$latitude();

    void realmSet$latitude(String latitude);

    /**
     * The spelling longitue is kept because the proxy's column name uses the same string.
     */
    String realmGet$longitue();

    void realmSet$longitue(String longitue);

    String realmGet$imageUrl();

    void realmSet$imageUrl(String imageUrl);

    String realmGet$type();

    void realmSet$type(String type);

    int realmGet$color();

    void realmSet$color(int color);

    boolean realmGet$isSaved();

    void realmSet$isSaved(boolean isSaved);

    String realmGet$picturesCount();

    void realmSet$picturesCount(String picturesCount);
}
