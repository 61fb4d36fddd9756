/*
 * Creates RatingTrackEvent objects for a Dagger 1 graph, building a fresh instance on each get
 * because the binding is non-singleton, and injects the fields the event inherits from
 * BaseTrackingEvent.
 */
package com.evsavel.app.tracking.pois_rating;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class RatingTrackEvent$$InjectAdapter extends Binding {
  private Binding<BaseTrackingEvent> baseEventBinding;

  public RatingTrackEvent$$InjectAdapter() {
    super("com.evsavel.app.tracking.pois_rating.RatingTrackEvent", "members/com.evsavel.app.tracking.pois_rating.RatingTrackEvent", false, RatingTrackEvent.class);
  }

  @Override
  public void attach(Linker linker) {
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", RatingTrackEvent.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // getBindings stays empty because the constructor has no parameters; the graph only needs the
    // supertype's members binding to be linked.
    injectMembersBindings.add(baseEventBinding);
  }

  @Override
  public Object get() {
    // get and create follow the same path, while injectMembers skips construction and reuses
    // inject.
    return create();
  }

  @Override
  public void injectMembers(Object object) {
    inject((RatingTrackEvent) object);
  }

  public RatingTrackEvent create() {
    RatingTrackEvent result = new RatingTrackEvent();
    inject(result);
    return result;
  }

  public void inject(RatingTrackEvent object) {
    baseEventBinding.injectMembers(object);
  }

}
