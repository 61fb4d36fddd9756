/*
 * Creates and fills SkipTrack objects for a Dagger object graph: the no-argument constructor
 * supplies the object, and the BaseTrackingEvent members binding fills its inherited fields.
 * attach must run before get or injectMembers, since the binding field is null until then.
 */
package com.evsavel.app.tracking.onboarding;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.onboarding.SkipTrack;

/**
 * Dagger injection adapter for {@link SkipTrack}.
 *
 * @see SkipTrack
 */
public final class SkipTrack$$InjectAdapter
    extends Binding {

  private Binding<BaseTrackingEvent> baseEventBinding;

  @SuppressWarnings("unchecked")
  public SkipTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.onboarding.SkipTrack", "members/com.evsavel.app.tracking.onboarding.SkipTrack", false, SkipTrack.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The members/ key asks for field injection of the supertype; false allows it to have no
    // injected members, and true marks the request as a library binding.
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", SkipTrack.class, getClass().getClassLoader(), false, true);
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
    injectInstance((SkipTrack) object);
  }
  public SkipTrack provideInstance() {
    SkipTrack result = new SkipTrack();
    injectInstance(result);
    return result;
  }
  public void injectInstance(SkipTrack object) {
    baseEventBinding.injectMembers(object);
  }

}
