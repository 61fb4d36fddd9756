/*
 * Builds DestinatinationButtonTrack with its no-argument constructor, then fills its inherited
 * BaseTrackingEvent fields through the supertype's members binding. attach must run before get or
 * injectMembers, since trackingEventBinding stays null until then.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.DestinatinationButtonTrack;
import dagger.internal.Binding;

public final class DestinatinationButtonTrack$$InjectAdapter extends Binding<DestinatinationButtonTrack> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public DestinatinationButtonTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.DestinatinationButtonTrack", "members/com.evsavel.app.tracking.hotels_search.DestinatinationButtonTrack", false, DestinatinationButtonTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members key returns a field injector for the supertype rather than a provider of
    // BaseTrackingEvent objects.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", DestinatinationButtonTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // getBindings gets nothing because the constructor needs no injected values.
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public DestinatinationButtonTrack get() {
    DestinatinationButtonTrack result = new DestinatinationButtonTrack();
    // Injection runs after construction, so the inherited fields are unset while the constructor
    // runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DestinatinationButtonTrack object) {
    trackingEventBinding.injectMembers(object);
  }

}
