/*
 * Builds EventDatasource objects and fills their fields: the EagleDbHelper it declares comes from
 * one binding and the DatabaseSource fields from the superclass's members binding. Both bindings
 * are set by attach, so attach must run before get or injectMembers, and get returns a new
 * instance on every call because the binding is not a singleton.
 */
package com.evsavel.app.base.repository.datasource;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Creates {@link EventDatasource} instances and injects their fields,
 * including the members inherited from {@link DatabaseSource}.
 */
public final class EventDatasource$$InjectAdapter extends Binding {
  private Binding<EagleDbHelper> dbHelperAdapter;
  private Binding<DatabaseSource> databaseSourceAdapter;

  @Override
public Object get() {
    return createInstance();
  }

  @Override
public void injectMembers(Object o) {
    injectFields((EventDatasource) o);
  }

  public EventDatasource$$InjectAdapter() {
    super("com.evsavel.app.base.repository.datasource.EventDatasource", "members/com.evsavel.app.base.repository.datasource.EventDatasource", false, EventDatasource.class);
  }

  @Override public void attach(Linker linker) {
    dbHelperAdapter = (Binding<EagleDbHelper>) linker.requestBinding("com.evsavel.app.databases.EagleDbHelper", EventDatasource.class, getClass().getClassLoader());
    databaseSourceAdapter = (Binding<DatabaseSource>) linker.requestBinding("members/com.evsavel.app.databases.core.DatabaseSource", EventDatasource.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Both bindings go only into the second set, the one for member injection, and the first set is
   * left empty.
   */
  @Override public void getDependencies(Set set, Set set1) {
    set1.add(dbHelperAdapter);
    set1.add(databaseSourceAdapter);
  }

  public EventDatasource createInstance() {
    EventDatasource result = new EventDatasource();
    injectFields(result);
    return result;
  }

  public void injectFields(EventDatasource object) {
    object.dbHelper = dbHelperAdapter.get();
    // Runs on the same object after the helper is set, to fill the fields that DatabaseSource
    // declares.
    databaseSourceAdapter.injectMembers(object);
  }
}
