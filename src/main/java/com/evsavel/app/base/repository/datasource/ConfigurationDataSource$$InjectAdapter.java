/*
 * Builds ConfigurationDataSource objects and injects both the EagleDbHelper field it declares and
 * the fields it inherits from DatabaseSource. attach looks up two bindings: the helper by type,
 * and the superclass's members-only binding, which fills fields but does not construct an object.
 * injectFields sets the helper first and then hands the same object to that superclass binding.
 */
package com.evsavel.app.base.repository.datasource;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Creates {@link ConfigurationDataSource} instances and injects their fields,
 * including the members inherited from {@link DatabaseSource}.
 */
public final class ConfigurationDataSource$$InjectAdapter extends Binding {
  private Binding<EagleDbHelper> dbHelperAdapter;
  private Binding<DatabaseSource> databaseSourceAdapter;

  @Override
public Object get() {
    return createInstance();
  }

  @Override
public void injectMembers(Object o) {
    injectFields((ConfigurationDataSource) o);
  }

  public ConfigurationDataSource$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call returns a new
    // instance.
    super("com.evsavel.app.base.repository.datasource.ConfigurationDataSource", "members/com.evsavel.app.base.repository.datasource.ConfigurationDataSource", false, ConfigurationDataSource.class);
  }

  @Override public void attach(Linker linker) {
    dbHelperAdapter = (Binding<EagleDbHelper>) linker.requestBinding("com.evsavel.app.databases.EagleDbHelper", ConfigurationDataSource.class, getClass().getClassLoader());
    databaseSourceAdapter = (Binding<DatabaseSource>) linker.requestBinding("members/com.evsavel.app.databases.core.DatabaseSource", ConfigurationDataSource.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set set, Set set1) {
    set1.add(dbHelperAdapter);
    set1.add(databaseSourceAdapter);
  }

  public ConfigurationDataSource createInstance() {
    ConfigurationDataSource result = new ConfigurationDataSource();
    injectFields(result);
    return result;
  }

  public void injectFields(ConfigurationDataSource object) {
    object.dbHelper = dbHelperAdapter.get();
    // Passes the subclass object to the superclass binding so that the fields declared in
    // DatabaseSource are filled too.
    databaseSourceAdapter.injectMembers(object);
  }
}
