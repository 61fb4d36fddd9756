/*
 * Builds LogoutImpl objects for the Dagger 1 object graph and fills their seven injected fields.
 * attach asks the linker for one binding per field, keyed by the fully qualified type name with no
 * qualifier. getDependencies hands the same seven bindings to the graph as field-injection
 * dependencies. get, newInstance and injectMembers then pull a value from each binding and assign
 * it, so attach must run before any of them or the binding fields are still null.
 */
package com.evsavel.app.features.profiles.edit.interactors;

import com.evsavel.app.core.tracking.TrackingWrapper;
import com.evsavel.app.features.trips.trips.TripsRepository;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.domain.auth.UnregisterDevice;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import dagger.internal.Binding;

/**
 * DI injector for creating instances of {@link com.evsavel.app.features.profiles.edit.interactors.LogoutImpl}
 * It also performs the necessary injection of its dependencies.
 */
public final class LogoutImpl$$InjectAdapter extends Binding {

  /**
   * Each binding field is null until attach runs, and is then reused for every later injection.
   */
  private Binding<ThreadExecutor> executorBinding;
  private Binding<MainThread> mainThreadBinding;
  private Binding<UnregisterDevice> unregisterDeviceForNotificationsBinding;
  private Binding<UserAccountsRepository> userAccountsRepositoryBinding;
  private Binding<TripsRepository> tripsRepositoryBinding;
  private Binding<TrackingWrapper> trackingWrapperBinding;
  private Binding<PermissionDatasource> permissionDatasourceBinding;

  @Override
  public Object get() {
    return newInstance();
  }

  @Override
  public void injectMembers(Object o) {
    injectFields((LogoutImpl) o);
  }

  public LogoutImpl$$InjectAdapter() {
    // The false flag makes this binding unscoped, so every get call constructs a fresh LogoutImpl
    // rather than reusing one.
    super("com.evsavel.app.features.profiles.edit.interactors.LogoutImpl", "members/com.evsavel.app.features.profiles.edit.interactors.LogoutImpl", false, LogoutImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    executorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", LogoutImpl.class, getClass().getClassLoader());
    mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", LogoutImpl.class, getClass().getClassLoader());
    // The field name differs from the type name, but the key is the plain UnregisterDevice type,
    // so any unqualified UnregisterDevice binding satisfies it.
    unregisterDeviceForNotificationsBinding = (Binding<UnregisterDevice>) linker.requestBinding("com.evsavel.app.domain.auth.UnregisterDevice", LogoutImpl.class, getClass().getClassLoader());
    userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", LogoutImpl.class, getClass().getClassLoader());
    tripsRepositoryBinding = (Binding<TripsRepository>) linker.requestBinding("com.evsavel.app.features.trips.trips.TripsRepository", LogoutImpl.class, getClass().getClassLoader());
    trackingWrapperBinding = (Binding<TrackingWrapper>) linker.requestBinding("com.evsavel.app.core.tracking.TrackingWrapper", LogoutImpl.class, getClass().getClassLoader());
    permissionDatasourceBinding = (Binding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", LogoutImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectBindings) {
    // None are added to getBindings because LogoutImpl is built through its no-argument
    // constructor. Every dependency is a field and so belongs in injectBindings.
    injectBindings.add(executorBinding);
    injectBindings.add(mainThreadBinding);
    injectBindings.add(unregisterDeviceForNotificationsBinding);
    injectBindings.add(userAccountsRepositoryBinding);
    injectBindings.add(tripsRepositoryBinding);
    injectBindings.add(trackingWrapperBinding);
    injectBindings.add(permissionDatasourceBinding);
  }

  public LogoutImpl newInstance() {
    // get delegates here, so objects supplied by the graph and those from a direct newInstance
    // call both come back fully injected.
    LogoutImpl result = new LogoutImpl();
    injectFields(result);
    return result;
  }

  public void injectFields(LogoutImpl object) {
    // Whether each get returns a new or a shared object depends on how that type is bound
    // elsewhere in the graph; this method only copies the results into the package-private fields.
    object.executor = executorBinding.get();
    object.mainThread = mainThreadBinding.get();
    object.unregisterDeviceForNotifications = unregisterDeviceForNotificationsBinding.get();
    object.userAccountsRepository = userAccountsRepositoryBinding.get();
    object.tripsRepository = tripsRepositoryBinding.get();
    object.trackingWrapper = trackingWrapperBinding.get();
    object.permissionDatasource = permissionDatasourceBinding.get();
  }

}
