/*
 * Creates and fills StartButtonTrack objects for a Dagger object graph. get builds the object with
 * the no-argument constructor and passes it to the BaseTrackingEvent members binding for its
 * inherited fields. attach must run before get or injectMembers, since the binding field is null
 * until then.
 */
package com.evsavel.app.tracking.onboarding;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.onboarding.StartButtonTrack;

/**
 * Dagger injection adapter for {@link StartButtonTrack}.
 *
 * @see StartButtonTrack
 */
public final class StartButtonTrack$$InjectAdapter
    extends Binding {

  private Binding<BaseTrackingEvent> baseEventBinding;

  @SuppressWarnings("unchecked")
  public StartButtonTrack$$InjectAdapter() {
    // The false singleton flag means each get call returns a new track rather than a shared one.
    super("com.evsavel.app.tracking.onboarding.StartButtonTrack", "members/com.evsavel.app.tracking.onboarding.StartButtonTrack", false, StartButtonTrack.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", StartButtonTrack.class, getClass().getClassLoader(), false, true);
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
    injectInstance((StartButtonTrack) object);
  }
  public StartButtonTrack provideInstance() {
    StartButtonTrack result = new StartButtonTrack();
    injectInstance(result);
    return result;
  }
  public void injectInstance(StartButtonTrack object) {
    // All injected state on the track comes from this one call, which fills the BaseTrackingEvent
    // fields.
    baseEventBinding.injectMembers(object);
  }

}
