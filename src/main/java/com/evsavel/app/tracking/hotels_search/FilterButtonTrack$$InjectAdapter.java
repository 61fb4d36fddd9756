/*
 * Makes FilterButtonTrack with its no-argument constructor and injects only the fields it inherits
 * from BaseTrackingEvent. get and injectMembers both read the binding that attach resolves, so
 * attach must come first.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.FilterButtonTrack;
import dagger.internal.Binding;

public final class FilterButtonTrack$$InjectAdapter extends Binding<FilterButtonTrack> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public FilterButtonTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.FilterButtonTrack", "members/com.evsavel.app.tracking.hotels_search.FilterButtonTrack", false, FilterButtonTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members prefix asks for the supertype's field injector, so this request never creates a
    // BaseTrackingEvent.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", FilterButtonTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public FilterButtonTrack get() {
    FilterButtonTrack result = new FilterButtonTrack();
    // Fields are assigned after construction, so the constructor cannot see them.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FilterButtonTrack object) {
    trackingEventBinding.injectMembers(object);
  }

}
