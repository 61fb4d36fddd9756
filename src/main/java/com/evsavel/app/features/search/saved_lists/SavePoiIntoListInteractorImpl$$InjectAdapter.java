/*
 * Lets Dagger build SavePoiIntoListInteractorImpl through field injection. attach looks up one
 * binding per dependency, and getDependencies reports them as members-injection dependencies. get
 * then creates the object with its no-argument constructor and has injectMembers fill its four
 * fields. attach has to run before get, getDependencies or injectMembers, because the binding
 * fields stay null until then.
 */
package com.evsavel.app.features.search.saved_lists;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class SavePoiIntoListInteractorImpl$$InjectAdapter
        extends Binding<SavePoiIntoListInteractorImpl> {
    private Binding<MainThread> mainThreadAdapter;
    private Binding<ThreadExecutor> executorAdapter;
    private Binding<SavedListsRepository> savedListsRepositoryAdapter;
    private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;

    /**
     * The provide key and the members/ key both name the interactor class. The false flag marks
     * the binding as not a singleton, so each get() returns a new interactor.
     */
    public SavePoiIntoListInteractorImpl$$InjectAdapter() {
        super("com.evsavel.app.features.search.saved_lists.SavePoiIntoListInteractorImpl", "members/com.evsavel.app.features.search.saved_lists.SavePoiIntoListInteractorImpl", false, SavePoiIntoListInteractorImpl.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override public void attach(Linker linker) {
        // Each key string must equal the key under which some module or adapter contributes that
        // type. The interactor class is passed as the requester of the binding.
        mainThreadAdapter = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", SavePoiIntoListInteractorImpl.class, getClass().getClassLoader());
        executorAdapter = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SavePoiIntoListInteractorImpl.class, getClass().getClassLoader());
        savedListsRepositoryAdapter = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", SavePoiIntoListInteractorImpl.class, getClass().getClassLoader());
        userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", SavePoiIntoListInteractorImpl.class, getClass().getClassLoader());
    }

    /**
     * Used internally to obtain dependency information.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four go into injectMembersBindings rather than getBindings because they are assigned
        // to fields after construction, not passed to a constructor.
        injectMembersBindings.add(mainThreadAdapter);
        injectMembersBindings.add(executorAdapter);
        injectMembersBindings.add(savedListsRepositoryAdapter);
        injectMembersBindings.add(userAccountsRepositoryAdapter);
    }

    @Override public SavePoiIntoListInteractorImpl get() {
        // The no-argument constructor leaves all four fields null, so the object cannot do its
        // work until injectMembers has run on it.
        SavePoiIntoListInteractorImpl result = new SavePoiIntoListInteractorImpl();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(SavePoiIntoListInteractorImpl object) {
        // Writes the package-private fields directly, which works only because this adapter is in
        // the interactor's package.
        object.mainThread = mainThreadAdapter.get();
        object.executor = executorAdapter.get();
        object.savedListsRepository = savedListsRepositoryAdapter.get();
        object.userAccountsRepository = userAccountsRepositoryAdapter.get();
    }
}
