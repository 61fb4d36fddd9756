/*
 * Plain holder for a related trip's name, id, image and the avatar and id of its user.
 */
package com.evsavel.app.model;

public class RelatedTrip
{
    public String name;
    public String id;
    public String imageUrl;
    public String userAvatar;
    public String userId;
    public boolean isPoiContained = false;

    /**
     * The avatar and user id come before the image URL in this argument list, unlike the field
     * order.
     */
    public RelatedTrip(
            String name,
            String id,
            String userAvatar,
            String userId,
            String imageUrl,
            boolean isPoiContained)
    {
        this.name = name;
        this.id = id;
        this.userAvatar = userAvatar;
        this.userId = userId;
        this.imageUrl = imageUrl;
        this.isPoiContained = isPoiContained;
    }
}
