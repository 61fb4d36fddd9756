/*
 * Builds CalendarButtonTrack without constructor arguments and then delegates field injection to
 * the BaseTrackingEvent members binding. attach resolves that binding and must be called before
 * get or injectMembers.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.CalendarButtonTrack;
import dagger.internal.Binding;

public final class CalendarButtonTrack$$InjectAdapter extends Binding<CalendarButtonTrack> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public CalendarButtonTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.CalendarButtonTrack", "members/com.evsavel.app.tracking.hotels_search.CalendarButtonTrack", false, CalendarButtonTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members prefix resolves the supertype's field injector, so no BaseTrackingEvent is
    // constructed by this request.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", CalendarButtonTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Only the member-injection set is filled; getBindings stays empty because nothing is needed
    // to construct the object.
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public CalendarButtonTrack get() {
    CalendarButtonTrack result = new CalendarButtonTrack();
    // Fields are set after the constructor returns, so they are unavailable inside it.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CalendarButtonTrack object) {
    trackingEventBinding.injectMembers(object);
  }

}
