/*
 * Declares what the screens need from location, as callbacks rather than return values: a one-shot
 * listener registration for the current position, a yes/no check that location can be used, and a
 * reverse-geocoding call that answers through an InteractorCallback.
 */
package com.evsavel.app.domain.location;

import android.location.Address;
import android.location.Location;

import unnamed.InteractorCallback;

/**
 * The device location for the screens that need it: the current position for listeners, whether
 * location can be used at all, and the postal address of a point.
 */
public interface LocationComponent {

  /**
   * Callbacks for one request; the implementation below drops the listener after calling either
   * method, so a listener must register again for the next position.
   */
  interface Listener {
    void onLocationReady(Location location);

    void onLocationFail();
  }

  /** Asks for the current location; the listener hears once, with the location or a failure. */
  void addListener(Listener listener);

  /** Drops a listener that no longer wants to hear about the location. */
  void removeListener(Listener listener);

  /** True when the app holds a location permission and a location provider is switched on. */
  boolean isLocationEnabled();

  /** Resolves the address at the given coordinates (decimal degrees as text). */
  void getAddress(String latitude, String longitude, InteractorCallback<Address> callback);
}
