/*
 * Creates HeartBeatTrack through its empty constructor and injects only the fields declared on
 * BaseTrackingEvent. trackingEventBinding is null until attach runs, so that call must precede get
 * and injectMembers.
 */
package com.evsavel.app.tracking.heartbeat;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.heartbeat.HeartBeatTrack;
import dagger.internal.Binding;

public final class HeartBeatTrack$$InjectAdapter extends Binding<HeartBeatTrack> {
  private Binding<BaseTrackingEvent> trackingEventBinding;

  public HeartBeatTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.heartbeat.HeartBeatTrack", "members/com.evsavel.app.tracking.heartbeat.HeartBeatTrack", false, HeartBeatTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    // Asking for the members-only key gives a binding that fills fields on an existing object.
    trackingEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", HeartBeatTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // No construction inputs are reported, since the constructor takes no arguments.
    injectMembersBindings.add(trackingEventBinding);
  }

  @Override
  public HeartBeatTrack get() {
    HeartBeatTrack result = new HeartBeatTrack();
    // With the singleton flag false, each call here yields a separately injected new object.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HeartBeatTrack object) {
    trackingEventBinding.injectMembers(object);
  }

}
