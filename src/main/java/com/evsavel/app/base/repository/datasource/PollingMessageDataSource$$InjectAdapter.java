/*
 * Dagger binding that creates PollingMessageDataSource objects and injects their fields. attach
 * must run first: it resolves the EagleDbHelper binding and the members-injection binding of
 * DatabaseSource, and get and injectMembers use both. getDependencies hands both to the linker as
 * members-injection dependencies, which lets it check the graph.
 */
package com.evsavel.app.base.repository.datasource;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.databases.core.DatabaseSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class PollingMessageDataSource$$InjectAdapter extends Binding<PollingMessageDataSource> {
  private Binding<EagleDbHelper> dbHelperBinding;
  private Binding<DatabaseSource> superBinding;

  public PollingMessageDataSource$$InjectAdapter() {
    // The provide key and the members key share the class name. false means unscoped, so every get
    // returns a fresh instance.
    super("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", "members/com.evsavel.app.base.repository.datasource.PollingMessageDataSource", false, PollingMessageDataSource.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    dbHelperBinding = (Binding<EagleDbHelper>) linker.requestBinding("com.evsavel.app.databases.EagleDbHelper", PollingMessageDataSource.class, getClass().getClassLoader());
    superBinding = (Binding<DatabaseSource>) linker.requestBinding("members/com.evsavel.app.databases.core.DatabaseSource", PollingMessageDataSource.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dbHelperBinding);
    injectMembersBindings.add(superBinding);
  }

  @Override
  public PollingMessageDataSource get() {
    PollingMessageDataSource result = new PollingMessageDataSource();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PollingMessageDataSource object) {
    object.dbHelper = dbHelperBinding.get();
    // The DatabaseSource injections run after dbHelper has been set on the object.
    superBinding.injectMembers(object);
  }
}
