/*
 * Dagger binding that builds MinplumService by constructor injection. attach resolves the Context
 * bound under the ApplicationContext name, and getDependencies lists it as a get dependency. get
 * then reads that binding, so attach must run before get.
 */
package com.evsavel.app.requests.services;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class MinplumService$$InjectAdapter extends Binding<MinplumService> {
  private Binding<Context> context;

  public MinplumService$$InjectAdapter() {
    super("com.evsavel.app.requests.services.MinplumService", "members/com.evsavel.app.requests.services.MinplumService", false, MinplumService.class);
  }

  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", MinplumService.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override public MinplumService get() {
    MinplumService result = new MinplumService(context.get());
    return result;
  }

}
