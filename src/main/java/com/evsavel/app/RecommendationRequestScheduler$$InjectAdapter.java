/*
 * Builds RecommendationRequestScheduler for a Dagger 1 graph by constructor injection. attach
 * resolves the four dependency bindings through the Linker, using their fully qualified class
 * names as keys. getDependencies reports all four as get-bindings because they feed the
 * constructor, not fields. get then asks each binding for an instance and passes the instances to
 * the constructor. attach has to run before get, because the four fields stay null until it does.
 */
package com.evsavel.app;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.features.discover.interactors.GetRecommendations;
import dagger.internal.Binding;
import com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource;
import com.evsavel.app.base.repository.datasource.navigationhistory.criteria.RemoveExcedingMaxByFIFOCriteria;
import com.evsavel.app.base.repository.datasource.navigationhistory.criteria.RemoveOutdatedCriteria;

public final class RecommendationRequestScheduler$$InjectAdapter extends Binding<RecommendationRequestScheduler> {
  private Binding<GetRecommendations> getRecommendations;
  private Binding<NavigationHistoryDatasource> navigationHistoryDatasource;
  private Binding<RemoveExcedingMaxByFIFOCriteria> removeExcedingMaxByFIFOCriteria;
  private Binding<RemoveOutdatedCriteria> removeOutdatedCriteria;

  public RecommendationRequestScheduler$$InjectAdapter() {
    // The provide key and the members key are both the class name, and the false marks the binding
    // as not a singleton, so each get call builds a new scheduler.
    super("com.evsavel.app.RecommendationRequestScheduler", "members/com.evsavel.app.RecommendationRequestScheduler", false, RecommendationRequestScheduler.class);
  }

  @Override public void attach(Linker linker) {
    // Keys are plain class-name strings, so moving a dependency to another package must be matched
    // here or linking fails to find it.
    getRecommendations = (Binding<GetRecommendations>) linker.requestBinding("com.evsavel.app.features.discover.interactors.GetRecommendations", RecommendationRequestScheduler.class, getClass().getClassLoader());
    navigationHistoryDatasource = (Binding<NavigationHistoryDatasource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.navigationhistory.NavigationHistoryDatasource", RecommendationRequestScheduler.class, getClass().getClassLoader());
    removeExcedingMaxByFIFOCriteria = (Binding<RemoveExcedingMaxByFIFOCriteria>) linker.requestBinding("com.evsavel.app.base.repository.datasource.navigationhistory.criteria.RemoveExcedingMaxByFIFOCriteria", RecommendationRequestScheduler.class, getClass().getClassLoader());
    removeOutdatedCriteria = (Binding<RemoveOutdatedCriteria>) linker.requestBinding("com.evsavel.app.base.repository.datasource.navigationhistory.criteria.RemoveOutdatedCriteria", RecommendationRequestScheduler.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(getRecommendations);
    getBindings.add(navigationHistoryDatasource);
    getBindings.add(removeExcedingMaxByFIFOCriteria);
    getBindings.add(removeOutdatedCriteria);
  }

  @Override public RecommendationRequestScheduler get() {
    // The argument order must match the constructor's parameters: recommendations getter, history
    // data source, FIFO criteria, then outdated criteria.
    return new RecommendationRequestScheduler(getRecommendations.get(), navigationHistoryDatasource.get(), removeExcedingMaxByFIFOCriteria.get(), removeOutdatedCriteria.get());
  }
}
