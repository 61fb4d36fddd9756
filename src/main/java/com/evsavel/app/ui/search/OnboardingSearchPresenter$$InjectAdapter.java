/*
 * Dagger binding that builds OnboardingSearchPresenter objects from three constructor dependencies
 * (the multi-searcher interactor, search tracking and resource utilities), then injects the fields
 * declared by its SearchPresenter supertype. attach resolves all four bindings from the linker,
 * getDependencies reports them so the graph can be checked, and create uses them in that order.
 * The binding is not marked singleton, so each get call makes a new presenter.
 */
package com.evsavel.app.ui.search;

import com.evsavel.app.features.search.SearchPresenter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.AndroidResourcesUtils;
import dagger.internal.Binding;
import com.evsavel.app.ui.search.OnboardingSearchPresenter;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;
import com.evsavel.app.tracking.search.SearchTrack;

public final class OnboardingSearchPresenter$$InjectAdapter extends Binding {
  private Binding<GetMultiSearcherInteractor> interactorBinding;

  private Binding<SearchTrack> searchTrackBinding;

  private Binding<AndroidResourcesUtils> resourcesUtilsBinding;

  private Binding<SearchPresenter> presenterBinding;

  @Override public Object get() {
    return create();
  }

  @Override public void injectMembers(Object o) {
    injectPresenter((OnboardingSearchPresenter)o);
  }

  public OnboardingSearchPresenter$$InjectAdapter() {
    super("com.evsavel.app.ui.search.OnboardingSearchPresenter", "members/com.evsavel.app.ui.search.OnboardingSearchPresenter", false, OnboardingSearchPresenter.class);
  }

  @Override public void attach(Linker linker) {
    interactorBinding = (Binding<GetMultiSearcherInteractor>)linker.requestBinding("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor", OnboardingSearchPresenter.class, getClass().getClassLoader());
    searchTrackBinding = (Binding<SearchTrack>)linker.requestBinding("com.evsavel.app.tracking.search.SearchTrack", OnboardingSearchPresenter.class, getClass().getClassLoader());
    resourcesUtilsBinding = (Binding<AndroidResourcesUtils>)linker.requestBinding("com.evsavel.app.utils.AndroidResourcesUtils", OnboardingSearchPresenter.class, getClass().getClassLoader());
    // Requested by members key, so this binding injects SearchPresenter's fields into an object
    // that already exists; that is why it goes in the injectMembers set and not the get set.
    presenterBinding = (Binding<SearchPresenter>)linker.requestBinding("members/com.evsavel.app.features.search.SearchPresenter", OnboardingSearchPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(interactorBinding);
    getBindings.add(searchTrackBinding);
    getBindings.add(resourcesUtilsBinding);
    injectMembersBindings.add(presenterBinding);
  }

  public OnboardingSearchPresenter create() {
    // Argument order must match the presenter constructor's parameter order, and the three
    // bindings are null until attach has run.
    OnboardingSearchPresenter result = new OnboardingSearchPresenter(interactorBinding.get(), searchTrackBinding.get(), resourcesUtilsBinding.get());
    injectPresenter(result);
    return result;
  }

  /**
   * Also reached through injectMembers for presenters built outside this binding, where only the
   * supertype's fields get set.
   */
  public void injectPresenter(OnboardingSearchPresenter object) {
    presenterBinding.injectMembers(object);
  }
}
