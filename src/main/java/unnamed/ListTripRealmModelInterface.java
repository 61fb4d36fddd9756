/*
 * Declares a getter and a setter for each of twelve persisted fields: eight String, three boolean
 * and one int. The proxy class implements it. Its copy and update methods cast both the source and
 * the target object to this type, so they can read and write any instance through these realmGet$
 * and realmSet$ methods.
 */
package unnamed;

public interface ListTripRealmModelInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$pictureHashcode();
    public void realmSet$pictureHashcode(String value);
    public String realmGet$picturePath();
    public void realmSet$picturePath(String value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    public boolean realmGet$fromDestination();
    public void realmSet$fromDestination(boolean value);
    public int realmGet$poiCount();
    public void realmSet$poiCount(int value);
    public boolean realmGet$newList();
    public void realmSet$newList(boolean value);
    public String realmGet$locationId();
    public void realmSet$locationId(String value);
    public String realmGet$locationLevel();
    public void realmSet$locationLevel(String value);
    public String realmGet$featuredColor();
    public void realmSet$featuredColor(String value);
    public boolean realmGet$downloaded();
    public void realmSet$downloaded(boolean value);
}
