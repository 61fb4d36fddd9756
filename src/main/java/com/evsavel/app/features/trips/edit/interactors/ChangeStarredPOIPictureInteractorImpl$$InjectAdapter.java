/*
 * Wires a ChangeStarredPOIPictureInteractorImpl through Dagger 1. attach looks up five dependency
 * bindings and the EditPoiBaseInteractor members binding. getDependencies lists those bindings for
 * the linker. get creates the interactor and injectMembers assigns each resolved value to its
 * field before delegating to the superclass binding. The Binding fields are null until attach has
 * run.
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

public final class ChangeStarredPOIPictureInteractorImpl$$InjectAdapter extends Binding<com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl> {
  private Binding<com.evsavel.app.features.trips.edit.EditTripRepository> repository;
  private Binding<com.evsavel.app.features.trips.preview.PreviewRepository> previewRepository;
  private Binding<TripsDataSource> tripsDataSource;
  private Binding<ThreadExecutor> executor;
  private Binding<MainThread> mainThread;
  private Binding<EditPoiBaseInteractor> supertype;

  public ChangeStarredPOIPictureInteractorImpl$$InjectAdapter() {
    // Passing false as the singleton flag means every get call returns a new interactor instead of
    // reusing one.
    super("com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl", "members/com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl", false, com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // The binding stored in repository is later written to the interactor's editTripRepository
    // field, so the two names differ but hold the same dependency.
    repository = (Binding<com.evsavel.app.features.trips.edit.EditTripRepository>) linker.requestBinding(
        "com.evsavel.app.features.trips.edit.EditTripRepository",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl.class,
        getClass().getClassLoader());
    previewRepository = (Binding<com.evsavel.app.features.trips.preview.PreviewRepository>) linker.requestBinding(
        "com.evsavel.app.features.trips.preview.PreviewRepository",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl.class,
        getClass().getClassLoader());
    tripsDataSource = (Binding<TripsDataSource>) linker.requestBinding(
        "com.evsavel.app.base.repository.datasource.TripsDataSource",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl.class,
        getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>) linker.requestBinding(
        "com.evsavel.app.base.executor.ThreadExecutor",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl.class,
        getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding(
        "com.evsavel.app.base.executor.MainThread",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl.class,
        getClass().getClassLoader());
    // This request uses the members/ prefix, so it only injects fields declared in
    // EditPoiBaseInteractor. The extra false and true let it link even without injections of its
    // own, as a library binding.
    supertype = (Binding<EditPoiBaseInteractor>) linker.requestBinding(
        "members/com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor",
        com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Only the second set is filled, since every dependency is injected into a field after
   * construction rather than passed to a constructor.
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
  public ChangeStarredPOIPictureInteractorImpl get() {
    // The plain constructor is called directly; injectMembers then fills the fields, so they are
    // unset while the constructor body runs.
    final com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl instance = new com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl();
    injectMembers(instance);

    return instance;
  }

  @Override
  public void injectMembers(com.evsavel.app.features.trips.edit.interactors.ChangeStarredPOIPictureInteractorImpl object) {
    object.editTripRepository = repository.get();
    object.previewRepository = previewRepository.get();
    object.tripsDataSource = tripsDataSource.get();
    object.executor = executor.get();
    object.mainThread = mainThread.get();
    // The superclass fields are filled only after all five fields of this class hold their values.
    supertype.injectMembers(object);
  }
}
