/*
 * Assembles a MapTracking from six tracking objects that attach resolves by their plain type keys.
 * For the map events, those keys match the provide keys their own adapters register. get fetches
 * each dependency and passes all six to the constructor in a fixed order. No members injection
 * follows, so only constructor parameters are filled.
 */
package com.evsavel.app.tracking.map;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.map.MapPageView;
import com.evsavel.app.tracking.map.MapPinClick;
import com.evsavel.app.tracking.map.MapRiverItemClick;
import com.evsavel.app.tracking.map.MapRiverSelected;
import com.evsavel.app.tracking.map.MapRiverSelectorButtonClick;
import com.evsavel.app.tracking.map.MapTracking;
import com.evsavel.app.tracking.save.SavePoiTrack;

public final class MapTracking$$InjectAdapter extends Binding<MapTracking> {
  private Binding<MapPageView> mapPageView;
  private Binding<MapPinClick> mapPinClick;
  private Binding<SavePoiTrack> savePoiTrack;
  private Binding<MapRiverSelected> mapRiverSelected;
  private Binding<MapRiverSelectorButtonClick> mapRiverSelectorButtonClick;
  private Binding<MapRiverItemClick> mapRiverItemClick;

  public MapTracking$$InjectAdapter() {
    super("com.evsavel.app.tracking.map.MapTracking", "members/com.evsavel.app.tracking.map.MapTracking", false, MapTracking.class);
  }

  @Override
  public void attach(Linker linker) {
    // Keys without the members/ prefix request full provisioning, so each dependency's own get
    // runs. For MapPageView, that also builds it with the application Context.
    mapPageView = (Binding<MapPageView>) linker.requestBinding("com.evsavel.app.tracking.map.MapPageView", MapTracking.class, getClass().getClassLoader());
    mapPinClick = (Binding<MapPinClick>) linker.requestBinding("com.evsavel.app.tracking.map.MapPinClick", MapTracking.class, getClass().getClassLoader());
    savePoiTrack = (Binding<SavePoiTrack>) linker.requestBinding("com.evsavel.app.tracking.save.SavePoiTrack", MapTracking.class, getClass().getClassLoader());
    mapRiverSelected = (Binding<MapRiverSelected>) linker.requestBinding("com.evsavel.app.tracking.map.MapRiverSelected", MapTracking.class, getClass().getClassLoader());
    mapRiverSelectorButtonClick = (Binding<MapRiverSelectorButtonClick>) linker.requestBinding("com.evsavel.app.tracking.map.MapRiverSelectorButtonClick", MapTracking.class, getClass().getClassLoader());
    mapRiverItemClick = (Binding<MapRiverItemClick>) linker.requestBinding("com.evsavel.app.tracking.map.MapRiverItemClick", MapTracking.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six bindings go to getBindings because get calls each of them. Nothing is added to
    // injectMembersBindings, since this adapter does not override injectMembers.
    getBindings.add(mapPageView);
    getBindings.add(mapPinClick);
    getBindings.add(savePoiTrack);
    getBindings.add(mapRiverSelected);
    getBindings.add(mapRiverSelectorButtonClick);
    getBindings.add(mapRiverItemClick);
  }

  @Override
  public MapTracking get() {
    // The argument order must match the MapTracking constructor's parameter order. The
    // MapPageView, MapPinClick and three river adapters are registered as non-singletons, so every
    // MapTracking built here gets its own new instances of those five.
    MapTracking result = new MapTracking(mapPageView.get(), mapPinClick.get(), savePoiTrack.get(), mapRiverSelected.get(), mapRiverSelectorButtonClick.get(), mapRiverItemClick.get());
    return result;
  }

}
