/*
 * Builds GetDiscoverData for the Dagger graph from four dependencies: the discover datasource, the
 * main-thread handle, the discover GetAllCriteria and the user accounts repository. The linker
 * calls attach() to resolve each key, then uses getDependencies() to validate the graph. Only
 * after that may get() or newInstance() run, pulling one value from each binding per construction.
 */
package com.evsavel.app.features.discover.interactors;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.discover.datasource.DiscoverDatasource;
import com.evsavel.app.features.discover.datasource.criteria.GetAllCriteria;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Dagger adapter for com.evsavel.app.features.discover.interactors.GetDiscoverData
 */
public final class GetDiscoverData$$InjectAdapter extends Binding {
  /**
   * These four binding fields hold null until attach() runs.
   */
  private Binding<DiscoverDatasource> discoverDatasourceBinding;
  private Binding<MainThread> mainThreadBinding;
  private Binding<GetAllCriteria> getAllCriteriaBinding;
  private Binding<UserAccountsRepository> userAccountsRepositoryBinding;

  @Override public Object get() {
    return newInstance();
  }

  public GetDiscoverData$$InjectAdapter() {
    // Registered under the GetDiscoverData key; callers must use this
    // key to obtain it.
    super("com.evsavel.app.features.discover.interactors.GetDiscoverData", "members/com.evsavel.app.features.discover.interactors.GetDiscoverData", false, GetDiscoverData.class);
  }

  @Override
  public void attach(Linker linker) {
    // The field order matches the GetDiscoverData constructor's parameter order; newInstance()
    // passes them positionally.
    discoverDatasourceBinding = (Binding<DiscoverDatasource>) linker.requestBinding("com.evsavel.app.features.discover.datasource.DiscoverDatasource", GetDiscoverData.class, getClass().getClassLoader());
    // This is a plain type key with no qualifier, so whatever the graph binds to MainThread is
    // used.
    mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetDiscoverData.class, getClass().getClassLoader());
    // The key "criteria.GetAllCriteria" resolves to the adapter that produces
    // GetAllCriteria.
    getAllCriteriaBinding = (Binding<GetAllCriteria>) linker.requestBinding("com.evsavel.app.features.discover.datasource.criteria.GetAllCriteria", GetDiscoverData.class, getClass().getClassLoader());
    // The same accounts key is requested by GetRiverData and GetRecommendations, so all three
    // share one binding entry in the graph.
    userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetDiscoverData.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All four bindings are listed as constructor (get) dependencies. Nothing is added to
    // injectMembersBindings, because GetDiscoverData receives everything through its constructor.
    getBindings.add(discoverDatasourceBinding);
    getBindings.add(mainThreadBinding);
    getBindings.add(getAllCriteriaBinding);
    getBindings.add(userAccountsRepositoryBinding);
  }

  public GetDiscoverData newInstance() {
    // Each get() evaluates the four bindings again. Whether the interactors share a datasource
    // depends on that binding's own singleton flag; the DiscoverDatasource adapter registers
    // false.
    return new GetDiscoverData(discoverDatasourceBinding.get(), mainThreadBinding.get(), getAllCriteriaBinding.get(), userAccountsRepositoryBinding.get());
  }

}
