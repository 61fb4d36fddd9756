/*
 * Lets Dagger build SearchSavedTripsInteractorImpl through constructor injection. attach resolves
 * four bindings, and getDependencies reports them as construction-time dependencies. get calls the
 * four-argument constructor with a value from each binding. This adapter overrides no
 * injectMembers, so get does nothing more after the constructor returns.
 */
package com.evsavel.app.features.search.saved_lists;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class SearchSavedTripsInteractorImpl$$InjectAdapter
        extends Binding<SearchSavedTripsInteractorImpl> {
    private Binding<MainThread> mainThreadAdapter;
    private Binding<ThreadExecutor> executorAdapter;
    private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;
    private Binding<SavedListsRepository> savedListsRepositoryAdapter;

    public SearchSavedTripsInteractorImpl$$InjectAdapter() {
        // False marks the binding as not a singleton, so every get() builds a new interactor.
        super("com.evsavel.app.features.search.saved_lists.SearchSavedTripsInteractorImpl", "members/com.evsavel.app.features.search.saved_lists.SearchSavedTripsInteractorImpl", false, SearchSavedTripsInteractorImpl.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override public void attach(Linker linker) {
        // The binding fields stay null until this runs. getDependencies and get therefore rely on
        // attach having been called first.
        mainThreadAdapter = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", SearchSavedTripsInteractorImpl.class, getClass().getClassLoader());
        executorAdapter = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SearchSavedTripsInteractorImpl.class, getClass().getClassLoader());
        userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", SearchSavedTripsInteractorImpl.class, getClass().getClassLoader());
        savedListsRepositoryAdapter = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", SearchSavedTripsInteractorImpl.class, getClass().getClassLoader());
    }

    /**
     * Used internally to obtain dependency information.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // These go into getBindings, not injectMembersBindings, because they are constructor
        // arguments and must exist before the object can be made.
        getBindings.add(mainThreadAdapter);
        getBindings.add(executorAdapter);
        getBindings.add(userAccountsRepositoryAdapter);
        getBindings.add(savedListsRepositoryAdapter);
    }

    @Override public SearchSavedTripsInteractorImpl get() {
        // The arguments follow the constructor's parameter order: main thread, executor, user
        // accounts repository, then saved lists repository. The four types differ, so an order
        // that does not match the constructor shows up as a compile error.
        return new SearchSavedTripsInteractorImpl(mainThreadAdapter.get(), executorAdapter.get(), userAccountsRepositoryAdapter.get(), savedListsRepositoryAdapter.get());
    }
}
