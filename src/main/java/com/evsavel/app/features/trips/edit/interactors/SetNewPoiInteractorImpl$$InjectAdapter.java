package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditTripBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * A {@code Binding<SetNewPoiInteractorImpl>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Knowing how to inject dependencies into SetNewPoiInteractorImpl.
 * <li>Being a linked Binding which delegates to the base class for
 *     gathering of injectable fields and methods as well as resolving
 *     dependencies for these members.
 * </ul>
 * Note that this file was <strong>automatically generated</strong> and should
 * not be modified as any changes will likely be lost the next time the binding
 * is generated.
 */
public final class SetNewPoiInteractorImpl$$InjectAdapter extends Binding<SetNewPoiInteractorImpl> {
  /**
   * One binding per injected field, plus the binding for the base class members.
   */
  private Binding<EditTripRepository> repository;
  private Binding<PreviewRepository> previewRepository;
  private Binding<ThreadExecutor> executor;
  private Binding<MainThread> mainThread;
  private Binding<EditTripBaseInteractor> supertype;

  public SetNewPoiInteractorImpl$$InjectAdapter() {
    // The first key provides instances and the second injects members; false means the type is not
    // a singleton.
    super("com.evsavel.app.features.trips.edit.interactors.SetNewPoiInteractorImpl", "members/com.evsavel.app.features.trips.edit.interactors.SetNewPoiInteractorImpl", false, SetNewPoiInteractorImpl.class);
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
    repository = (Binding<EditTripRepository>) linker.requestBinding("com.evsavel.app.features.trips.edit.EditTripRepository", SetNewPoiInteractorImpl.class, getClass().getClassLoader());
    previewRepository = (Binding<PreviewRepository>) linker.requestBinding("com.evsavel.app.features.trips.preview.PreviewRepository", SetNewPoiInteractorImpl.class, getClass().getClassLoader());
    // These keys name the executor and main thread types by their registered package, which
    // differs from the import used here.
    executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SetNewPoiInteractorImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", SetNewPoiInteractorImpl.class, getClass().getClassLoader());
    // The "members/" key with the extra flags asks only for member injection of the base class.
    supertype = (Binding<EditTripBaseInteractor>) linker.requestBinding("members/com.evsavel.app.features.trips.edit.interactors.base.EditTripBaseInteractor", SetNewPoiInteractorImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather the complete list of dependencies
   * for this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(repository);
    injectMembersBindings.add(previewRepository);
    injectMembersBindings.add(executor);
    injectMembersBindings.add(mainThread);
    injectMembersBindings.add(supertype);
  }

  /**
   * Return the fully provisioned instance, this binding represents.
   */
  @Override
  public SetNewPoiInteractorImpl get() {
    // The class declares no constructor, so its implicit no-argument one is used and every
    // dependency comes from member injection.
    SetNewPoiInteractorImpl result = new SetNewPoiInteractorImpl();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies and respective fields of the provided instance.
   */
  @Override
  public void injectMembers(SetNewPoiInteractorImpl object) {
    object.repository = repository.get();
    object.previewRepository = previewRepository.get();
    object.executor = executor.get();
    object.mainThread = mainThread.get();
    // Base class members are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
