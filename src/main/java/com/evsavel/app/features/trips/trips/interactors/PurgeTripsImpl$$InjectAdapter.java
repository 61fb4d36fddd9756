/*
 * Supplies PurgeTripsImpl to the Dagger object graph. attach looks up bindings for its three
 * injected fields, getDependencies reports them, and get or injectMembers fills those fields from
 * the bindings. attach has to run before get, injectMembers or injectFields, because the adapter
 * fields stay null until then.
 */
package com.evsavel.app.features.trips.trips.interactors;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.TripsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.ThreadExecutor;
import dagger.internal.Binding;

/**
 * Injection binding for {@link PurgeTripsImpl}.
 */
public final class PurgeTripsImpl$$InjectAdapter extends Binding<PurgeTripsImpl> {
  private Binding<Context> contextAdapter;
  private Binding<TripsDataSource> tripsDataSourceAdapter;
  private Binding<ThreadExecutor> executorAdapter;

  @Override public PurgeTripsImpl get() {
    return createInstance();
  }

  @Override public void injectMembers(PurgeTripsImpl instance) {
    injectFields(instance);
  }

  public PurgeTripsImpl$$InjectAdapter() {
    // The first key names the type for provision and the second for members injection. false marks
    // the binding as not a singleton, so each get() returns a new PurgeTripsImpl.
    super("com.evsavel.app.features.trips.trips.interactors.PurgeTripsImpl",
        "members/com.evsavel.app.features.trips.trips.interactors.PurgeTripsImpl", false,
        PurgeTripsImpl.class);
  }

  @Override public void attach(Linker linker) {
    // The key string must match the one the providing module registers, including the Named
    // qualifier, or the linker cannot resolve this Context.
    contextAdapter = (Binding<Context>)
        linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context",
            PurgeTripsImpl.class, getClass().getClassLoader());
    tripsDataSourceAdapter = (Binding<TripsDataSource>)
        linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource",
            PurgeTripsImpl.class, getClass().getClassLoader());
    executorAdapter = (Binding<ThreadExecutor>)
        linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", PurgeTripsImpl.class,
            getClass().getClassLoader());
  }

  /**
   * Only injectMembersBindings is filled because every dependency is a field; the no-argument
   * constructor needs nothing, so getBindings stays empty.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(contextAdapter);
    injectMembersBindings.add(tripsDataSourceAdapter);
    injectMembersBindings.add(executorAdapter);
  }

  public PurgeTripsImpl createInstance() {
    PurgeTripsImpl result = new PurgeTripsImpl();
    injectFields(result);
    return result;
  }

  public void injectFields(PurgeTripsImpl object) {
    object.context = contextAdapter.get();
    object.tripsDatasource = tripsDataSourceAdapter.get();
    object.executor = executorAdapter.get();
  }
}
