/*
 * A map view that reports the start of each touch gesture to a listener, passing whether the view
 * is clickable. It then dispatches the event normally, so the map still receives the touch.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

/**
 * A map view that tells its listener when the user puts a finger on it, passing whether the map
 * is already clickable (expanded over the whole screen); the touch itself still goes to the map.
 */
public class TouchInterceptableMapView extends MapView {

  public interface Listener {
    void onMapTouched(boolean expanded);
  }

  private Listener listener;

  public TouchInterceptableMapView(Context context) {
    super(context);
  }

  public TouchInterceptableMapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TouchInterceptableMapView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    // Only ACTION_DOWN counts, so the listener is called once per gesture rather than for every
    // move.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
      // isClickable is passed as the "expanded" flag, so whoever toggles clickability decides what
      // that flag means.
      listener.onMapTouched(isClickable());
    }
    return super.dispatchTouchEvent(event);
  }
}
