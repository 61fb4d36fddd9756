/*
 * Declares the providers for the content-selector search screen: a LinearLayoutManager built on
 * the stored Context, a SearchPresenter built as MRSearchContentPresenter, and two methods that
 * expose SearchContentImpl and GetCityPoisImpl under their interface types so the presenter can be
 * given the interfaces.
 */
package com.evsavel.app.features.search.my_pois;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.core.tracking.events.search.MRSearchClickItemTrackEvent;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.activities.SearchActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.utils.AndroidResourcesUtils;
import com.evsavel.app.domain.pois_rating.GetCityPois;
import com.evsavel.app.domain.pois_rating.GetCityPoisImpl;
import com.evsavel.app.features.my_pois.search.SearchContentImpl;
import com.evsavel.app.features.my_pois.search.SearchContent;

/**
 * Provides the search presenter and its dependencies for the content selector search.
 */
@Module(library = true, complete = false, injects = { SearchActivity.class, MRSearchContentPresenter.class, SearchPresenter.class }) public class MRContentSelectorModule {

    // Kept from construction and read only by providesLayoutManager.
    private Context context;

    public MRContentSelectorModule(Context context){
        this.context = context;
    }

    // Not scoped, so each request creates a new layout manager on this Context.
    @Provides LinearLayoutManager providesLayoutManager(){
        return new LinearLayoutManager(context);
    }

    @Provides
    SearchPresenter providesSearchPresenter(Router router, SearchContent searchRepository,
            MRSearchClickItemTrackEvent trackEvent, AndroidResourcesUtils resourcesUtils, GetCityPois getCityPois){
        // The presenter is declared as SearchPresenter but built as MRSearchContentPresenter; a module
        // binding the same key cannot be installed alongside this one.
        return new MRSearchContentPresenter(router, searchRepository, trackEvent, resourcesUtils, getCityPois);
    }

    // Pass-through binding: it returns the injected implementation unchanged, so the GetCityPois
    // key resolves to whatever instance the GetCityPoisImpl binding hands out.
    @Provides
    GetCityPois providesGetCityPois(GetCityPoisImpl getCityPoisImpl) {
        return getCityPoisImpl;
    }

    // Same pass-through for SearchContent; no wrapping or copying happens here.
    @Provides
    SearchContent providesSearchContent(SearchContentImpl searchContent) {
        return searchContent;
    }
}
