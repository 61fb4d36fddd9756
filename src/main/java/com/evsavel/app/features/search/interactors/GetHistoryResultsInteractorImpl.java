/*
 * Reads the stored search history from the repository away from the caller and hands the list to a
 * callback through the main thread. deliverResults records the callback and passes this object to
 * the executor; run does the read and posts the result. The callback is a single field, so it
 * holds whichever callback was passed last.
 */
package com.evsavel.app.features.search.interactors;

import com.evsavel.app.features.search.SearchRepository;
import com.evsavel.app.model.apiresults.SearcherElement;

import java.util.ArrayList;

import javax.inject.Inject;

import com.evsavel.app.base.interactors.Interactor;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class GetHistoryResultsInteractorImpl implements Interactor, GetHistoryResultsInteractor {
    
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    @Inject
    SearchRepository repository;
    private InteractorCallback<ArrayList<SearcherElement>> callback;


    @Override
    public void deliverResults(InteractorCallback<ArrayList<SearcherElement>> callback) {
        this.callback = callback;
        executor.execute(this);
    }


    @Override
    public void run() {
        ArrayList<SearcherElement> searcherElements = repository.getSearcherElements();
        notifySuccess(searcherElements);
    }

    private void notifySuccess(final ArrayList<SearcherElement> results) {
        // Only success is reported; the repository's list goes to onSuccess through
        // mainThread.post.
        mainThread.post(() -> callback.onSuccess(results));
    }

}
