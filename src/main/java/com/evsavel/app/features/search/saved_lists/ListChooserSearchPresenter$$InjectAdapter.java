/*
 * Builds ListChooserSearchPresenter instances and fills their @Inject fields from the graph.
 * attach resolves a binding for each of the four fields, plus one for SearchPresenter's own
 * members. get creates the presenter with its no-argument constructor and then calls
 * injectMembers, which assigns the four fields before passing the object to the superclass
 * binding. getDependencies lists all five as members-injection dependencies, because none of them
 * is a constructor argument.
 */
package com.evsavel.app.features.search.saved_lists;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A binding from the generated Dagger injector class to the members of ListChooserSearchPresenter.
 */
public final class ListChooserSearchPresenter$$InjectAdapter extends Binding<ListChooserSearchPresenter> {
  private Binding<GetSavedListsInteractor> getSavedListsInteractor;
  private Binding<SearchSavedTripsInteractor> searchSavedTripsInteractor;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<Router> router;
  private Binding<SearchPresenter> supertype;

  public ListChooserSearchPresenter$$InjectAdapter() {
    // The provide key is the plain class name, which ProvidesBaseSearchPresenterProvidesAdapter
    // requests. The members key is the one listed in the module's INJECTS array, and false means
    // the binding is not a singleton.
    super("com.evsavel.app.features.search.saved_lists.ListChooserSearchPresenter", "members/com.evsavel.app.features.search.saved_lists.ListChooserSearchPresenter", false, ListChooserSearchPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The two interactor keys resolve to the providers in ListChooserSearchActivityModule.
    // UserAccountsRepository and Router are not provided there, so linking needs another source
    // for them.
    getSavedListsInteractor = (Binding<GetSavedListsInteractor>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor", ListChooserSearchPresenter.class, getClass().getClassLoader());
    searchSavedTripsInteractor = (Binding<SearchSavedTripsInteractor>) linker.requestBinding("com.evsavel.app.features.search.saved_lists.SearchSavedTripsInteractor", ListChooserSearchPresenter.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ListChooserSearchPresenter.class, getClass().getClassLoader());
    router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", ListChooserSearchPresenter.class, getClass().getClassLoader());
    // The two extra arguments are mustHaveInjections false and library true, so linking does not
    // fail even if SearchPresenter has no injectable members of its own.
    supertype = (Binding<SearchPresenter>) linker.requestBinding("members/com.evsavel.app.features.search.SearchPresenter", ListChooserSearchPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Creates a new instance and injects its members.
   */
  @Override
  public ListChooserSearchPresenter get() {
    // Nothing is cached, so each get returns a separate presenter with its own state.
    ListChooserSearchPresenter result = new ListChooserSearchPresenter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * including fields on supertypes.
   */
  @Override
  public void injectMembers(ListChooserSearchPresenter object) {
    // The presenter's fields are package-private, which is why this class is in the same package
    // and can assign them directly.
    object.getSavedListsInteractor = getSavedListsInteractor.get();
    object.searchSavedTripsInteractor = searchSavedTripsInteractor.get();
    object.userAccountsRepository = userAccountsRepository.get();
    object.router = router.get();
    // Superclass members are injected last, after the subclass fields are already set.
    supertype.injectMembers(object);
  }

  /**
   * Collects the bindings this binding depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(getSavedListsInteractor);
    injectMembersBindings.add(searchSavedTripsInteractor);
    injectMembersBindings.add(userAccountsRepository);
    injectMembersBindings.add(router);
    injectMembersBindings.add(supertype);
  }
}
