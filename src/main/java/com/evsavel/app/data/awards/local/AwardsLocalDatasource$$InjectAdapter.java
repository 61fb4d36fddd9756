package com.evsavel.app.data.awards.local;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import unnamed.AwardsLocalDatasource;

/**
 * {@link dagger.internal.Binding} for {@link AwardsLocalDatasource}.
 *
 * @see AwardsLocalDatasource
 */
public final class AwardsLocalDatasource$$InjectAdapter extends Binding<AwardsLocalDatasource> {

  private Binding<SharedPreferenceManager> sharedPreferenceManagerBinding;

  /**
   * The false flag keeps this binding unscoped, so each get() makes a new AwardsLocalDatasource.
   */
  public AwardsLocalDatasource$$InjectAdapter() {
    super("com.evsavel.app.data.awards.local.AwardsLocalDatasource", "members/com.evsavel.app.data.awards.local.AwardsLocalDatasource",
        false, AwardsLocalDatasource.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")  // No practical way to satisfy the checker here.
  public void attach(Linker linker) {
    // The key string must match the SharedPreferenceManager binding exactly, or linking fails.
    sharedPreferenceManagerBinding = (Binding<SharedPreferenceManager>) linker.requestBinding(
        "com.evsavel.app.utils.SharedPreferenceManager", AwardsLocalDatasource.class,
        getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sharedPreferenceManagerBinding);
  }

  @Override
  public AwardsLocalDatasource get() {
    // The binding is set in attach(), so get() is only valid after linking.
    AwardsLocalDatasource result = new AwardsLocalDatasource(sharedPreferenceManagerBinding.get());
    return result;
  }

}
