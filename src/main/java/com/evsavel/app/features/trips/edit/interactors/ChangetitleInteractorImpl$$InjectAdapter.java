/*
 * Supplies Dagger 1 with the means to create and inject ChangetitleInteractorImpl. attach obtains
 * bindings for the repository, executor, preview repository and main thread, plus the
 * EditTripBaseInteractor members binding. getDependencies hands these to the linker, and
 * injectMembers copies the resolved values into the interactor's fields before the superclass
 * binding runs. attach has to be called before get or injectMembers.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditTripBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class ChangetitleInteractorImpl$$InjectAdapter extends Binding<com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl> {
  private Binding<EditTripRepository> repository;
  private Binding<ThreadExecutor> executor;
  private Binding<PreviewRepository> previewRepository;
  private Binding<MainThread> mainThread;
  private Binding<EditTripBaseInteractor> supertype;

  public ChangetitleInteractorImpl$$InjectAdapter() {
    // The false singleton flag gives each get its own interactor, whose fields hold the album and
    // callback of a single request.
    super("com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl", "members/com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl", false, com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    repository = (Binding<com.evsavel.app.features.trips.edit.EditTripRepository>) linker.requestBinding(
        "com.evsavel.app.features.trips.edit.EditTripRepository",
        com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl.class,
        getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>) linker.requestBinding(
        "com.evsavel.app.base.executor.ThreadExecutor",
        com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl.class,
        getClass().getClassLoader());
    previewRepository = (Binding<PreviewRepository>) linker.requestBinding(
        "com.evsavel.app.features.trips.preview.PreviewRepository",
        com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl.class,
        getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding(
        "com.evsavel.app.base.executor.MainThread",
        com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl.class,
        getClass().getClassLoader());
    // The members/ prefix limits this request to the superclass's injected fields. The false and
    // true arguments let it link as a library binding even when there are none.
    supertype = (Binding<EditTripBaseInteractor>) linker.requestBinding(
        "members/com.evsavel.app.features.trips.edit.interactors.base.EditTripBaseInteractor",
        com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * All five bindings are field dependencies, so they are placed in the second set, used for
   * members injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> injectBindings1) {
    injectBindings1.add(repository);
    injectBindings1.add(executor);
    injectBindings1.add(previewRepository);
    injectBindings1.add(mainThread);
    injectBindings1.add(supertype);
  }

  @Override
  public ChangetitleInteractorImpl get() {
    // The instance is built with its no-argument constructor and only then injected, so injected
    // fields are null during construction.
    final com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl instance = new com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl();
    injectMembers(instance);

    return instance;
  }

  @Override
  public void injectMembers(com.evsavel.app.features.trips.edit.interactors.ChangetitleInteractorImpl object) {
    object.repository = repository.get();
    object.executor = executor.get();
    object.previewRepository = previewRepository.get();
    object.mainThread = mainThread.get();
    // The base-class fields are filled after the four fields of this class.
    supertype.injectMembers(object);
  }
}
