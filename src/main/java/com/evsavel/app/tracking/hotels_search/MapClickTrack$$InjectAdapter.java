/*
 * Supplies MapClickTrack objects to the Dagger object graph. attach looks up the members binding
 * of its BaseTrackingEvent supertype, and get builds each object with the no-argument constructor
 * before filling the inherited fields through that binding. attach must run first, because
 * baseEvent stays null until then.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.MapClickTrack;

public final class MapClickTrack$$InjectAdapter extends Binding<MapClickTrack> {
  private Binding<BaseTrackingEvent> baseEvent;

  public MapClickTrack$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so every get call returns a new
    // MapClickTrack.
    super("com.evsavel.app.tracking.hotels_search.MapClickTrack", "members/com.evsavel.app.tracking.hotels_search.MapClickTrack", false, MapClickTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members/ key asks only for field injection of the supertype. The two trailing flags let
    // the supertype have no injectable members and let it come from a library.
    baseEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", MapClickTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(baseEvent);
  }

  @Override
  public MapClickTrack get() {
    MapClickTrack result = new MapClickTrack();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MapClickTrack object) {
    baseEvent.injectMembers(object);
  }

}
