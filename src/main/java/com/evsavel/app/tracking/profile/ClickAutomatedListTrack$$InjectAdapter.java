/*
 * Makes ClickAutomatedListTrack available to a Dagger 1 graph. The adapter keeps one binding,
 * obtained in attach, that injects the BaseTrackingEvent members. create constructs the event
 * without arguments and runs that injection, while injectMembers applies it to an object the
 * caller has already built.
 */
package com.evsavel.app.tracking.profile;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.tracking.profile.ClickAutomatedListTrack;
import dagger.internal.Binding;

public final class ClickAutomatedListTrack$$InjectAdapter extends Binding {
  private Binding<BaseTrackingEvent> baseEventBinding;

  public ClickAutomatedListTrack$$InjectAdapter() {
    // The first key is used when the graph provides the type; the members/ key is used when it
    // only injects an existing instance.
    super("com.evsavel.app.tracking.profile.ClickAutomatedListTrack", "members/com.evsavel.app.tracking.profile.ClickAutomatedListTrack", false, ClickAutomatedListTrack.class);
  }

  @Override
  public void attach(Linker linker) {
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", ClickAutomatedListTrack.class, getClass().getClassLoader(), false, true);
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
    inject((ClickAutomatedListTrack) object);
  }

  public ClickAutomatedListTrack create() {
    ClickAutomatedListTrack result = new ClickAutomatedListTrack();
    inject(result);
    return result;
  }

  public void inject(ClickAutomatedListTrack object) {
    baseEventBinding.injectMembers(object);
  }

}
