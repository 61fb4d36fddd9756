/*
 * Builds and field-injects MapPresenter for a Dagger 1 graph. attach resolves four bindings:
 * Router, PermissionDatasource and SystemPermissionsRequester by type key, plus the members
 * binding of BasePresenter. getDependencies reports all four as member-injection dependencies
 * because MapPresenter receives them through fields, not through its constructor. get() calls the
 * no-argument constructor and then injectMembers, which fills the three fields and hands the
 * superclass fields to the BasePresenter binding.
 */
package com.evsavel.app.features.map;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;

public final class MapPresenter$$InjectAdapter extends Binding<MapPresenter> {
  private Binding<Router> routerBinding;
  private Binding<PermissionDatasource> permissionRepositoryBinding;
  private Binding<SystemPermissionsRequester> systemPermissionsRequesterBinding;
  private Binding<BasePresenter> basePresenterBinding;

  public MapPresenter$$InjectAdapter() {
    // The second, members/ key lets this adapter serve both full provision and injectMembers
    // requests; false means it is not a singleton.
    super("com.evsavel.app.features.map.MapPresenter", "members/com.evsavel.app.features.map.MapPresenter", false, MapPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", MapPresenter.class, getClass().getClassLoader());
    permissionRepositoryBinding = (Binding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", MapPresenter.class, getClass().getClassLoader());
    systemPermissionsRequesterBinding = (Binding<SystemPermissionsRequester>) linker.requestBinding("com.evsavel.app.domain.permissions.SystemPermissionsRequester", MapPresenter.class, getClass().getClassLoader());
    // The members/ key asks only for BasePresenter's field injection; the extra false, true
    // arguments let the lookup succeed even if BasePresenter declares no injected fields.
    basePresenterBinding = (Binding<BasePresenter>) linker.requestBinding("members/com.evsavel.app.base.BasePresenter", MapPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> injectForMembersBindings) {
    injectForMembersBindings.add(routerBinding);
    injectForMembersBindings.add(permissionRepositoryBinding);
    injectForMembersBindings.add(systemPermissionsRequesterBinding);
    injectForMembersBindings.add(basePresenterBinding);
  }

  @Override
  public MapPresenter get() {
    MapPresenter result = new MapPresenter();
    // Injection happens after construction, so the presenter's fields are still null inside its
    // constructor.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MapPresenter object) {
    object.router = routerBinding.get();
    object.permissionRepository = permissionRepositoryBinding.get();
    object.systemPermissionsRequester = systemPermissionsRequesterBinding.get();
    // Superclass fields are filled last, after this class's own three.
    basePresenterBinding.injectMembers(object);
  }
}
