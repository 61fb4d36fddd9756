/* Stand-in for Google Maps (play-services-maps, not served): no tiles are drawn; the map keeps its markers, camera and listeners in memory so the app's own map code runs. */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain frame holding one in-memory GoogleMap; getMapAsync hands it over on the main thread once created. */
public class MapView extends FrameLayout {
  private GoogleMap map;
  private boolean destroyed;

  public MapView(Context context) { super(context); }
  public MapView(Context context, AttributeSet attrs) { super(context, attrs); }
  public MapView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

  public void onCreate(Bundle savedInstanceState) {
    if (map == null) map = new GoogleMap();
  }

  public void getMapAsync(final OnMapReadyCallback callback) {
    if (map == null) map = new GoogleMap();
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        if (!destroyed) callback.onMapReady(map);
      }
    });
  }

  /**
   * These lifecycle calls do nothing here, while the real MapView needs each of them forwarded to
   * run its map.
   */
  public void onStart() {}
  public void onResume() {}
  public void onPause() {}
  public void onStop() {}
  public void onDestroy() { destroyed = true; }
  public void onLowMemory() {}
  public void onSaveInstanceState(Bundle outState) {}
}
