/*
 * Supplies EmptyViewTrackEvent instances to a Dagger 1 graph; the event takes no constructor
 * arguments, so its only dependency is the binding that injects its BaseTrackingEvent fields.
 */
package com.evsavel.app.tracking.pois_rating;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class EmptyViewTrackEvent$$InjectAdapter extends Binding {
  private Binding<BaseTrackingEvent> baseEventBinding;

  public EmptyViewTrackEvent$$InjectAdapter() {
    super("com.evsavel.app.tracking.pois_rating.EmptyViewTrackEvent", "members/com.evsavel.app.tracking.pois_rating.EmptyViewTrackEvent", false, EmptyViewTrackEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    // The linker calls this before any get or injectMembers; until then baseEventBinding is null,
    // and inject would throw NullPointerException.
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", EmptyViewTrackEvent.class, getClass().getClassLoader(), false, true);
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
    inject((EmptyViewTrackEvent) object);
  }

  public EmptyViewTrackEvent create() {
    EmptyViewTrackEvent result = new EmptyViewTrackEvent();
    // Fields are injected after construction, so the constructor must not rely on anything
    // BaseTrackingEvent receives through injection.
    inject(result);
    return result;
  }

  public void inject(EmptyViewTrackEvent object) {
    baseEventBinding.injectMembers(object);
  }

}
