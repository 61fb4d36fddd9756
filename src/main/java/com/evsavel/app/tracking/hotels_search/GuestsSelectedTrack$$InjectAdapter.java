/*
 * Produces GuestsSelectedTrack with its empty constructor, then delegates injection of its
 * inherited fields to the BaseTrackingEvent members binding. attach stores that binding, so it
 * must run before get or injectMembers.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.hotels_search.GuestsSelectedTrack;
import dagger.internal.Binding;

public final class GuestsSelectedTrack$$InjectAdapter extends Binding<GuestsSelectedTrack> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public GuestsSelectedTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.hotels_search.GuestsSelectedTrack", "members/com.evsavel.app.tracking.hotels_search.GuestsSelectedTrack", false, GuestsSelectedTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // Asking for the members-only key returns a binding that fills fields on an existing object
    // rather than creating one.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", GuestsSelectedTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public GuestsSelectedTrack get() {
    GuestsSelectedTrack result = new GuestsSelectedTrack();
    // Every call yields a separate new instance, because the superclass receives false as the
    // singleton flag.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GuestsSelectedTrack object) {
    // Only supertype fields are filled here.
    trackingEventBinding.injectMembers(object);
  }

}
