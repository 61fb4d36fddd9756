/*
 * Supplies GetDestinationContentBySection instances to a Dagger object graph, using the same three
 * collaborator types as GetDestinationByText in a different constructor order. attach() resolves
 * the bindings into the fields, and getDependencies() exposes them to the graph. get() returns a
 * new object from create() on every call. The fields are null until attach() runs, so create()
 * cannot be called before it.
 */
package com.evsavel.app.domain.destination;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.destination.DestinationApiDataSource;
import com.evsavel.app.domain.destination.DestinationMapper;
import dagger.internal.Binding;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Factory class used to inject dependencies into {@link com.evsavel.app.domain.destination.GetDestinationContentBySection}
 */
public final class GetDestinationContentBySection$$InjectAdapter
      extends Binding {
   /**
    * Set by attach(); dereferenced on each create() call.
    */
   private Binding<DestinationApiDataSource> destinationApiDataSource;
   private Binding<DestinationMapper> destinationMapper;
   private Binding<UserAccountsRepository> userAccountsRepository;

   /**
    * Constructs a new {@code GetDestinationContentBySection$$InjectAdapter}.
    */
   public GetDestinationContentBySection$$InjectAdapter() {
      // This provide key must equal the string that GetDestination's adapter passes to
      // requestBinding, or that request finds no binding.
      super("com.evsavel.app.domain.destination.GetDestinationContentBySection",
            "members/com.evsavel.app.domain.destination.GetDestinationContentBySection",
            false, com.evsavel.app.domain.destination.GetDestinationContentBySection.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   @SuppressWarnings("unchecked")
   public void attach(Linker linker) {
      destinationApiDataSource = (Binding<DestinationApiDataSource>) linker.requestBinding(
            "com.evsavel.app.data.destination.DestinationApiDataSource",
            com.evsavel.app.domain.destination.GetDestinationContentBySection.class, getClass().getClassLoader());
      destinationMapper = (Binding<DestinationMapper>) linker.requestBinding(
            "com.evsavel.app.domain.destination.DestinationMapper",
            com.evsavel.app.domain.destination.GetDestinationContentBySection.class, getClass().getClassLoader());
      // UserAccountsRepository is requested third here, matching its position as the last
      // constructor argument.
      userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding(
            "com.evsavel.app.data.accounts.UserAccountsRepository",
            com.evsavel.app.domain.destination.GetDestinationContentBySection.class, getClass().getClassLoader());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void getDependencies(Set injectables,
                               Set injectables2) {
      // Adds exactly the three bindings create() dereferences; the second set stays empty because
      // create() only calls the constructor.
      injectables.add(destinationApiDataSource);
      injectables.add(destinationMapper);
      injectables.add(userAccountsRepository);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object get() {
      return create();
   }

   /**
    * Returns a fully injected instance of {@link com.evsavel.app.domain.destination.GetDestinationContentBySection}.
    */
   public com.evsavel.app.domain.destination.GetDestinationContentBySection create() {
      // Order is data source, mapper, accounts repository; swapping the last two would not
      // compile, since their types differ.
      return new com.evsavel.app.domain.destination.GetDestinationContentBySection(destinationApiDataSource.get(),
            destinationMapper.get(),
            userAccountsRepository.get());
   }
}
