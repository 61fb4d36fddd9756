/*
 * Builds and fills UploadTripPresenter for Dagger 1 by field injection. attach resolves one
 * binding per @Inject field plus BasePresenter's members binding, and getDependencies exposes them
 * for linking. get creates the presenter with its no-argument constructor. injectMembers then
 * assigns the five fields and lets BasePresenter inject its own.
 */
package com.evsavel.app.features.sharing_app;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.ui.services.ServiceControl;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class UploadTripPresenter$$InjectAdapter extends Binding<UploadTripPresenter> {
  /**
   * All six bindings are null until attach runs; get and injectMembers depend on that order.
   */
  private Binding<Router> routerProvider;
  private Binding<UserAccountsRepository> userAccountsRepositoryProvider;
  private Binding<SharedPreferenceManager> sharedPreferenceManagerProvider;
  private Binding<PermissionDatasource> permissionRepositoryProvider;
  private Binding<ServiceControl> serviceControlProvider;
  private Binding<BasePresenter> basePresenterProvider;

  public UploadTripPresenter$$InjectAdapter() {
    // false marks the presenter binding as not a singleton, so each get builds a fresh presenter.
    super("com.evsavel.app.features.sharing_app.UploadTripPresenter", "members/com.evsavel.app.features.sharing_app.UploadTripPresenter", false, UploadTripPresenter.class);
  }

  /**
   * Used internally by Dagger as each module is linked.
   * Call {@link Linker#requestBinding} once for each transitive dependency.
   */
  @SuppressWarnings("unchecked") // Imprecise injection lookups this way.
  @Override public void attach(Linker linker) {
    routerProvider = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", UploadTripPresenter.class, getClass().getClassLoader());
    userAccountsRepositoryProvider = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", UploadTripPresenter.class, getClass().getClassLoader());
    sharedPreferenceManagerProvider = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", UploadTripPresenter.class, getClass().getClassLoader());
    // Requested under the PermissionDatasource key, stored in permissionRepositoryProvider, and
    // later assigned to the presenter's permissionRepository field.
    permissionRepositoryProvider = (Binding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", UploadTripPresenter.class, getClass().getClassLoader());
    serviceControlProvider = (Binding<ServiceControl>) linker.requestBinding("com.evsavel.app.ui.services.ServiceControl", UploadTripPresenter.class, getClass().getClassLoader());
    // mustHaveInjections false lets this link even if BasePresenter declares no injectable fields.
    basePresenterProvider = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", UploadTripPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger to inject transitive dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go to injectMembersBindings because every dependency is a field, none a constructor
    // parameter.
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

  @Override public void injectMembers(UploadTripPresenter object) {
    // These direct writes require the presenter's @Inject fields to stay non-private.
    object.router = routerProvider.get();
    object.userAccountsRepository = userAccountsRepositoryProvider.get();
    object.sharedPreferenceManager = sharedPreferenceManagerProvider.get();
    object.permissionRepository = permissionRepositoryProvider.get();
    object.serviceControl = serviceControlProvider.get();
    // BasePresenter's fields are filled after the subclass fields.
    basePresenterProvider.injectMembers(object);
  }
}
