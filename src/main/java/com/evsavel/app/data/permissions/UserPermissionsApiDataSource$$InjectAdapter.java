/*
 * Supplies UserPermissionsApiDataSource to Dagger 1. attach resolves RetrofitBuilder and
 * EnviromentInfo, getDependencies reports both as constructor dependencies, and get passes their
 * values to the constructor in that order, building a new instance per call since the binding is
 * not singleton.
 */
package com.evsavel.app.data.permissions;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.EnviromentInfo;
import dagger.internal.Binding;
import com.evsavel.app.data.base.RetrofitBuilder;

public final class UserPermissionsApiDataSource$$InjectAdapter extends Binding<UserPermissionsApiDataSource>  {
  private Binding<RetrofitBuilder> retrofitBuilder;
  private Binding<EnviromentInfo> environmentInfo;

  public UserPermissionsApiDataSource$$InjectAdapter() {
    super("com.evsavel.app.data.permissions.UserPermissionsApiDataSource", "members/com.evsavel.app.data.permissions.UserPermissionsApiDataSource", false, UserPermissionsApiDataSource.class);
  }

  @Override public void attach(Linker linker) {
    retrofitBuilder = (Binding<RetrofitBuilder>) linker.requestBinding("com.evsavel.app.data.base.RetrofitBuilder", UserPermissionsApiDataSource.class, getClass().getClassLoader());
    environmentInfo = (Binding<EnviromentInfo>) linker.requestBinding("com.evsavel.app.utils.EnviromentInfo", UserPermissionsApiDataSource.class, getClass().getClassLoader());
  }

  /**
   * Reporting both bindings lets the graph check during validation that RetrofitBuilder and
   * EnviromentInfo are bound, instead of failing on the first get.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(retrofitBuilder);
    getBindings.add(environmentInfo);
  }

  @Override public UserPermissionsApiDataSource get() {
    return new UserPermissionsApiDataSource(retrofitBuilder.get(), environmentInfo.get());
  }

}
