/*
 * Builds and injects TripPicturesRepository for the Dagger 1 graph. attach resolves the two data
 * source bindings and the BaseRepository members binding. get calls the @Inject no-argument
 * constructor, then injectMembers assigns both data sources and hands the object to the superclass
 * injector. Every field is filled by injection, so none of the repository's data sources exist
 * while its constructor runs.
 */
package com.evsavel.app.features.trips.edit;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class TripPicturesRepository$$InjectAdapter extends Binding<TripPicturesRepository> {
  /**
   * Holds the trip data source binding; null until attach.
   */
  private Binding<com.evsavel.app.base.repository.datasource.TripsDataSource> tripsDataSource;
  /**
   * Holds the message data source binding; null until attach.
   */
  private Binding<com.evsavel.app.base.repository.datasource.PollingMessageDataSource> messagesDataSource;
  /**
   * Fills fields declared in BaseRepository, such as the context the repository methods use.
   */
  private Binding<com.evsavel.app.base.repository.BaseRepository> supertype;

  public TripPicturesRepository$$InjectAdapter() {
    super("com.evsavel.app.features.trips.edit.TripPicturesRepository", "members/com.evsavel.app.features.trips.edit.TripPicturesRepository", false, com.evsavel.app.features.trips.edit.TripPicturesRepository.class);
  }

  @Override public void attach(Linker linker) {
    tripsDataSource = (Binding<com.evsavel.app.base.repository.datasource.TripsDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", TripPicturesRepository.class, getClass().getClassLoader());
    messagesDataSource = (Binding<com.evsavel.app.base.repository.datasource.PollingMessageDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", TripPicturesRepository.class, getClass().getClassLoader());
    // False for must-have-injections lets linking succeed even if BaseRepository has no @Inject
    // fields.
    supertype = (Binding<com.evsavel.app.base.repository.BaseRepository>)linker.requestBinding("members/com.evsavel.app.base.repository.BaseRepository", TripPicturesRepository.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are field-injection dependencies; the constructor takes no arguments.
    injectMembersBindings.add(tripsDataSource);
    injectMembersBindings.add(messagesDataSource);
    injectMembersBindings.add(supertype);
  }

  @Override public TripPicturesRepository get() {
    // A new repository per call, since the binding is created as non-singleton.
    TripPicturesRepository result = new TripPicturesRepository();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(TripPicturesRepository object) {
    // Each injection asks the data source bindings again, so scoping of those types decides
    // whether instances are shared.
    object.tripsDataSource = tripsDataSource.get();
    object.messagesDataSource = messagesDataSource.get();
    // Runs after this class's fields are set, so superclass fields come last.
    supertype.injectMembers(object);
  }
}
