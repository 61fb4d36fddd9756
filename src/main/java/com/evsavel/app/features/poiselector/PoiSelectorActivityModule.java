/*
 * A Dagger 1 module for the POI selector screen. It binds the SearchPresenter base type and three
 * interactor interfaces to concrete classes, and supplies a LinearLayoutManager built on the
 * context passed in at construction.
 */
package com.evsavel.app.features.poiselector;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractorImpl;
import com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractorImpl;
import com.evsavel.app.features.poiselector.interactors.SearchPoisInteractorImpl;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.ui.activities.SearchActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractor;
import com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor;
import com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor;

/**
 * A module to wrap the interaction between the Activity and the Presenter.
 */
@Module( injects = { SearchActivity.class, PoiSelectorPresenter.class, SearchPresenter.class },
    complete = false, library = true) public class PoiSelectorActivityModule {

  // The context given by whoever builds the module; only providesLayoutManager uses it.
  private Context context;

  public PoiSelectorActivityModule(Context mContext) {
    this.context = mContext;
  }

  @Provides LinearLayoutManager providesLayoutManager() {
    // Returns a new manager on every call, since the provider is not marked as a singleton.
    return new LinearLayoutManager(context);
  }

  @Provides SearchPresenter providesBaseSearchPresenter(PoiSelectorPresenter presenter) {
    return presenter;
  }

  // The three providers share one name and differ only in argument type, so Java overloading and
  // the return type decide which interface each one binds.
  @Provides GetNearPoiSuggestionsInteractor providesGetPoiSuggestionInteractor(
      GetNearPoiSuggestionsInteractorImpl nearInteractor) {
    return nearInteractor;
  }

  @Provides GetPoiSuggestionsInteractor providesGetPoiSuggestionInteractor(
      GetPoiSuggestionsInteractorImpl interactor) {
    return interactor;
  }

  @Provides SearchPoisInteractor providesGetPoiSuggestionInteractor(
      SearchPoisInteractorImpl searchInteractor) {
    return searchInteractor;
  }
}
