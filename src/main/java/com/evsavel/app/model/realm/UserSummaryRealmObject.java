/*
 * Caches a user's profile summary as a Realm object: id, name, username, blog, about text, avatar
 * and two flags. The flags record whether an avatar exists and whether the user is followed.
 * Lists, pois, trips, followers and following values are also held as Strings. Each public getter
 * and setter passes through a realmGet$/realmSet$ method that reads or writes the field. The two
 * flags are Boolean wrappers, so besides true and false they can be null.
 */
package com.evsavel.app.model.realm;

import io.realm.RealmObject;
import unnamed.UserSummaryRealmObjectInterface;

public class UserSummaryRealmObject extends RealmObject implements UserSummaryRealmObjectInterface {
    private String id;
    private String name;
    private String username;
    private String blog;
    private String about;
    /**
     * A boxed Boolean that is null when never set, which differs from false. Unboxing a null, as
     * in if (getHasAvatar()), throws NullPointerException.
     */
    private Boolean hasAvatar;
    private String avatar;
    /**
     * Boxed like hasAvatar, so a null here must be checked before it is used as a plain boolean.
     */
    private Boolean isFollowed;
    /**
     * This field and the next four are Strings, not numbers or collections, and are stored exactly
     * as received.
     */
    private String lists;
    private String pois;
    private String trips;
    private String followers;
    private String following;

    /**
     * Leaves every field null, including both Boolean flags; Realm needs a public no-argument
     * constructor.
     */
    public UserSummaryRealmObject() {
    }

    /**
     * Takes all thirteen fields in declaration order and assigns them directly. The parameters
     * come in long runs of Strings, so a swap between two of them compiles without error. Callers
     * must follow this exact order.
     */
    public UserSummaryRealmObject(String id,
                                  String name,
                                  String username,
                                  String blog,
                                  String about,
                                  Boolean hasAvatar,
                                  String avatar,
                                  Boolean isFollowed,
                                  String lists,
                                  String pois,
                                  String trips,
                                  String followers,
                                  String following) {
        this.id = id;
        this.name = name;
        this.username = username;
        this.blog = blog;
        this.about = about;
        this.hasAvatar = hasAvatar;
        this.avatar = avatar;
        this.isFollowed = isFollowed;
        this.lists = lists;
        this.pois = pois;
        this.trips = trips;
        this.followers = followers;
        this.following = following;
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * Written on one line, but delegates to realmGet$name and realmSet$name like the other
     * accessors.
     */
    public String getName() { return realmGet$name(); }

    public void setName(String name) { realmSet$name(name); }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public String getBlog() {
        return realmGet$blog();
    }

    public void setBlog(String blog) {
        realmSet$blog(blog);
    }

    public String getAbout() {
        return realmGet$about();
    }

    public void setAbout(String about) {
        realmSet$about(about);
    }

    /**
     * Returns the boxed value, so it may be null; comparing with Boolean.TRUE.equals(...) avoids
     * unboxing it.
     */
    public Boolean getHasAvatar() {
        return realmGet$hasAvatar();
    }

    public void setHasAvatar(Boolean hasAvatar) {
        realmSet$hasAvatar(hasAvatar);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    /**
     * Reads the isFollowed field under the name getFollowed; like getHasAvatar, it can return
     * null.
     */
    public Boolean getFollowed() {
        return realmGet$isFollowed();
    }

    /**
     * Accepts null, which is stored and later returned as null rather than false.
     */
    public void setFollowed(Boolean followed) {
        realmSet$isFollowed(followed);
    }

    public String getLists() {
        return realmGet$lists();
    }

    public void setLists(String lists) {
        realmSet$lists(lists);
    }

    public String getPois() {
        return realmGet$pois();
    }

    public void setPois(String pois) {
        realmSet$pois(pois);
    }

    public String getTrips() {
        return realmGet$trips();
    }

    public void setTrips(String trips) {
        realmSet$trips(trips);
    }

    public String getFollowers() {
        return realmGet$followers();
    }

    public void setFollowers(String followers) {
        realmSet$followers(followers);
    }

    public String getFollowing() {
        return realmGet$following();
    }

    public void setFollowing(String following) {
        realmSet$following(following);
    }

    /**
     * The realmGet$ accessors return fields unchanged, and the realmSet$ accessors below store
     * arguments unchanged. Neither converts between null and false for the two flags.
     */
    @Override
    public String realmGet$about() {
        return about;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$blog() {
        return blog;
    }

    @Override
    public String realmGet$followers() {
        return followers;
    }

    @Override
    public String realmGet$following() {
        return following;
    }

    @Override
    public Boolean realmGet$hasAvatar() {
        return hasAvatar;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Boolean realmGet$isFollowed() {
        return isFollowed;
    }

    @Override
    public String realmGet$lists() {
        return lists;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$pois() {
        return pois;
    }

    @Override
    public String realmGet$trips() {
        return trips;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$about(String about) {
        this.about = about;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$blog(String blog) {
        this.blog = blog;
    }

    @Override
    public void realmSet$followers(String followers) {
        this.followers = followers;
    }

    @Override
    public void realmSet$following(String following) {
        this.following = following;
    }

    /**
     * A null argument sets the flag to null, not false.
     */
    @Override
    public void realmSet$hasAvatar(Boolean hasAvatar) {
        this.hasAvatar = hasAvatar;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isFollowed(Boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    @Override
    public void realmSet$lists(String lists) {
        this.lists = lists;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$pois(String pois) {
        this.pois = pois;
    }

    @Override
    public void realmSet$trips(String trips) {
        this.trips = trips;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
