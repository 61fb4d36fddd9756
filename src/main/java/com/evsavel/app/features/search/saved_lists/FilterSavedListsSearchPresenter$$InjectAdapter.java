/*
 * Creates FilterSavedListsSearchPresenter and fills its injected fields for Dagger 1. attach
 * resolves five bindings by string key, and each key must equal one the graph's modules
 * contribute. getDependencies reports them all as member-injection needs. get builds the presenter
 * with its no-argument constructor and then calls injectMembers, which sets the subclass fields
 * before delegating to the SearchPresenter members binding.
 */
package com.evsavel.app.features.search.saved_lists;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class FilterSavedListsSearchPresenter$$InjectAdapter extends Binding<FilterSavedListsSearchPresenter> {
  private  Binding<GetSavedListsInteractor> getSavedListsInteractorBinding;
  private  Binding<SearchSavedTripsInteractor> searchSavedTripsInteractorBinding;
  private  Binding<UserAccountsRepository> userAccountsRepositoryBinding;
  private  Binding<Router> routerBinding;
  private  Binding<SearchPresenter> searchPresenterBinding;

  /**
   * The first key serves provision requests and the second serves member-injection requests; false
   * marks the binding as not a singleton, so each get yields a new presenter.
   */
  public FilterSavedListsSearchPresenter$$InjectAdapter() {
    super("com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchPresenter", "members/com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchPresenter", false, FilterSavedListsSearchPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    getSavedListsInteractorBinding = (Binding<GetSavedListsInteractor>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor", FilterSavedListsSearchPresenter.class, getClass().getClassLoader());
    searchSavedTripsInteractorBinding = (Binding<SearchSavedTripsInteractor>) linker.requestBinding("com.evsavel.app.features.search.saved_lists.SearchSavedTripsInteractor", FilterSavedListsSearchPresenter.class, getClass().getClassLoader());
    userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", FilterSavedListsSearchPresenter.class, getClass().getClassLoader());
    routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", FilterSavedListsSearchPresenter.class, getClass().getClassLoader());
    // The members/ prefix asks only for field injection of the superclass, not for a
    // SearchPresenter instance; the two trailing flags are Dagger 1's mustHaveInjections and
    // library switches.
    searchPresenterBinding = (Binding<SearchPresenter>) linker.requestBinding("members/com.evsavel.app.features.search.SearchPresenter", FilterSavedListsSearchPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Reports the bindings needed to inject the members of
   * {@code FilterSavedListsSearchPresenter}.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All five go into the members set and none into getBindings, because the presenter is built
    // with a constructor that takes no arguments.
    injectMembersBindings.add(getSavedListsInteractorBinding);
    injectMembersBindings.add(searchSavedTripsInteractorBinding);
    injectMembersBindings.add(userAccountsRepositoryBinding);
    injectMembersBindings.add(routerBinding);
    injectMembersBindings.add(searchPresenterBinding);
  }

  @Override public void injectMembers(FilterSavedListsSearchPresenter object) {
    object.getSavedListsInteractor = getSavedListsInteractorBinding.get();
    object.searchSavedTripsInteractor = searchSavedTripsInteractorBinding.get();
    object.userAccountsRepository = userAccountsRepositoryBinding.get();
    object.router = routerBinding.get();
    // Superclass fields are injected last, on the same instance, so both the subclass and
    // SearchPresenter levels end up populated.
    searchPresenterBinding.injectMembers(object);
  }

  @Override public FilterSavedListsSearchPresenter get() {
    // The injected fields stay null until injectMembers runs, so the instance must not be used
    // between these two steps.
    FilterSavedListsSearchPresenter result = new FilterSavedListsSearchPresenter();
    injectMembers(result);
    return result;
  }
}
