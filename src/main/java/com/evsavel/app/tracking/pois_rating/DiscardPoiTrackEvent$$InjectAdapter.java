/*
 * Provides DiscardPoiTrackEvent objects to a Dagger 1 graph, creating each one through its
 * no-argument constructor and then injecting the members declared on BaseTrackingEvent.
 */
package com.evsavel.app.tracking.pois_rating;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class DiscardPoiTrackEvent$$InjectAdapter extends Binding {
  private Binding<BaseTrackingEvent> baseEventBinding;

  public DiscardPoiTrackEvent$$InjectAdapter() {
    super("com.evsavel.app.tracking.pois_rating.DiscardPoiTrackEvent", "members/com.evsavel.app.tracking.pois_rating.DiscardPoiTrackEvent", false, DiscardPoiTrackEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    // The supertype is requested only as a members binding because it is never built here; it is
    // used just to inject fields into a subclass object that already exists.
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", DiscardPoiTrackEvent.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // This binding is listed under member-injection dependencies, not get dependencies, because
    // the constructor needs nothing from the graph.
    injectMembersBindings.add(baseEventBinding);
  }

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((DiscardPoiTrackEvent) object);
  }

  public DiscardPoiTrackEvent create() {
    DiscardPoiTrackEvent result = new DiscardPoiTrackEvent();
    inject(result);
    return result;
  }

  public void inject(DiscardPoiTrackEvent object) {
    baseEventBinding.injectMembers(object);
  }

}
