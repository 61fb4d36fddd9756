/*
 * Holds section type names and exposes "text" and "list" through the single COMPANION instance,
 * whose private constructor blocks other instances.
 */
package unnamed;

public final class TourSection
{
  private static final String TYPE_TEXT = "text";
  private static final String TYPE_LIST = "list";
  private static final String TYPE_LISTX = "listX";

  public static final Companion COMPANION = new Companion();

  public static final class Companion
  {
    private Companion() {}

    public final String getTYPE_TEXT() {
      return TYPE_TEXT;
    }

    public final String getTYPE_LIST() {
      return TYPE_LIST;
    }
  }
}
