/*
 * Lets Dagger build GenerateFakeUserIdInteractorImpl through its no-argument constructor followed
 * by field injection. attach looks up the thread executor, the trips data source and the Context
 * qualified by the ApplicationContext name. get creates an object and fills those three fields,
 * while injectMembers fills them on an object made elsewhere. Each get produces a new instance.
 */
package com.evsavel.app.features.accounts;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.TripsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class GenerateFakeUserIdInteractorImpl$$InjectAdapter extends Binding {
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<TripsDataSource> tripsDataSourceAdapter;
  private Binding<Context> contextAdapter;

  @Override public Object get() {
    return newInstance();
  }

  @Override public void injectMembers(Object o) {
    injectFields((GenerateFakeUserIdInteractorImpl) o);
  }

  public GenerateFakeUserIdInteractorImpl$$InjectAdapter() {
    super("com.evsavel.app.features.accounts.GenerateFakeUserIdInteractorImpl", "members/com.evsavel.app.features.accounts.GenerateFakeUserIdInteractorImpl", false, GenerateFakeUserIdInteractorImpl.class);
  }

  @Override public void attach(Linker linker) {
    executorAdapter = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GenerateFakeUserIdInteractorImpl.class, getClass().getClassLoader());
    tripsDataSourceAdapter = (Binding<TripsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", GenerateFakeUserIdInteractorImpl.class, getClass().getClassLoader());
    // The key carries the Named qualifier, so only a Context bound under that name matches, not an
    // unqualified Context.
    contextAdapter = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", GenerateFakeUserIdInteractorImpl.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // These are listed as members-injection dependencies, not get dependencies, because they are
    // assigned to fields after construction rather than passed to the constructor.
    injectMembersBindings.add(executorAdapter);
    injectMembersBindings.add(tripsDataSourceAdapter);
    injectMembersBindings.add(contextAdapter);
  }

  public GenerateFakeUserIdInteractorImpl newInstance() {
    GenerateFakeUserIdInteractorImpl result = new GenerateFakeUserIdInteractorImpl();
    // Fields are set only after the constructor returns, so the constructor body cannot rely on
    // them.
    injectFields(result);
    return result;
  }

  public void injectFields(GenerateFakeUserIdInteractorImpl object) {
    object.executor = executorAdapter.get();
    object.tripsDataSource = tripsDataSourceAdapter.get();
    object.context = contextAdapter.get();
  }
}
