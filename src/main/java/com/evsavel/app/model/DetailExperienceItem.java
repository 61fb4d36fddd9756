/*
 * Holder for one experience's detail screen, filled once through its constructor and read through
 * public, non-final fields.
 */
package com.evsavel.app.model;

import java.util.ArrayList;

/**
 * One experience as its detail screen shows it: the place, the text, the pictures, who wrote it
 * and who liked it. experienceType is the ordinal of ExperienceItemContent.ExperienceType.
 */
public class DetailExperienceItem {

    public String poiId;
    public String poiName;
    public String title;
    public String content;
    public ArrayList<ExperiencePicture> pictures;
    public ArrayList<User> usersLikes;
    /**
     * A stored flag set by whoever builds the item; nothing here works it out.
     */
    public boolean isLikedByMe;
    public String ownerAvatar;
    public String ownerName;
    public String ownerId;
    public int experienceType;
    public String fromTripId;

    public DetailExperienceItem(String poiId, String poiName, String title, String content,
            ArrayList<ExperiencePicture> pictures, ArrayList<User> usersLikes, boolean isLikedByMe,
            String ownerAvatar, String ownerName, String ownerId, int experienceType, String fromTripId) {
        this.poiId = poiId;
        this.poiName = poiName;
        this.title = title;
        this.content = content;
        // The lists are kept by reference, not copied, so later changes to the caller's lists show
        // up here.
        this.pictures = pictures;
        this.usersLikes = usersLikes;
        this.isLikedByMe = isLikedByMe;
        this.ownerAvatar = ownerAvatar;
        this.ownerName = ownerName;
        this.ownerId = ownerId;
        this.experienceType = experienceType;
        this.fromTripId = fromTripId;
    }
}
