package com.evsavel.app.features.accounts.facebook.interactors;

import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.DeviceRegistrar;
import unnamed.FacebookLoginPresenter;
import unnamed.GetRecommendations;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import unnamed.UserRegistrar;

/**
 * Binding keyed by the LoginWithFacebookInteractorImpl name whose newInstance returns a
 * FacebookLoginPresenter; requests for that key therefore receive a presenter.
 */
public final class LoginWithFacebookInteractorImpl$$InjectAdapter extends Binding {
  private Binding<Context> contextAdapter;
  private Binding<SharedPreferenceManager> sharedPreferenceManagerAdapter;
  private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;
  private Binding<DeviceRegistrar> registerDeviceAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;
  private Binding<UserRegistrar> setRealUserInteractorAdapter;
  private Binding<GetRecommendations> getRecommendationsAdapter;

  @Override public Object get() {
    return newInstance();
  }


  public LoginWithFacebookInteractorImpl$$InjectAdapter() {
    // The class passed here and as the requester in attach is FacebookLoginPresenter, not the
    // class named in the keys.
    super("com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractorImpl", "members/com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractorImpl", false, FacebookLoginPresenter.class);
  }

  @Override public void attach(Linker linker) {
    // This asks for an unqualified Context, unlike the interactor that asks for the
    // ApplicationContext-named one; both bindings must exist.
    contextAdapter = (Binding<Context>) linker.requestBinding("android.content.Context", FacebookLoginPresenter.class, getClass().getClassLoader());
    sharedPreferenceManagerAdapter = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", FacebookLoginPresenter.class, getClass().getClassLoader());
    userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", FacebookLoginPresenter.class, getClass().getClassLoader());
    // The key names RegisterDevice but is held as a DeviceRegistrar, so the bound object must be
    // of that type or the cast fails at use.
    registerDeviceAdapter = (Binding<DeviceRegistrar>) linker.requestBinding("com.evsavel.app.domain.auth.RegisterDevice", FacebookLoginPresenter.class, getClass().getClassLoader());
    executorAdapter = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", FacebookLoginPresenter.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", FacebookLoginPresenter.class, getClass().getClassLoader());
    // The key names SetRealUserInteractor and the value is used as a UserRegistrar, which
    // SetRealUserInteractorImpl implements.
    setRealUserInteractorAdapter = (Binding<UserRegistrar>) linker.requestBinding("com.evsavel.app.features.accounts.SetRealUserInteractor", FacebookLoginPresenter.class, getClass().getClassLoader());
    getRecommendationsAdapter = (Binding<GetRecommendations>) linker.requestBinding("com.evsavel.app.features.discover.interactors.GetRecommendations", FacebookLoginPresenter.class, getClass().getClassLoader());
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

  public FacebookLoginPresenter newInstance() {
    // Argument order must match the FacebookLoginPresenter constructor exactly; reordering
    // same-typed or compatible arguments would compile yet misroute them.
    return new FacebookLoginPresenter(contextAdapter.get(), sharedPreferenceManagerAdapter.get(), userAccountsRepositoryAdapter.get(), registerDeviceAdapter.get(), executorAdapter.get(), mainThreadAdapter.get(), setRealUserInteractorAdapter.get(), getRecommendationsAdapter.get());
  }
}
