/*
 * Shows a Google map either of several places, with the camera fitted so every marker is in view,
 * or of one place centered on its marker. A header above the map shows a title and subtitle, and
 * for a single named place a directions button passes the name and address to MapPresenter.
 * onCreate wires the views, attaches the presenter and starts the embedded MapView, then asks for
 * the map asynchronously. onMapReady places the markers. The user's position layer is turned on by
 * onLocationGranted, which does nothing until the map exists. The embedded MapView receives the
 * activity's create, resume, pause and destroy calls.
 */
package com.evsavel.app.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.map.MapActivityModule;
import com.evsavel.app.features.map.MapPresenter;
import com.evsavel.app.features.map.MapView;
import com.evsavel.app.model.PoiMapViewModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A map of one place ("name", "address", "latitude", "longitude", with a button for directions) or
 * of a list of places ("pois", "title", "subtitle"); the user's own position is shown once the
 * location permission is granted.
 */
public class MapActivity extends BaseActivity implements MapView, OnMapReadyCallback {

  private MapPresenter presenter;
  private com.google.android.gms.maps.MapView mapView;
  private GoogleMap map;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_map);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(v -> finish());
    // A missing extras bundle is replaced with an empty one, so every lookup below returns null or
    // its default instead of throwing.
    Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
    // Whether "name" is present picks the mode: with it the header shows name and address, and
    // without it "title" and "subtitle".
    String name = extras.getString("name");
    ((TextView) findViewById(R.id.mapTitle)).setText(name != null ? name : extras.getString("title", ""));
    ((TextView) findViewById(R.id.mapSubtitle)).setText(
        name != null ? extras.getString("address", "") : extras.getString("subtitle", ""));
    TextView directions = (TextView) findViewById(R.id.mapDirections);
    // The lambda reads presenter only when clicked, so it can be set here before presenter is
    // looked up below.
    directions.setOnClickListener(v -> presenter.navigateTo(name, extras.getString("address")));
    // GONE rather than INVISIBLE, so the hidden button takes no room when a list of places is
    // shown.
    directions.setVisibility(name != null ? TextView.VISIBLE : TextView.GONE);

    presenter = getActivityObjectGraph().get(MapPresenter.class);
    presenter.attachView(this);
    mapView = (com.google.android.gms.maps.MapView) findViewById(R.id.mapView);
    // The MapView must get onCreate with the saved state before getMapAsync.
    mapView.onCreate(savedInstanceState);
    mapView.getMapAsync(this);
    // This only asks for the permission; the position layer itself is switched on in
    // onLocationGranted.
    if (!presenter.hasLocationPermission()) presenter.requestLocationPermission();
  }

  @Override public void onMapReady(GoogleMap googleMap) {
    map = googleMap;
    // Covers a permission granted before the map was ready, when an earlier onLocationGranted
    // found map null and did nothing.
    if (presenter.hasLocationPermission()) onLocationGranted();
    Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
    ArrayList<PoiMapViewModel> pois = extras.getParcelableArrayList("pois");
    // A non-empty "pois" list wins over latitude and longitude; an empty or missing list falls
    // through to the single place.
    if (pois != null && !pois.isEmpty()) {
      LatLngBounds.Builder bounds = new LatLngBounds.Builder();
      for (PoiMapViewModel poi : pois) {
        LatLng position = new LatLng(poi.latitude, poi.longitude);
        map.addMarker(new MarkerOptions().position(position).title(poi.name));
        bounds.include(position);
      }
      // The bounds include every marker, and 40 is the padding in pixels left around them.
      map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 40));
    } else if (extras.getString("latitude") != null && extras.getString("longitude") != null) {
      try {
        // The coordinates arrive as strings; a value such as "41.3x" throws NumberFormatException
        // and a toast is shown instead of a marker.
        LatLng position = new LatLng(Double.parseDouble(extras.getString("latitude")),
            Double.parseDouble(extras.getString("longitude")));
        map.addMarker(new MarkerOptions().position(position).title(extras.getString("name")));
        map.moveCamera(CameraUpdateFactory.newLatLng(position));
      } catch (NumberFormatException e) {
        Toast.makeText(this, R.string.map_location_unknown, Toast.LENGTH_SHORT).show();
      }
    }
  }

  /** The map as shown, once ready (null before). */
  public GoogleMap getMap() {
    return map;
  }

  @Override protected void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @Override protected void onPause() {
    mapView.onPause();
    super.onPause();
  }

  @Override protected void onDestroy() {
    // Both fields are assigned partway through onCreate, hence the null checks.
    if (mapView != null) mapView.onDestroy();
    if (presenter != null) presenter.detachView();
    super.onDestroy();
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new MapActivityModule()));
  }

  @Override public void showLocationPermissionNeededMessage() {
    Toast.makeText(this, R.string.map_location_permission_needed, Toast.LENGTH_LONG).show();
  }

  /**
   * This can run before onMapReady, while map is still null; onMapReady calls it again once the
   * map is there.
   */
  @Override public void onLocationGranted() {
    if (map != null) {
      map.setMyLocationEnabled(true);
      map.getUiSettings().setCompassEnabled(true);
    }
  }
}
