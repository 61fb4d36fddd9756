/*
 * Dagger binding that builds FragmentFactory instances and fills their injected fields. The linker
 * first calls attach to resolve one binding per dependency by key string, and getDependencies then
 * reports those bindings to the graph. get and injectMembers both read the resolved bindings, so
 * they can only run after attach. Five of the keys wrap fragment types in Provider or Lazy, so the
 * factory receives handles it can call later rather than the fragments themselves.
 */
package com.evsavel.app.ui.fragments;

import android.content.Context;

import com.evsavel.app.features.discover.DiscoverFragment;
import com.evsavel.app.ui.destination.sections.DestinationSectionFragment;
import com.evsavel.app.ui.pois_rating.PoisRatingFragment;

import dagger.Lazy;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Binding;

public final class FragmentFactory$$InjectAdapter extends Binding {
  /**
   * Each of these holds a binding resolved by the linker and stays null until attach runs.
   */
  private Binding<Provider<DestinationSectionFragment>> destinationFragmentProvider;
  private Binding<Lazy<DiscoverFragment>> discoverFragmentLazy;
  private Binding<Provider<ProfileViewPagerFragment>> profileFragmentProvider;
  private Binding<Provider<MyTripsFragment>> myTripsFragmentProvider;
  private Binding<Provider<PoisRatingFragment>> poisRatingFragmentProvider;
  private Binding<Context> contextProvider;

  @Override public Object get() {
    return newInstance();
  }

  @Override public void injectMembers(Object o) {
    injectFields((FragmentFactory) o);
  }

  public FragmentFactory$$InjectAdapter() {
    // Registers the provider key and the members key for FragmentFactory; the false flag marks the
    // binding as not a singleton, so every get builds a new factory.
    super("com.evsavel.app.ui.fragments.FragmentFactory", "members/com.evsavel.app.ui.fragments.FragmentFactory", false, FragmentFactory.class);
  }

  @Override public void attach(Linker linker) {
    destinationFragmentProvider = (Binding<Provider<DestinationSectionFragment>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.ui.destination.sections.DestinationSectionFragment>", FragmentFactory.class, getClass().getClassLoader());
    discoverFragmentLazy = (Binding<Lazy<DiscoverFragment>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.features.discover.DiscoverFragment>", FragmentFactory.class, getClass().getClassLoader());
    profileFragmentProvider = (Binding<Provider<ProfileViewPagerFragment>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.ui.fragments.ProfileViewPagerFragment>", FragmentFactory.class, getClass().getClassLoader());
    myTripsFragmentProvider = (Binding<Provider<MyTripsFragment>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.ui.fragments.MyTripsFragment>", FragmentFactory.class, getClass().getClassLoader());
    poisRatingFragmentProvider = (Binding<Provider<PoisRatingFragment>>) linker.requestBinding("javax.inject.Provider<com.evsavel.app.ui.pois_rating.PoisRatingFragment>", FragmentFactory.class, getClass().getClassLoader());
    // The Named qualifier is part of the key, so only a Context bound under the name
    // ApplicationContext satisfies this request.
    contextProvider = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", FragmentFactory.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set injectedBindings, Set dependencies) {
    dependencies.add(destinationFragmentProvider);
    dependencies.add(discoverFragmentLazy);
    dependencies.add(profileFragmentProvider);
    dependencies.add(myTripsFragmentProvider);
    dependencies.add(poisRatingFragmentProvider);
    dependencies.add(contextProvider);
  }

  /**
   * Constructs through the no-argument constructor and injects before returning, so callers never
   * see a factory with unset fields.
   */
  public FragmentFactory newInstance() {
    FragmentFactory result = new FragmentFactory();
    injectFields(result);
    return result;
  }

  public void injectFields(FragmentFactory object) {
    // Calling get on a Provider or Lazy binding yields the wrapper, not a fragment; fragments are
    // created only when FragmentFactory later calls get on these fields.
    object.destinationFragment = destinationFragmentProvider.get();
    object.discoverFragment = discoverFragmentLazy.get();
    object.profileFragment = profileFragmentProvider.get();
    object.myTripsFragment = myTripsFragmentProvider.get();
    object.poisRatingFragment = poisRatingFragmentProvider.get();
    object.context = contextProvider.get();
  }
}
