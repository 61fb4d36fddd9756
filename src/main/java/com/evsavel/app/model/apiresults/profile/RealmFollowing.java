/*
 * Realm-stored record of a followed user, with the same fields as RealmFollower except that
 * hasAvatar is a Boolean. Public getters and setters call the realmGet$ and realmSet$ methods from
 * RealmFollowingAccessors instead of using fields directly. On this class those methods only read
 * or write the private field. Realm's generated subclasses override such accessors to reach stored
 * data, so the public methods should keep going through them rather than the fields.
 */
package com.evsavel.app.model.apiresults.profile;

import unnamed.RealmFollowingAccessors;
import io.realm.RealmObject;

public class RealmFollowing extends RealmObject implements RealmFollowingAccessors {

  private String id;

  private String name;

  private String username;

  private String blog;

  /**
   * Boolean here but Integer in RealmFollower, so moving a record between the two classes needs a
   * conversion.
   */
  private Boolean hasAvatar;
  private String about;
  private Integer suspiciousPoisLevel;

  private String avatar;
  /**
   * Read and written through getFollowed and setFollowed, so the "is" prefix appears only in the
   * accessor names.
   */
  private Boolean isFollowed;

  /**
   * One string rather than a nested object. With no initializer it starts as null.
   */
  private String hometown;

  /**
   * Goes through realmGet$id, so a managed Realm subclass can return its stored value. The other
   * getters here follow the same pattern.
   */
  public String getId() {
    return realmGet$id();
  }

  /**
   * Routes through realmSet$id. Writing the field directly would skip storage on a managed Realm
   * subclass.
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

  /**
   * Returns the boxed Boolean, so it is null until a value has been set.
   */
  public Boolean getHasAvatar() {
    return realmGet$hasAvatar();
  }

  public void setHasAvatar(Boolean hasAvatar) {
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
   * The accessor implementations begin here. On this class each only returns its field, and each
   * pairs with the realmSet$ method of the same name.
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
  public Boolean realmGet$hasAvatar() {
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
   * Setters that store their argument as given, with no check for null.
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
  public void realmSet$hasAvatar(Boolean hasAvatar) {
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
