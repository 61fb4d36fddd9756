/*
 * Declares a getter and setter for each of nine String fields. ListPoiExperienceRealmProxy
 * implements these methods, and its copy, update and toString code reach every field only through
 * them.
 */
package unnamed;

public interface ListPoiExperienceRealmAccessors {

    
    public String realmGet$id();

    public void realmSet$id(String value);

    
    public String realmGet$poiId();

    public void realmSet$poiId(String value);

    
    public String realmGet$title();

    public void realmSet$title(String value);

    
    public String realmGet$text();

    public void realmSet$text(String value);

    
    public String realmGet$pictureHashcode();

    public void realmSet$pictureHashcode(String value);

    
    public String realmGet$picturePath();

    public void realmSet$picturePath(String value);

    
    public String realmGet$userName();

    public void realmSet$userName(String value);

    
    public String realmGet$userAvatar();

    public void realmSet$userAvatar(String value);

    
    /**
     * numLikes is typed String like the other eight fields, not as a number.
     */
    public String realmGet$numLikes();

    public void realmSet$numLikes(String value);

}
