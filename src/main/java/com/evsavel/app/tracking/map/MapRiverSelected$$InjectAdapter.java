/*
 * Supplies MapRiverSelected objects to the Dagger graph. attach resolves the BaseTrackingEvent
 * members binding, and get creates a new instance and then uses that binding to set its inherited
 * fields, so attach must be called first.
 */
package com.evsavel.app.tracking.map;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.map.MapRiverSelected;

public final class MapRiverSelected$$InjectAdapter extends Binding<MapRiverSelected> {
  private Binding<BaseTrackingEvent> baseEvent;

  public MapRiverSelected$$InjectAdapter() {
    super("com.evsavel.app.tracking.map.MapRiverSelected", "members/com.evsavel.app.tracking.map.MapRiverSelected", false, MapRiverSelected.class);
  }

  @Override
  public void attach(Linker linker) {
    baseEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", MapRiverSelected.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reporting this binding lets the graph check it before injectMembers relies on it.
    injectMembersBindings.add(baseEvent);
  }

  @Override
  public MapRiverSelected get() {
    MapRiverSelected result = new MapRiverSelected();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MapRiverSelected object) {
    baseEvent.injectMembers(object);
  }

}
