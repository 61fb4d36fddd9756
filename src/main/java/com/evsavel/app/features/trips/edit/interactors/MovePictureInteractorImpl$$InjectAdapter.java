package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.TripPicturesRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;
import com.evsavel.app.features.trips.trips.TripsRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * A {@code Binding<MovePictureInteractorImpl>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Knowing how to inject dependencies into MovePictureInteractorImpl.
 * <li>Being a linked Binding which delegates to the base class for
 *     gathering of injectable fields and methods as well as resolving
 *     dependencies for these members.
 * </ul>
 * Note that this file was <strong>automatically generated</strong> and should
 * not be modified as any changes will likely be lost the next time the binding
 * is generated.
 */
public final class MovePictureInteractorImpl$$InjectAdapter extends Binding<MovePictureInteractorImpl> {
  /**
   * One binding per injected field, plus the binding for the base class members.
   */
  private Binding<EditTripRepository> repository;
  private Binding<TripPicturesRepository> picturesRepository;
  private Binding<PreviewRepository> previewRepository;
  private Binding<TripsRepository> tripsRepository;
  private Binding<TripsDataSource> tripsDataSource;
  private Binding<ThreadExecutor> executor;
  private Binding<MainThread> mainThread;
  private Binding<EditPoiBaseInteractor> supertype;

  public MovePictureInteractorImpl$$InjectAdapter() {
    // The first key provides instances and the second injects members; false means the type is not
    // a singleton.
    super("com.evsavel.app.features.trips.edit.interactors.MovePictureInteractorImpl", "members/com.evsavel.app.features.trips.edit.interactors.MovePictureInteractorImpl", false, MovePictureInteractorImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified type names; the binding resolved for each key is what the matching
    // field receives.
    repository = (Binding<EditTripRepository>) linker.requestBinding("com.evsavel.app.features.trips.edit.EditTripRepository", MovePictureInteractorImpl.class, getClass().getClassLoader());
    picturesRepository = (Binding<TripPicturesRepository>) linker.requestBinding("com.evsavel.app.features.trips.edit.TripPicturesRepository", MovePictureInteractorImpl.class, getClass().getClassLoader());
    previewRepository = (Binding<PreviewRepository>) linker.requestBinding("com.evsavel.app.features.trips.preview.PreviewRepository", MovePictureInteractorImpl.class, getClass().getClassLoader());
    tripsRepository = (Binding<TripsRepository>) linker.requestBinding("com.evsavel.app.features.trips.trips.TripsRepository", MovePictureInteractorImpl.class, getClass().getClassLoader());
    tripsDataSource = (Binding<TripsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", MovePictureInteractorImpl.class, getClass().getClassLoader());
    // These keys name the executor and main thread types by their registered package, which
    // differs from the import used here.
    executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", MovePictureInteractorImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", MovePictureInteractorImpl.class, getClass().getClassLoader());
    // The "members/" key with the extra flags asks only for member injection of the base class, so
    // its fields get filled too.
    supertype = (Binding<EditPoiBaseInteractor>) linker.requestBinding("members/com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor", MovePictureInteractorImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather the complete list of dependencies
   * for this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding is a members dependency, since all injection here goes into fields, not the
    // constructor.
    injectMembersBindings.add(repository);
    injectMembersBindings.add(picturesRepository);
    injectMembersBindings.add(previewRepository);
    injectMembersBindings.add(tripsRepository);
    injectMembersBindings.add(tripsDataSource);
    injectMembersBindings.add(executor);
    injectMembersBindings.add(mainThread);
    injectMembersBindings.add(supertype);
  }

  /**
   * Return the fully provisioned instance, this binding represents.
   */
  @Override
  public MovePictureInteractorImpl get() {
    MovePictureInteractorImpl result = new MovePictureInteractorImpl();
    // The constructor takes nothing, so all dependencies arrive through member injection right
    // after construction.
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies and respective fields of the provided instance.
   */
  @Override
  public void injectMembers(MovePictureInteractorImpl object) {
    object.repository = repository.get();
    object.picturesRepository = picturesRepository.get();
    object.previewRepository = previewRepository.get();
    object.tripsRepository = tripsRepository.get();
    object.tripsDataSource = tripsDataSource.get();
    object.executor = executor.get();
    object.mainThread = mainThread.get();
    // Base class members are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
