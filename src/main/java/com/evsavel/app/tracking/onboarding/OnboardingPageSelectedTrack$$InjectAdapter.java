/*
 * Creates and fills OnboardingPageSelectedTrack objects for a Dagger object graph: the no-argument
 * constructor makes the object, and the BaseTrackingEvent members binding fills the inherited
 * fields. attach must be called before get or injectMembers, since the binding field is null until
 * then, and get returns a new object on every call.
 */
package com.evsavel.app.tracking.onboarding;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.tracking.onboarding.OnboardingPageSelectedTrack;

/**
 * Dagger injection adapter for {@link OnboardingPageSelectedTrack}.
 *
 * @see OnboardingPageSelectedTrack
 */
public final class OnboardingPageSelectedTrack$$InjectAdapter
    extends Binding {

  private Binding<BaseTrackingEvent> baseEventBinding;

  @SuppressWarnings("unchecked")
  public OnboardingPageSelectedTrack$$InjectAdapter() {
    super("com.evsavel.app.tracking.onboarding.OnboardingPageSelectedTrack", "members/com.evsavel.app.tracking.onboarding.OnboardingPageSelectedTrack", false, OnboardingPageSelectedTrack.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The members/ key requests field injection of the supertype only; false lets
    // BaseTrackingEvent have no injected members, and true marks the request as a library binding.
    baseEventBinding = (Binding<BaseTrackingEvent>) linker.requestBinding("members/com.evsavel.app.core.tracking.base.event.BaseTrackingEvent", OnboardingPageSelectedTrack.class, getClass().getClassLoader(), false, true);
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
    injectInstance((OnboardingPageSelectedTrack) object);
  }
  public OnboardingPageSelectedTrack provideInstance() {
    // The constructor has no arguments, so nothing besides the supertype binding is needed to
    // build the track.
    OnboardingPageSelectedTrack result = new OnboardingPageSelectedTrack();
    injectInstance(result);
    return result;
  }
  public void injectInstance(OnboardingPageSelectedTrack object) {
    baseEventBinding.injectMembers(object);
  }

}
