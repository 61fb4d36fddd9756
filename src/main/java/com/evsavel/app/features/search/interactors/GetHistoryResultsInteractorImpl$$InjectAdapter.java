/*
 * Creates GetHistoryResultsInteractorImpl for Dagger through its no-argument constructor, then
 * writes its three injected fields: the SearchRepository, MainThread and ThreadExecutor. attach
 * fetches those bindings by key and must run before get or injectMembers. Nothing goes through the
 * constructor, so every dependency is reported as a member-injection dependency.
 */
package com.evsavel.app.features.search.interactors;

import com.evsavel.app.features.search.SearchRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Provides non arg constructor and Inject members.
 * It is called by Dagger when requested a class to instantiate
 */
public final class GetHistoryResultsInteractorImpl$$InjectAdapter extends Binding {
    private Binding<SearchRepository> repositoryBinding;
    private Binding<MainThread> mainThreadBinding;
    private Binding<ThreadExecutor> executorBinding;

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object o) {
        injectFields((GetHistoryResultsInteractorImpl) o);
    }

    public GetHistoryResultsInteractorImpl$$InjectAdapter() {
        // Unscoped: each get yields a new interactor.
        super("com.evsavel.app.features.search.interactors.GetHistoryResultsInteractorImpl", "members/com.evsavel.app.features.search.interactors.GetHistoryResultsInteractorImpl", false, GetHistoryResultsInteractorImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        repositoryBinding = (Binding<SearchRepository>) linker.requestBinding("com.evsavel.app.features.search.SearchRepository", GetHistoryResultsInteractorImpl.class, getClass().getClassLoader());
        mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetHistoryResultsInteractorImpl.class, getClass().getClassLoader());
        executorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetHistoryResultsInteractorImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set set, Set set2) {
        // All three go to the second, members set; the first set stays empty because the
        // constructor takes no arguments.
        set2.add(repositoryBinding);
        set2.add(mainThreadBinding);
        set2.add(executorBinding);
    }

    public GetHistoryResultsInteractorImpl newInstance() {
        GetHistoryResultsInteractorImpl getHistoryResultsInteractor = new GetHistoryResultsInteractorImpl();
        injectFields(getHistoryResultsInteractor);
        return getHistoryResultsInteractor;
    }

    public void injectFields(GetHistoryResultsInteractorImpl getHistoryResultsInteractor) {
        // These are direct writes to package-private fields, so this adapter must stay in the
        // interactor's package and the fields must not become private.
        getHistoryResultsInteractor.repository = repositoryBinding.get();
        getHistoryResultsInteractor.mainThread = mainThreadBinding.get();
        getHistoryResultsInteractor.executor = executorBinding.get();
    }

}
