/*
 * Builds BaseRepository objects for Dagger and sets their application Context field. attach
 * resolves the Named Context binding through the Linker. get then creates a fresh instance and
 * injectFields copies the resolved Context into it, while injectMembers runs only that field step
 * on an object built elsewhere.
 */
package com.evsavel.app.base.repository;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Creates {@link BaseRepository} instances and injects their fields.
 */
public final class BaseRepository$$InjectAdapter extends Binding {
  /**
   * Null until attach runs, so get and injectMembers must only be called after attach.
   */
  private Binding<Context> contextAdapter;

  @Override
public Object get() {
    return createInstance();
  }

  @Override
public void injectMembers(Object o) {
    injectFields((BaseRepository) o);
  }

  public BaseRepository$$InjectAdapter() {
    super("com.evsavel.app.base.repository.BaseRepository", "members/com.evsavel.app.base.repository.BaseRepository", false, BaseRepository.class);
  }

  @Override public void attach(Linker linker) {
    contextAdapter = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", BaseRepository.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set set, Set set1) {
    set1.add(contextAdapter);
  }

  public BaseRepository createInstance() {
    BaseRepository result = new BaseRepository();
    injectFields(result);
    return result;
  }

  public void injectFields(BaseRepository object) {
    object.context = contextAdapter.get();
  }
}
