/*
 * Realm-stored follower record with a flat set of fields: hometown is one string and hasAvatar is
 * an Integer. Every public getter and setter goes through a realmGet$ or realmSet$ method from
 * RealmFollowerAccessors instead of touching the field. Here those methods only read or write the
 * private field. Realm's managed objects are generated subclasses that override such accessors to
 * reach stored data, so public methods that read fields directly would miss the stored values.
 */
package com.evsavel.app.model.apiresults.profile;

import unnamed.RealmFollowerAccessors;
import io.realm.RealmObject;

public class RealmFollower extends RealmObject implements RealmFollowerAccessors{

  private String id;

  private String name;

  private String username;

  private String blog;

  /**
   * Integer here, while RealmFollowing stores the same flag as a Boolean, so code copying between
   * the two classes must convert it.
   */
  private Integer hasAvatar;
  private String about;
  private Integer suspiciousPoisLevel;

  private String avatar;
  /**
   * Read and written through getFollowed and setFollowed; the "is" prefix appears only in the
   * accessor names.
   */
  private Boolean isFollowed;

  /**
   * Holds hometown as one string rather than the nested City, Zone and Country object that Friend
   * carries.
   */
  private String hometown = null;

  /**
   * Calls realmGet$id rather than reading this.id, so a Realm subclass that overrides the accessor
   * supplies the stored value. Every other getter here follows the same pattern.
   */
  public String getId() {
    return realmGet$id();
  }

  /**
   * Writes through realmSet$id so that a managed Realm subclass can store the value. Writing the
   * field directly would change only this Java object.
   */
  public void setId(String id) {
    realmSet$id(id);
  }

  public String getName() {
    return realmGet$name();
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  public String getUsername() {
    return realmGet$username();
  }

  public void setUsername(String username) {
    realmSet$username(username);
  }

  public String getBlog() {
    return realmGet$blog();
  }

  public void setBlog(String blog) {
    realmSet$blog(blog);
  }

  public Integer getHasAvatar() {
    return realmGet$hasAvatar();
  }

  public void setHasAvatar(Integer hasAvatar) {
    realmSet$hasAvatar(hasAvatar);
  }

  public String getAbout() {
    return realmGet$about();
  }

  public void setAbout(String about) {
    realmSet$about(about);
  }

  public Integer getSuspiciousPoisLevel() {
    return realmGet$suspiciousPoisLevel();
  }

  public void setSuspiciousPoisLevel(Integer suspiciousPoisLevel) {
    realmSet$suspiciousPoisLevel(suspiciousPoisLevel);
  }

  public String getAvatar() {
    return realmGet$avatar();
  }

  public void setAvatar(String avatar) {
    realmSet$avatar(avatar);
  }

  /**
   * Returns the boxed value, so it can be null when the follow state was never set.
   */
  public Boolean getFollowed() {
    return realmGet$isFollowed();
  }

  public void setFollowed(Boolean followed) {
    realmSet$isFollowed(followed);
  }

  public String getHometown() {
    return realmGet$hometown();
  }

  public void setHometown(String hometown) {
    realmSet$hometown(hometown);
  }

  /**
   * The accessor implementations start here. On this class each one only returns its field, and
   * each realmGet$ pairs with the realmSet$ of the same name below.
   */
  @Override
  public String realmGet$about() {
    return this.about;
  }

  @Override
  public String realmGet$avatar() {
    return this.avatar;
  }

  @Override
  public String realmGet$blog() {
    return this.blog;
  }

  @Override
  public Integer realmGet$hasAvatar() {
    return this.hasAvatar;
  }

  @Override
  public String realmGet$hometown() {
    return this.hometown;
  }

  @Override
  public String realmGet$id() {
    return this.id;
  }

  @Override
  public Boolean realmGet$isFollowed() {
    return this.isFollowed;
  }

  @Override
  public String realmGet$name() {
    return this.name;
  }

  @Override
  public Integer realmGet$suspiciousPoisLevel() {
    return this.suspiciousPoisLevel;
  }

  @Override
  public String realmGet$username() {
    return this.username;
  }

  /**
   * Setter implementations: each stores its argument in the matching field, with no checks on null
   * or on range.
   */
  @Override
  public void realmSet$about(String about) {
    this.about = about;
  }

  @Override
  public void realmSet$avatar(String avatar) {
    this.avatar = avatar;
  }

  @Override
  public void realmSet$blog(String blog) {
    this.blog = blog;
  }

  @Override
  public void realmSet$hasAvatar(Integer hasAvatar) {
    this.hasAvatar = hasAvatar;
  }

  @Override
  public void realmSet$hometown(String hometown) {
    this.hometown = hometown;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$isFollowed(Boolean isFollowed) {
    this.isFollowed = isFollowed;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  @Override
  public void realmSet$suspiciousPoisLevel(Integer suspiciousPoisLevel) {
    this.suspiciousPoisLevel = suspiciousPoisLevel;
  }

  @Override
  public void realmSet$username(String username) {
    this.username = username;
  }
}
