/*
 * Supplies FenceNotificationShownTrack to a Dagger 1 graph. attach resolves the BaseTrackingEvent
 * members binding. get and create build a new object through the no-argument constructor and then
 * inject its inherited fields. injectMembers reuses the same path for objects created outside the
 * graph.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.tours.FenceNotificationShownTrack;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link FenceNotificationShownTrack} and injects its members.
 */
public final class FenceNotificationShownTrack$$InjectAdapter extends Binding {

  private Binding<BaseTrackingEvent> baseTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((FenceNotificationShownTrack) object);
  }

  public FenceNotificationShownTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.tours.FenceNotificationShownTrack", "members/com.evsavel.app.tracking.tours.FenceNotificationShownTrack", false, FenceNotificationShownTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // Resolved only once per adapter; every object this adapter builds or injects shares this
    // single superclass binding.
    baseTrackingEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", FenceNotificationShownTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(baseTrackingEvent);
  }

  public FenceNotificationShownTrack create() {
    // A new object is built on every call because the binding is non-singleton.
    FenceNotificationShownTrack result = new FenceNotificationShownTrack();
    inject(result);
    return result;
  }

  public void inject(FenceNotificationShownTrack object) {
    baseTrackingEvent.injectMembers(object);
  }
}
