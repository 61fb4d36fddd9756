/*
 * Declares a get and a set method for each of ten fields, in the same order as the columns
 * RealmFollowingProxy creates. The proxy implements them against its table row, and its copy and
 * updateFields methods cast both source and target objects to this type to move values field by
 * field.
 */
package unnamed;

/**
 * Field accessors of RealmFollowing that the Realm proxy implements.
 */
public interface RealmFollowingAccessors {

    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$username();

    public void realmSet$username(String value);

    public String realmGet$blog();

    public void realmSet$blog(String value);

    public Boolean realmGet$hasAvatar();

    public void realmSet$hasAvatar(Boolean value);

    public String realmGet$about();

    public void realmSet$about(String value);

    public Integer realmGet$suspiciousPoisLevel();

    public void realmSet$suspiciousPoisLevel(Integer value);

    public String realmGet$avatar();

    public void realmSet$avatar(String value);

    public Boolean realmGet$isFollowed();

    public void realmSet$isFollowed(Boolean value);

    public String realmGet$hometown();

    public void realmSet$hometown(String value);
}
