/*
 * Pairs a realmGet$ and a realmSet$ for each of thirteen stored fields. followers, following,
 * lists, pois and trips are all typed String, so numeric use needs parsing first. hasAvatar and
 * isFollowed are boxed Booleans and may be null.
 */
package unnamed;

/**
 * The realmGet$/realmSet$ accessors of UserSummaryRealmObject, which its Realm proxy overrides to read and write
 * the stored row (Realm generates this interface for each model class).
 */
public interface UserSummaryRealmObjectInterface {

    String realmGet$about();

    String realmGet$avatar();

    String realmGet$blog();

    String realmGet$followers();

    String realmGet$following();

    /**
     * Unboxing a null result, as in if (summary.realmGet$hasAvatar()), throws
     * NullPointerException.
     */
    Boolean realmGet$hasAvatar();

    String realmGet$id();

    Boolean realmGet$isFollowed();

    String realmGet$lists();

    String realmGet$name();

    String realmGet$pois();

    String realmGet$trips();

    String realmGet$username();

    void realmSet$about(String about);

    void realmSet$avatar(String avatar);

    void realmSet$blog(String blog);

    void realmSet$followers(String followers);

    void realmSet$following(String following);

    void realmSet$hasAvatar(Boolean hasAvatar);

    void realmSet$id(String id);

    void realmSet$isFollowed(Boolean isFollowed);

    void realmSet$lists(String lists);

    void realmSet$name(String name);

    void realmSet$pois(String pois);

    void realmSet$trips(String trips);

    void realmSet$username(String username);
}
