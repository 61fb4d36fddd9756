/*
 * Lets Dagger build SetRealUserInteractorImpl through its implicit no-argument constructor
 * followed by field injection. attach looks up the users API data source, thread executor and
 * trips data source. injectFields assigns them, and get and injectMembers both run through it.
 * Every get returns a new, unshared instance.
 */
package com.evsavel.app.features.accounts;

import com.evsavel.app.base.repository.datasource.TripsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.datasources.UsersApiDatasource;

public final class SetRealUserInteractorImpl$$InjectAdapter extends Binding {
  private Binding<UsersApiDatasource> usersApiDatasourceAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<TripsDataSource> tripsDataSourceAdapter;

  @Override public Object get() {
    return newInstance();
  }

  @Override public void injectMembers(Object o) {
    injectFields((SetRealUserInteractorImpl) o);
  }

  public SetRealUserInteractorImpl$$InjectAdapter() {
    super("com.evsavel.app.features.accounts.SetRealUserInteractorImpl", "members/com.evsavel.app.features.accounts.SetRealUserInteractorImpl", false, SetRealUserInteractorImpl.class);
  }

  @Override public void attach(Linker linker) {
    // Each key is the dependency's fully qualified class name with no qualifier; the requester
    // class is passed so the linker knows which class needs the key.
    usersApiDatasourceAdapter = (Binding<UsersApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.UsersApiDatasource", SetRealUserInteractorImpl.class, getClass().getClassLoader());
    executorAdapter = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SetRealUserInteractorImpl.class, getClass().getClassLoader());
    tripsDataSourceAdapter = (Binding<TripsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", SetRealUserInteractorImpl.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All three go into the members-injection set, since the object receives them through fields;
    // the get set stays empty because the constructor takes no arguments.
    injectMembersBindings.add(usersApiDatasourceAdapter);
    injectMembersBindings.add(executorAdapter);
    injectMembersBindings.add(tripsDataSourceAdapter);
  }

  public SetRealUserInteractorImpl newInstance() {
    SetRealUserInteractorImpl result = new SetRealUserInteractorImpl();
    injectFields(result);
    return result;
  }

  public void injectFields(SetRealUserInteractorImpl object) {
    object.usersApiDatasource = usersApiDatasourceAdapter.get();
    object.executor = executorAdapter.get();
    object.tripsDataSource = tripsDataSourceAdapter.get();
  }
}
