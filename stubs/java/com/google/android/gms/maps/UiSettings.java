/* Stand-in for Google Maps (play-services-maps, not served): no tiles are drawn; the map keeps its markers, camera and listeners in memory so the app's own map code runs. */
package com.google.android.gms.maps;

public final class UiSettings {
  private boolean compassEnabled = true;
  private boolean scrollGesturesEnabled = true;
  private boolean mapToolbarEnabled = true;

  public boolean isCompassEnabled() { return compassEnabled; }
  public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
  public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
  public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }
  public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }
  public void setMapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; }
}
