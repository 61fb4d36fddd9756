package com.evsavel.app.data.awards.api;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.awards.api.AwardsApiDatasource;
import com.evsavel.app.data.ConnectionException;

/**
 * {@link dagger.internal.Binding} for {@link AwardsApiDatasource}.
 *
 * @see AwardsApiDatasource
 */
public final class AwardsApiDatasource$$InjectAdapter extends Binding<AwardsApiDatasource> {

  private Binding<Context> contextBinding;
  private Binding<ConnectionException> connectionExceptionBinding;

  /**
   * The false flag leaves this binding unscoped, so every get() builds a fresh
   * AwardsApiDatasource.
   */
  public AwardsApiDatasource$$InjectAdapter() {
    super("com.evsavel.app.data.awards.api.AwardsApiDatasource", "members/com.evsavel.app.data.awards.api.AwardsApiDatasource",
        false, AwardsApiDatasource.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")  // No practical way to satisfy the checker here.
  public void attach(Linker linker) {
    // The key carries the Named qualifier, so only a Context bound under ApplicationContext
    // satisfies it, not a plain Context binding.
    contextBinding = (Binding<Context>) linker.requestBinding(
        "@javax.inject.Named(value=ApplicationContext)/android.content.Context",
        AwardsApiDatasource.class, getClass().getClassLoader());
    // The key string must match the module's provider key exactly, or linking fails for this
    // dependency.
    connectionExceptionBinding = (Binding<ConnectionException>) linker.requestBinding(
        "com.evsavel.app.data.ConnectionException", AwardsApiDatasource.class,
        getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
    getBindings.add(connectionExceptionBinding);
  }

  @Override
  public AwardsApiDatasource get() {
    // Both bindings are filled by attach(), so get() must not run before linking.
    AwardsApiDatasource result = new AwardsApiDatasource(contextBinding.get(), connectionExceptionBinding.get());
    return result;
  }

}
