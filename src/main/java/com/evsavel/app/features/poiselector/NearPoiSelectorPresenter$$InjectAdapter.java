/*
 * Builds NearPoiSelectorPresenter and injects its five fields, then the fields it inherits from
 * SearchPresenter. attach resolves six bindings from the linker and must run before get() or
 * injectMembers(), which read them. getDependencies reports all six as members-injection
 * dependencies, so the graph can be checked before use. get() calls the no-argument constructor
 * and hands the new object to injectMembers, which sets each field from its binding's get() and
 * then delegates the inherited fields to the superclass binding.
 */
package com.evsavel.app.features.poiselector;

import com.evsavel.app.features.search.SearchPresenter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.AndroidResourcesUtils;
import dagger.internal.Binding;
import com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractor;
import com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor;

/**
 * A {@code Binding<NearPoiSelectorPresenter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * - Injecting the fields of NearPoiSelectorPresenter
 */
public final class NearPoiSelectorPresenter$$InjectAdapter extends Binding<NearPoiSelectorPresenter> {
  /**
   * Each field holds the binding for one injected field of the presenter; they are null until
   * attach runs.
   */
  private Binding<MainThread> mainThreadAdapter;
  private Binding<SearchPoisInteractor> searchPoisInteractorAdapter;
  private Binding<GetPoiSuggestionsInteractor> poiSuggestionsInteractorAdapter;
  private Binding<GetNearPoiSuggestionsInteractor> nearPoiSuggestionsInteractorAdapter;
  private Binding<AndroidResourcesUtils> androidResourcesUtilsAdapter;
  /**
   * This one is a members binding for the superclass, used to inject inherited fields, not to
   * obtain a SearchPresenter instance.
   */
  private Binding<SearchPresenter> searchPresenterAdapter;

  public NearPoiSelectorPresenter$$InjectAdapter() {
    // The false argument marks the presenter as not a singleton, so each get() creates a new
    // object.
    super("com.evsavel.app.features.poiselector.NearPoiSelectorPresenter", "members/com.evsavel.app.features.poiselector.NearPoiSelectorPresenter", false, NearPoiSelectorPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each interface key is resolved by whatever module binds it; in this graph the three
    // interactor keys map to the implementation classes.
    mainThreadAdapter = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", NearPoiSelectorPresenter.class, getClass().getClassLoader());
    searchPoisInteractorAdapter = (Binding<SearchPoisInteractor>) linker.requestBinding("com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor", NearPoiSelectorPresenter.class, getClass().getClassLoader());
    poiSuggestionsInteractorAdapter = (Binding<GetPoiSuggestionsInteractor>) linker.requestBinding("com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor", NearPoiSelectorPresenter.class, getClass().getClassLoader());
    nearPoiSuggestionsInteractorAdapter = (Binding<GetNearPoiSuggestionsInteractor>) linker.requestBinding("com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractor", NearPoiSelectorPresenter.class, getClass().getClassLoader());
    androidResourcesUtilsAdapter = (Binding<AndroidResourcesUtils>) linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", NearPoiSelectorPresenter.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of SearchPresenter; the trailing flags make
    // it a library binding that need not exist as its own provider.
    searchPresenterAdapter = (Binding<SearchPresenter>) linker.requestBinding("members/com.evsavel.app.features.search.SearchPresenter", NearPoiSelectorPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set because each one is used only while filling fields.
    injectMembersBindings.add(mainThreadAdapter);
    injectMembersBindings.add(searchPoisInteractorAdapter);
    injectMembersBindings.add(poiSuggestionsInteractorAdapter);
    injectMembersBindings.add(nearPoiSuggestionsInteractorAdapter);
    injectMembersBindings.add(androidResourcesUtilsAdapter);
    injectMembersBindings.add(searchPresenterAdapter);
  }

  @Override
  public NearPoiSelectorPresenter get() {
    // Construction takes no arguments; all dependencies arrive afterwards through injectMembers.
    NearPoiSelectorPresenter result = new NearPoiSelectorPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NearPoiSelectorPresenter object) {
    // Each get() call can return a new instance, depending on the binding's scope; the interactors
    // come through the module providers.
    object.mainThread = mainThreadAdapter.get();
    object.searchPoisInteractor = searchPoisInteractorAdapter.get();
    object.getPoiSuggestionsInteractor = poiSuggestionsInteractorAdapter.get();
    object.getNearPoiSuggestionsInteractor = nearPoiSuggestionsInteractorAdapter.get();
    object.androidResourcesUtils = androidResourcesUtilsAdapter.get();
    // The inherited SearchPresenter fields are filled last, after the subclass fields.
    searchPresenterAdapter.injectMembers(object);
  }

}
