/*
 * Configures dependency injection for the POI search screen. Given the screen's Context, it
 * supplies a LinearLayoutManager and maps each interactor interface and SearchPresenter to a
 * concrete class. Each mapping method returns its argument unchanged. The injector builds that
 * argument, and this method exposes it under the abstract type.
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

@Module(
        complete = false,
        injects = {
                SearchActivity.class, NearPoiSelectorPresenter.class, SearchPresenter.class
        },
        library = true
)
public class NearPoiSelectorActivityModule {
    // Used only to construct layout managers; the module keeps the Context it was given for as
    // long as the module lives.
    private Context context;

    public NearPoiSelectorActivityModule(Context context) {
        this.context = context;
    }

    // Creates a new manager on every call, so two lists never share one.
    @Provides LinearLayoutManager providesLayoutManager() {
        return new LinearLayoutManager(context);
    }

    // Lets code that asks for a SearchPresenter receive the fully injected
    // NearPoiSelectorPresenter.
    @Provides SearchPresenter providesBaseSearchPresenter(NearPoiSelectorPresenter searchPresenter) {
        return searchPresenter;
    }

    // All three interactor methods share this name; Java tells them apart by parameter type, and
    // the provider adapters rely on that.
    @Provides SearchPoisInteractor providesGetPoiSuggestionInteractor(
            SearchPoisInteractorImpl interactorImpl) {
        return interactorImpl;
    }

    // Exposes GetPoiSuggestionsInteractorImpl as its interface.
    @Provides GetPoiSuggestionsInteractor providesGetPoiSuggestionInteractor(
            GetPoiSuggestionsInteractorImpl interactorImpl) {
        return interactorImpl;
    }

    // Exposes GetNearPoiSuggestionsInteractorImpl as its interface.
    @Provides GetNearPoiSuggestionsInteractor providesGetPoiSuggestionInteractor(
            GetNearPoiSuggestionsInteractorImpl interactorImpl) {
        return interactorImpl;
    }
}
