/*
 * Supplies DatesButtonClickTrack to a Dagger 1 graph by building it with its no-argument
 * constructor and then running members injection declared on BaseTrackingEvent. attach must come
 * before any get, create or inject call.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.tours.DatesButtonClickTrack;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link DatesButtonClickTrack} and injects its members.
 */
public final class DatesButtonClickTrack$$InjectAdapter extends Binding {

  private Binding<BaseTrackingEvent> baseTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((DatesButtonClickTrack) object);
  }

  public DatesButtonClickTrack$$InjectAdapter() {
    // The provide key and the members/ key both name DatesButtonClickTrack, so this adapter serves
    // both lookups. The false argument makes it non-singleton.
    super("com.evsavel.app.tracking.tours.DatesButtonClickTrack", "members/com.evsavel.app.tracking.tours.DatesButtonClickTrack", false, DatesButtonClickTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    baseTrackingEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", DatesButtonClickTrack.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(baseTrackingEvent);
  }

  public DatesButtonClickTrack create() {
    DatesButtonClickTrack result = new DatesButtonClickTrack();
    inject(result);
    return result;
  }

  public void inject(DatesButtonClickTrack object) {
    // Delegates to the superclass binding, which fills the inherited BaseTrackingEvent fields on
    // the given object.
    baseTrackingEvent.injectMembers(object);
  }
}
