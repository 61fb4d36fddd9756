/*
 * Provides SortButtonTrack objects to the Dagger graph. attach resolves the BaseTrackingEvent
 * members binding, get constructs a new instance with no arguments, and injectMembers hands that
 * instance to the supertype binding to fill its inherited fields.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.SortButtonTrack;

public final class SortButtonTrack$$InjectAdapter extends Binding<SortButtonTrack> {
  private Binding<BaseTrackingEvent> baseEvent;

  public SortButtonTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.SortButtonTrack", "members/com.evsavel.app.tracking.hotels_search.SortButtonTrack", false, SortButtonTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // Resolution happens once per link. The stored binding is reused by every later get and
    // injectMembers call on this adapter.
    baseEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", SortButtonTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(baseEvent);
  }

  @Override
  public SortButtonTrack get() {
    SortButtonTrack result = new SortButtonTrack();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SortButtonTrack object) {
    baseEvent.injectMembers(object);
  }

}
