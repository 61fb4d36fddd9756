/*
 * Dagger 1 module that binds SearchPresenter to PoisSearcherForListPresenter, SearchPoiForList to
 * SearchPoiForListInteractorImpl and SavePoiIntoListInteractor to its Impl. Each provider returns
 * its graph-built argument unchanged.
 */
package com.evsavel.app.features.search.create_new_list;

import android.content.Context;

import com.evsavel.app.features.lists.interactors.SearchPoiForListInteractorImpl;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.features.search.saved_lists.SavePoiIntoListInteractorImpl;
import com.evsavel.app.ui.activities.SearchActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.search.saved_lists.SavePoiIntoListInteractor;
import com.evsavel.app.features.lists.interactors.SearchPoiForList;

/**
 * complete=false lets the dependencies of these classes come from other modules; library=true
 * stops the graph from reporting unused bindings.
 */
@Module(
    library = true,
    complete = false,
    injects = {
        SearchActivity.class,
        PoisSearcherForListPresenter.class,
        SearchPresenter.class,
        SearchPoiForListInteractorImpl.class
    }
)
public class AddPoiToListActivityModule {
    private Context context;

    public AddPoiToListActivityModule(Context context){
        this.context = context;
    }

    @Provides
    SearchPresenter providesBaseSearchPresenter(PoisSearcherForListPresenter poiSearcherImpl) {
        return poiSearcherImpl;
    }

    @Provides
    SearchPoiForList providesSearchPoiForList(SearchPoiForListInteractorImpl searchPoiForListInteractor) {
        return searchPoiForListInteractor;
    }

	// The save interactor is exposed only through the SavePoiIntoListInteractor interface.
	@Provides
	SavePoiIntoListInteractor providesSavePoiInteractor(SavePoiIntoListInteractorImpl savePoiIntoListInteractorImpl) {
		return savePoiIntoListInteractorImpl;
	}
}
