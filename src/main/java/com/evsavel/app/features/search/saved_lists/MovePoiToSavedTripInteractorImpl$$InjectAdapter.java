/*
 * Creates MovePoiToSavedTripInteractorImpl objects and injects their four fields. attach resolves
 * bindings for ThreadExecutor, MainThread, SavedListsRepository and UserAccountsRepository by
 * their plain class-name keys. get builds the object with the no-argument constructor and calls
 * injectMembers, and getDependencies reports all four as members-injection dependencies. attach
 * must run before get, because the binding fields stay null until then.
 */
package com.evsavel.app.features.search.saved_lists;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A binding from the generated Dagger injector class to the members of MovePoiToSavedTripInteractorImpl.
 */
public final class MovePoiToSavedTripInteractorImpl$$InjectAdapter extends Binding<MovePoiToSavedTripInteractorImpl> {
  private Binding<ThreadExecutor> executor;
  private Binding<MainThread> mainThread;
  private Binding<SavedListsRepository> savedListsRepository;
  private Binding<UserAccountsRepository> userAccountsRepository;

  public MovePoiToSavedTripInteractorImpl$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get returns a new interactor with its
    // own request fields.
    super("com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractorImpl", "members/com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractorImpl", false, MovePoiToSavedTripInteractorImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // None of these four keys is contributed by ListChooserSearchActivityModule, so linking needs
    // them bound by other modules in the graph.
    executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", MovePoiToSavedTripInteractorImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", MovePoiToSavedTripInteractorImpl.class, getClass().getClassLoader());
    savedListsRepository = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", MovePoiToSavedTripInteractorImpl.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", MovePoiToSavedTripInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * Creates a new instance and injects its members.
   */
  @Override
  public MovePoiToSavedTripInteractorImpl get() {
    MovePoiToSavedTripInteractorImpl result = new MovePoiToSavedTripInteractorImpl();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(MovePoiToSavedTripInteractorImpl object) {
    // No supertype binding follows, so only the fields declared on
    // MovePoiToSavedTripInteractorImpl are set.
    object.executor = executor.get();
    object.mainThread = mainThread.get();
    object.savedListsRepository = savedListsRepository.get();
    object.userAccountsRepository = userAccountsRepository.get();
  }

  /**
   * Collects the bindings this binding depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(executor);
    injectMembersBindings.add(mainThread);
    injectMembersBindings.add(savedListsRepository);
    injectMembersBindings.add(userAccountsRepository);
  }
}
