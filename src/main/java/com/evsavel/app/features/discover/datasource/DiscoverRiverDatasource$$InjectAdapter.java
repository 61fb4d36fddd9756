/*
 * Supplies DiscoverRiverDatasource to the Dagger graph from the application-named Context.
 * attach() must run before get(), because contextBinding stays null until the linker resolves it.
 * The false flag in the constructor means every get() call constructs a separate datasource.
 */
package com.evsavel.app.features.discover.datasource;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.discover.datasource.DiscoverRiverDatasource;
import dagger.internal.Binding;

/**
 * Dagger adapter for com.evsavel.app.features.discover.datasource.DiscoverRiverDatasource
 */
public final class DiscoverRiverDatasource$$InjectAdapter extends Binding {
  private Binding<Context> contextBinding;

  @Override public Object get() {
    return newInstance();
  }

  public DiscoverRiverDatasource$$InjectAdapter() {
    super("com.evsavel.app.features.discover.datasource.DiscoverRiverDatasource", "members/com.evsavel.app.features.discover.datasource.DiscoverRiverDatasource", false, DiscoverRiverDatasource.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", DiscoverRiverDatasource.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(contextBinding);
  }

  public DiscoverRiverDatasource newInstance() {
    // The Context comes from the linked binding on each call, so the instance always holds
    // whatever that binding currently provides.
    return new DiscoverRiverDatasource(contextBinding.get());
  }

}
