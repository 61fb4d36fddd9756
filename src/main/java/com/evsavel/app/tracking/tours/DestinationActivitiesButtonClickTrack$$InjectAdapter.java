/*
 * Builds DestinationActivitiesButtonClickTrack objects for a Dagger 1 graph. attach resolves the
 * BaseTrackingEvent members binding. create then calls the no-argument constructor and hands the
 * result to inject, which fills the inherited fields. No provider bindings are requested, so only
 * the members set in getDependencies receives an entry.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.tours.DestinationActivitiesButtonClickTrack;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link DestinationActivitiesButtonClickTrack} and injects its members.
 */
public final class DestinationActivitiesButtonClickTrack$$InjectAdapter extends Binding {

  /**
   * Assigned in attach and used on every inject call; a call made before attach throws on the null
   * field.
   */
  private Binding<BaseTrackingEvent> baseTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((DestinationActivitiesButtonClickTrack) object);
  }

  public DestinationActivitiesButtonClickTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.tours.DestinationActivitiesButtonClickTrack", "members/com.evsavel.app.tracking.tours.DestinationActivitiesButtonClickTrack", false, DestinationActivitiesButtonClickTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    baseTrackingEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", DestinationActivitiesButtonClickTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(baseTrackingEvent);
  }

  public DestinationActivitiesButtonClickTrack create() {
    // The object is fully constructed before injection, so injected fields are set after any
    // constructor logic runs.
    DestinationActivitiesButtonClickTrack result = new DestinationActivitiesButtonClickTrack();
    inject(result);
    return result;
  }

  public void inject(DestinationActivitiesButtonClickTrack object) {
    baseTrackingEvent.injectMembers(object);
  }
}
