/*
 * Dagger binding that creates DeletePoiFromListInteractorImpl and sets its four injected fields:
 * thread executor, main thread, saved lists repository and user accounts repository. attach looks
 * up a binding for each by its key, and getDependencies hands them to the linker. newInstance or
 * injectMembers then copy each binding's value into the matching field. Linking must happen before
 * get or injectMembers, since the adapter fields stay null until attach runs.
 */
package com.evsavel.app.features.lists.interactors;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class DeletePoiFromListInteractorImpl$$InjectAdapter extends Binding
{
  private Binding<ThreadExecutor> threadExecutorAdapter;
  private Binding<MainThread> mainThreadAdapter;
  private Binding<SavedListsRepository> savedListsRepositoryAdapter;
  private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;

  @Override
  public Object get() {
    return newInstance();
  }

  @Override
  public void injectMembers(Object object) {
    injectFields((DeletePoiFromListInteractorImpl)object);
  }

  public DeletePoiFromListInteractorImpl$$InjectAdapter() {
    // Not a singleton (false), so the graph builds a new interactor for each request. The members
    // key lets injectMembers fill an object created elsewhere.
    super("com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractorImpl", "members/com.evsavel.app.features.lists.interactors.DeletePoiFromListInteractorImpl", false, DeletePoiFromListInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // Plain type keys with no qualifier; the class passed as the second argument names the class
    // that needs each binding.
    threadExecutorAdapter = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", DeletePoiFromListInteractorImpl.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", DeletePoiFromListInteractorImpl.class, getClass().getClassLoader());
    savedListsRepositoryAdapter = (Binding<SavedListsRepository>)linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", DeletePoiFromListInteractorImpl.class, getClass().getClassLoader());
    userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>)linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", DeletePoiFromListInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * Only the second set receives bindings, all four of them, matching what injectFields reads.
   */
  @Override public void getDependencies(Set set, Set set1) {
    set1.add(threadExecutorAdapter);
    set1.add(mainThreadAdapter);
    set1.add(savedListsRepositoryAdapter);
    set1.add(userAccountsRepositoryAdapter);
  }

  public DeletePoiFromListInteractorImpl newInstance() {
    DeletePoiFromListInteractorImpl result = new DeletePoiFromListInteractorImpl();
    injectFields(result);
    return result;
  }

  /**
   * Each get asks the binding for its value at injection time, so every field is set from the
   * linked graph rather than from values cached here.
   */
  public void injectFields(DeletePoiFromListInteractorImpl object) {
    object.threadExecutor = threadExecutorAdapter.get();
    object.mainThread = mainThreadAdapter.get();
    object.savedListsRepository = savedListsRepositoryAdapter.get();
    object.userAccountsRepository = userAccountsRepositoryAdapter.get();
  }
}
