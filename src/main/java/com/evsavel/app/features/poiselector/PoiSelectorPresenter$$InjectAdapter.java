/*
 * Builds and fills PoiSelectorPresenter for a Dagger 1 graph. attach looks up the bindings for the
 * four field types and for SearchPresenter's members. newInstance calls the no-argument
 * constructor and then injectFields, which sets the four fields from those bindings and lets the
 * SearchPresenter members binding fill the inherited fields. attach must run before get or
 * injectFields, because the binding fields are null until then.
 */
package com.evsavel.app.features.poiselector;

import android.content.Context;

import com.evsavel.app.features.search.SearchPresenter;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor;
import com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor;

public final class PoiSelectorPresenter$$InjectAdapter extends Binding {
  private Binding<MainThread> mainThreadAdapter;
  private Binding<SearchPoisInteractor> searchPoisInteractorAdapter;
  private Binding<GetPoiSuggestionsInteractor> getPoiSuggestionsInteractorAdapter;
  private Binding<Context> contextAdapter;
  private Binding<SearchPresenter> searchPresenterAdapter;

  @Override public Object get() {
    return newInstance();
  }

  @Override public void injectMembers(Object object) {
    injectFields((PoiSelectorPresenter)object);
  }

  public PoiSelectorPresenter$$InjectAdapter() {
    // The provide key and the members key are both the presenter's class name, the latter prefixed
    // with members/; false means not a singleton, so each get yields a new presenter.
    super("com.evsavel.app.features.poiselector.PoiSelectorPresenter", "members/com.evsavel.app.features.poiselector.PoiSelectorPresenter", false, PoiSelectorPresenter.class);
  }

  /**
   * Used to retrieve a linked binding.
   *
   * Binding instances are linked after they are constructed and the
   * the binding factory graph is traversed to ensure each binding's
   * {@link #get()}, {@link #injectMembers(Object)},
   * or {@link #getDependencies(java.util.Set, java.util.Set)}
   * method can be called safely.
   */
  @Override public void attach(Linker linker) {
    mainThreadAdapter = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", PoiSelectorPresenter.class, getClass().getClassLoader());
    searchPoisInteractorAdapter = (Binding<SearchPoisInteractor>)linker.requestBinding("com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor", PoiSelectorPresenter.class, getClass().getClassLoader());
    getPoiSuggestionsInteractorAdapter = (Binding<GetPoiSuggestionsInteractor>)linker.requestBinding("com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor", PoiSelectorPresenter.class, getClass().getClassLoader());
    // The context is looked up under the ApplicationContext qualifier, matching the @Named
    // annotation on the field.
    contextAdapter = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", PoiSelectorPresenter.class, getClass().getClassLoader());
    // Asks for the members-injection binding of the superclass rather than a provided
    // SearchPresenter, so the parent class's injected fields are filled into this same instance.
    searchPresenterAdapter = (Binding<SearchPresenter>)linker.requestBinding("members/com.evsavel.app.features.search.SearchPresenter", PoiSelectorPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Return the immediate dependencies of this binding.
   */
  @Override public void getDependencies(Set get, Set injectMembers) {
    // Field dependencies go into the members set; the get set stays empty because construction
    // takes no arguments.
    injectMembers.add(mainThreadAdapter);
    injectMembers.add(searchPoisInteractorAdapter);
    injectMembers.add(getPoiSuggestionsInteractorAdapter);
    injectMembers.add(contextAdapter);
    injectMembers.add(searchPresenterAdapter);
  }

  /**
   * return the PoiSelectorPresenter instance
   */
  public PoiSelectorPresenter newInstance() {
    PoiSelectorPresenter result = new PoiSelectorPresenter();
    injectFields(result);
    return result;
  }

/**
   * Inject annotated fields of instance.
   *
   * @param instance for the {@link PoiSelectorPresenter}.
   */
  public void injectFields(PoiSelectorPresenter instance) {
    instance.mainThread = mainThreadAdapter.get();
    instance.searchPoisInteractor = searchPoisInteractorAdapter.get();
    instance.getPoiSuggestionsInteractor = getPoiSuggestionsInteractorAdapter.get();
    instance.context = contextAdapter.get();
    // The superclass's fields are filled last, using the same instance.
    searchPresenterAdapter.injectMembers(instance);
  }

}
