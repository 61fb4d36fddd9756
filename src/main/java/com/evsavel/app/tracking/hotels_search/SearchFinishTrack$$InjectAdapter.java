/*
 * Supplies new SearchFinishTrack objects to the Dagger graph. get builds each one with the
 * no-argument constructor and then lets the BaseTrackingEvent members binding fill its inherited
 * fields. attach has to resolve that binding before get or injectMembers is called.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.SearchFinishTrack;

public final class SearchFinishTrack$$InjectAdapter extends Binding<SearchFinishTrack> {
  private Binding<BaseTrackingEvent> baseEvent;

  public SearchFinishTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.SearchFinishTrack", "members/com.evsavel.app.tracking.hotels_search.SearchFinishTrack", false, SearchFinishTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    baseEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", SearchFinishTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the injectMembers set gets an entry, because the no-argument constructor needs nothing
    // from the graph. getBindings stays untouched.
    injectMembersBindings.add(baseEvent);
  }

  @Override
  public SearchFinishTrack get() {
    SearchFinishTrack result = new SearchFinishTrack();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SearchFinishTrack object) {
    baseEvent.injectMembers(object);
  }

}
