/*
 * Declares a getter and setter pair for each of eight persisted fields: six String, one int and
 * one long. The proxy implements it, and copy and copyFields cast both source and target to it to
 * move values field by field.
 */
package unnamed;

public interface MissionPoiExperienceRealmAccessors {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$pictureHashcode();
    public void realmSet$pictureHashcode(String value);
    public String realmGet$missionId();
    public void realmSet$missionId(String value);
    public int realmGet$rating();
    public void realmSet$rating(int value);
    public String realmGet$cityName();
    public void realmSet$cityName(String value);
    public long realmGet$lastUpdateTimestamp();
    public void realmSet$lastUpdateTimestamp(long value);
}
