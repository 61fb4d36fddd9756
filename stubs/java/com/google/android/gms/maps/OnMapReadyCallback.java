/* Stand-in for Google Maps (play-services-maps, not served): no tiles are drawn; the map keeps its markers, camera and listeners in memory so the app's own map code runs. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
