/* Stand-in for Google Maps (play-services-maps, not served): no tiles are drawn; the map keeps its markers, camera and listeners in memory so the app's own map code runs. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A camera move: to a point, or to fit bounds with a padding in pixels. */
public final class CameraUpdate {
  private final LatLng target;
  private final LatLngBounds bounds;
  private final int padding;

  CameraUpdate(LatLng target, LatLngBounds bounds, int padding) {
    this.target = target;
    this.bounds = bounds;
    this.padding = padding;
  }

  /** The point the camera centres on (the middle of the bounds for a bounds move). */
  public LatLng getTarget() { return target != null ? target : bounds.getCenter(); }
  /**
   * The real CameraUpdate has no public getters; getBounds and getPadding exist only in this stub.
   */
  public LatLngBounds getBounds() { return bounds; }
  public int getPadding() { return padding; }
}
