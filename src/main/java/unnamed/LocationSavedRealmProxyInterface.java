package unnamed;

/**
 * The realmGet$/realmSet$ accessors of LocationSaved, which its Realm proxy overrides to read and write
 * the stored row (Realm generates this interface for each model class).
 */
public interface LocationSavedRealmProxyInterface {

    String realmGet$locationKey();

    void realmSet$locationKey(String locationKey);
}
