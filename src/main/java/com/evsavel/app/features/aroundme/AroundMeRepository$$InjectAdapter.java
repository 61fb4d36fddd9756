package com.evsavel.app.features.aroundme;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * This class acts as an injection adapter for {@link AroundMeRepository}.
 */
public final class AroundMeRepository$$InjectAdapter extends Binding<AroundMeRepository> {
  /**
   * Holds the Named ApplicationContext binding used for the connectivity check.
   */
  private Binding<Context> contextLinker;

  public AroundMeRepository$$InjectAdapter() {
    super("com.evsavel.app.features.aroundme.AroundMeRepository", "members/com.evsavel.app.features.aroundme.AroundMeRepository", false, AroundMeRepository.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Key combines the qualifier annotation and the type; it must match the @Named value on the
    // field.
    contextLinker = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", AroundMeRepository.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectMembersBindings) {
    // Field injection only, so the context is a members-injection dependency.
    injectMembersBindings.add(contextLinker);
  }

  @Override public AroundMeRepository get() {
    // Builds with the empty @Inject constructor and then injects the context field.
    AroundMeRepository result = new AroundMeRepository();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AroundMeRepository object) {
    object.context = contextLinker.get();
  }

}
