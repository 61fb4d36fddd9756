/*
 * Lets Dagger 1 build and fill a ChangePoiInteractorImpl. attach resolves one Binding for each
 * injected field, plus one for the EditPoiBaseInteractor members, and getDependencies reports them
 * to the linker. get or injectMembers then copies each resolved value into the interactor's
 * package-visible fields before passing the object to the base-class binding. attach must run
 * before get or injectMembers, because every Binding field stays null until it does.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class ChangePoiInteractorImpl$$InjectAdapter extends Binding<com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl> {
  private Binding<com.evsavel.app.features.trips.edit.EditTripRepository> repository;
  private Binding<com.evsavel.app.features.trips.preview.PreviewRepository> previewRepository;
  private Binding<TripsDataSource> tripsDataSource;
  private Binding<ThreadExecutor> executor;
  private Binding<MainThread> mainThread;
  private Binding<EditPoiBaseInteractor> supertype;

  public ChangePoiInteractorImpl$$InjectAdapter() {
    // The provide key and the members key both name ChangePoiInteractorImpl. The false flag makes
    // the binding non-singleton, so each get builds a fresh interactor, which keeps its
    // per-request arguments in its own fields.
    super("com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl", "members/com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl", false, com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the dependency's fully qualified type name. The interactor class is passed as
    // the requirer so the linker can name it when a key cannot be bound.
    repository = (Binding<com.evsavel.app.features.trips.edit.EditTripRepository>) linker.requestBinding(
        "com.evsavel.app.features.trips.edit.EditTripRepository",
        com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl.class,
        getClass().getClassLoader());
    previewRepository = (Binding<com.evsavel.app.features.trips.preview.PreviewRepository>) linker.requestBinding(
        "com.evsavel.app.features.trips.preview.PreviewRepository",
        com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl.class,
        getClass().getClassLoader());
    tripsDataSource = (Binding<TripsDataSource>) linker.requestBinding(
        "com.evsavel.app.base.repository.datasource.TripsDataSource",
        com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl.class,
        getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>) linker.requestBinding(
        "com.evsavel.app.base.executor.ThreadExecutor",
        com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl.class,
        getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding(
        "com.evsavel.app.base.executor.MainThread",
        com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl.class,
        getClass().getClassLoader());
    // The members/ key asks only for field injection into the superclass, not for a way to
    // construct it. The trailing false and true mark it as not required to have injections and as
    // a library binding.
    supertype = (Binding<EditPoiBaseInteractor>) linker.requestBinding(
        "members/com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor",
        com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * All six bindings go into the second set, the members-injection dependencies, because they feed
   * fields rather than a constructor; the first set is left untouched.
   */
  @Override
  public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> injectBindings1) {
    injectBindings1.add(repository);
    injectBindings1.add(previewRepository);
    injectBindings1.add(tripsDataSource);
    injectBindings1.add(executor);
    injectBindings1.add(mainThread);
    injectBindings1.add(supertype);
  }

  @Override
  public ChangePoiInteractorImpl get() {
    // The no-argument constructor runs before any field is filled, so that constructor cannot rely
    // on injected values.
    final com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl instance = new com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl();
    injectMembers(instance);

    return instance;
  }

  @Override
  public void injectMembers(com.evsavel.app.features.trips.edit.interactors.ChangePoiInteractorImpl object) {
    object.repository = repository.get();
    object.previewRepository = previewRepository.get();
    object.tripsDataSource = tripsDataSource.get();
    object.executor = executor.get();
    object.mainThread = mainThread.get();
    // Superclass members are injected last, after the five fields of this class are set.
    supertype.injectMembers(object);
  }
}
