/*
 * Dagger 1 binding that creates a SaveUserDataInteractorImpl through its no-argument constructor
 * and then fills its eight injected fields. The Linker calls attach first, which looks up one
 * binding per field by key. getDependencies then reports those bindings so the graph can check and
 * link them. get and injectMembers read values from those bindings, so they only work after attach
 * has filled the binding fields; before that each field is null. Each get call builds a fresh
 * instance, because the constructor passes false for the singleton flag.
 */
package com.evsavel.app.features.accounts.evsavel.login.interactors;

import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Lazy;
import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.discover.interactors.GetRecommendations;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.domain.auth.RegisterDevice;
import com.evsavel.app.features.accounts.SetRealUserInteractor;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class SaveUserDataInteractorImpl$$InjectAdapter extends Binding<SaveUserDataInteractorImpl> {
  private Binding<SharedPreferenceManager> sharedPreferenceManagerBinding;
  private Binding<SetRealUserInteractor> setRealUserInteractorBinding;
  private Binding<RegisterDevice> registerDeviceBinding;
  private Binding<ThreadExecutor> executorBinding;
  private Binding<MainThread> mainThreadBinding;
  private Binding<UserAccountsRepository> userAccountsRepositoryBinding;
  private Binding<Context> contextBinding;
  /**
   * The key asks for a Lazy wrapper rather than the interactor itself. The injected field
   * therefore holds a handle, and GetRecommendations is only built when loadRecommendations calls
   * get on it.
   */
  private Binding<Lazy<GetRecommendations>> getRecommendationsBinding;

  public SaveUserDataInteractorImpl$$InjectAdapter() {
    // The first key is the one used to provide the class, and the "members/" key is the one used
    // to inject into an existing object. The false flag marks the binding as not a singleton.
    super("com.evsavel.app.features.accounts.evsavel.login.interactors.SaveUserDataInteractorImpl", "members/com.evsavel.app.features.accounts.evsavel.login.interactors.SaveUserDataInteractorImpl", false, SaveUserDataInteractorImpl.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    sharedPreferenceManagerBinding = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", SaveUserDataInteractorImpl.class, getClass().getClassLoader());
    setRealUserInteractorBinding = (Binding<SetRealUserInteractor>) linker.requestBinding("com.evsavel.app.features.accounts.SetRealUserInteractor", SaveUserDataInteractorImpl.class, getClass().getClassLoader());
    registerDeviceBinding = (Binding<RegisterDevice>) linker.requestBinding("com.evsavel.app.domain.auth.RegisterDevice", SaveUserDataInteractorImpl.class, getClass().getClassLoader());
    executorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SaveUserDataInteractorImpl.class, getClass().getClassLoader());
    mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", SaveUserDataInteractorImpl.class, getClass().getClassLoader());
    userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", SaveUserDataInteractorImpl.class, getClass().getClassLoader());
    // The "@javax.inject.Named(value=ApplicationContext)/" prefix must match the provider's
    // qualifier exactly. A plain Context key would look for a different binding.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", SaveUserDataInteractorImpl.class, getClass().getClassLoader());
    getRecommendationsBinding = (Binding<Lazy<GetRecommendations>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.features.discover.interactors.GetRecommendations>", SaveUserDataInteractorImpl.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set injectedBindings, Set dependencies) {
    // All eight bindings go into dependencies and none into injectedBindings, because each one
    // feeds a field of this class.
    dependencies.add(sharedPreferenceManagerBinding);
    dependencies.add(setRealUserInteractorBinding);
    dependencies.add(registerDeviceBinding);
    dependencies.add(executorBinding);
    dependencies.add(mainThreadBinding);
    dependencies.add(userAccountsRepositoryBinding);
    dependencies.add(contextBinding);
    dependencies.add(getRecommendationsBinding);
  }
  @Override
  public SaveUserDataInteractorImpl get() {
    SaveUserDataInteractorImpl result = new SaveUserDataInteractorImpl();
    // injectMembers assigns the fields right after construction, so callers never receive an
    // instance with its injected fields still unset.
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(SaveUserDataInteractorImpl object) {
    // Each get call may itself build the dependency, following that binding's own scope.
    object.sharedPreferenceManager = sharedPreferenceManagerBinding.get();
    object.setRealUserInteractor = setRealUserInteractorBinding.get();
    object.registerDevice = registerDeviceBinding.get();
    object.executor = executorBinding.get();
    object.mainThread = mainThreadBinding.get();
    object.userAccountsRepository = userAccountsRepositoryBinding.get();
    object.context = contextBinding.get();
    object.getRecommendations = getRecommendationsBinding.get();
  }
}
