/*
 * Wires MRExitSectionTrackingEvent into a Dagger 1 graph. attach resolves the members binding for
 * BaseTrackingEvent, and getDependencies reports it so the graph can validate it. Both create and
 * injectMembers then pass the event object to that binding so its inherited fields are set.
 */
package com.evsavel.app.tracking.pois_rating;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.pois_rating.MRExitSectionTrackingEvent;

public final class MRExitSectionTrackingEvent$$InjectAdapter extends Binding {
  private Binding<BaseTrackingEvent> baseEventBinding;

  public MRExitSectionTrackingEvent$$InjectAdapter() {
    super("com.evsavel.app.tracking.pois_rating.MRExitSectionTrackingEvent", "members/com.evsavel.app.tracking.pois_rating.MRExitSectionTrackingEvent", false, MRExitSectionTrackingEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", MRExitSectionTrackingEvent.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(baseEventBinding);
  }

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    // Used when the object was built elsewhere; the cast throws ClassCastException for any other
    // type.
    inject((MRExitSectionTrackingEvent) object);
  }

  public MRExitSectionTrackingEvent create() {
    MRExitSectionTrackingEvent result = new MRExitSectionTrackingEvent();
    inject(result);
    return result;
  }

  public void inject(MRExitSectionTrackingEvent object) {
    // The whole injection is delegated to the supertype's members binding, because no field of the
    // subclass itself is injected here.
    baseEventBinding.injectMembers(object);
  }

}
