package com.evsavel.app.data.base;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.base.Signature;

/**
 * {@link dagger.internal.Binding} for {@link Signature}.
 *
 * @see Signature
 */
public final class Signature$$InjectAdapter extends Binding<Signature> {

  private Binding<Context> contextBinding;

  /**
   * The false flag keeps this binding unscoped, so each get() makes a new Signature;
   * RetrofitBuilder, being a singleton, holds just one.
   */
  public Signature$$InjectAdapter() {
    super("com.evsavel.app.data.base.Signature", "members/com.evsavel.app.data.base.Signature",
        false, Signature.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")  // No practical way to satisfy the checker here.
  public void attach(Linker linker) {
    // The Named qualifier is part of the key, so only the ApplicationContext binding matches.
    contextBinding = (Binding<Context>) linker.requestBinding(
        "@javax.inject.Named(value=ApplicationContext)/android.content.Context",
        Signature.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
  }

  @Override
  public Signature get() {
    // The binding is set in attach(), so get() is only valid after linking.
    Signature result = new Signature(contextBinding.get());
    return result;
  }

}
