/*
 * Builds an EditTripRepository for Dagger by field injection. attach looks up the TripsDataSource
 * and PollingMessageDataSource bindings plus a members-only binding for BaseRepository, and it
 * must run before get or injectMembers. get constructs the repository and then fills both
 * data-source fields before the inherited ones.
 */
package com.evsavel.app.features.trips.edit;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class EditTripRepository$$InjectAdapter extends Binding<EditTripRepository> {
  private Binding<TripsDataSource> dataSource;
  private Binding<PollingMessageDataSource> messagesDataSource;
  private Binding<BaseRepository> supertype;

  /**
   * Creates a binding for Dagger.
   */
  public EditTripRepository$$InjectAdapter() {
    // The false flag means this binding does not cache, so each call to get below builds a new
    // repository.
    super(
        "com.evsavel.app.features.trips.edit.EditTripRepository",
        "members/com.evsavel.app.features.trips.edit.EditTripRepository",
        false, EditTripRepository.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    dataSource = (Binding<TripsDataSource>) linker.requestBinding(
        "com.evsavel.app.base.repository.datasource.TripsDataSource", EditTripRepository.class, getClass().getClassLoader());
    messagesDataSource = (Binding<PollingMessageDataSource>) linker.requestBinding(
        "com.evsavel.app.base.repository.datasource.PollingMessageDataSource", EditTripRepository.class, getClass().getClassLoader());
    // The members/ key injects only BaseRepository's fields. false lets BaseRepository have none,
    // and true keeps the binding from being reported as unused.
    supertype = (Binding<BaseRepository>) linker.requestBinding(
        "members/com.evsavel.app.base.repository.BaseRepository", EditTripRepository.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> injectedDeps, Set<Binding<?>> dependencies) {
    dependencies.add(dataSource);
    dependencies.add(messagesDataSource);
    dependencies.add(supertype);
  }

  @Override
  public EditTripRepository get() {
    EditTripRepository result = new EditTripRepository();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EditTripRepository object) {
    object.dataSource = dataSource.get();
    object.messagesDataSource = messagesDataSource.get();
    // The inherited fields are filled last, after dataSource and messagesDataSource.
    supertype.injectMembers(object);
  }
}
