/*
 * An immutable value of one bar step. Sorting a list of these puts the steps in ascending order of
 * maxLength.
 */
package unnamed;

/**
 * One step of a TextLengthBar: up to maxLength characters it shows the message (with %d replaced by
 * the characters still missing), on the background colour and with the icon given; a negative
 * colour or a non-positive icon leaves those as they are. States order by their maximum length.
 */
public class BarState implements Comparable<BarState> {

  private final int maxLength;
  private final CharSequence message;
  private final int backgroundColorRes;
  private final int iconRes;

  public BarState(int maxLength, CharSequence message, int backgroundColorRes, int iconRes) {
    this.maxLength = maxLength;
    this.message = message;
    this.backgroundColorRes = backgroundColorRes;
    this.iconRes = iconRes;
  }

  public int getMaxLength() {
    return maxLength;
  }

  public CharSequence getMessage() {
    return message;
  }

  public int getBackgroundColorRes() {
    return backgroundColorRes;
  }

  public int getIconRes() {
    return iconRes;
  }

  @Override public int compareTo(BarState other) {
    // Integer.compare cannot overflow the way subtracting the two lengths could. Two states with
    // the same maxLength compare as equal, so a sorted set would keep only one of them.
    return Integer.compare(maxLength, other.maxLength);
  }
}
