/*
 * Serves location requests from the platform LocationManager and answers every waiting listener
 * with the same result at once. addListener registers a listener and calls requestLocation, which
 * takes one of three paths: it fails all listeners when there is no permission or provider,
 * answers from a recent last known fix, or starts one single update on the main looper. The
 * updating flag stops overlapping requests from starting a second update. deliver and fail both
 * empty the listener list, and getAddress runs the blocking Geocoder on the caller's thread.
 */
package com.evsavel.app.domain.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.InteractorCallback;

/**
 * LocationComponent over the platform LocationManager: a listener gets the last known position
 * when there is a recent one, otherwise the next single update from the best enabled provider.
 * The last position is kept in the preferences so it survives a restart.
 */
public class LocationComponentImpl implements LocationComponent {

  /** Error code given to address callbacks when no address could be found. */
  public static final int ERROR_NO_ADDRESS = 4;
  /**
   * 10 × 60 × 1000 = 600000 ms; a last known fix older than this is not delivered, and a new
   * update is requested instead.
   */
  private static final long MAX_LAST_KNOWN_AGE_MS = 10 * 60 * 1000;

  private final Context context;
  private final SharedPreferenceManager sharedPreferenceManager;
  private final PermissionDatasource permissionDatasource;
  /**
   * Listeners waiting for the next result; guarded by this object's monitor, and the contains
   * check keeps each listener in it once.
   */
  private final List<Listener> listeners = new ArrayList<>();
  /**
   * True from the moment a single update is requested until it arrives, so later addListener calls
   * only join the waiting list.
   */
  private boolean updating;

  private final LocationListener updateListener = new LocationListener() {
    @Override public void onLocationChanged(Location location) {
      updating = false;
      deliver(location);
    }

    @Override public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override public void onProviderEnabled(String provider) {
    }

    @Override public void onProviderDisabled(String provider) {
    }
  };

  public LocationComponentImpl(Context context, SharedPreferenceManager sharedPreferenceManager,
      PermissionDatasource permissionDatasource) {
    this.context = context;
    this.sharedPreferenceManager = sharedPreferenceManager;
    this.permissionDatasource = permissionDatasource;
  }

  @Override public synchronized void addListener(Listener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
    // Runs even when the listener was already registered, so a repeated call can still be answered
    // at once from a recent fix.
    requestLocation();
  }

  @Override public synchronized void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  @Override public boolean isLocationEnabled() {
    return hasPermission() && bestProvider() != null;
  }

  @Override public void getAddress(String latitude, String longitude, InteractorCallback<Address> callback) {
    try {
      double lat = Double.parseDouble(latitude);
      double lon = Double.parseDouble(longitude);
      // getFromLocation blocks until the lookup ends and asks for at most one address, so the
      // callback has been answered before this method returns.
      List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lon, 1);
      if (addresses != null && !addresses.isEmpty()) {
        callback.onSuccess(addresses.get(0));
      } else {
        callback.onError(ERROR_NO_ADDRESS);
      }
    } catch (IOException | IllegalArgumentException e) {
      // A coordinate string that is not a number (NumberFormatException is an
      // IllegalArgumentException), an out-of-range coordinate and a failed lookup all end in the
      // same no-address error.
      callback.onError(ERROR_NO_ADDRESS);
    }
    // Reached after both success and error, so onFinnish is always the last call the callback
    // hears.
    callback.onFinnish();
  }

  private boolean hasPermission() {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  private LocationManager locationManager() {
    return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  private String bestProvider() {
    LocationManager manager = locationManager();
    if (manager == null) {
      return null;
    }
    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      return LocationManager.GPS_PROVIDER;
    }
    if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
      return LocationManager.NETWORK_PROVIDER;
    }
    return null;
  }

  @SuppressLint("MissingPermission")
  private void requestLocation() {
    // Without either permission the provider is never looked up and every waiting listener is
    // failed at once.
    String provider = hasPermission() ? bestProvider() : null;
    if (provider == null) {
      fail();
      return;
    }
    Location last = locationManager().getLastKnownLocation(provider);
    // Example: a fix taken 9 minutes ago (540000 ms) is delivered; one taken 11 minutes ago
    // (660000 ms) falls through to a new update.
    if (last != null && System.currentTimeMillis() - last.getTime() <= MAX_LAST_KNOWN_AGE_MS) {
      deliver(last);
      return;
    }
    if (!updating) {
      updating = true;
      // With the main looper, onLocationChanged runs on the main thread, so deliver answers
      // listeners there.
      locationManager().requestSingleUpdate(provider, updateListener, Looper.getMainLooper());
    }
  }

  private void deliver(Location location) {
    // The position is saved as text before any listener hears of it.
    sharedPreferenceManager.putString("last_location_latitude", String.valueOf(location.getLatitude()));
    sharedPreferenceManager.putString("last_location_longitude", String.valueOf(location.getLongitude()));
    List<Listener> current;
    // The list is copied and cleared under the lock and the listeners are called outside it, so a
    // listener may call addListener or removeListener from its callback without changing the list
    // being iterated.
    synchronized (this) {
      current = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (Listener listener : current) {
      listener.onLocationReady(location);
    }
  }

  private void fail() {
    List<Listener> current;
    synchronized (this) {
      current = new ArrayList<>(listeners);
      listeners.clear();
    }
    for (Listener listener : current) {
      listener.onLocationFail();
    }
  }
}
