/*
 * Builds RatingBehavior purely by constructor injection from a Router, a SharedPreferenceManager,
 * a NavigationHistoryDatasource and a GetPoisFromHistoryCriteria. attach resolves the four
 * bindings, getDependencies lists all of them as construction inputs, and get passes their values
 * to the constructor. No members injection takes place: injectMembersBindings is left untouched,
 * and get returns the object without a further injection step.
 */
package com.evsavel.app.tracking.behavior;

import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.navigation.GetPoisFromHistoryCriteria;
import dagger.internal.Binding;
import com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource;
import com.evsavel.app.tracking.behavior.RatingBehavior;

public final class RatingBehavior$$InjectAdapter extends Binding<RatingBehavior> {
  private Binding<Router> routerBinding;

  private Binding<SharedPreferenceManager> sharedPreferenceManagerBinding;

  private Binding<NavigationHistoryDatasource> navigationHistoryDatasourceBinding;

  private Binding<GetPoisFromHistoryCriteria> getPoisFromHistoryCriteriaBinding;

  public RatingBehavior$$InjectAdapter() {
    // Because the singleton flag is false, each get call constructs a new RatingBehavior.
    super("com.evsavel.app.tracking.behavior.RatingBehavior", "members/com.evsavel.app.tracking.behavior.RatingBehavior", false, RatingBehavior.class);
  }

  @Override
  public void attach(Linker linker) {
    // These keys have no qualifier and no members prefix, so each resolves to the plain provider
    // registered for its type.
    routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", RatingBehavior.class, getClass().getClassLoader());
    sharedPreferenceManagerBinding = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", RatingBehavior.class, getClass().getClassLoader());
    navigationHistoryDatasourceBinding = (Binding<NavigationHistoryDatasource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource", RatingBehavior.class, getClass().getClassLoader());
    getPoisFromHistoryCriteriaBinding = (Binding<GetPoisFromHistoryCriteria>) linker.requestBinding("com.evsavel.app.data.navigation.GetPoisFromHistoryCriteria", RatingBehavior.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All four go into getBindings because all four are needed to construct the object.
    getBindings.add(routerBinding);
    getBindings.add(sharedPreferenceManagerBinding);
    getBindings.add(navigationHistoryDatasourceBinding);
    getBindings.add(getPoisFromHistoryCriteriaBinding);
  }

  @Override
  public RatingBehavior get() {
    // Each dependency's get runs here, so its provider is consulted once for every RatingBehavior
    // created.
    RatingBehavior result = new RatingBehavior(routerBinding.get(), sharedPreferenceManagerBinding.get(), navigationHistoryDatasourceBinding.get(), getPoisFromHistoryCriteriaBinding.get());
    return result;
  }

}
