/* Stand-in for Google Maps (play-services-maps, not served): no tiles are drawn; the map keeps its markers, camera and listeners in memory so the app's own map code runs. */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  LatLng position;
  BitmapDescriptor icon;
  String title;
  float anchorU = 0.5f;
  float anchorV = 1f;
  float zIndex;
  boolean flat;

  public MarkerOptions position(LatLng latLng) { position = latLng; return this; }
  public MarkerOptions icon(BitmapDescriptor descriptor) { icon = descriptor; return this; }
  public MarkerOptions title(String value) { title = value; return this; }
  public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
  public MarkerOptions zIndex(float value) { zIndex = value; return this; }
  public MarkerOptions flat(boolean value) { flat = value; return this; }
  public LatLng getPosition() { return position; }
  public String getTitle() { return title; }
}
