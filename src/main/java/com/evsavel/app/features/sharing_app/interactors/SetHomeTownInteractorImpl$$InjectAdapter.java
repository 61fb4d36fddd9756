package com.evsavel.app.features.sharing_app.interactors;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.datasources.UsersApiDatasource;

/**
 * A binding for the SetHomeTownInteractorImpl class.
 */
public final class SetHomeTownInteractorImpl$$InjectAdapter extends Binding<SetHomeTownInteractorImpl> {
  /**
   * Holds one binding for each of the six fields that SetHomeTownInteractorImpl injects. The
   * declaration order here does not matter, because each field is assigned by name.
   */
  private Binding<UsersApiDatasource> usersApiDatasource;
  private Binding<SharedPreferenceManager> sharedPreferenceManager;
  private Binding<TripsDataSource> tripsDataSource;
  private Binding<ThreadExecutor> executor;
  private Binding<MainThread> mainThread;
  private Binding<UserAccountsRepository> userAccountsRepository;

  public SetHomeTownInteractorImpl$$InjectAdapter() {
    // The first key is used for getting an instance and the second for member injection. The false
    // flag marks the binding as not a singleton.
    super("com.evsavel.app.features.sharing_app.interactors.SetHomeTownInteractorImpl", "members/com.evsavel.app.features.sharing_app.interactors.SetHomeTownInteractorImpl", false, SetHomeTownInteractorImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key must equal the registered class name of the dependency. A misspelled key shows up
    // only when linking at run time, not at compile time.
    usersApiDatasource = (Binding<UsersApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.UsersApiDatasource", SetHomeTownInteractorImpl.class, getClass().getClassLoader());
    sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", SetHomeTownInteractorImpl.class, getClass().getClassLoader());
    tripsDataSource = (Binding<TripsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", SetHomeTownInteractorImpl.class, getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SetHomeTownInteractorImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", SetHomeTownInteractorImpl.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", SetHomeTownInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * Every dependency is injected into a field, so all of them go into the members set and none
   * into the get set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(usersApiDatasource);
    injectMembersBindings.add(sharedPreferenceManager);
    injectMembersBindings.add(tripsDataSource);
    injectMembersBindings.add(executor);
    injectMembersBindings.add(mainThread);
    injectMembersBindings.add(userAccountsRepository);
  }

  /**
   * Injects any member fields on the given object that are required by
   * the object and supported by this injector.
   */
  @Override
  public void injectMembers(SetHomeTownInteractorImpl object) {
    // The executor is injected like the others. Without it, loadItems throws on
    // this.executor.execute.
    object.usersApiDatasource = usersApiDatasource.get();
    object.sharedPreferenceManager = sharedPreferenceManager.get();
    object.tripsDataSource = tripsDataSource.get();
    object.executor = executor.get();
    object.mainThread = mainThread.get();
    object.userAccountsRepository = userAccountsRepository.get();
  }

  /**
   * Returns a fully-injected instance of SetHomeTownInteractorImpl.
   * All injectable fields will be injected before the instance is returned from this method.
   */
  @Override
  public SetHomeTownInteractorImpl get() {
    // The returned instance always has every field set, provided attach() ran before get().
    SetHomeTownInteractorImpl result = new SetHomeTownInteractorImpl();
    injectMembers(result);
    return result;
  }

}
