/*
 * Dagger binding that constructs a PollingTask around the SharingAppApiDatasource binding resolved
 * in attach, creating a new task on every get call.
 */
package com.evsavel.app.ui.sharing_app;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.ui.sharing_app.PollingTask;
import com.evsavel.app.data.sharing_app.SharingAppApiDatasource;

public final class PollingTask$$InjectAdapter extends Binding {
  private Binding<SharingAppApiDatasource> apiDataSourceBinding;

  @Override public Object get() {
    return create();
  }

  public PollingTask$$InjectAdapter() {
    super("com.evsavel.app.ui.sharing_app.PollingTask", "members/com.evsavel.app.ui.sharing_app.PollingTask", false, PollingTask.class);
  }

  @Override public void attach(Linker linker) {
    apiDataSourceBinding = (Binding<SharingAppApiDatasource>)linker.requestBinding("com.evsavel.app.data.sharing_app.SharingAppApiDatasource", PollingTask.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(apiDataSourceBinding);
  }

  public PollingTask create() {
    // The data source binding stays null until attach has linked it, so create must not run before
    // linking; nothing is injected after construction.
    PollingTask result = new PollingTask(apiDataSourceBinding.get());
    return result;
  }
}
