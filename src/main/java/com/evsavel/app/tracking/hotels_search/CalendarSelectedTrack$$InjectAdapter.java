/*
 * Produces CalendarSelectedTrack via its empty constructor and injects the fields it inherits from
 * BaseTrackingEvent. Both get and injectMembers use the binding stored by attach, so attach must
 * come first.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.CalendarSelectedTrack;
import dagger.internal.Binding;

public final class CalendarSelectedTrack$$InjectAdapter extends Binding<CalendarSelectedTrack> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public CalendarSelectedTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.CalendarSelectedTrack", "members/com.evsavel.app.tracking.hotels_search.CalendarSelectedTrack", false, CalendarSelectedTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // A members-only request: the result injects fields into an existing object rather than
    // creating one.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", CalendarSelectedTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public CalendarSelectedTrack get() {
    CalendarSelectedTrack result = new CalendarSelectedTrack();
    // Every call builds a fresh instance, because the singleton flag passed to the superclass is
    // false.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CalendarSelectedTrack object) {
    // Only supertype fields are filled; nothing declared on this subclass is injected here.
    trackingEventBinding.injectMembers(object);
  }

}
