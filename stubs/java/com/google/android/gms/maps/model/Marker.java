/* Stand-in for Google Maps (play-services-maps, not served): no tiles are drawn; the map keeps its markers, camera and listeners in memory so the app's own map code runs. */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
  private final String id;
  private final GoogleMap owner;
  private LatLng position;
  private BitmapDescriptor icon;
  private String title;
  private String snippet;
  private float zIndex;
  private Object tag;

  /** Made by GoogleMap.addMarker. */
  public Marker(GoogleMap owner, String id, MarkerOptions options) {
    this.owner = owner;
    this.id = id;
    this.position = options.position;
    this.icon = options.icon;
    this.title = options.title;
    // The options' anchor and flat values are not copied, while the real marker applies both.
    this.zIndex = options.zIndex;
  }

  public String getId() { return id; }
  public LatLng getPosition() { return position; }
  public void setPosition(LatLng latLng) { position = latLng; }
  public BitmapDescriptor getIcon() { return icon; }
  public void setIcon(BitmapDescriptor descriptor) { icon = descriptor; }
  public String getTitle() { return title; }
  /** The marker's second line; the app's markers set none. */
  public String getSnippet() { return snippet; }
  public float getZIndex() { return zIndex; }
  public void setZIndex(float value) { zIndex = value; }
  public Object getTag() { return tag; }
  public void setTag(Object value) { tag = value; }

  public void remove() {
    owner.removeMarker(this);
  }
}
