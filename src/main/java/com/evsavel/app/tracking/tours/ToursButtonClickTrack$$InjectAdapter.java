/*
 * Builds ToursButtonClickTrack objects for a Dagger 1 graph. attach resolves the BaseTrackingEvent
 * members binding. get and create then build a new object and pass it to inject, which fills the
 * inherited fields.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.tours.ToursButtonClickTrack;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link ToursButtonClickTrack} and injects its members.
 */
public final class ToursButtonClickTrack$$InjectAdapter extends Binding {

  private Binding<BaseTrackingEvent> baseTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((ToursButtonClickTrack) object);
  }

  public ToursButtonClickTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.tours.ToursButtonClickTrack", "members/com.evsavel.app.tracking.tours.ToursButtonClickTrack", false, ToursButtonClickTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    baseTrackingEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", ToursButtonClickTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Only members injection is reported, because the no-argument constructor needs no provider
    // bindings.
    injectMembersBindings.add(baseTrackingEvent);
  }

  public ToursButtonClickTrack create() {
    ToursButtonClickTrack result = new ToursButtonClickTrack();
    inject(result);
    return result;
  }

  public void inject(ToursButtonClickTrack object) {
    // Delegates to the superclass binding; a call made before attach fails because the field is
    // still null.
    baseTrackingEvent.injectMembers(object);
  }
}
