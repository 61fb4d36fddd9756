package com.evsavel.app.base.repository.datasource;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.InjectBinding;

/**
 * Dagger binding that creates PoiClusterDataSource through its no-argument constructor and then
 * sets the injected dbHelper field.
 */
public final class PoiClusterDataSource$$InjectAdapter extends InjectBinding<PoiClusterDataSource> {
  private InjectBinding<EagleDbHelper> dbHelperBinding;
  private InjectBinding<DatabaseSource> superBinding;

  public PoiClusterDataSource$$InjectAdapter() {
    super("com.evsavel.app.base.repository.datasource.PoiClusterDataSource", "members/com.evsavel.app.base.repository.datasource.PoiClusterDataSource", false, PoiClusterDataSource.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    dbHelperBinding = (InjectBinding<EagleDbHelper>) linker.requestBinding("com.evsavel.app.databases.EagleDbHelper", PoiClusterDataSource.class, getClass().getClassLoader());
    // Requests the members binding of DatabaseSource so fields declared on the superclass are
    // injected as well.
    superBinding = (InjectBinding<DatabaseSource>) linker.requestBinding("members/com.evsavel.app.databases.core.DatabaseSource", PoiClusterDataSource.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<InjectBinding<?>> bindings, Set<InjectBinding<?>> injectMembersBindings) {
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
    // The subclass field is set first, then the superclass members are injected.
    superBinding.injectMembers(object);
  }
}
