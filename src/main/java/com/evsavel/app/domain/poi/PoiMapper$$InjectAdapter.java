package com.evsavel.app.domain.poi;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * This class is used internally by Dagger to perform members injection on instances
 * of PoiMapper
 */
public final class PoiMapper$$InjectAdapter extends Binding {
  private Binding<Context> context;
  private Binding<UserAccountsRepository> userAccountsRepository;

  /**
   * Initializes the injection binding for PoiMapper
   */
  public PoiMapper$$InjectAdapter() {
    // The key string uses the com.evsavel.app.domain.poi package; it must match the key under which
    // PoiMapper is requested, as PoiRepository does.
    super("com.evsavel.app.domain.poi.PoiMapper", "members/com.evsavel.app.domain.poi.PoiMapper", false, PoiMapper.class);
  }

  /**
   * Attaches this injector to the juicer
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // PoiMapper receives the application-scoped Context, not an activity one.
    context = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", PoiMapper.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>)linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", PoiMapper.class, getClass().getClassLoader());
  }

  /**
   * Specifies the dependencies for this instance
   */
  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(userAccountsRepository);
  }

  /**
   * Creates the instances of PoiMapper
   */
  public PoiMapper create() {
    // Each call creates a new mapper; no state is shared between injections.
    return new PoiMapper(context.get(), userAccountsRepository.get());
  }

  @Override
  public Object get() {
    return create();
  }
}
