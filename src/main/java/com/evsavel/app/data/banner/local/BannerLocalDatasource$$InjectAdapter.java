package com.evsavel.app.data.banner.local;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.banner.local.BannerLocalDatasource;

/**
 * {@link dagger.internal.Binding} for {@link BannerLocalDatasource}.
 *
 * @see BannerLocalDatasource
 */
public final class BannerLocalDatasource$$InjectAdapter extends Binding<BannerLocalDatasource> {
  private Binding<SharedPreferenceManager> sharedPreferenceManagerBinding;

  /**
   * The false flag keeps this binding unscoped, so each get() makes a new BannerLocalDatasource.
   */
  public BannerLocalDatasource$$InjectAdapter() {
    super("com.evsavel.app.data.banner.local.BannerLocalDatasource", "members/com.evsavel.app.data.banner.local.BannerLocalDatasource",
        false, BannerLocalDatasource.class);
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
        "com.evsavel.app.utils.SharedPreferenceManager", BannerLocalDatasource.class,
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
  public BannerLocalDatasource get() {
    // The binding is set in attach(), so get() is only valid after linking.
    BannerLocalDatasource result = new BannerLocalDatasource(sharedPreferenceManagerBinding.get());
    return result;
  }

}
