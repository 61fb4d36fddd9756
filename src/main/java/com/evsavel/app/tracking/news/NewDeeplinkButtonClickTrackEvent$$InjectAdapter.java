/*
 * Creates and fills NewDeeplinkButtonClickTrackEvent objects for a Dagger object graph. The
 * no-argument constructor supplies the instance, and the only fields this adapter injects are
 * those handled by the BaseTrackingEvent members binding. attach must run before get or
 * injectMembers, since the binding field stays null until then.
 */
package com.evsavel.app.tracking.news;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.news.NewDeeplinkButtonClickTrackEvent;

/**
 * Dagger injection adapter for {@link NewDeeplinkButtonClickTrackEvent}.
 *
 * @see NewDeeplinkButtonClickTrackEvent
 */
public final class NewDeeplinkButtonClickTrackEvent$$InjectAdapter
    extends Binding {

  private Binding<BaseTrackingEvent> baseEventBinding;

  @SuppressWarnings("unchecked")
  public NewDeeplinkButtonClickTrackEvent$$InjectAdapter() {
    // The false singleton flag means every get call builds a new event rather than reusing a
    // cached one.
    super("com.evsavel.app.tracking.news.NewDeeplinkButtonClickTrackEvent", "members/com.evsavel.app.tracking.news.NewDeeplinkButtonClickTrackEvent", false, NewDeeplinkButtonClickTrackEvent.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The members/ key asks only for field injection of the supertype; false lets that supertype
    // have no injected members, and true marks the request as a library binding.
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", NewDeeplinkButtonClickTrackEvent.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set injectionPoints, Set dependencies) {
    dependencies.add(baseEventBinding);
  }
  @Override
  public Object get() {
    return provideInstance();
  }
  @Override
  public void injectMembers(Object object) {
    injectInstance((NewDeeplinkButtonClickTrackEvent) object);
  }
  public NewDeeplinkButtonClickTrackEvent provideInstance() {
    NewDeeplinkButtonClickTrackEvent result = new NewDeeplinkButtonClickTrackEvent();
    injectInstance(result);
    return result;
  }
  public void injectInstance(NewDeeplinkButtonClickTrackEvent object) {
    baseEventBinding.injectMembers(object);
  }

}
