/*
 * Dagger binding that creates PreviewDatasource objects and sets their context field. attach must
 * resolve the context binding before get or injectMembers can use it. The class needs no
 * superclass members binding, so Context is the only dependency reported.
 */
package com.evsavel.app.base.repository.datasource;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class PreviewDatasource$$InjectAdapter extends Binding<PreviewDatasource> {
  private Binding<Context> contextBinding;

  public PreviewDatasource$$InjectAdapter() {
    super("com.evsavel.app.base.repository.datasource.PreviewDatasource", "members/com.evsavel.app.base.repository.datasource.PreviewDatasource", false, PreviewDatasource.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the Named ApplicationContext qualifier, matching the field's annotation.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", PreviewDatasource.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
  }

  @Override
  public PreviewDatasource get() {
    PreviewDatasource result = new PreviewDatasource();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PreviewDatasource object) {
    object.context = contextBinding.get();
  }
}
