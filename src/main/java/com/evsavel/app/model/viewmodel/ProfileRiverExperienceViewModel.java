/*
 * A profile feed entry for one experience: the comment, score and tag, plus the place's image,
 * color, name, zone and picture count. id and type are inherited fields that the full constructor
 * fills in.
 */
package com.evsavel.app.model.viewmodel;

public class ProfileRiverExperienceViewModel extends ProfileRiverViewModel {
    public String comment;
    public String score;
    public String tag;
    public String imageUrl;
    public int color;
    public String name;
    public String zone;
    public String picturesCount;

    public ProfileRiverExperienceViewModel(final String id, final String imageUrl, final int color, final String name,
                                           final String zone, final String picturesCount, final String comment,
                                           final String score, final String tag) {
        this.comment = comment;
        this.score = score;
        this.tag = tag;
        // The full constructor always sets type to 1. The no-argument constructor leaves type at
        // whatever the parent class gives it.
        this.type = 1;
        this.id = id;
        this.imageUrl = imageUrl;
        this.color = color;
        this.name = name;
        this.zone = zone;
        this.picturesCount = picturesCount;
    }

    public ProfileRiverExperienceViewModel(){

    }
}
