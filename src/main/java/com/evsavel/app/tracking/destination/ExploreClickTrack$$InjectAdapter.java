/*
 * Makes ExploreClickTrack with its no-argument constructor, then hands the new object to the
 * BaseTrackingEvent members binding to fill its inherited fields. attach must run before get or
 * injectMembers, because both rely on the binding it stores.
 */
package com.evsavel.app.tracking.destination;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.destination.ExploreClickTrack;
import dagger.internal.Binding;

public final class ExploreClickTrack$$InjectAdapter extends Binding<ExploreClickTrack> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public ExploreClickTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.destination.ExploreClickTrack", "members/com.evsavel.app.tracking.destination.ExploreClickTrack", false, ExploreClickTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members key yields a field injector for the supertype, not a provider of
    // BaseTrackingEvent instances.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", ExploreClickTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public ExploreClickTrack get() {
    ExploreClickTrack result = new ExploreClickTrack();
    // Injection follows construction, so the inherited fields are unset while the constructor
    // runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ExploreClickTrack object) {
    trackingEventBinding.injectMembers(object);
  }

}
