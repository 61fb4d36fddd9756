package com.evsavel.app.features.accounts.facebook.interactors;

import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.DeviceRegistrar;
import unnamed.FacebookLoginPresenter;
import unnamed.GetRecommendations;
import unnamed.InjectBinding;
import unnamed.MainThread;
import unnamed.ThreadExecutor;
import unnamed.UserAccountsRepository;
import unnamed.UserRegistrar;

/**
 * Binding keyed by the LoginWithFacebookInteractorImpl name whose newInstance returns a
 * FacebookLoginPresenter; requests for that key therefore receive a presenter.
 */
public final class LoginWithFacebookInteractorImpl$$InjectAdapter extends InjectBinding {
  private InjectBinding<Context> contextAdapter;
  private InjectBinding<SharedPreferenceManager> sharedPreferenceManagerAdapter;
  private InjectBinding<UserAccountsRepository> userAccountsRepositoryAdapter;
  private InjectBinding<DeviceRegistrar> registerDeviceAdapter;
  private InjectBinding<ThreadExecutor> executorAdapter;
  private InjectBinding<MainThread> mainThreadAdapter;
  private InjectBinding<UserRegistrar> setRealUserInteractorAdapter;
  private InjectBinding<GetRecommendations> getRecommendationsAdapter;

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
    contextAdapter = (InjectBinding<Context>) linker.requestBinding("android.content.Context", FacebookLoginPresenter.class, getClass().getClassLoader());
    sharedPreferenceManagerAdapter = (InjectBinding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", FacebookLoginPresenter.class, getClass().getClassLoader());
    userAccountsRepositoryAdapter = (InjectBinding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", FacebookLoginPresenter.class, getClass().getClassLoader());
    // The key names RegisterDevice but is held as a DeviceRegistrar, so the bound object must be
    // of that type or the cast fails at use.
    registerDeviceAdapter = (InjectBinding<DeviceRegistrar>) linker.requestBinding("com.evsavel.app.domain.auth.RegisterDevice", FacebookLoginPresenter.class, getClass().getClassLoader());
    executorAdapter = (InjectBinding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", FacebookLoginPresenter.class, getClass().getClassLoader());
    mainThreadAdapter = (InjectBinding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", FacebookLoginPresenter.class, getClass().getClassLoader());
    // The key names SetRealUserInteractor and the value is used as a UserRegistrar, which
    // SetRealUserInteractorImpl implements.
    setRealUserInteractorAdapter = (InjectBinding<UserRegistrar>) linker.requestBinding("com.evsavel.app.features.accounts.SetRealUserInteractor", FacebookLoginPresenter.class, getClass().getClassLoader());
    getRecommendationsAdapter = (InjectBinding<GetRecommendations>) linker.requestBinding("com.evsavel.app.features.discover.interactors.GetRecommendations", FacebookLoginPresenter.class, getClass().getClassLoader());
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
