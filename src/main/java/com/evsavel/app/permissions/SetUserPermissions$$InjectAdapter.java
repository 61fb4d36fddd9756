/*
 * Dagger binding that constructs SetUserPermissions from four resolved dependencies: the three
 * keys GetUserPermissions uses, plus EnviromentInfo. attach resolves them by fully qualified key,
 * getDependencies lists every one as a constructor dependency, and get hands their values to the
 * constructor in the declared order. There is no injectMembers override, so no fields are filled
 * after construction. Because the flag passed to super is false, callers get a new
 * SetUserPermissions each time.
 */
package com.evsavel.app.permissions;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.utils.EnviromentInfo;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.data.permissions.UserPermissionsApiDataSource;
import com.evsavel.app.permissions.SetUserPermissions;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class SetUserPermissions$$InjectAdapter extends Binding<SetUserPermissions> {
  private Binding<UserAccountsRepository> userAccountsRepositoryBinding;
  private Binding<UserPermissionsApiDataSource> userPermissionsApiDataSourceBinding;
  private Binding<PermissionDatasource> permissionDatasourceBinding;
  private Binding<EnviromentInfo> enviromentInfoBinding;

  public SetUserPermissions$$InjectAdapter() {
    super("com.evsavel.app.permissions.SetUserPermissions", "members/com.evsavel.app.permissions.SetUserPermissions", false, SetUserPermissions.class);
  }

  @Override public void attach(Linker linker) {
    userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", SetUserPermissions.class, getClass().getClassLoader());
    userPermissionsApiDataSourceBinding = (Binding<UserPermissionsApiDataSource>) linker.requestBinding("com.evsavel.app.data.permissions.UserPermissionsApiDataSource", SetUserPermissions.class, getClass().getClassLoader());
    permissionDatasourceBinding = (Binding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", SetUserPermissions.class, getClass().getClassLoader());
    // The key string has to match the class's qualified name exactly as spelled, EnviromentInfo
    // included.
    enviromentInfoBinding = (Binding<EnviromentInfo>) linker.requestBinding("com.evsavel.app.utils.EnviromentInfo", SetUserPermissions.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(userAccountsRepositoryBinding);
    getBindings.add(userPermissionsApiDataSourceBinding);
    getBindings.add(permissionDatasourceBinding);
    getBindings.add(enviromentInfoBinding);
  }

  @Override public SetUserPermissions get() {
    // Adding a constructor parameter means adding a binding field, an attach lookup, a
    // getDependencies entry and an argument here, all in matching order.
    return new SetUserPermissions(userAccountsRepositoryBinding.get(), userPermissionsApiDataSourceBinding.get(), permissionDatasourceBinding.get(), enviromentInfoBinding.get());
  }
}
