/*
 * Declares a realmGet$ and a realmSet$ for each stored field, named after that field; for example
 * realmGet$longitue and realmSet$longitue form one pair. latitude, longitue, score and
 * picturesCount are typed String and color is typed int, so callers parse and format them
 * themselves. isSaved is a primitive boolean and can never be null, while any of the String fields
 * may be.
 */
package unnamed;

/**
 * The realmGet$/realmSet$ accessors of UserPoiRealmModel, which its Realm proxy overrides to read and write
 * the stored row (Realm generates this interface for each model class).
 */
public interface UserPoiRealmAccessor {

    int realmGet$color();

    String realmGet$comment();

    String realmGet$id();

    String realmGet$imageUrl();

    boolean realmGet$isSaved();

    String realmGet$latitude();

    String realmGet$longitue();

    String realmGet$name();

    String realmGet$picturesCount();

    String realmGet$score();

    String realmGet$type();

    String realmGet$zone();

    void realmSet$color(int color);

    void realmSet$comment(String comment);

    void realmSet$id(String id);

    void realmSet$imageUrl(String imageUrl);

    void realmSet$isSaved(boolean isSaved);

    void realmSet$latitude(String latitude);

    void realmSet$longitue(String longitue);

    void realmSet$name(String name);

    void realmSet$picturesCount(String picturesCount);

    void realmSet$score(String score);

    void realmSet$type(String type);

    void realmSet$zone(String zone);
}
