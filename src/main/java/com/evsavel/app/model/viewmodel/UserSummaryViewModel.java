/*
 * Plain holder for a user's profile summary, with follow state and totals for trips, followers,
 * following, POIs and lists kept as strings.
 */
package com.evsavel.app.model.viewmodel;

public class UserSummaryViewModel {
    public String id;
    public String name;
    public String username;
    public String blog;
    public String about;
    /**
     * Boxed Booleans stay null after the no-arg constructor, so unboxing them without a check
     * throws.
     */
    public Boolean hasAvatar;
    public String avatar;
    public Boolean isFollowed;
    public String trips;
    public String followers;
    public String following;
    public String pois;
    public String lists;

    public UserSummaryViewModel() {
        // Default constructor
    }

    /**
     * After isFollowed the order is lists, pois, trips, followers, following, which differs from
     * the field declaration order.
     */
    public UserSummaryViewModel(String id, String name, String username, String blog, String about,
                                Boolean hasAvatar, String avatar, Boolean isFollowed,
                                String lists, String pois,
                                String trips, String followers, String following) {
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

}
