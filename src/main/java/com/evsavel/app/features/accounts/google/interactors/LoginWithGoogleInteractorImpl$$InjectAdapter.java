/*
 * Builds LoginWithGoogleInteractorImpl by constructor injection. attach resolves a Binding for
 * each of the eight constructor parameters, and getDependencies reports all of them as get
 * dependencies. get then pulls one value from each binding and calls the constructor. No fields
 * are injected afterwards, so the members key only names the type. attach must run before get,
 * because every binding field stays null until then.
 */
package com.evsavel.app.features.accounts.google.interactors;

import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.ThreadExecutor;
import dagger.internal.Binding;
import com.evsavel.app.domain.auth.RegisterDevice;
import com.evsavel.app.features.discover.interactors.GetRecommendations;
import com.evsavel.app.features.accounts.google.interactors.LoginWithGoogleInteractorImpl;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.accounts.SetRealUserInteractor;

public final class LoginWithGoogleInteractorImpl$$InjectAdapter extends Binding<LoginWithGoogleInteractorImpl> {
  private Binding<SetRealUserInteractor> setRealUserInteractor;
  private Binding<SharedPreferenceManager> sharedPreferenceManager;
  private Binding<RegisterDevice> registerDevice;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<ThreadExecutor> threadExecutor;
  private Binding<Context> context;
  private Binding<MainThread> mainThread;
  private Binding<GetRecommendations> getRecommendations;

  public LoginWithGoogleInteractorImpl$$InjectAdapter() {
    // false marks the binding unscoped, so each get creates a new interactor, while each argument
    // follows the scope of its own binding.
    super("com.evsavel.app.features.accounts.google.interactors.LoginWithGoogleInteractorImpl", "members/com.evsavel.app.features.accounts.google.interactors.LoginWithGoogleInteractorImpl", false, LoginWithGoogleInteractorImpl.class);
  }

  @Override public void attach(Linker linker) {
    // Each request names LoginWithGoogleInteractorImpl as the requirer, so a missing binding is
    // reported against this class.
    setRealUserInteractor = (Binding<SetRealUserInteractor>) linker.requestBinding("com.evsavel.app.features.accounts.SetRealUserInteractor", LoginWithGoogleInteractorImpl.class, getClass().getClassLoader());
    sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", LoginWithGoogleInteractorImpl.class, getClass().getClassLoader());
    registerDevice = (Binding<RegisterDevice>) linker.requestBinding("com.evsavel.app.domain.auth.RegisterDevice", LoginWithGoogleInteractorImpl.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", LoginWithGoogleInteractorImpl.class, getClass().getClassLoader());
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", LoginWithGoogleInteractorImpl.class, getClass().getClassLoader());
    // The key is the plain framework Context type, so whichever Context binding the graph holds is
    // the one used.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", LoginWithGoogleInteractorImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", LoginWithGoogleInteractorImpl.class, getClass().getClassLoader());
    getRecommendations = (Binding<GetRecommendations>) linker.requestBinding("com.evsavel.app.features.discover.interactors.GetRecommendations", LoginWithGoogleInteractorImpl.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight bindings go into getBindings because each is needed to call the constructor; none
    // is a members-injection dependency.
    getBindings.add(setRealUserInteractor);
    getBindings.add(sharedPreferenceManager);
    getBindings.add(registerDevice);
    getBindings.add(userAccountsRepository);
    getBindings.add(threadExecutor);
    getBindings.add(context);
    getBindings.add(mainThread);
    getBindings.add(getRecommendations);
  }

  @Override public LoginWithGoogleInteractorImpl get() {
    // Arguments are passed in constructor parameter order. Adding or reordering a parameter in
    // LoginWithGoogleInteractorImpl needs a matching change here, in attach and in the binding
    // fields.
    return new LoginWithGoogleInteractorImpl(setRealUserInteractor.get(), sharedPreferenceManager.get(), registerDevice.get(), userAccountsRepository.get(), threadExecutor.get(), context.get(), mainThread.get(), getRecommendations.get());
  }

}
