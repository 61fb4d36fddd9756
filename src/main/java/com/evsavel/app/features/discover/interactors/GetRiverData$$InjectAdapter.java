/*
 * Builds GetRiverData for the Dagger graph from the discover datasource, a background executor,
 * the main-thread handle, the river criteria and the accounts repository. attach() resolves each
 * key through the linker, and getDependencies() reports all five as constructor dependencies with
 * no member injection. Each get() then constructs a new interactor from the current values of
 * those bindings. Calling get() before attach() fails, because the binding fields are still null.
 */
package com.evsavel.app.features.discover.interactors;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.BackgroundExecutor;
import com.evsavel.app.features.discover.datasource.DiscoverDatasource;
import com.evsavel.app.features.discover.datasource.criteria.GetRiverCriteria;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Dagger adapter for com.evsavel.app.features.discover.interactors.GetRiverData
 */
public final class GetRiverData$$InjectAdapter extends Binding {
  private Binding<DiscoverDatasource> discoverDatasourceBinding;
  /**
   * The field type is BackgroundExecutor, while the key requested is ThreadExecutor, as in
   * GetRecommendations. The bound object must be assignable to BackgroundExecutor.
   */
  private Binding<BackgroundExecutor> threadExecutorBinding;
  private Binding<MainThread> mainThreadBinding;
  private Binding<GetRiverCriteria> getRiverCriteriaBinding;
  private Binding<UserAccountsRepository> userAccountsRepositoryBinding;

  @Override public Object get() {
    return newInstance();
  }

  public GetRiverData$$InjectAdapter() {
    super("com.evsavel.app.features.discover.interactors.GetRiverData", "members/com.evsavel.app.features.discover.interactors.GetRiverData", false, GetRiverData.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request is attributed to GetRiverData, so linking errors name that class.
    discoverDatasourceBinding = (Binding<DiscoverDatasource>) linker.requestBinding("com.evsavel.app.features.discover.datasource.DiscoverDatasource", GetRiverData.class, getClass().getClassLoader());
    // Requesting the same ThreadExecutor key as GetRecommendations means both interactors resolve
    // to the same graph entry.
    threadExecutorBinding = (Binding<BackgroundExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetRiverData.class, getClass().getClassLoader());
    mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetRiverData.class, getClass().getClassLoader());
    // This resolves to the GetRiverCriteria adapter, which returns a fresh criteria object on each
    // get().
    getRiverCriteriaBinding = (Binding<GetRiverCriteria>) linker.requestBinding("com.evsavel.app.features.discover.datasource.criteria.GetRiverCriteria", GetRiverData.class, getClass().getClassLoader());
    userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetRiverData.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All five go into getBindings, and injectMembersBindings is left empty, because GetRiverData
    // needs no member injection.
    getBindings.add(discoverDatasourceBinding);
    getBindings.add(threadExecutorBinding);
    getBindings.add(mainThreadBinding);
    getBindings.add(getRiverCriteriaBinding);
    getBindings.add(userAccountsRepositoryBinding);
  }

  /**
   * Unlike GetDiscoverData, this interactor also takes an executor, so its constructor has five
   * parameters instead of four.
   */
  public GetRiverData newInstance() {
    // The argument order must match GetRiverData's constructor: datasource, executor, main thread,
    // criteria, accounts.
    return new GetRiverData(discoverDatasourceBinding.get(), threadExecutorBinding.get(), mainThreadBinding.get(), getRiverCriteriaBinding.get(), userAccountsRepositoryBinding.get());
  }

}
