/*
 * Declares a getter and a setter for each of seven stored trip fields: id, name, picture path,
 * arrival and departure times, and the private and migrated flags. The names pair up one to one,
 * so adding a field means adding both accessors.
 */
package unnamed;

/**
 * The realmGet$/realmSet$ accessors of AlbumTripRealmItem, which its Realm proxy overrides to read and write
 * the stored row (Realm generates this interface for each model class).
 */
public interface AlbumTripRealmProxy {

    long realmGet$arrivalTime();

    long realmGet$departureTime();

    String realmGet$id();

    boolean realmGet$isMigrated();

    boolean realmGet$isPrivate();

    String realmGet$picturePath();

    String realmGet$tripName();

    void realmSet$arrivalTime(long arrivalTime);

    void realmSet$departureTime(long departureTime);

    void realmSet$id(String id);

    void realmSet$isMigrated(boolean isMigrated);

    void realmSet$isPrivate(boolean isPrivate);

    void realmSet$picturePath(String picturePath);

    void realmSet$tripName(String tripName);
}
