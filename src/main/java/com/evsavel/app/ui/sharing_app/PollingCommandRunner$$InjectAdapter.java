/*
 * Dagger binding that constructs a PollingCommandRunner from its PollingCommandRunnerFactory and
 * PollingMessageDataSource bindings, returning a new runner on each get call because the binding
 * is not a singleton. attach must fill both bindings before create runs, and getDependencies
 * reports them so the graph can be checked for missing bindings.
 */
package com.evsavel.app.ui.sharing_app;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.ui.sharing_app.PollingCommandRunner;

public final class PollingCommandRunner$$InjectAdapter extends Binding {
  private Binding<PollingCommandRunnerFactory> runnerFactoryBinding;

  private Binding<PollingMessageDataSource> dataSourceBinding;

  @Override public Object get() {
    return create();
  }

  public PollingCommandRunner$$InjectAdapter() {
    super("com.evsavel.app.ui.sharing_app.PollingCommandRunner", "members/com.evsavel.app.ui.sharing_app.PollingCommandRunner", false, PollingCommandRunner.class);
  }

  @Override public void attach(Linker linker) {
    runnerFactoryBinding = (Binding<PollingCommandRunnerFactory>)linker.requestBinding("com.evsavel.app.ui.sharing_app.PollingCommandRunnerFactory", PollingCommandRunner.class, getClass().getClassLoader());
    dataSourceBinding = (Binding<PollingMessageDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", PollingCommandRunner.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(runnerFactoryBinding);
    getBindings.add(dataSourceBinding);
  }

  public PollingCommandRunner create() {
    // No member injection follows construction, so every dependency arrives through the
    // constructor, in factory then data source order.
    PollingCommandRunner result = new PollingCommandRunner(runnerFactoryBinding.get(), dataSourceBinding.get());
    return result;
  }
}
