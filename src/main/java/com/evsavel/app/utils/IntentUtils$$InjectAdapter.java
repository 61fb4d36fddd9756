/*
 * Dagger binding that builds IntentUtils over the application context. The graph calls attach
 * first to resolve the named Context binding, then reads it from getDependencies so that it is
 * linked before use, and only after that calls get, which passes the resolved context to the
 * constructor.
 */
package com.evsavel.app.utils;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Builds IntentUtils over the application context.
 */
public final class IntentUtils$$InjectAdapter extends Binding<IntentUtils> {
  private Binding<Context> contextBinding;

  public IntentUtils$$InjectAdapter() {
    // The binding is not a singleton, so each get builds a new IntentUtils.
    super("com.evsavel.app.utils.IntentUtils", "members/com.evsavel.app.utils.IntentUtils", false, IntentUtils.class);
  }

  @Override public void attach(Linker linker) {
    // The key must match the @Named("ApplicationContext") qualifier on the constructor exactly, or
    // linking finds no binding.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", IntentUtils.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
  }

  @Override public IntentUtils get() {
    return new IntentUtils(contextBinding.get());
  }
}
