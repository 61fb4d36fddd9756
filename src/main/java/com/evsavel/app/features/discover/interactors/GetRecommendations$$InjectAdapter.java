/*
 * Builds GetRecommendations for the Dagger graph in two phases. First, the constructor receives
 * fourteen provided values. Then member injection runs through the BaseCommand members binding.
 * attach() resolves all fifteen keys, and getDependencies() separates the fourteen constructor
 * dependencies from the single members dependency. newInstance() constructs the object and then
 * calls injectMembers(), so any fields that BaseCommand injection fills are already set when the
 * instance is returned.
 */
package com.evsavel.app.features.discover.interactors;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.requests.services.DiscoverService;
import com.evsavel.app.service.commands.BaseCommand;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.BackgroundExecutor;
import com.evsavel.app.features.discover.datasource.criteria.DeleteAllOnCascadeCriteria;
import com.evsavel.app.utils.EnviromentInfo;
import com.evsavel.app.features.discover.interactors.GetRecommendations;
import dagger.internal.Binding;
import com.evsavel.app.domain.location.LocationComponent;
import com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.features.discover.RecommendationMapper;
import com.evsavel.app.features.discover.datasource.DiscoverDatasource;
import com.evsavel.app.data.tours.api.ToursApiDatasource;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Dagger adapter for com.evsavel.app.features.discover.interactors.GetRecommendations
 */
public final class GetRecommendations$$InjectAdapter extends Binding {
  /**
   * The field type is BackgroundExecutor, but the key requested in attach() is ThreadExecutor.
   * Whatever is bound to that key must be assignable to BackgroundExecutor, or the unchecked cast
   * fails when newInstance() passes it on.
   */
  private Binding<BackgroundExecutor> threadExecutorBinding;
  private Binding<Context> contextBinding;
  private Binding<NavigationHistoryDatasource> navigationHistoryDatasourceBinding;
  /**
   * This is the navigation-history GetAllCriteria, a different key from the discover
   * GetAllCriteria that GetDiscoverData requests.
   */
  private Binding<com.evsavel.app.base.repository.datasource.navigationhistory.criteria.GetAllCriteria> navigationHistoryGetAllCriteriaBinding;
  private Binding<DeleteAllOnCascadeCriteria> deleteAllOnCascadeCriteriaBinding;
  private Binding<EnviromentInfo> environmentInfoBinding;
  private Binding<LocationComponent> locationComponentBinding;
  private Binding<UserAccountsRepository> userAccountsRepositoryBinding;
  private Binding<RecommendationMapper> recommendationMapperBinding;
  private Binding<DiscoverDatasource> discoverDatasourceBinding;
  private Binding<DiscoverService> discoverServiceBinding;
  private Binding<PermissionDatasource> permissionDatasourceBinding;
  private Binding<TripsDataSource> tripsDataSourceBinding;
  private Binding<ToursApiDatasource> toursApiDatasourceBinding;
  /**
   * Unlike the other fields, this binding is used only for member injection, never as a
   * constructor argument.
   */
  private Binding<BaseCommand> baseCommandBinding;

  @Override public Object get() {
    return newInstance();
  }

  @Override
  public void injectMembers(Object object) {
    // The framework calls this untyped overload. It casts to GetRecommendations, so passing any
    // other type throws ClassCastException.
    injectMembers((GetRecommendations) object);
  }

  public GetRecommendations$$InjectAdapter() {
    super("com.evsavel.app.features.discover.interactors.GetRecommendations", "members/com.evsavel.app.features.discover.interactors.GetRecommendations", false, GetRecommendations.class);
  }

  @Override
  public void attach(Linker linker) {
    // The requested key names ThreadExecutor, not BackgroundExecutor, so the graph must bind that
    // key.
    threadExecutorBinding = (Binding<BackgroundExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetRecommendations.class, getClass().getClassLoader());
    // The key carries the ApplicationContext qualifier, so this must be the same named Context
    // that the discover datasources receive.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", GetRecommendations.class, getClass().getClassLoader());
    navigationHistoryDatasourceBinding = (Binding<NavigationHistoryDatasource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource", GetRecommendations.class, getClass().getClassLoader());
    // The fully qualified key keeps this request apart from the discover criteria package's
    // GetAllCriteria.
    navigationHistoryGetAllCriteriaBinding = (Binding<com.evsavel.app.base.repository.datasource.navigationhistory.criteria.GetAllCriteria>) linker.requestBinding("com.evsavel.app.base.repository.datasource.navigationhistory.criteria.GetAllCriteria", GetRecommendations.class, getClass().getClassLoader());
    deleteAllOnCascadeCriteriaBinding = (Binding<DeleteAllOnCascadeCriteria>) linker.requestBinding("com.evsavel.app.features.discover.datasource.criteria.DeleteAllOnCascadeCriteria", GetRecommendations.class, getClass().getClassLoader());
    // The key is spelled EnviromentInfo and must stay exactly so to match the provider; the value
    // is typed as EnviromentInfo.
    environmentInfoBinding = (Binding<EnviromentInfo>) linker.requestBinding("com.evsavel.app.utils.EnviromentInfo", GetRecommendations.class, getClass().getClassLoader());
    locationComponentBinding = (Binding<LocationComponent>) linker.requestBinding("com.evsavel.app.domain.location.LocationComponent", GetRecommendations.class, getClass().getClassLoader());
    userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetRecommendations.class, getClass().getClassLoader());
    recommendationMapperBinding = (Binding<RecommendationMapper>) linker.requestBinding("com.evsavel.app.features.discover.RecommendationMapper", GetRecommendations.class, getClass().getClassLoader());
    discoverDatasourceBinding = (Binding<DiscoverDatasource>) linker.requestBinding("com.evsavel.app.features.discover.datasource.DiscoverDatasource", GetRecommendations.class, getClass().getClassLoader());
    discoverServiceBinding = (Binding<DiscoverService>) linker.requestBinding("com.evsavel.app.requests.services.DiscoverService", GetRecommendations.class, getClass().getClassLoader());
    permissionDatasourceBinding = (Binding<PermissionDatasource>) linker.requestBinding("com.evsavel.app.domain.permissions.PermissionDatasource", GetRecommendations.class, getClass().getClassLoader());
    tripsDataSourceBinding = (Binding<TripsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", GetRecommendations.class, getClass().getClassLoader());
    toursApiDatasourceBinding = (Binding<ToursApiDatasource>) linker.requestBinding("com.evsavel.app.data.tours.api.ToursApiDatasource", GetRecommendations.class, getClass().getClassLoader());
    // The "members/" prefix asks for BaseCommand's members-injection binding rather than a
    // provider. The two extra flags mark this request differently from the constructor keys above.
    baseCommandBinding = (Binding<BaseCommand>) linker.requestBinding("members/com.evsavel.app.service.commands.BaseCommand", GetRecommendations.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // The order here follows the constructor parameters, but a set does not depend on order; the
    // positional order only matters in newInstance().
    getBindings.add(threadExecutorBinding);
    getBindings.add(contextBinding);
    getBindings.add(navigationHistoryDatasourceBinding);
    getBindings.add(navigationHistoryGetAllCriteriaBinding);
    getBindings.add(deleteAllOnCascadeCriteriaBinding);
    getBindings.add(environmentInfoBinding);
    getBindings.add(locationComponentBinding);
    getBindings.add(userAccountsRepositoryBinding);
    getBindings.add(recommendationMapperBinding);
    getBindings.add(discoverDatasourceBinding);
    getBindings.add(discoverServiceBinding);
    getBindings.add(permissionDatasourceBinding);
    getBindings.add(tripsDataSourceBinding);
    getBindings.add(toursApiDatasourceBinding);
    // BaseCommand goes into injectMembersBindings, not getBindings, because it only populates
    // fields after construction.
    injectMembersBindings.add(baseCommandBinding);
  }

  public GetRecommendations newInstance() {
    // The fourteen arguments are positional, so reordering fields or attach() calls is harmless,
    // but the order of this argument list must match the constructor.
    GetRecommendations result = new GetRecommendations(threadExecutorBinding.get(), contextBinding.get(), navigationHistoryDatasourceBinding.get(), navigationHistoryGetAllCriteriaBinding.get(), deleteAllOnCascadeCriteriaBinding.get(), environmentInfoBinding.get(), locationComponentBinding.get(), userAccountsRepositoryBinding.get(), recommendationMapperBinding.get(), discoverDatasourceBinding.get(), discoverServiceBinding.get(), permissionDatasourceBinding.get(), tripsDataSourceBinding.get(), toursApiDatasourceBinding.get());
    // Members are injected before the instance is returned, so callers never see an object whose
    // BaseCommand-injected fields are unset.
    injectMembers(result);
    return result;
  }

  // Members are injected through the BaseCommand supertype binding.
  public void injectMembers(GetRecommendations object) {
    baseCommandBinding.injectMembers(object);
  }

}
