package com.evsavel.app.data.base;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import retrofit2.Retrofit;

import com.evsavel.app.data.base.RetrofitBuilder;
import com.evsavel.app.data.base.Signature;

/**
 * {@link dagger.internal.Binding} for {@link RetrofitBuilder}.
 *
 * @see RetrofitBuilder
 */
public final class RetrofitBuilder$$InjectAdapter extends Binding<RetrofitBuilder> {

  private Binding<Retrofit.Builder> retrofitBuilderBinding;
  private Binding<Context> contextBinding;
  private Binding<Signature> signatureBinding;

  public RetrofitBuilder$$InjectAdapter() {
    // Unlike its neighbours this passes true, so the graph keeps one RetrofitBuilder and every
    // datasource that asks for it shares that instance.
    super("com.evsavel.app.data.base.RetrofitBuilder", "members/com.evsavel.app.data.base.RetrofitBuilder",
        true, RetrofitBuilder.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")  // No practical way to satisfy the checker here.
  public void attach(Linker linker) {
    // The nested class is keyed with a dollar sign, its binary name, so the key must keep that
    // form to match.
    retrofitBuilderBinding = (Binding<Retrofit.Builder>) linker.requestBinding(
        "retrofit2.Retrofit$Builder", RetrofitBuilder.class, getClass().getClassLoader());
    // The Named qualifier is part of the key, so only the ApplicationContext binding matches.
    contextBinding = (Binding<Context>) linker.requestBinding(
        "@javax.inject.Named(value=ApplicationContext)/android.content.Context",
        RetrofitBuilder.class, getClass().getClassLoader());
    signatureBinding = (Binding<Signature>) linker.requestBinding(
        "com.evsavel.app.data.base.Signature", RetrofitBuilder.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are constructor dependencies, so all are listed for cycle detection.
    getBindings.add(retrofitBuilderBinding);
    getBindings.add(contextBinding);
    getBindings.add(signatureBinding);
  }

  @Override
  public RetrofitBuilder get() {
    // The argument order must match the RetrofitBuilder constructor signature.
    RetrofitBuilder result = new RetrofitBuilder(retrofitBuilderBinding.get(), contextBinding.get(), signatureBinding.get());
    return result;
  }

}
