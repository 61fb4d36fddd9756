/*
 * Supplies MapRiverSelectorButtonClick objects to the Dagger graph. Each object is built with the
 * no-argument constructor and then handed to the BaseTrackingEvent members binding resolved in
 * attach, which sets its inherited fields. Nothing is cached, so each request yields a new
 * instance.
 */
package com.evsavel.app.tracking.map;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.map.MapRiverSelectorButtonClick;

public final class MapRiverSelectorButtonClick$$InjectAdapter extends Binding<MapRiverSelectorButtonClick> {
  private Binding<BaseTrackingEvent> baseEvent;

  public MapRiverSelectorButtonClick$$InjectAdapter() {
    super("com.evsavel.app.tracking.map.MapRiverSelectorButtonClick", "members/com.evsavel.app.tracking.map.MapRiverSelectorButtonClick", false, MapRiverSelectorButtonClick.class);
  }

  @Override
  public void attach(Linker linker) {
    baseEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", MapRiverSelectorButtonClick.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(baseEvent);
  }

  @Override
  public MapRiverSelectorButtonClick get() {
    MapRiverSelectorButtonClick result = new MapRiverSelectorButtonClick();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MapRiverSelectorButtonClick object) {
    // The call type-checks only because MapRiverSelectorButtonClick is a BaseTrackingEvent, so the
    // supertype binding can set the fields it declares.
    baseEvent.injectMembers(object);
  }

}
