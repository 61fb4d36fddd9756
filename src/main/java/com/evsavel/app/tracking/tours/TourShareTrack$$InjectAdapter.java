/*
 * Creates TourShareTrack objects for a Dagger 1 graph with the no-argument constructor and injects
 * the fields they inherit from BaseTrackingEvent. attach must run before get, create or inject.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.tours.TourShareTrack;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link TourShareTrack} and injects its members.
 */
public final class TourShareTrack$$InjectAdapter extends Binding {

  private Binding<BaseTrackingEvent> baseTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((TourShareTrack) object);
  }

  public TourShareTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.tours.TourShareTrack", "members/com.evsavel.app.tracking.tours.TourShareTrack", false, TourShareTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members/ key selects field injection for the superclass rather than a provider.
    baseTrackingEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", TourShareTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(baseTrackingEvent);
  }

  public TourShareTrack create() {
    TourShareTrack result = new TourShareTrack();
    // Non-singleton: every call builds a new object.
    inject(result);
    return result;
  }

  public void inject(TourShareTrack object) {
    baseTrackingEvent.injectMembers(object);
  }
}
