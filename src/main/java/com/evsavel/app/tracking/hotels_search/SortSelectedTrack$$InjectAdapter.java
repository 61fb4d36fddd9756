/*
 * Supplies SortSelectedTrack objects to the Dagger graph. get constructs each with no arguments,
 * then injects the inherited BaseTrackingEvent fields through the members binding that attach
 * stores in baseEvent.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;


public final class SortSelectedTrack$$InjectAdapter extends Binding<SortSelectedTrack> {
  private Binding<BaseTrackingEvent> baseEvent;

  public SortSelectedTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.SortSelectedTrack", "members/com.evsavel.app.tracking.hotels_search.SortSelectedTrack", false, SortSelectedTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    baseEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", SortSelectedTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(baseEvent);
  }

  @Override
  public SortSelectedTrack get() {
    // A new object per call follows from the non-singleton flag passed to the superclass
    // constructor. The class needs no import because it shares this package.
    SortSelectedTrack result = new SortSelectedTrack();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SortSelectedTrack object) {
    baseEvent.injectMembers(object);
  }

}
