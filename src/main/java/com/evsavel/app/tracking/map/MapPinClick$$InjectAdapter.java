/*
 * Supplies MapPinClick objects to the Dagger graph. A new instance is made with the no-argument
 * constructor, and its inherited BaseTrackingEvent fields are then filled through the members
 * binding that attach resolves.
 */
package com.evsavel.app.tracking.map;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.map.MapPinClick;

public final class MapPinClick$$InjectAdapter extends Binding<MapPinClick> {
  private Binding<BaseTrackingEvent> baseEvent;

  public MapPinClick$$InjectAdapter() {
    // The first argument is the provide key that MapTracking's adapter requests. The second is the
    // key for member injection alone.
    super("com.evsavel.app.tracking.map.MapPinClick", "members/com.evsavel.app.tracking.map.MapPinClick", false, MapPinClick.class);
  }

  @Override
  public void attach(Linker linker) {
    baseEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", MapPinClick.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(baseEvent);
  }

  @Override
  public MapPinClick get() {
    MapPinClick result = new MapPinClick();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MapPinClick object) {
    baseEvent.injectMembers(object);
  }

}
