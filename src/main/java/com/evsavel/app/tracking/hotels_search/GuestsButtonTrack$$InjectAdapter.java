/*
 * Creates GuestsButtonTrack without constructor arguments and injects only the fields declared on
 * BaseTrackingEvent. attach resolves the supertype's members binding, and get and injectMembers
 * rely on it being set.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.GuestsButtonTrack;
import dagger.internal.Binding;

public final class GuestsButtonTrack$$InjectAdapter extends Binding<GuestsButtonTrack> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public GuestsButtonTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.GuestsButtonTrack", "members/com.evsavel.app.tracking.hotels_search.GuestsButtonTrack", false, GuestsButtonTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // The members key resolves a field injector for the supertype, not a provider of its
    // instances.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", GuestsButtonTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Only the member-injection set is filled, since nothing is needed to construct the object.
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public GuestsButtonTrack get() {
    GuestsButtonTrack result = new GuestsButtonTrack();
    // Injection follows construction, so the inherited fields are unset inside the constructor.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GuestsButtonTrack object) {
    trackingEventBinding.injectMembers(object);
  }

}
