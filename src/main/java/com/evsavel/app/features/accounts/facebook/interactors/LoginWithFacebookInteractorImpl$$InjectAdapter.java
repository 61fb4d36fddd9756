package com.evsavel.app.features.accounts.facebook.interactors;

import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.auth.RegisterDevice;
import com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractorImpl;
import com.evsavel.app.features.discover.interactors.GetRecommendations;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.accounts.SetRealUserInteractor;

/**
 * Binding keyed by the LoginWithFacebookInteractorImpl name whose newInstance returns a
 * LoginWithFacebookInteractorImpl; requests for that key therefore receive a presenter.
 */
public final class LoginWithFacebookInteractorImpl$$InjectAdapter extends Binding {
  private Binding<Context> contextAdapter;
  private Binding<SharedPreferenceManager> sharedPreferenceManagerAdapter;
  private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;
  private Binding<RegisterDevice> registerDeviceAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;
  private Binding<SetRealUserInteractor> setRealUserInteractorAdapter;
  private Binding<GetRecommendations> getRecommendationsAdapter;

  @Override public Object get() {
    return newInstance();
  }


  public LoginWithFacebookInteractorImpl$$InjectAdapter() {
    // The class passed here and as the requester in attach is LoginWithFacebookInteractorImpl, not the
    // class named in the keys.
    super("com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractorImpl", "members/com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractorImpl", false, LoginWithFacebookInteractorImpl.class);
  }

  @Override public void attach(Linker linker) {
    // This asks for an unqualified Context, unlike the interactor that asks for the
    // ApplicationContext-named one; both bindings must exist.
    contextAdapter = (Binding<Context>) linker.requestBinding("android.content.Context", LoginWithFacebookInteractorImpl.class, getClass().getClassLoader());
    sharedPreferenceManagerAdapter = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", LoginWithFacebookInteractorImpl.class, getClass().getClassLoader());
    userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", LoginWithFacebookInteractorImpl.class, getClass().getClassLoader());
    // The key names RegisterDevice but is held as a RegisterDevice, so the bound object must be
    // of that type or the cast fails at use.
    registerDeviceAdapter = (Binding<RegisterDevice>) linker.requestBinding("com.evsavel.app.domain.auth.RegisterDevice", LoginWithFacebookInteractorImpl.class, getClass().getClassLoader());
    executorAdapter = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", LoginWithFacebookInteractorImpl.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", LoginWithFacebookInteractorImpl.class, getClass().getClassLoader());
    // The key names SetRealUserInteractor and the value is used as a SetRealUserInteractor, which
    // SetRealUserInteractorImpl implements.
    setRealUserInteractorAdapter = (Binding<SetRealUserInteractor>) linker.requestBinding("com.evsavel.app.features.accounts.SetRealUserInteractor", LoginWithFacebookInteractorImpl.class, getClass().getClassLoader());
    getRecommendationsAdapter = (Binding<GetRecommendations>) linker.requestBinding("com.evsavel.app.features.discover.interactors.GetRecommendations", LoginWithFacebookInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * Every dependency is a constructor argument, so all eight go into the get set and none into the
   * members set.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(contextAdapter);
    getBindings.add(sharedPreferenceManagerAdapter);
    getBindings.add(userAccountsRepositoryAdapter);
    getBindings.add(registerDeviceAdapter);
    getBindings.add(executorAdapter);
    getBindings.add(mainThreadAdapter);
    getBindings.add(setRealUserInteractorAdapter);
    getBindings.add(getRecommendationsAdapter);
  }

  public LoginWithFacebookInteractorImpl newInstance() {
    // Argument order must match the LoginWithFacebookInteractorImpl constructor exactly; reordering
    // same-typed or compatible arguments would compile yet misroute them.
    return new LoginWithFacebookInteractorImpl(contextAdapter.get(), sharedPreferenceManagerAdapter.get(), userAccountsRepositoryAdapter.get(), registerDeviceAdapter.get(), executorAdapter.get(), mainThreadAdapter.get(), setRealUserInteractorAdapter.get(), getRecommendationsAdapter.get());
  }
}
