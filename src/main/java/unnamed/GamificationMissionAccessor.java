/*
 * Declares getter and setter pairs for the eleven persisted mission fields: six String, two long
 * and three int. GamificationMissionProxy implements it, and its copy and update methods cast any
 * model instance to this type to read source values and write target values.
 */
package unnamed;

public interface GamificationMissionAccessor {

  public String realmGet$missionId();
  public void realmSet$missionId(String value);
  public String realmGet$missionName();
  public void realmSet$missionName(String value);
  public String realmGet$missionPicture();
  public void realmSet$missionPicture(String value);
  public String realmGet$missionType();
  public void realmSet$missionType(String value);
  public String realmGet$description();
  public void realmSet$description(String value);
  public long realmGet$lastProgressUpdate();
  public void realmSet$lastProgressUpdate(long value);
  /**
   * The proxy keeps these int fields in integer columns that hold long values, widening on write
   * and narrowing on read.
   */
  public int realmGet$poisToNextMillestone();
  public void realmSet$poisToNextMillestone(int value);
  public int realmGet$totalLevelPois();
  public void realmSet$totalLevelPois(int value);
  public int realmGet$currentMissionLevel();
  public void realmSet$currentMissionLevel(int value);
  public String realmGet$missionInfo();
  public void realmSet$missionInfo(String value);
  public long realmGet$lastUpdateTimestamp();
  public void realmSet$lastUpdateTimestamp(long value);
}
