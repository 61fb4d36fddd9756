/*
 * Builds ABTestProvider for a Dagger 1 graph. get calls the no-argument constructor and then
 * injectMembers, which fills the one context field from the binding that attach resolved.
 */
package com.evsavel.app.abtest;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class ABTestProvider$$InjectAdapter extends Binding<ABTestProvider> {
  private Binding<Context> context;

  public ABTestProvider$$InjectAdapter() {
    super("com.evsavel.app.abtest.ABTestProvider", "members/com.evsavel.app.abtest.ABTestProvider", false, ABTestProvider.class);
  }

  @Override public void attach(Linker linker) {
    // The key carries the Named qualifier, so only a Context bound under the ApplicationContext
    // name satisfies it.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", ABTestProvider.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
  }

  @Override public ABTestProvider get() {
    ABTestProvider result = new ABTestProvider();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ABTestProvider object) {
    object.context = context.get();
  }
}
