/*
 * Creates DestinatinationSelectedTrack through its empty constructor and then delegates injection
 * of its inherited fields to the BaseTrackingEvent members binding. attach stores that binding, so
 * it must be called before get or injectMembers.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.DestinatinationSelectedTrack;
import dagger.internal.Binding;

public final class DestinatinationSelectedTrack$$InjectAdapter extends Binding<DestinatinationSelectedTrack> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public DestinatinationSelectedTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.DestinatinationSelectedTrack", "members/com.evsavel.app.tracking.hotels_search.DestinatinationSelectedTrack", false, DestinatinationSelectedTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requesting the members-only key yields a binding that fills fields on an object that already
    // exists.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", DestinatinationSelectedTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public DestinatinationSelectedTrack get() {
    DestinatinationSelectedTrack result = new DestinatinationSelectedTrack();
    // Because the singleton flag is false, each call here creates and injects a new instance.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DestinatinationSelectedTrack object) {
    // Only the fields declared on the supertype are set; this subclass adds no injected fields
    // here.
    trackingEventBinding.injectMembers(object);
  }

}
