/*
 * Dagger binding that creates PoiClusterDataSource objects and fills their injected fields. The
 * linker calls attach first, which looks up the EagleDbHelper binding and the members binding of
 * the DatabaseSource superclass. get and injectMembers read those two fields, so they work only
 * after attach. getDependencies reports both bindings as members-injection dependencies so the
 * graph can be checked.
 */
package com.evsavel.app.base.repository.datasource;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class PoiClusterDataSource$$InjectAdapter extends Binding<PoiClusterDataSource> {
  private Binding<EagleDbHelper> dbHelperBinding;
  private Binding<DatabaseSource> superBinding;

  public PoiClusterDataSource$$InjectAdapter() {
    // Registers both the provide key and the members key for the class. The false flag marks it as
    // not a singleton, so each get call builds a new object.
    super("com.evsavel.app.base.repository.datasource.PoiClusterDataSource", "members/com.evsavel.app.base.repository.datasource.PoiClusterDataSource", false, PoiClusterDataSource.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    dbHelperBinding = (Binding<EagleDbHelper>) linker.requestBinding("com.evsavel.app.databases.EagleDbHelper", PoiClusterDataSource.class, getClass().getClassLoader());
    superBinding = (Binding<DatabaseSource>) linker.requestBinding("members/com.evsavel.app.databases.core.DatabaseSource", PoiClusterDataSource.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dbHelperBinding);
    injectMembersBindings.add(superBinding);
  }

  @Override
  public PoiClusterDataSource get() {
    PoiClusterDataSource result = new PoiClusterDataSource();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PoiClusterDataSource object) {
    object.dbHelper = dbHelperBinding.get();
    // The superclass members are injected after dbHelper has been assigned.
    superBinding.injectMembers(object);
  }
}
