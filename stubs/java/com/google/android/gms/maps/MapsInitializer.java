/* Stand-in for Google Maps (play-services-maps, not served): no tiles are drawn; the map keeps its markers, camera and listeners in memory so the app's own map code runs. */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
  private static boolean initialized;
  private MapsInitializer() {}

  /** Returns 0 (success), as there is nothing to load. */
  public static synchronized int initialize(Context context) {
    initialized = true;
    return 0;
  }
}
