/*
 * Declares getter and setter pairs for ten follower fields. RealmFollowerProxy implements them
 * over table columns, and its copy and update methods cast objects to this interface to move
 * values from a source onto a target object.
 */
package unnamed;

public interface RealmFollowerAccessors {

  public String realmGet$id();
  public void realmSet$id(String value);
  public String realmGet$name();
  public void realmSet$name(String value);
  public String realmGet$username();
  public void realmSet$username(String value);
  public String realmGet$blog();
  public void realmSet$blog(String value);
  /**
   * Boxed Integer and Boolean types let these setters receive null, which the proxy handles on a
   * separate branch.
   */
  public Integer realmGet$hasAvatar();
  public void realmSet$hasAvatar(Integer value);
  public String realmGet$about();
  public void realmSet$about(String value);
  public Integer realmGet$suspiciousPoisLevel();
  public void realmSet$suspiciousPoisLevel(Integer value);
  public String realmGet$avatar();
  public void realmSet$avatar(String value);
  public Boolean realmGet$isFollowed();
  public void realmSet$isFollowed(Boolean value);
  public String realmGet$hometown();
  public void realmSet$hometown(String value);
}
