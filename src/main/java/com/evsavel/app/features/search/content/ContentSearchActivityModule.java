/*
 * Dagger 1 module that binds the SearchPresenter, GetHistoryResultsInteractor and
 * GetMultiSearcherInteractor interfaces to concrete classes. Each provider returns its argument
 * unchanged, so the graph builds the implementation and the module only widens its type.
 */
package com.evsavel.app.features.search.content;

import android.content.Context;

import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.features.search.interactors.GetHistoryResultsInteractorImpl;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractorImpl;
import com.evsavel.app.ui.activities.SearchActivity;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;
import com.evsavel.app.features.search.interactors.GetHistoryResultsInteractor;

@Module(
    complete = false,
    library = true,
    injects = {
        SearchActivity.class,
        ContentSearchPresenter.class,
        SearchPresenter.class
    }
)
public class ContentSearchActivityModule {
	private Context context;

	public ContentSearchActivityModule(Context context) {
		this.context = context;
	}

	@Provides
	SearchPresenter providesSearchPresenter(ContentSearchPresenter contentSearchPresent) {
		return contentSearchPresent;
	}

	@Provides
	GetHistoryResultsInteractor providesGetHistoryResultsInteractor(
	    GetHistoryResultsInteractorImpl interactorImpl) {
		// The history implementation is built by the graph and returned as is, so its own
		// dependencies come from its binding, not from this module.
		return interactorImpl;
	}

	// Callers ask for the GetMultiSearcherInteractor interface and receive the multi-searcher implementation.
	@Provides
	GetMultiSearcherInteractor providesMultiSearcherInteractor(
			GetMultiSearcherInteractorImpl getMultiSearcherInteractor) {
		return getMultiSearcherInteractor;
	}
}
