/*
 * Lets the Dagger graph build DeleteTripsData by constructor injection. The linker first calls
 * attach, which looks up the four dependency bindings by key. getDependencies then reports them as
 * get-bindings. Each get passes their current values to the constructor in the order shared
 * preferences, database helper, main thread, service control. Because the singleton flag is false,
 * every get yields a new DeleteTripsData.
 */
package com.evsavel.app.domain.trips;

import com.evsavel.app.databases.EagleDbHelper;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.domain.trips.DeleteTripsData;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.ui.services.ServiceControl;

public final class DeleteTripsData$$InjectAdapter extends Binding {
  private Binding<SharedPreferenceManager> sharedPreferenceManagerAdapter;
  private Binding<EagleDbHelper> eagleDbHelperAdapter;
  private Binding<MainThread> mainThreadAdapter;
  private Binding<ServiceControl> serviceControlAdapter;

  @Override public Object get() {
    return newInstance();
  }


  public DeleteTripsData$$InjectAdapter() {
    // The plain key serves provision requests and the members-prefixed key serves member
    // injection; false means no instance is cached between calls.
    super("com.evsavel.app.domain.trips.DeleteTripsData", "members/com.evsavel.app.domain.trips.DeleteTripsData", false, DeleteTripsData.class);
  }

  @Override public void attach(Linker linker) {
    sharedPreferenceManagerAdapter = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", DeleteTripsData.class, getClass().getClassLoader());
    eagleDbHelperAdapter = (Binding<EagleDbHelper>) linker.requestBinding("com.evsavel.app.databases.EagleDbHelper", DeleteTripsData.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", DeleteTripsData.class, getClass().getClassLoader());
    serviceControlAdapter = (Binding<ServiceControl>) linker.requestBinding("com.evsavel.app.ui.services.ServiceControl", DeleteTripsData.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(sharedPreferenceManagerAdapter);
    getBindings.add(eagleDbHelperAdapter);
    getBindings.add(mainThreadAdapter);
    getBindings.add(serviceControlAdapter);
  }

  public DeleteTripsData newInstance() {
    // Valid only after attach; before it the four fields are null and this throws
    // NullPointerException.
    return new DeleteTripsData(sharedPreferenceManagerAdapter.get(), eagleDbHelperAdapter.get(), mainThreadAdapter.get(), serviceControlAdapter.get());
  }
}
