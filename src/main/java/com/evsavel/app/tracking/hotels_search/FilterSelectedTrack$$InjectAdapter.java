/*
 * Builds FilterSelectedTrack through its empty constructor, then fills its inherited
 * BaseTrackingEvent fields by delegating to the supertype's members binding. trackingEventBinding
 * is null until attach runs, so attach must precede get and injectMembers.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.FilterSelectedTrack;
import dagger.internal.Binding;

public final class FilterSelectedTrack$$InjectAdapter extends Binding<FilterSelectedTrack> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public FilterSelectedTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.FilterSelectedTrack", "members/com.evsavel.app.tracking.hotels_search.FilterSelectedTrack", false, FilterSelectedTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // This members-only request gives a field injector rather than a factory for
    // BaseTrackingEvent.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", FilterSelectedTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // No construction inputs are reported because the constructor takes no arguments.
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public FilterSelectedTrack get() {
    FilterSelectedTrack result = new FilterSelectedTrack();
    // The false singleton flag means each get call returns a newly built and injected object.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FilterSelectedTrack object) {
    trackingEventBinding.injectMembers(object);
  }

}
