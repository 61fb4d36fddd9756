/* Stand-in for Google Maps (play-services-maps, not served): no tiles are drawn; the map keeps its markers and camera in memory so the app's own map code runs; nothing taps it, so its click listeners are not kept. */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

  public interface OnMapClickListener { void onMapClick(LatLng latLng); }
  public interface OnMapLoadedCallback { void onMapLoaded(); }
  public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
  public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
  public interface InfoWindowAdapter { android.view.View getInfoWindow(Marker marker); android.view.View getInfoContents(Marker marker); }

  private final List<Marker> markers = new ArrayList<Marker>();
  private final UiSettings uiSettings = new UiSettings();
  private CameraUpdate camera;
  private MapStyleOptions style;
  private int nextMarkerId;

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(this, "m" + (nextMarkerId++), options);
    markers.add(marker);
    return marker;
  }

  /** Called by Marker.remove. */
  public void removeMarker(Marker marker) { markers.remove(marker); }

  /** The markers now on the map, in the order they were added. */
  public List<Marker> getMarkers() { return new ArrayList<Marker>(markers); }

  public void clear() { markers.clear(); }

  /**
   * Stores the update at once with no animation; unlike the real map, a bounds update made before
   * layout never throws here.
   */
  public void animateCamera(CameraUpdate update) { camera = update; }

  public void moveCamera(CameraUpdate update) { camera = update; }

  /** The last camera move asked for, or null. */
  public CameraUpdate getCameraUpdate() { return camera; }

  /**
   * Returns true for any non-null style, where the real map returns false when the style JSON
   * fails to parse.
   */
  public boolean setMapStyle(MapStyleOptions options) {
    style = options;
    return options != null;
  }

  public UiSettings getUiSettings() { return uiSettings; }

  /** The device's position layer: no tiles are drawn here, so nothing is shown. */
  public void setMyLocationEnabled(boolean enabled) { }

  public void setOnMapClickListener(OnMapClickListener listener) { }

  /** No tiles load here: the map reports itself loaded on the main thread, once the caller has gone on. */
  public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
    if (callback != null) new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() { callback.onMapLoaded(); }
    });
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) { }

  public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { }
}
