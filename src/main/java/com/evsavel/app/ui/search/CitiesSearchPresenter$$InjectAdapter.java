/*
 * Dagger binding that builds CitiesSearchPresenter objects: attach looks up the interactor binding
 * and the members binding of the SearchPresenter supertype, and create passes the interactor to
 * the constructor, then fills the supertype's injected fields. The third constructor argument is
 * false, so the binding is not a singleton and every get call makes a new presenter. attach must
 * run before get or injectMembers, since both binding fields are null until then.
 */
package com.evsavel.app.ui.search;

import com.evsavel.app.features.search.SearchPresenter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.ui.search.CitiesSearchPresenter;
import dagger.internal.Binding;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;

public final class CitiesSearchPresenter$$InjectAdapter extends Binding {
  private Binding<GetMultiSearcherInteractor> interactorBinding;

  private Binding<SearchPresenter> presenterBinding;

  @Override public Object get() {
    return create();
  }

  @Override public void injectMembers(Object o) {
    injectPresenter((CitiesSearchPresenter)o);
  }

  public CitiesSearchPresenter$$InjectAdapter() {
    super("com.evsavel.app.ui.search.CitiesSearchPresenter", "members/com.evsavel.app.ui.search.CitiesSearchPresenter", false, CitiesSearchPresenter.class);
  }

  @Override public void attach(Linker linker) {
    interactorBinding = (Binding<GetMultiSearcherInteractor>)linker.requestBinding("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor", CitiesSearchPresenter.class, getClass().getClassLoader());
    // The members/ prefix asks for SearchPresenter's field injector rather than a provider, so no
    // separate SearchPresenter is built; getDependencies puts it in the injectMembers set for that
    // reason.
    presenterBinding = (Binding<SearchPresenter>)linker.requestBinding("members/com.evsavel.app.features.search.SearchPresenter", CitiesSearchPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(interactorBinding);
    injectMembersBindings.add(presenterBinding);
  }

  public CitiesSearchPresenter create() {
    CitiesSearchPresenter result = new CitiesSearchPresenter(interactorBinding.get());
    injectPresenter(result);
    return result;
  }

  public void injectPresenter(CitiesSearchPresenter object) {
    presenterBinding.injectMembers(object);
  }
}
