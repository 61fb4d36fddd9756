/*
 * Builds SearchHotelsButtonTrack objects for the Dagger graph in two steps. The no-argument
 * constructor runs first, then the BaseTrackingEvent members binding resolved in attach fills the
 * inherited fields. Each get call returns a separate instance, because the binding is registered
 * as non-singleton.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.SearchHotelsButtonTrack;

public final class SearchHotelsButtonTrack$$InjectAdapter extends Binding<SearchHotelsButtonTrack> {
  private Binding<BaseTrackingEvent> baseEvent;

  public SearchHotelsButtonTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.SearchHotelsButtonTrack", "members/com.evsavel.app.tracking.hotels_search.SearchHotelsButtonTrack", false, SearchHotelsButtonTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    baseEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", SearchHotelsButtonTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The supertype binding is declared as a members-injection dependency, so the graph can check
    // it before injectMembers ever needs it.
    injectMembersBindings.add(baseEvent);
  }

  @Override
  public SearchHotelsButtonTrack get() {
    SearchHotelsButtonTrack result = new SearchHotelsButtonTrack();
    // Injection happens after construction, so the fields set by the supertype binding are still
    // unset while the constructor body runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SearchHotelsButtonTrack object) {
    baseEvent.injectMembers(object);
  }

}
