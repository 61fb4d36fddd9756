package com.evsavel.app.features.sharing_app;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.InjectBinding;
import unnamed.PermissionDatasource;
import unnamed.ServiceControl;
import unnamed.UserAccountsRepository;

public final class UploadTripPresenter$$InjectAdapter extends InjectBinding<UploadTripPresenter> {
  private InjectBinding<Router> routerProvider;
  private InjectBinding<UserAccountsRepository> userAccountsRepositoryProvider;
  private InjectBinding<SharedPreferenceManager> sharedPreferenceManagerProvider;
  private InjectBinding<PermissionDatasource> permissionRepositoryProvider;
  private InjectBinding<ServiceControl> serviceControlProvider;
  private InjectBinding<BasePresenter> basePresenterProvider;

  public UploadTripPresenter$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so each get() gives a new
    // presenter.
    super("com.evsavel.app.features.sharing_app.UploadTripPresenter", "members/com.evsavel.app.features.sharing_app.UploadTripPresenter", false, UploadTripPresenter.class);
  }

  /**
   * Used internally by Dagger as each module is linked.
   * Call {@link Linker#requestBinding} once for each transitive dependency.
   */
  @SuppressWarnings("unchecked") // Imprecise injection lookups this way.
  @Override public void attach(Linker linker) {
    routerProvider = (InjectBinding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", UploadTripPresenter.class, getClass().getClassLoader());
    userAccountsRepositoryProvider = (InjectBinding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", UploadTripPresenter.class, getClass().getClassLoader());
    sharedPreferenceManagerProvider = (InjectBinding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", UploadTripPresenter.class, getClass().getClassLoader());
    permissionRepositoryProvider = (InjectBinding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", UploadTripPresenter.class, getClass().getClassLoader());
    serviceControlProvider = (InjectBinding<ServiceControl>) linker.requestBinding("com.evsavel.app.ui.services.ServiceControl", UploadTripPresenter.class, getClass().getClassLoader());
    // The trailing arguments make this a members-only superclass lookup, with no BasePresenter
    // construction.
    basePresenterProvider = (InjectBinding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", UploadTripPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger to inject transitive dependencies.
   */
  @Override public void getDependencies(Set<InjectBinding<?>> getBindings, Set<InjectBinding<?>> injectMembersBindings) {
    // All fields are field-injected, so they are listed as members-injection dependencies.
    injectMembersBindings.add(routerProvider);
    injectMembersBindings.add(userAccountsRepositoryProvider);
    injectMembersBindings.add(sharedPreferenceManagerProvider);
    injectMembersBindings.add(permissionRepositoryProvider);
    injectMembersBindings.add(serviceControlProvider);
    injectMembersBindings.add(basePresenterProvider);
  }

  @Override public UploadTripPresenter get() {
    UploadTripPresenter result = new UploadTripPresenter();
    injectMembers(result);
    return result;
  }

  /**
   * Direct assignment needs these fields to be non-private in UploadTripPresenter.
   */
  @Override public void injectMembers(UploadTripPresenter object) {
    object.router = routerProvider.get();
    object.userAccountsRepository = userAccountsRepositoryProvider.get();
    object.sharedPreferenceManager = sharedPreferenceManagerProvider.get();
    object.permissionRepository = permissionRepositoryProvider.get();
    object.serviceControl = serviceControlProvider.get();
    // Superclass members are injected last, after this class's fields.
    basePresenterProvider.injectMembers(object);
  }
}
