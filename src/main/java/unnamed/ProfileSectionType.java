/*
 * Profile section types whose toString returns a label equal to the constant's own name.
 */
package unnamed;

public enum ProfileSectionType {
  EXPERIENCES("EXPERIENCES"),
  TRIPS("TRIPS"),
  LISTS("LISTS"),
  FOLLOWERS("FOLLOWERS"),
  FOLLOWINGS("FOLLOWINGS");

  private String label;

  ProfileSectionType(String value) {
    this.label = value;
  }

  @Override public String toString() {
    return this.label;
  }
}
