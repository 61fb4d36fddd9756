/*
 * Supplies SaveDestination instances to a Dagger object graph. attach() resolves bindings for
 * ListsApiDatasource, UserAccountsRepository and SearcherElementMapper and stores them in the
 * fields. getDependencies() reports those bindings, and create() passes their values in order into
 * a new SaveDestination. attach() must come before create(), because the fields start null.
 */
package com.evsavel.app.domain.destination;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.data.lists.ListsApiDatasource;
import com.evsavel.app.domain.pois_rating.mapper.SearcherElementMapper;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Factory class used to inject dependencies into {@link com.evsavel.app.domain.destination.SaveDestination}
 */
public final class SaveDestination$$InjectAdapter extends Binding {
   /**
    * Filled once by attach() and read on every create() call.
    */
   private Binding<ListsApiDatasource> listsApiDatasource;
   private Binding<UserAccountsRepository> userAccountsRepository;
   private Binding<SearcherElementMapper> searcherElementMapper;

   /**
    * Constructs a new {@code SaveDestination$$InjectAdapter}.
    */
   public SaveDestination$$InjectAdapter() {
      super("com.evsavel.app.domain.destination.SaveDestination",
            "members/com.evsavel.app.domain.destination.SaveDestination",
            false, com.evsavel.app.domain.destination.SaveDestination.class);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   @SuppressWarnings("unchecked")
   public void attach(Linker linker) {
      listsApiDatasource = (Binding<ListsApiDatasource>) linker.requestBinding(
            "com.evsavel.app.data.lists.ListsApiDatasource",
            com.evsavel.app.domain.destination.SaveDestination.class, getClass().getClassLoader());
      userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding(
            "com.evsavel.app.data.accounts.UserAccountsRepository",
            com.evsavel.app.domain.destination.SaveDestination.class, getClass().getClassLoader());
      // This key lies outside the destination package, so the graph must also hold a binding for
      // the pois_rating SearcherElementMapper.
      searcherElementMapper = (Binding<SearcherElementMapper>) linker.requestBinding(
            "com.evsavel.app.domain.pois_rating.mapper.SearcherElementMapper",
            com.evsavel.app.domain.destination.SaveDestination.class, getClass().getClassLoader());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void getDependencies(Set injectables,
                               Set injectables2) {
      // Mirrors the three requests in attach(), so the graph checks the same dependencies create()
      // uses.
      injectables.add(listsApiDatasource);
      injectables.add(userAccountsRepository);
      injectables.add(searcherElementMapper);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object get() {
      // Not cached: each call constructs a fresh SaveDestination.
      return create();
   }

   /**
    * Returns a fully injected instance of {@link com.evsavel.app.domain.destination.SaveDestination}.
    */
   public com.evsavel.app.domain.destination.SaveDestination create() {
      // Argument order follows the constructor: lists data source, accounts repository, element
      // mapper.
      return new com.evsavel.app.domain.destination.SaveDestination(listsApiDatasource.get(),
            userAccountsRepository.get(),
            searcherElementMapper.get());
   }
}
