/*
 * Maps the codes 1, 2 and 3 to POI, DESTINATION and HOTEL. Companion.valueOf(int) scans the
 * constants and returns null for an unmatched code such as 0.
 */
package com.evsavel.app.ui.map;

public enum MapItemType {

  POI(1),
  DESTINATION(2),
  HOTEL(3);

  public static final Companion Companion = new Companion();
  private final int type;

  MapItemType(int type) {
    this.type = type;
  }

  public static final class Companion {
    private Companion() {
    }

    public final MapItemType valueOf(int value) {
      for (MapItemType type : MapItemType.values()) {
        if (type.type == value) {
          return type;
        }
      }
      return null;
    }
  }
}
