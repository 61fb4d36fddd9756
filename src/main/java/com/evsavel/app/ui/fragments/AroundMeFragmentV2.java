/*
 * Shows points of interest around the user as a map with markers and a bottom-sheet list, driven
 * by an AroundMePresenter taken from a scoped graph. Data flows from location callbacks to the
 * presenter and back through the AroundMeView methods (showPois, showTours, showLocation and
 * others), which fill the list and map. The map field stays null until onMapReady, so every
 * map-using method checks it. setToursVisible must run before showPois, hideEmptyState or a
 * selector click can reach the adapter. poiModelsByMarkerId links marker ids to POIs for
 * info-window clicks.
 */
package com.evsavel.app.ui.fragments;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.collect.Lists;
import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.components.AroundMeDistanceSelectorView;
import com.evsavel.app.components.GeoUtils;
import com.evsavel.app.components.TouchInterceptableMapView;
import com.evsavel.app.features.aroundme.AroundMePresenter;
import com.evsavel.app.features.aroundme.AroundMeView;
import com.evsavel.app.features.main.modules.AroundMeFragmentModule;
import com.evsavel.app.model.GetBestDistanceByGeo;
import com.evsavel.app.model.PoiMapViewModel;
import com.evsavel.app.ui.activities.AroundMeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.pedrogomez.renderers.RVRendererAdapter;
import unnamed.ErrorLogger;
import com.google.android.gms.maps.GoogleMap;
import com.evsavel.app.utils.ImageLoader;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.evsavel.app.domain.location.LocationComponent;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.OnMapReadyCallback;
import unnamed.PoiAdapter;
import unnamed.PoiImageCallback;
import unnamed.SpacingItemDecoration2;

public class AroundMeFragmentV2 extends BaseMVPFragment<AroundMeView, AroundMePresenter>
    implements AroundMeView, OnMapReadyCallback {

  /**
   * Set by injection before onViewCreated, which registers a listener on locationComponent
   * straight away.
   */
  @Inject ImageLoader imageLoader;
  @Inject LocationComponent locationComponent;
  @Inject GeoUtils geoUtils;

  /**
   * The same instances are passed to removeListener in onDestroy, so they must not be replaced.
   */
  private NearbyLocationListener nearbyLocationListener = new NearbyLocationListener();
  private DistanceLocationListener distanceLocationListener = new DistanceLocationListener();

  /**
   * These stay null until ButterKnife.bind runs in onCreateView.
   */
  @Bind(R.id.aroundMeRecyclerView) RecyclerView recyclerView;
  @Bind(R.id.bottom_sheet) RelativeLayout bottomSheet;
  @Bind(R.id.aroundMeMapView) TouchInterceptableMapView mapView;
  @Bind(R.id.aroundMeDistanceSelectorView) AroundMeDistanceSelectorView aroundMeDistanceSelectorView;

  /**
   * Wraps a PoiAdapter, whose callbacks forward to the presenter, in an RVRendererAdapter over an
   * empty list. Each call installs a fresh empty adapter, so rows shown before are dropped.
   */
  private void setupRecyclerView() {
    PoiAdapter adapter = new PoiAdapter(new PoiAdapter.Listener() {
      @Override public void openToursAround() {
        getPresenter().openToursAround();
      }

      @Override public void openPoi(PoiMapViewModel poi) {
        getPresenter().openPoi(poi);
      }

      @Override public void openPoiFromMap(PoiMapViewModel poi) {
        getPresenter().openPoiFromMap(poi);
      }
    });

    final GridLayoutManager layoutManager =
        new GridLayoutManager(getContext(), getResources().getInteger(R.integer.aroundme_columns));

    // Worked example: if aroundme_columns is 2, the header at position 0 fills a whole row and the
    // items below it pair up two per row.
    if (hasHeader) {
      layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override public int getSpanSize(int position) {
          // the header in the first position spans two columns
          return position != 0 ? 1 : 2;
        }
      });
    }

    // The list starts empty; showPois later fills it through diffUpdate.
    ListAdapteeCollection list = new ListAdapteeCollection<>(Lists.newArrayList());
    RVRendererAdapter delegatingRecyclerAdapter = new RVRendererAdapter<>(adapter, list);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new SpacingItemDecoration2(
        (int) getContext().getResources().getDimension(R.dimen.divider_height)));
    recyclerView.setAdapter(delegatingRecyclerAdapter);
  }

  private AroundMeActivity.MapStateActivityListener mapStateListener;
  @Override public AroundMePresenter createPresenter() {
    return getAroundMePresenter();
  }

  /**
   * Read by both setupRecyclerView and showPois, so it must be set through setToursVisible before
   * either of them runs.
   */
  private boolean hasHeader = false;

  public AroundMeFragmentV2() {

  }

  /**
   * Only this constructor sets mapStateListener; showEmptyState and showLoading skip it when the
   * no-argument constructor left it null.
   */
  public AroundMeFragmentV2(AroundMeActivity.MapStateActivityListener mapStateListener) {
    this.mapStateListener = mapStateListener;
  }

  /**
   * The module gets the fragment's context; getAroundMePresenter then pulls the presenter from the
   * graph built from these modules.
   */
  @Override protected List<Object> getModules() {
    List<Object> modules = new LinkedList<>();
    modules.add(new AroundMeFragmentModule(getContext()));
    return modules;
  }

  public AroundMePresenter getAroundMePresenter() {
    return getScopedGraph().get(AroundMePresenter.class);
  }

  /**
   * Binding has to come before setupMapView and setupBottomSheet, because both of them use bound
   * views. setIdlingCount(2) is balanced by the decrementIdling calls in showPois and
   * showLocation.
   */
  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View fragmentView = inflater.inflate(R.layout.fragment_aroundme_main, container, false);

    ButterKnife.bind(this, fragmentView);

    // A failure here is logged and swallowed so the bottom sheet is still set up. googleMap then
    // stays null, and the null checks below skip map work.
    try {
      setupMapView();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }

    setupBottomSheet();

    ((BaseActivity) getActivity()).setIdlingCount(2);
    return fragmentView;
  }

  /**
   * MapView needs the hosting fragment's lifecycle calls forwarded to it, which these overrides
   * do. On resume it is resumed before super; on pause it is paused after.
   */
  @Override public void onResume() {
    mapView.onResume();
    super.onResume();
  }

  /**
   * Removing the listeners stops location callbacks from reaching the presenter of a destroyed
   * fragment.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
    locationComponent.removeListener(nearbyLocationListener);
    locationComponent.removeListener(distanceLocationListener);
  }

  @Override public void onLowMemory() {
    super.onLowMemory();
    mapView.onLowMemory();
  }

  @Override public void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  /**
   * This stays null until onMapReady delivers the map.
   */
  private GoogleMap googleMap;

  /**
   * The fragment arguments serve as the MapView's create bundle. Emptiness reports from the map go
   * to presenter.checkEmpty, and getMapAsync later calls onMapReady.
   */
  private void setupMapView() {
    mapView.onCreate(getArguments());
    mapView.setListener(empty -> getPresenter().checkEmpty(empty));
    mapView.getMapAsync(this);
  }

  private AroundMeActivity getAroundMeActivity() {
    return (AroundMeActivity) getActivity();
  }

  private BottomSheetBehavior bottomSheetBehavior;

  /**
   * The sheet starts collapsed. Collapsing or hiding it collapses the selector, applies a 300
   * margin and shows the toolbar. Expanding it hides the toolbar and removes that margin. Dragging
   * and settling change nothing.
   */
  private void setupBottomSheet() {
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    aroundMeDistanceSelectorView.applyMargins(0);

    bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override public void onStateChanged(@NonNull View bottomSheetView, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED) {
          aroundMeDistanceSelectorView.collapse();
          aroundMeDistanceSelectorView.applyMargins(300);
          getAroundMeActivity().showToolbar();
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
          getAroundMeActivity().hideToolbar();
          aroundMeDistanceSelectorView.deleteMargins(300);
        }
      }

      @Override public void onSlide(@NonNull View bottomSheetView, float v) { }
    });
  }

  /**
   * Returning false leaves the touch to the RecyclerView, so scrolling still works while the
   * selector collapses. The first location fix then triggers loadNearbyData.
   */
  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recyclerView.setOnTouchListener((v, event) -> {
      aroundMeDistanceSelectorView.collapse();

      return false;
    });
    locationComponent.addListener(nearbyLocationListener);
    getPresenter().trackPageView();
  }

  /**
   * calculateDistanceUnit must return a value and a unit separated by a space. For example, "5 km"
   * splits into "5" and "KM". The seek bar gets the array position times 10, so position 3 shows
   * as 30. Choosing a distance stores it and registers distanceLocationListener, so the load waits
   * for the next location fix.
   */
  @Override public void showDistance(GetBestDistanceByGeo bestDistance) {
    String distanceTextUnit =
        geoUtils.calculateDistanceUnit(String.valueOf(bestDistance.recommendedDistance));

    final String[] arrayDistance = distanceTextUnit.split(" ");

    aroundMeDistanceSelectorView.setDistanceInfo(bestDistance.response.data,
        arrayDistance[1].toUpperCase(), arrayDistance[0]);
    aroundMeDistanceSelectorView.setDistanceSeekBarProgress(bestDistance.recommendedDistancePositionInArray * 10);
    aroundMeDistanceSelectorView.setListener(distance -> {
      distanceLocationListener.distance = "" + distance;
      locationComponent.addListener(distanceLocationListener);
    });
  }

  @Override public void showAddress(String cityName) {
    aroundMeDistanceSelectorView.setCityName(cityName);
  }

  /**
   * The copy keeps the presenter's list untouched when the header placeholder, with empty strings
   * and zero coordinates, is inserted at index 0. That placeholder is the row that spans two
   * columns.
   */
  @Override public void showPois(List<PoiMapViewModel> pois) {
    aroundMeDistanceSelectorView.setClickable(true);
    RVRendererAdapter<PoiMapViewModel> adapter = getAdapter();

    ArrayList<PoiMapViewModel> poiMapViewModels = new ArrayList<>(pois);

    if (hasHeader)
      poiMapViewModels.add(0, new PoiMapViewModel("", "", "", "",
          0f, 0f, "", ""));
    adapter.diffUpdate(poiMapViewModels);
    ((BaseActivity) getActivity()).decrementIdling();
  }

  /**
   * Each call starts a new marker-id map and new bounds, so info-window lookups only find markers
   * from the latest tours.
   */
  @Override public void showTours(List<PoiMapViewModel> tours) {
    aroundMeDistanceSelectorView.setClickable(true);
    poiModelsByMarkerId = new HashMap<String, PoiMapViewModel>();
    addPoiMarkers(tours, new LatLngBounds.Builder());
  }

  @Override public void showEmptyState() {
    mapView.setClickable(true);
    if (mapStateListener != null) {
      mapStateListener.onMapExpands();
    }
    // The sheet must be hideable before STATE_HIDDEN can take effect. showLoading reverses both
    // steps.
    bottomSheetBehavior.setHideable(true);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
  }

  @Override public void showLoading() {
    mapView.setClickable(false);
    if (mapStateListener != null) {
      mapStateListener.onMapCollapses();
    }
    bottomSheetBehavior.setHideable(false);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
  }

  private HashMap<String, PoiMapViewModel> poiModelsByMarkerId;

  /**
   * Only entries whose type is "poi" load a marker image and extend the bounds. The hasPois guard
   * is needed because LatLngBounds.Builder.build throws when nothing was included. The camera fits
   * those points with 40 px of padding.
   */
  private void addPoiMarkers(List<PoiMapViewModel> pois, LatLngBounds.Builder boundsBuilder) {
    boolean hasPois = false;
    for (PoiMapViewModel poi : pois) {
      if (poi.type.equals("poi")) {
        hasPois = true;
        loadPoiImage(poi);
        boundsBuilder.include(new LatLng(poi.latitude, poi.longitude));
      }
    }
    if (hasPois && googleMap != null) {
      googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 40));
    }
  }

  /**
   * The callback receives both this fragment and the POI; addPoiMarker is the public method that
   * turns a POI and a bitmap into a marker.
   */
  private void loadPoiImage(PoiMapViewModel poi) {
    imageLoader.withContext(getContext())
        .loadBorderedCircleThumb(poi.imageHashcode, new PoiImageCallback(this, poi));
  }

  /**
   * showTours must have run first so that poiModelsByMarkerId exists. The stored id is what the
   * info-window listener in onMapReady looks up.
   */
  public final void addPoiMarker(PoiMapViewModel poi, Bitmap bitmap) {
    if (googleMap != null) {
      Marker poiMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(poi.latitude,
          poi.longitude))
          .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
          .title(poi.name));

      poiModelsByMarkerId.put(poiMarker.getId(), poi);
    }
  }

  private Marker currentLocationMarker;
  /**
   * The previous marker is removed even if no map is ready to add a new one. Anchor 0.5/0.5
   * centres the icon on the position, and flat keeps it lying on the map. The idling count drops
   * in both cases.
   */
  @Override public void showLocation(double lat, double lon) {
    if (currentLocationMarker != null) {
      currentLocationMarker.remove();
    }
    LatLng latLng = new LatLng(lat, lon);
    if (googleMap != null) {
      currentLocationMarker = googleMap.addMarker(new MarkerOptions()
          .position(latLng)
          .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_point))
          .anchor(0.5f, 0.5f)
          .flat(true));
    }
    ((BaseActivity) getActivity()).decrementIdling();
  }

  /**
   * clear removes every marker, including the current-location marker.
   */
  @Override public void hideLoading() {
    if (googleMap != null) {
      googleMap.clear();
    }
  }

  /**
   * The count is taken before clear so the removal notice covers every old row; for example, 5
   * items means positions 0 to 4.
   */
  @Override public void hideEmptyState() {
    int previousTotal = getAdapter().getItemCount();
    getAdapter().clear();
    getAdapter().notifyItemRangeRemoved(0, previousTotal);
  }

  /**
   * Type 1 shows a no-network toast; type 2 and every other value show nothing.
   */
  @Override public void showError(int errorType) {
    switch (errorType) {
      case 2:
        break;
      case 1:
        Toast.makeText(getActivity(), R.string.message_no_network, Toast.LENGTH_SHORT).show();
        break;
    }
  }

  /**
   * The flag is set before the rebuild because setupRecyclerView reads it for the header span.
   */
  @Override public void setToursVisible(boolean visible) {
    this.hasHeader = visible;
    setupRecyclerView();
  }

  /**
   * The sheet expands only when setToursVisible has installed an adapter and it holds at least one
   * row; the header placeholder counts as a row. Expanding it fires the callback that hides the
   * toolbar.
   */
  @OnClick(R.id.aroundMeDistanceSelectorView) public void onClickDistanceSelector(){
    if(getAdapter() != null) {
      if (getAdapter().getItemCount() > 0) {
        aroundMeDistanceSelectorView.deleteMargins(0);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        aroundMeDistanceSelectorView.expand();
      }
    }
  }

  /**
   * This returns null until setupRecyclerView has set an adapter.
   */
  public RVRendererAdapter<PoiMapViewModel> getAdapter() {
    return (RVRendererAdapter)recyclerView.getAdapter();
  }

  public void refreshPois(){
    getPresenter().hideLoading();
  }

  /**
   * This stays registered until onDestroy, so each location fix reloads the nearby data; a failed
   * fix is only logged.
   */
  class NearbyLocationListener implements LocationComponent.Listener {

    private NearbyLocationListener() { }

    @Override public void onLocationReady(Location location) {
      getPresenter().loadNearbyData("" + location.getLatitude(), "" + location.getLongitude());
    }

    @Override public void onLocationFail() {
      Log.e("LOCATION", "FAIL");
    }
  }

  /**
   * distance is always set by the selector listener before this listener is registered. On a fix
   * it collapses the sheet and the selector, then loads places for the last chosen distance; a
   * failed fix is ignored.
   */
  class DistanceLocationListener implements LocationComponent.Listener {

    private String distance;

    private DistanceLocationListener() { }

    @Override public void onLocationReady(Location location) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      aroundMeDistanceSelectorView.collapse();
      getPresenter().loadPlaces(distance, "" + location.getLatitude(),
          "" + location.getLongitude(), 1);

    }

    @Override public void onLocationFail() {

    }
  }

  /**
   * Taps on markers that are not in poiModelsByMarkerId, such as the current-location marker, find
   * no POI and do nothing.
   */
  @Override public void onMapReady(GoogleMap googleMap) {
    this.googleMap = googleMap;
    googleMap.getUiSettings().setMapToolbarEnabled(false);
    googleMap.setOnInfoWindowClickListener((GoogleMap.OnInfoWindowClickListener) marker -> {
      PoiMapViewModel poi = poiModelsByMarkerId.get(marker.getId());
      if (poi != null) {
        getPresenter().openTourList(poi.id, poi.imageHashcode, poi.name);
      }
    });
    MapsInitializer.initialize(getActivity());
    ((AroundMeActivity) getActivity()).decrementIdleCount();
  }

}
