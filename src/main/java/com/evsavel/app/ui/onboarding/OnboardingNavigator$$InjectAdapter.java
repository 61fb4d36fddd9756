/*
 * Builds OnboardingNavigator for the Dagger 1 graph by constructor injection. attach asks the
 * linker for the two constructor dependencies, and getDependencies reports them so the graph can
 * check that they exist. get then calls the constructor with their current values, so attach must
 * have run before get.
 */
package com.evsavel.app.ui.onboarding;

import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} for {@link OnboardingNavigator}: asks for the activity Context under the key
 * form that the modules' adapters contribute (a navigator built by reflection would ask for another).
 */
public final class OnboardingNavigator$$InjectAdapter extends Binding<OnboardingNavigator> {
   private Binding<Context> context;
   private Binding<SharedPreferenceManager> sharedPreferenceManager;

   public OnboardingNavigator$$InjectAdapter() {
      // The arguments are the provision key, the members key, not a singleton, and the class
      // itself.
      super("com.evsavel.app.ui.onboarding.OnboardingNavigator", "members/com.evsavel.app.ui.onboarding.OnboardingNavigator", false, OnboardingNavigator.class);
   }

   @Override
   public void attach(Linker linker) {
      // The key carries the @Named qualifier, so only a Context bound under the name
      // ActivityContext satisfies it.
      this.context = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ActivityContext)/android.content.Context", OnboardingNavigator.class, this.getClass().getClassLoader());
      this.sharedPreferenceManager = (Binding<SharedPreferenceManager>)linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", OnboardingNavigator.class, this.getClass().getClassLoader());
   }

   @Override
   public void getDependencies(Set<Binding<?>> provisionBindings, Set<Binding<?>> membersBindings) {
      provisionBindings.add(this.context);
      provisionBindings.add(this.sharedPreferenceManager);
   }

   @Override
   public OnboardingNavigator get() {
      return new OnboardingNavigator((Context)this.context.get(), (SharedPreferenceManager)this.sharedPreferenceManager.get());
   }
}
