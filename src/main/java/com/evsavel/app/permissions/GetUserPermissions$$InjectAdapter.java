/*
 * Dagger binding that constructs GetUserPermissions from three resolved dependencies: a
 * UserAccountsRepository, a UserPermissionsApiDataSource and a PermissionDatasource. attach looks
 * each one up by its key, getDependencies reports all three as construction needs, and get reads
 * them in constructor order. Nothing is injected into fields, and the false flag passed to super
 * means each get yields a new object. SetUserPermissions resolves these same three keys plus one
 * more.
 */
package com.evsavel.app.permissions;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.permissions.GetUserPermissions;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.data.permissions.UserPermissionsApiDataSource;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class GetUserPermissions$$InjectAdapter extends Binding<GetUserPermissions> {
  private Binding<UserAccountsRepository> userAccountsRepositoryBinding;
  private Binding<UserPermissionsApiDataSource> userPermissionsApiDataSourceBinding;
  private Binding<PermissionDatasource> permissionDatasourceBinding;

  public GetUserPermissions$$InjectAdapter() {
    super("com.evsavel.app.permissions.GetUserPermissions", "members/com.evsavel.app.permissions.GetUserPermissions", false, GetUserPermissions.class);
  }

  @Override public void attach(Linker linker) {
    userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetUserPermissions.class, getClass().getClassLoader());
    // The key asks for UserPermissionsApiDataSource while the field is typed as UserPermissionsApiDataSource;
    // the key string decides what gets resolved.
    userPermissionsApiDataSourceBinding = (Binding<UserPermissionsApiDataSource>) linker.requestBinding("com.evsavel.app.data.permissions.UserPermissionsApiDataSource", GetUserPermissions.class, getClass().getClassLoader());
    permissionDatasourceBinding = (Binding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", GetUserPermissions.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go in getBindings because the constructor consumes them. The members set is left
    // untouched.
    getBindings.add(userAccountsRepositoryBinding);
    getBindings.add(userPermissionsApiDataSourceBinding);
    getBindings.add(permissionDatasourceBinding);
  }

  @Override public GetUserPermissions get() {
    // This adapter caches nothing itself, so whether the inner get calls return shared or new
    // objects depends on how those bindings are scoped.
    return new GetUserPermissions(userAccountsRepositoryBinding.get(), userPermissionsApiDataSourceBinding.get(), permissionDatasourceBinding.get());
  }
}
