/* Stand-in for Google Maps (play-services-maps, not served): no tiles are drawn; the map keeps its markers, camera and listeners in memory so the app's own map code runs. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {}

  /**
   * Unlike the real factory, this works before MapsInitializer has run or any map is ready.
   */
  public static CameraUpdate newLatLng(LatLng latLng) { return new CameraUpdate(latLng, null, 0); }

  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    return new CameraUpdate(null, bounds, padding);
  }
}
