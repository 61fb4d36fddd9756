/*
 * Builds MapRiverItemClick objects for the Dagger graph. get constructs each with no arguments and
 * passes it to injectMembers, which fills the inherited BaseTrackingEvent fields through the
 * members binding that attach resolves.
 */
package com.evsavel.app.tracking.map;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.map.MapRiverItemClick;

public final class MapRiverItemClick$$InjectAdapter extends Binding<MapRiverItemClick> {
  private Binding<BaseTrackingEvent> baseEvent;

  public MapRiverItemClick$$InjectAdapter() {
    super("com.evsavel.app.tracking.map.MapRiverItemClick", "members/com.evsavel.app.tracking.map.MapRiverItemClick", false, MapRiverItemClick.class);
  }

  @Override
  public void attach(Linker linker) {
    baseEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", MapRiverItemClick.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(baseEvent);
  }

  @Override
  public MapRiverItemClick get() {
    // Because the binding is not a singleton, each MapTracking built by its adapter receives its
    // own MapRiverItemClick.
    MapRiverItemClick result = new MapRiverItemClick();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MapRiverItemClick object) {
    baseEvent.injectMembers(object);
  }

}
