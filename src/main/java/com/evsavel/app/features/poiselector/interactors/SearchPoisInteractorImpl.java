/*
 * Runs a repository search for a query on the injected executor and reports the outcome on the
 * main thread through the callback. load stores the query, page and callback in fields before
 * handing the object to the executor, and run reads them from there, so a later load replaces what
 * a pending run will see.
 */
package com.evsavel.app.features.poiselector.interactors;

import com.evsavel.app.features.poiselector.PoiSearcherRepository;
import com.evsavel.app.model.PoiSelectorElement;

import java.util.List;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import com.evsavel.app.base.interactors.Interactor;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor;
import com.evsavel.app.base.executor.ThreadExecutor;

public class SearchPoisInteractorImpl implements Interactor, SearchPoisInteractor {

    @Inject
    PoiSearcherRepository repository;

    @Inject
    ThreadExecutor executor;

    @Inject
    MainThread mainThread;

    private String query;
    private InteractorCallback<List<PoiSelectorElement>> callback;
    private int page;

    @Override
    public void load(String query, int page,
            InteractorCallback<List<PoiSelectorElement>> callback) {
        this.query = query;
        this.page = page;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {
        try {
            List<PoiSelectorElement> results =
                    repository.search(query);
            // Outcomes map to codes: a non-empty list goes to onSuccess, an empty list to
            // onError(3), and a null list to onError(1).
            if (results != null) {
                if (results.size() > 0) {
                    notifySuccess(results);
                } else {
                    notifyError(3);
                }
            } else {
                notifyError(1);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
            notifyError(1);
        }
    }

    private void notifyError(final int errorCode) {
        mainThread.post(new Runnable() {
            @Override public void run() {
                callback.onError(errorCode);
            }
        });
    }

    private void notifySuccess(final List<PoiSelectorElement> results) {
        mainThread.post(new Runnable() {
            @Override public void run() {
                callback.onSuccess(results);
            }
        });
    }

}
