/*
 * Dagger binding that builds AmplitudeEventTrackingBehavior with its no-argument constructor and
 * then fills its injected SharedPreferenceManager field. attach() must run before get() or
 * injectMembers(), because both read the binding it resolves.
 */
package com.evsavel.app.core.tracking.behavior;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Dagger binding for {@link AmplitudeEventTrackingBehavior}.
 */
public final class AmplitudeEventTrackingBehavior$$InjectAdapter extends Binding<AmplitudeEventTrackingBehavior> {

  private Binding<SharedPreferenceManager> sharedPreferenceManager;

  public AmplitudeEventTrackingBehavior$$InjectAdapter() {
    // Arguments: the provider key, the members-injection key, false for not singleton, and the
    // class used to load it.
    super("com.evsavel.app.core.tracking.behavior.AmplitudeEventTrackingBehavior", "members/com.evsavel.app.core.tracking.behavior.AmplitudeEventTrackingBehavior", false, AmplitudeEventTrackingBehavior.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", AmplitudeEventTrackingBehavior.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a members-injection dependency rather than a get dependency, because it is set on
    // a field after construction and is not a constructor argument.
    injectMembersBindings.add(sharedPreferenceManager);
  }

  @Override
  public AmplitudeEventTrackingBehavior get() {
    AmplitudeEventTrackingBehavior result = new AmplitudeEventTrackingBehavior();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AmplitudeEventTrackingBehavior object) {
    // Resolves a SharedPreferenceManager each time an instance is injected.
    object.sharedPreferenceManager = sharedPreferenceManager.get();
  }

}
