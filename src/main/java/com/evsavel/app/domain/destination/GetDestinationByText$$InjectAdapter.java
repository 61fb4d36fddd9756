/*
 * Supplies GetDestinationByText instances to a Dagger object graph. attach() resolves bindings for
 * DestinationApiDataSource, UserAccountsRepository and DestinationMapper, and getDependencies()
 * reports them. get() calls create(), which builds a new object from the current value of each
 * binding. create() relies on attach() having run, since the fields start null.
 */
package com.evsavel.app.domain.destination;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.destination.DestinationApiDataSource;
import com.evsavel.app.domain.destination.DestinationMapper;
import dagger.internal.Binding;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Factory class used to inject dependencies into {@link com.evsavel.app.domain.destination.GetDestinationByText}
 */
public final class GetDestinationByText$$InjectAdapter extends Binding {
   /**
    * Each field holds the binding resolved in attach() for one constructor argument.
    */
   private Binding<DestinationApiDataSource> destinationApiDataSource;
   private Binding<UserAccountsRepository> userAccountsRepository;
   private Binding<DestinationMapper> destinationMapper;

   /**
    * Constructs a new {@code GetDestinationByText$$InjectAdapter}.
    */
   public GetDestinationByText$$InjectAdapter() {
      super("com.evsavel.app.domain.destination.GetDestinationByText",
            "members/com.evsavel.app.domain.destination.GetDestinationByText",
            false, com.evsavel.app.domain.destination.GetDestinationByText.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   @SuppressWarnings("unchecked")
   public void attach(Linker linker) {
      destinationApiDataSource = (Binding<DestinationApiDataSource>) linker.requestBinding(
            "com.evsavel.app.data.destination.DestinationApiDataSource",
            com.evsavel.app.domain.destination.GetDestinationByText.class, getClass().getClassLoader());
      userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding(
            "com.evsavel.app.data.accounts.UserAccountsRepository",
            com.evsavel.app.domain.destination.GetDestinationByText.class, getClass().getClassLoader());
      // DestinationMapper comes from its own adapter, which needs four more bindings, so this key
      // also depends on TourMiniMapper, AndroidResourcesUtils, GeoUtils and ListsDataSource being
      // bound.
      destinationMapper = (Binding<DestinationMapper>) linker.requestBinding(
            "com.evsavel.app.domain.destination.DestinationMapper",
            com.evsavel.app.domain.destination.GetDestinationByText.class, getClass().getClassLoader());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void getDependencies(Set injectables,
                               Set injectables2) {
      // The order here need not match create(); the set only has to cover every binding create()
      // reads.
      injectables.add(destinationApiDataSource);
      injectables.add(userAccountsRepository);
      injectables.add(destinationMapper);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object get() {
      return create();
   }

   /**
    * Returns a fully injected instance of {@link com.evsavel.app.domain.destination.GetDestinationByText}.
    */
   public com.evsavel.app.domain.destination.GetDestinationByText create() {
      // Parameter order is data source, accounts repository, mapper. The sibling
      // GetDestinationContentBySection takes the mapper second, so the two argument lists are not
      // interchangeable.
      return new com.evsavel.app.domain.destination.GetDestinationByText(destinationApiDataSource.get(),
            userAccountsRepository.get(),
            destinationMapper.get());
   }
}
