/* Stand-in for Google Maps (play-services-maps, not served): no tiles are drawn; the map keeps its markers, camera and listeners in memory so the app's own map code runs. */
package com.google.android.gms.maps.model;

public final class LatLngBounds {
  public final LatLng southwest;
  public final LatLng northeast;

  /**
   * Unlike the real constructor, this throws no IllegalArgumentException when the southwest
   * latitude is above the northeast one.
   */
  public LatLngBounds(LatLng southwest, LatLng northeast) {
    this.southwest = southwest;
    this.northeast = northeast;
  }

  /**
   * Unlike the real class, bounds that cross 180° longitude (west above east) contain no point
   * here.
   */
  public boolean contains(LatLng point) {
    return point.latitude >= southwest.latitude && point.latitude <= northeast.latitude
        && point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
  }

  public LatLng getCenter() {
    return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2);
  }

  public static Builder builder() { return new Builder(); }

  public static final class Builder {
    private double south = Double.POSITIVE_INFINITY;
    private double north = Double.NEGATIVE_INFINITY;
    private double west = Double.POSITIVE_INFINITY;
    private double east = Double.NEGATIVE_INFINITY;

    public Builder include(LatLng point) {
      south = Math.min(south, point.latitude);
      north = Math.max(north, point.latitude);
      west = Math.min(west, point.longitude);
      east = Math.max(east, point.longitude);
      return this;
    }

    /** Throws IllegalStateException when no point was included. */
    public LatLngBounds build() {
      if (south > north) throw new IllegalStateException("no included points");
      return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }
  }
}
