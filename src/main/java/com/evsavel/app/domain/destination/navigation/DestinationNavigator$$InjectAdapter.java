/*
 * Supplies DestinationNavigator instances to a Dagger object graph by wrapping a single Router
 * binding. attach() resolves the Router binding and getDependencies() reports it. get() builds a
 * new navigator through create() on every call, so attach() has to run before the first get().
 */
package com.evsavel.app.domain.destination.navigation;

import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Factory class used to inject dependencies into {@link com.evsavel.app.domain.destination.navigation.DestinationNavigator}
 */
public final class DestinationNavigator$$InjectAdapter extends Binding {
   private Binding<Router> router;

   /**
    * Constructs a new {@code DestinationNavigator$$InjectAdapter}.
    */
   public DestinationNavigator$$InjectAdapter() {
      super("com.evsavel.app.domain.destination.navigation.DestinationNavigator",
            "members/com.evsavel.app.domain.destination.navigation.DestinationNavigator",
            false, com.evsavel.app.domain.destination.navigation.DestinationNavigator.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   @SuppressWarnings("unchecked")
   public void attach(Linker linker) {
      // The Router key lives in the navigation package, not next to this class, and only an
      // unqualified Router binding matches it.
      router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router",
            com.evsavel.app.domain.destination.navigation.DestinationNavigator.class, getClass().getClassLoader());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void getDependencies(Set injectables,
                               Set injectables2) {
      // The only binding create() reads.
      injectables.add(router);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object get() {
      return create();
   }

   /**
    * Returns a fully injected instance of {@link com.evsavel.app.domain.destination.navigation.DestinationNavigator}.
    */
   public com.evsavel.app.domain.destination.navigation.DestinationNavigator create() {
      // Every navigator receives whatever Router its binding returns, which may be one shared
      // instance if that binding is a singleton.
      return new com.evsavel.app.domain.destination.navigation.DestinationNavigator(router.get());
   }
}
