package com.evsavel.app.data.banner.api;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.banner.api.BannerApiDatasource;
import com.evsavel.app.data.ConnectionException;

/**
 * {@link dagger.internal.Binding} for {@link BannerApiDatasource}.
 *
 * @see BannerApiDatasource
 */
public final class BannerApiDatasource$$InjectAdapter extends Binding<BannerApiDatasource> {
  private Binding<Context> contextBinding;
  private Binding<ConnectionException> connectionExceptionBinding;

  /**
   * The false flag keeps this binding unscoped, so each get() builds a new BannerApiDatasource.
   */
  public BannerApiDatasource$$InjectAdapter() {
    super("com.evsavel.app.data.banner.api.BannerApiDatasource", "members/com.evsavel.app.data.banner.api.BannerApiDatasource",
        false, BannerApiDatasource.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")  // No practical way to satisfy the checker here.
  public void attach(Linker linker) {
    // The Named qualifier is part of the key, so only the ApplicationContext binding matches,
    // never an unqualified Context.
    contextBinding = (Binding<Context>) linker.requestBinding(
        "@javax.inject.Named(value=ApplicationContext)/android.content.Context",
        BannerApiDatasource.class, getClass().getClassLoader());
    // The key string must match the module's provider key exactly, or linking fails.
    connectionExceptionBinding = (Binding<ConnectionException>) linker.requestBinding(
        "com.evsavel.app.data.ConnectionException", BannerApiDatasource.class,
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
  public BannerApiDatasource get() {
    // Both bindings come from attach(), so this call needs linking to have run first.
    BannerApiDatasource result = new BannerApiDatasource(contextBinding.get(), connectionExceptionBinding.get());
    return result;
  }

}
