/*
 * Holds one picture of a point of interest together with its user fields and deeplink. Every
 * value, including commentsCount, is kept as a String; the constructor sets all fields once, but
 * they stay public and writable afterwards.
 */
package com.evsavel.app.model;

public class PoiPicture {

    public String id;
    public String hashcode;
    public String commentsCount;
    public String deeplink;
    public String userId;
    public String userName;
    public String userAvatar;

    public PoiPicture(String id, String hashcode, String commentsCount, String deeplink, String userId, String userName,
                      String userAvatar) {

        this.id = id;
        this.hashcode = hashcode;
        this.commentsCount = commentsCount;
        this.deeplink = deeplink;
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
}
