/*
 * Builds MRSearchCancelTrackEvent objects for a Dagger 1 object graph. The linker first calls
 * attach to resolve the members binding of the BaseTrackingEvent superclass. After that, get or
 * create builds a new event with the no-argument constructor and passes it to that binding so its
 * inherited fields are filled. Calling get, create or inject before attach fails, because the
 * binding field is still null.
 */
package com.evsavel.app.tracking.search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.search.MRSearchCancelTrackEvent;
import dagger.internal.Binding;

/**
 * Dagger adapter that creates {@link MRSearchCancelTrackEvent} and injects its members.
 */
public final class MRSearchCancelTrackEvent$$InjectAdapter extends Binding {

  /**
   * Members injector for the BaseTrackingEvent superclass; it is null until attach assigns it.
   */
  private Binding<BaseTrackingEvent> baseTrackingEvent;

  @Override
  public Object get() {
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((MRSearchCancelTrackEvent) object);
  }

  public MRSearchCancelTrackEvent$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so every get call builds a separate
    // event object.
    super("com.evsavel.app.tracking.search.MRSearchCancelTrackEvent", "members/com.evsavel.app.tracking.search.MRSearchCancelTrackEvent", false, MRSearchCancelTrackEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    baseTrackingEvent = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", MRSearchCancelTrackEvent.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(baseTrackingEvent);
  }

  public MRSearchCancelTrackEvent create() {
    MRSearchCancelTrackEvent result = new MRSearchCancelTrackEvent();
    inject(result);
    return result;
  }

  public void inject(MRSearchCancelTrackEvent object) {
    baseTrackingEvent.injectMembers(object);
  }
}
