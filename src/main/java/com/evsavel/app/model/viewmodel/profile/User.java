/*
 * Represents one row of a friends river: either a placeholder of some river type or a content row
 * describing a user.
 */
package com.evsavel.app.model.viewmodel.profile;

import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;

/**
 * A friend (follower or followed user) as the profile's friends river and lists show it.
 */
public class User extends ProfileRiverViewModel {

    private String userId;
    private String name;
    private String userName;
    private String imageUrl;
    private String city;
    private boolean followed;

    public User() {
    }

    /** A placeholder row of the given river type (empty, loading ...). */
    public User(int type) {
        // Only the type is set, so all user fields stay null and followed stays false.
        this.type = type;
    }

    public User(String userId, String name, String userName, String imageUrl, String city, boolean followed) {
        this.type = TYPE_CONTENT;
        // The inherited id also receives the user id, so the row carries it in both id and userId.
        this.id = userId;
        this.userId = userId;
        this.name = name;
        this.userName = userName;
        this.imageUrl = imageUrl;
        this.city = city;
        this.followed = followed;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCity() {
        return city;
    }

    public boolean isFollowed() {
        return followed;
    }

    /**
     * The only mutable field, so a follow or unfollow can update the row in place without
     * rebuilding it.
     */
    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
