/*
 * Declares a suggestion interactor whose repository, executor and main-thread poster arrive by
 * field injection from its adapter rather than through a constructor.
 */
package com.evsavel.app.features.poiselector.interactors;

import com.evsavel.app.features.poiselector.PoiSearcherRepository;

import javax.inject.Inject;

import com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class GetPoiSuggestionsInteractorImpl implements Interactor, GetPoiSuggestionsInteractor {

    /**
     * Left package-private so the adapter in this package can assign them.
     */
    @Inject
    PoiSearcherRepository repository;

    @Inject
    ThreadExecutor executor;

    @Inject
    MainThread mainThread;

    @Override
    public void run() {

    }
}
