/*
 * Supplies DiscoverDatasource instances to the Dagger object graph, each built from the
 * application-named Context. The linker calls attach() first to resolve the Context binding, and
 * getDependencies() reports it for graph validation. After that, each get() builds a new instance,
 * because the binding is registered as not singleton.
 */
package com.evsavel.app.features.discover.datasource;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.discover.datasource.DiscoverDatasource;
import dagger.internal.Binding;

/**
 * Dagger adapter for com.evsavel.app.features.discover.datasource.DiscoverDatasource
 */
public final class DiscoverDatasource$$InjectAdapter extends Binding {
  private Binding<Context> contextBinding;

  @Override public Object get() {
    return newInstance();
  }

  public DiscoverDatasource$$InjectAdapter() {
    super("com.evsavel.app.features.discover.datasource.DiscoverDatasource", "members/com.evsavel.app.features.discover.datasource.DiscoverDatasource", false, DiscoverDatasource.class);
  }

  @Override
  public void attach(Linker linker) {
    // The Named qualifier is part of the key, so only a Context bound under the ApplicationContext
    // name satisfies this request, not a plain Context.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", DiscoverDatasource.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(contextBinding);
  }

  public DiscoverDatasource newInstance() {
    return new DiscoverDatasource(contextBinding.get());
  }

}
